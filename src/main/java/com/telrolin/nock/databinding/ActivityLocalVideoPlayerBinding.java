/*
 * Binds the local video player layout: a RelativeLayout root holding an upload TextView and a
 * LocalVideoPlayer. inflate expands the layout, and bind looks both views up by id. It returns a
 * binding only when both are present; otherwise it throws NullPointerException naming the missing
 * id.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;
import com.telrolin.nock.view.video.LocalVideoPlayer;

public final class ActivityLocalVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final LocalVideoPlayer video;

  /**
   * Both references are final, so a binding points at the same two views for its whole lifetime.
   */
  private ActivityLocalVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvUpload, @NonNull LocalVideoPlayer video) {
    this.rootView = rootView;
    this.tvUpload = tvUpload;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent fails at addView, so callers that attach
    // must supply the container.
    View root = inflater.inflate(R.layout.activity_local_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalVideoPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_upload;
      TextView tvUpload = (TextView) rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.video;
      LocalVideoPlayer video = (LocalVideoPlayer) rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. tv_upload is checked first, so if both ids are
      // absent the message names tv_upload.
      return new ActivityLocalVideoPlayerBinding((RelativeLayout) rootView, tvUpload, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
