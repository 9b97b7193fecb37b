/*
 * Connects a SplashActivity's ad image, video player, count label, logo and background to its
 * public fields, then clears them in unbind.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.telrolin.nock.R;
import com.telrolin.nock.view.video.AdVideoPlayer;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // bg_ad and iv_logo are fetched as plain View with findRequiredView, matching their View-typed
    // fields, so any view class in the layout fits. The other three views are checked against
    // ImageView, AdVideoPlayer and TextView.
    target.bgAd = Utils.findRequiredView(source, R.id.bg_ad, "field 'bgAd'");
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.ivAd, "field 'ivAd'", ImageView.class);
    target.adVideoPlay = Utils.findRequiredViewAsType(source, R.id.adVideoPlay, "field 'adVideoPlay'", AdVideoPlayer.class);
    target.ivLogo = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Throws on a second call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgAd = null;
    target.ivAd = null;
    target.adVideoPlay = null;
    target.ivLogo = null;
    target.tvCount = null;
  }
}
