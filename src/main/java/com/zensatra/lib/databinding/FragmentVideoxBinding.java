/*
 * Binds the views of the fragment_videox layout to typed, final public fields, so callers can
 * reach them without their own lookups. Both inflate overloads build the layout and pass its root
 * to bind. bind resolves all sixteen child views by id and only then calls the private
 * constructor, so every field of a returned instance is non-null. A caller that already holds the
 * inflated view can call bind directly. The root must be a RelativeLayout, and a missing id ends
 * binding with a NullPointerException that names that id.
 */
package com.zensatra.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.CameraView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensatra.lib.R;
import com.zensatra.lib.util.CircularProgressView;

public final class FragmentVideoxBinding implements ViewBinding {
  /**
   * The layout's root is held apart from the child fields and is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView counterView;

  @NonNull
  public final TextView counterView2;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final CameraView previewView;

  @NonNull
  public final CircularProgressView progressCircular;

  @NonNull
  public final CircularProgressView progressCircular2;

  @NonNull
  public final ImageView recordCance2;

  @NonNull
  public final RelativeLayout relRecording;

  @NonNull
  public final RelativeLayout relReview;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final ImageView takeVideo;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final ImageView videoAnim;

  /**
   * Private, so instances come only from bind, which has already found each argument non-null; the
   * constructor itself checks nothing.
   */
  private FragmentVideoxBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomPanel, @NonNull ImageView cancel,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView counterView,
      @NonNull TextView counterView2, @NonNull ImageView imgPic, @NonNull CameraView previewView,
      @NonNull CircularProgressView progressCircular,
      @NonNull CircularProgressView progressCircular2, @NonNull ImageView recordCance2,
      @NonNull RelativeLayout relRecording, @NonNull RelativeLayout relReview,
      @NonNull ImageView switchCamera, @NonNull ImageView takeVideo, @NonNull TextView tvSuccess,
      @NonNull ImageView videoAnim) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.cancel = cancel;
    this.constraintLayout = constraintLayout;
    this.counterView = counterView;
    this.counterView2 = counterView2;
    this.imgPic = imgPic;
    this.previewView = previewView;
    this.progressCircular = progressCircular;
    this.progressCircular2 = progressCircular2;
    this.recordCance2 = recordCance2;
    this.relRecording = relRecording;
    this.relReview = relReview;
    this.switchCamera = switchCamera;
    this.takeVideo = takeVideo;
    this.tvSuccess = tvSuccess;
    this.videoAnim = videoAnim;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root's real class
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_ attributes are not turned into params here.
   */
  @NonNull
  public static FragmentVideoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, because with true LayoutInflater returns the parent
    // instead of the layout root, and bind needs the root. A non-null parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_videox, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a RelativeLayout holding all sixteen ids. Lookups
   * search the root and its descendants; if an id occurs more than once, the first match
   * findViewById reaches is the one bound.
   */
  @NonNull
  public static FragmentVideoxBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // Order matters only for error reporting: if both bottom_panel and video_anim are absent,
      // the block is left at the first miss, so only bottom_panel is named.
      id = R.id.bottom_panel;
      LinearLayout bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.counter_view;
      TextView counterView = rootView.findViewById(id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.counter_view2;
      TextView counterView2 = rootView.findViewById(id);
      if (counterView2 == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.preview_view;
      CameraView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressView progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.progress_circular2;
      CircularProgressView progressCircular2 = rootView.findViewById(id);
      if (progressCircular2 == null) {
        break missingId;
      }

      id = R.id.record_cance2;
      ImageView recordCance2 = rootView.findViewById(id);
      if (recordCance2 == null) {
        break missingId;
      }

      id = R.id.rel_recording;
      RelativeLayout relRecording = rootView.findViewById(id);
      if (relRecording == null) {
        break missingId;
      }

      id = R.id.rel_review;
      RelativeLayout relReview = rootView.findViewById(id);
      if (relReview == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageView switchCamera = rootView.findViewById(id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.take_video;
      ImageView takeVideo = rootView.findViewById(id);
      if (takeVideo == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.video_anim;
      ImageView videoAnim = rootView.findViewById(id);
      if (videoAnim == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast then throws ClassCastException
      // if the root is not a RelativeLayout, even though every child was found.
      return new FragmentVideoxBinding((RelativeLayout) rootView, bottomPanel, cancel,
          constraintLayout, counterView, counterView2, imgPic, previewView, progressCircular,
          progressCircular2, recordCance2, relRecording, relReview, switchCamera, takeVideo,
          tvSuccess, videoAnim);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
