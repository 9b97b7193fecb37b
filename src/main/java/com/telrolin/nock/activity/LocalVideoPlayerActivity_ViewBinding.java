/*
 * Binds LocalVideoPlayerActivity's two view fields to views found by id under a source view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that source. findRequiredViewAsType fails if a view is missing or of the wrong class. unbind
 * works once; a second call finds target null and throws.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.telrolin.nock.R;
import com.telrolin.nock.view.video.LocalVideoPlayer;

import butterknife.internal.Utils;

public class LocalVideoPlayerActivity_ViewBinding implements Unbinder {
  private LocalVideoPlayerActivity target;

  @UiThread
  public LocalVideoPlayerActivity_ViewBinding(LocalVideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalVideoPlayerActivity_ViewBinding(LocalVideoPlayerActivity target, View source) {
    this.target = target;

    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", LocalVideoPlayer.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalVideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
    target.tv_upload = null;
  }
}
