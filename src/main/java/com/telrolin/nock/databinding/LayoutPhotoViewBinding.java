/*
 * Binds a layout holding an ImageView, a RoundedImageView and a RecyclerView under a
 * ConstraintLayout root. inflate builds the tree and bind resolves all three by id, so callers
 * can, for example, set an adapter on rvPhoto without searching the tree. All three views are
 * bound on every successful call, whichever of them the caller later shows or hides.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;

public final class LayoutPhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RoundedImageView ivSinglePhoto;

  @NonNull
  public final RecyclerView rvPhoto;

  private LayoutPhotoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlay,
      @NonNull RoundedImageView ivSinglePhoto, @NonNull RecyclerView rvPhoto) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivSinglePhoto = ivSinglePhoto;
    this.rvPhoto = rvPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching waits for the flag below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivPlay;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivSinglePhoto;
      RoundedImageView ivSinglePhoto = rootView.findViewById(id);
      if (ivSinglePhoto == null) {
        break missingId;
      }

      // Found last, so a missing rvPhoto is reported only when ivPlay and ivSinglePhoto both
      // exist.
      id = R.id.rvPhoto;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutPhotoViewBinding((ConstraintLayout) rootView, ivPlay, ivSinglePhoto,
          rvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
