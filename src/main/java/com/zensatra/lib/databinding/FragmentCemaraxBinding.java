/*
 * Gives typed, non-null access to every view the camera fragment layout needs, each found once by
 * id. inflate builds the tree from the layout resource and passes its root to bind. bind searches
 * that root for each id in a fixed order and wraps the two included sub-layouts in their own
 * bindings. It then hands everything to the private constructor. The first id with no matching
 * view stops the search and is named in a NullPointerException, so a binding exists only when all
 * thirty-two lookups succeeded.
 */
package com.zensatra.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensatra.lib.FocusImageView;
import com.zensatra.lib.R;
import com.zensatra.lib.core.CameraView;
import com.telrolin.nock.view.RoundImageView;

public final class FragmentCemaraxBinding implements ViewBinding {
  /**
   * The layout's root; bind fills it by casting the view it was given to RelativeLayout, and
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final LinearLayout cameraFuncLayout;

  /**
   * Held as the included layout's own binding type rather than a raw view; bind builds it from the
   * view found under camera_light.
   */
  @NonNull
  public final LayoutCameraLightBinding cameraLight;

  @NonNull
  public final ImageView cameraLightBtn;

  /**
   * Like cameraLight, a nested binding, here built from the view found under camera_size.
   */
  @NonNull
  public final LayoutCameraSizeBinding cameraSize;

  @NonNull
  public final ImageView cameraSizeBtn;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView cancel2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FocusImageView focusView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RoundImageView imagePic;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgMould;

  @NonNull
  public final ImageView imgNarrow;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgPosture;

  @NonNull
  public final ImageView imgSmallMould;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutPosture;

  @NonNull
  public final LinearLayout layoutReview;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final LinearLayout layoutXc;

  /**
   * Found under preview_view; the layout must declare a CameraView there or the typed lookup in
   * bind fails.
   */
  @NonNull
  public final CameraView previewView;

  @NonNull
  public final RelativeLayout relCamera;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final ImageView takePhoto;

