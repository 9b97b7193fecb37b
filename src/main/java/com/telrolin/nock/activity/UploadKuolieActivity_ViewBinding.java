/*
 * Assigns UploadKuolieActivity's seventeen view fields from views found by id and clears them on
 * unbind. Constructing with only the activity searches its decor view; with an explicit source,
 * each id is looked up there and cast to the field's declared type, failing if the view is missing
 * or of another type. No click listeners are set here, so unbind only needs to null the fields and
 * the target, and a second unbind throws IllegalStateException.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;
import com.telrolin.nock.view.RoundImageView;

public class UploadKuolieActivity_ViewBinding implements Unbinder {
  private UploadKuolieActivity target;

  @UiThread
  public UploadKuolieActivity_ViewBinding(UploadKuolieActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadKuolieActivity_ViewBinding(UploadKuolieActivity target, View source) {
    this.target = target;

    target.layout_all = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layout_all'", LinearLayout.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // img_usericon must be the project's RoundImageView, while round_img1 to round_img3 use the
    // library's RoundedImageView; the layout views must have these types or the lookup fails.
    target.img_usericon = Utils.findRequiredViewAsType(source, R.id.img_usericon, "field 'img_usericon'", RoundImageView.class);
    target.img_ba = Utils.findRequiredViewAsType(source, R.id.img_ba, "field 'img_ba'", ImageView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_review = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tv_review'", TextView.class);
    target.round_img1 = Utils.findRequiredViewAsType(source, R.id.round_img1, "field 'round_img1'", RoundedImageView.class);
    target.round_img2 = Utils.findRequiredViewAsType(source, R.id.round_img2, "field 'round_img2'", RoundedImageView.class);
    target.round_img3 = Utils.findRequiredViewAsType(source, R.id.round_img3, "field 'round_img3'", RoundedImageView.class);
    target.tv_picNum = Utils.findRequiredViewAsType(source, R.id.tv_picNum, "field 'tv_picNum'", TextView.class);
    // edit_des is bound as an EditText, so the layout view with this id must be one.
    target.edit_des = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'edit_des'", EditText.class);
    target.tv_des_num = Utils.findRequiredViewAsType(source, R.id.tv_des_num, "field 'tv_des_num'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.rec_like = Utils.findRequiredViewAsType(source, R.id.rec_like, "field 'rec_like'", RecyclerView.class);
    target.tv_likenum = Utils.findRequiredViewAsType(source, R.id.tv_likenum, "field 'tv_likenum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadKuolieActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor has a matching null here; a field added there needs a line
    // here too.
    target.layout_all = null;
    target.layout_top = null;
    target.tv_name = null;
    target.img_usericon = null;
    target.img_ba = null;
    target.img_back = null;
    target.tv_review = null;
    target.round_img1 = null;
    target.round_img2 = null;
    target.round_img3 = null;
    target.tv_picNum = null;
    target.edit_des = null;
    target.tv_des_num = null;
    target.tv_location = null;
    target.tv_save = null;
    target.rec_like = null;
    target.tv_likenum = null;
  }
}
