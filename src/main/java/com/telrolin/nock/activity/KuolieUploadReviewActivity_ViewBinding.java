/*
 * Fills KuolieUploadReviewActivity's sixteen view fields from a view tree and clears them on
 * unbind. Each field is looked up by id and checked against its declared class; when only the
 * activity is given, the root is the activity window's decor view. unbind works once: it drops the
 * activity reference first, then nulls every field, and a repeat call throws.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;
import com.telrolin.nock.view.RoundImageView;

import butterknife.internal.Utils;

public class KuolieUploadReviewActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null once unbind has run.
   */
  private KuolieUploadReviewActivity target;

  @UiThread
  public KuolieUploadReviewActivity_ViewBinding(KuolieUploadReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KuolieUploadReviewActivity_ViewBinding(KuolieUploadReviewActivity target, View source) {
    // All lookups are required, so a layout that lacks any of these ids, or uses another view
    // class for one, throws here.
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_ba = Utils.findRequiredViewAsType(source, R.id.img_ba, "field 'img_ba'", ImageView.class);
    // img_icon expects the app's RoundImageView, while the three image slots expect the library's
    // RoundedImageView; the layout must use the matching class for each.
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", RoundImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_sex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'img_sex'", ImageView.class);
    target.tv_authentication_tag = Utils.findRequiredViewAsType(source, R.id.tv_authentication_tag, "field 'tv_authentication_tag'", TextView.class);
    target.rec_like = Utils.findRequiredViewAsType(source, R.id.rec_like, "field 'rec_like'", RecyclerView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.img_pic1 = Utils.findRequiredViewAsType(source, R.id.img_pic1, "field 'img_pic1'", RoundedImageView.class);
    target.img_pic2 = Utils.findRequiredViewAsType(source, R.id.img_pic2, "field 'img_pic2'", RoundedImageView.class);
    target.img_pic3 = Utils.findRequiredViewAsType(source, R.id.img_pic3, "field 'img_pic3'", RoundedImageView.class);
    target.rel_img3 = Utils.findRequiredViewAsType(source, R.id.rel_img3, "field 'rel_img3'", RelativeLayout.class);
    target.rel_img2 = Utils.findRequiredViewAsType(source, R.id.rel_img2, "field 'rel_img2'", RelativeLayout.class);
    target.rel_img1 = Utils.findRequiredViewAsType(source, R.id.rel_img1, "field 'rel_img1'", RelativeLayout.class);
    // The animation view must be a LottieAnimationView, which the activity configures by asset
    // name.
    target.lottie_anim = Utils.findRequiredViewAsType(source, R.id.lottie_anim, "field 'lottie_anim'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KuolieUploadReviewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields makes a second call fail fast instead of repeating
    // the work.
    this.target = null;

    // Nulling each field lets the view tree be released even while the activity object is still
    // referenced.
    target.img_back = null;
    target.tv_title = null;
    target.img_ba = null;
    target.img_icon = null;
    target.tv_name = null;
    target.img_sex = null;
    target.tv_authentication_tag = null;
    target.rec_like = null;
    target.tv_des = null;
    target.img_pic1 = null;
    target.img_pic2 = null;
    target.img_pic3 = null;
    target.rel_img3 = null;
    target.rel_img2 = null;
    target.rel_img1 = null;
    target.lottie_anim = null;
  }
}