  @NonNull
  public final FrameLayout topPanel;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Only stores references. All lookup and checking happen in bind, the sole caller, so every
   * field is non-null once an instance exists.
   */
  private FragmentCemaraxBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomPanel, @NonNull LinearLayout cameraFuncLayout,
      @NonNull LayoutCameraLightBinding cameraLight, @NonNull ImageView cameraLightBtn,
      @NonNull LayoutCameraSizeBinding cameraSize, @NonNull ImageView cameraSizeBtn,
      @NonNull ImageView cancel, @NonNull ImageView cancel2,
      @NonNull ConstraintLayout constraintLayout, @NonNull FocusImageView focusView,
      @NonNull ImageView imageBack, @NonNull RoundImageView imagePic,
      @NonNull ImageView imgDownload, @NonNull ImageView imgMould, @NonNull ImageView imgNarrow,
      @NonNull ImageView imgPic, @NonNull ImageView imgPosture, @NonNull ImageView imgSmallMould,
      @NonNull ImageView imgSuccess, @NonNull LinearLayout layoutCamera,
      @NonNull LinearLayout layoutPosture, @NonNull LinearLayout layoutReview,
      @NonNull LinearLayout layoutVideo, @NonNull LinearLayout layoutXc,
      @NonNull CameraView previewView, @NonNull RelativeLayout relCamera,
      @NonNull ImageView switchCamera, @NonNull ImageView takePhoto, @NonNull FrameLayout topPanel,
      @NonNull TextView tvBack, @NonNull TextView tvPic, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.cameraFuncLayout = cameraFuncLayout;
    this.cameraLight = cameraLight;
    this.cameraLightBtn = cameraLightBtn;
    this.cameraSize = cameraSize;
    this.cameraSizeBtn = cameraSizeBtn;
    this.cancel = cancel;
    this.cancel2 = cancel2;
    this.constraintLayout = constraintLayout;
    this.focusView = focusView;
    this.imageBack = imageBack;
    this.imagePic = imagePic;
    this.imgDownload = imgDownload;
    this.imgMould = imgMould;
    this.imgNarrow = imgNarrow;
    this.imgPic = imgPic;
    this.imgPosture = imgPosture;
    this.imgSmallMould = imgSmallMould;
    this.imgSuccess = imgSuccess;
    this.layoutCamera = layoutCamera;
    this.layoutPosture = layoutPosture;
    this.layoutReview = layoutReview;
    this.layoutVideo = layoutVideo;
    this.layoutXc = layoutXc;
    this.previewView = previewView;
    this.relCamera = relCamera;
    this.switchCamera = switchCamera;
    this.takePhoto = takePhoto;
    this.topPanel = topPanel;
    this.tvBack = tvBack;
    this.tvPic = tvPic;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCemaraxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCemaraxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // which bind needs. parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_cemarax, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCemaraxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below, with id
    // still holding the failing resource. Reaching the return inside the block means all lookups
    // passed.
    missingId: {
      id = R.id.bottom_panel;
      // findViewById searches rootView and its descendants. Assigning the result to a typed local
      // casts it, so a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      ConstraintLayout bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      // Order matters only for reporting. If several views are missing, the one earliest in this
      // sequence is the one named.
      id = R.id.camera_func_layout;
      LinearLayout cameraFuncLayout = rootView.findViewById(id);
      if (cameraFuncLayout == null) {
        break missingId;
      }

      id = R.id.camera_light;
      // Kept as a plain View because only its presence is checked here. The sub-binding's bind
      // receives it unchanged.
      View cameraLight = rootView.findViewById(id);
      if (cameraLight == null) {
        break missingId;
      }
      // Built straight after the presence check, so any failure inside the nested bind surfaces
      // before later ids are looked up.
      LayoutCameraLightBinding binding_cameraLight = LayoutCameraLightBinding.bind(cameraLight);

      id = R.id.camera_light_btn;
      ImageView cameraLightBtn = rootView.findViewById(id);
      if (cameraLightBtn == null) {
        break missingId;
      }

      id = R.id.camera_size;
      View cameraSize = rootView.findViewById(id);
      if (cameraSize == null) {
        break missingId;
      }
      // Same pattern as camera_light: check presence, then delegate to the nested binding's bind.
      LayoutCameraSizeBinding binding_cameraSize = LayoutCameraSizeBinding.bind(cameraSize);

      id = R.id.camera_size_btn;
      ImageView cameraSizeBtn = rootView.findViewById(id);
      if (cameraSizeBtn == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // cancel and cancel2 are distinct ids, and both must be present for the binding to be built.
      id = R.id.cancel2;
      ImageView cancel2 = rootView.findViewById(id);
      if (cancel2 == null) {
        break missingId;
      }

      // This id is written in camelCase while the others use underscores; the field name comes out
      // the same either way.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.focus_view;
      FocusImageView focusView = rootView.findViewById(id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_pic;
      // Typed as RoundImageView, so the layout must declare that class under image_pic.
      RoundImageView imagePic = rootView.findViewById(id);
      if (imagePic == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_mould;
      ImageView imgMould = rootView.findViewById(id);
      if (imgMould == null) {
        break missingId;
      }

      id = R.id.img_narrow;
      ImageView imgNarrow = rootView.findViewById(id);
      if (imgNarrow == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_posture;
      ImageView imgPosture = rootView.findViewById(id);
      if (imgPosture == null) {
        break missingId;
      }

      id = R.id.img_small_mould;
      ImageView imgSmallMould = rootView.findViewById(id);
      if (imgSmallMould == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = rootView.findViewById(id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      LinearLayout layoutCamera = rootView.findViewById(id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layout_posture;
      LinearLayout layoutPosture = rootView.findViewById(id);
      if (layoutPosture == null) {
        break missingId;
      }

      id = R.id.layout_review;
      LinearLayout layoutReview = rootView.findViewById(id);
      if (layoutReview == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layout_xc;
      LinearLayout layoutXc = rootView.findViewById(id);
      if (layoutXc == null) {
        break missingId;
      }

      // A missing preview_view is reported only if all twenty-four earlier lookups succeeded.
      id = R.id.preview_view;
      CameraView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rel_camera;
      RelativeLayout relCamera = rootView.findViewById(id);
      if (relCamera == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageView switchCamera = rootView.findViewById(id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ImageView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.top_panel;
      FrameLayout topPanel = rootView.findViewById(id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      // Last check. Passing it means all thirty-two required views were found.
      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout. The two nested bindings are passed
      // in place of the raw included views.
      return new FragmentCemaraxBinding((RelativeLayout) rootView, bottomPanel, cameraFuncLayout,
          binding_cameraLight, cameraLightBtn, binding_cameraSize, cameraSizeBtn, cancel, cancel2,
          constraintLayout, focusView, imageBack, imagePic, imgDownload, imgMould, imgNarrow, imgPic,
          imgPosture, imgSmallMould, imgSuccess, layoutCamera, layoutPosture, layoutReview,
          layoutVideo, layoutXc, previewView, relCamera, switchCamera, takePhoto, topPanel, tvBack,
          tvPic, tvSuccess);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, for example a name ending in id/tv_success when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing null was dereferenced, so callers that
    // handle binding failures must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
