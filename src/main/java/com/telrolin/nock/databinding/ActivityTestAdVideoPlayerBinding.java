/*
 * Binds the activity_test_ad_video_player layout, whose only required child is adVideoPlay, into a
 * holder with a ConstraintLayout root.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;
import com.telrolin.nock.view.video.AdVideoPlayer;

public final class ActivityTestAdVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdVideoPlayer adVideoPlay;

  private ActivityTestAdVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdVideoPlayer adVideoPlay) {
    this.rootView = rootView;
    this.adVideoPlay = adVideoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAdVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAdVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while leaving attachment to the check
    // below.
    View root = inflater.inflate(R.layout.activity_test_ad_video_player, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestAdVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a failure here always names adVideoPlay. A root that is not a
    // ConstraintLayout throws ClassCastException at the cast inside this block.
    missingId: {
      id = R.id.adVideoPlay;
      AdVideoPlayer adVideoPlay = rootView.findViewById(id);
      if (adVideoPlay == null) {
        break missingId;
      }

      return new ActivityTestAdVideoPlayerBinding((ConstraintLayout) rootView, adVideoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
