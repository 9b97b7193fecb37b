/*
 * Holds typed references to the views of the activity_splash layout so callers need not look them
 * up again. Both inflate overloads build the view tree and pass it to bind. bind can also be
 * called directly on a tree inflated elsewhere. It finds each of the five required children by ID
 * and builds the holder only when all of them are present.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.telrolin.nock.R;
import com.telrolin.nock.view.video.AdVideoPlayer;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdVideoPlayer adVideoPlay;

  @NonNull
  public final View bgAd;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RadiusTextView tvCount;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull AdVideoPlayer adVideoPlay, @NonNull View bgAd, @NonNull ImageView ivAd,
      @NonNull ImageView ivLogo, @NonNull RadiusTextView tvCount) {
    this.rootView = rootView;
    this.adVideoPlay = adVideoPlay;
    this.bgAd = bgAd;
    this.ivAd = ivAd;
    this.ivLogo = ivLogo;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching; attaching happens
    // below, only when asked.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the first
    // missing view in this order; for example, if ivAd is absent, id is R.id.ivAd and iv_logo and
    // tvCount are never searched.
    missingId: {
      id = R.id.adVideoPlay;
      AdVideoPlayer adVideoPlay = rootView.findViewById(id);
      if (adVideoPlay == null) {
        break missingId;
      }

      id = R.id.bg_ad;
      View bgAd = rootView.findViewById(id);
      if (bgAd == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvCount;
      RadiusTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, adVideoPlay, bgAd, ivAd, ivLogo,
          tvCount);
    }
    // getResourceName returns a "package:id/name" string, so the message ends with the entry name,
    // such as id/ivAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
