/*
 * Binds the five PicturePreview views (back arrow, index counter, upload button, pager and
 * thumbnail strip) into its public fields from a source view, and nulls them on unbind. The
 * one-argument constructor searches the activity's decor view. A second unbind throws because
 * target is already null.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrolin.nock.R;

public class PicturePreview_ViewBinding implements Unbinder {
  private PicturePreview target;

  @UiThread
  public PicturePreview_ViewBinding(PicturePreview target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PicturePreview_ViewBinding(PicturePreview target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    // The field name mViewPager differs from its id viewpager. The quoted text names the field in
    // the error raised when the view is missing or of another class.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PicturePreview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_index = null;
    target.tv_upload = null;
    target.mViewPager = null;
    target.recyclerView = null;
  }
}
