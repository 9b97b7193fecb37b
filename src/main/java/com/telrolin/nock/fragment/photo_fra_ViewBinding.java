/*
 * Binds photo_fra's two view fields to views in a layout by id, and clears them on unbind. The
 * constructor looks up photo_view and layout_loading and fails if either is missing or of the
 * wrong type. unbind nulls both fields and throws if called a second time.
 */
package com.telrolin.nock.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.telrolin.nock.R;

public class photo_fra_ViewBinding implements Unbinder {

  private photo_fra target;

  @UiThread
  public photo_fra_ViewBinding(photo_fra target, View source) {
    this.target = target;

    target.photo_view = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photo_view'", PhotoView.class);
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    photo_fra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo_view = null;
    target.layout_loading = null;
  }
}
