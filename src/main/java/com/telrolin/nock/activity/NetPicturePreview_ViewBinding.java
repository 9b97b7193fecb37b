/*
 * Butter Knife view binding for NetPicturePreview. The constructor finds the back image, the index
 * label and the pager under the given root view and assigns them to the activity's fields, and
 * unbind clears them again.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.telrolin.nock.R;
import com.telrolin.nock.view.PhotoViewPager;

import butterknife.internal.Utils;

public class NetPicturePreview_ViewBinding implements Unbinder {
  private NetPicturePreview target;

  @UiThread
  public NetPicturePreview_ViewBinding(NetPicturePreview target) {
    // With no explicit root, the views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetPicturePreview_ViewBinding(NetPicturePreview target, View source) {
    this.target = target;

    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", PhotoViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetPicturePreview target = this.target;
    // unbind can run only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_index = null;
    target.mViewPager = null;
  }
}
