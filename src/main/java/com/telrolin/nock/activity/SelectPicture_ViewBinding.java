/*
 * Binds sixteen views of SelectPicture by resource id into its fields, and sets every one of them
 * back to null on unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws when
 * an id is absent or the view found is not of the given class. A layout change that drops or
 * retypes any of these views therefore fails at bind time rather than later.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.telrolin.nock.R;
import com.telrolin.nock.view.RoundImageView;

import butterknife.internal.Utils;

public class SelectPicture_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as spent.
   */
  private SelectPicture target;

  @UiThread
  public SelectPicture_ViewBinding(SelectPicture target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPicture_ViewBinding(SelectPicture target, View source) {
    this.target = target;

    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.img_cancle = Utils.findRequiredViewAsType(source, R.id.img_cancle, "field 'img_cancle'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
    target.tv_review = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tv_review'", TextView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    target.layout_pic = Utils.findRequiredViewAsType(source, R.id.layout_pic, "field 'layout_pic'", LinearLayout.class);
    target.tv_pic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tv_pic'", TextView.class);
    // img_pic and img_video are bound as RoundImageView, so their layout entries must be that
    // class or a subclass of it.
    target.img_pic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'img_pic'", RoundImageView.class);
    target.layout_video = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layout_video'", LinearLayout.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.img_video = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'img_video'", RoundImageView.class);
    target.layout_all = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layout_all'", LinearLayout.class);
    target.recyclerView_mulu = Utils.findRequiredViewAsType(source, R.id.recyclerView_mulu, "field 'recyclerView_mulu'", RecyclerView.class);
    target.img_ba = Utils.findRequiredViewAsType(source, R.id.img_ba, "field 'img_ba'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPicture target = this.target;
    // Calling unbind twice throws IllegalStateException; the target is copied to a local and the
    // field cleared first, so the check fires on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no reference to
    // these views after unbind.
    target.tv_select = null;
    target.img_cancle = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.layout_bottom = null;
    target.tv_review = null;
    target.tv_upload = null;
    target.layout_pic = null;
    target.tv_pic = null;
    target.img_pic = null;
    target.layout_video = null;
    target.tv_video = null;
    target.img_video = null;
    target.layout_all = null;
    target.recyclerView_mulu = null;
    target.img_ba = null;
  }
}
