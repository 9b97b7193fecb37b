/*
 * Wraps the crop_image_activity view tree, a LinearLayout holding a CropImageView and four
 * buttons. inflate builds the tree, may append it to a parent, and hands it to bind, which finds
 * each child by id in a fixed order. It builds the binding only when all five are found, and each
 * field is then set once and never changes.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;
import com.telrolin.nock.cropimage.CropImageView;

public final class CropImageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelCrop;

  /**
   * CropImageView comes from the app's cropimage package, so the view under this id must be that
   * class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final Button leftRotate;

  @NonNull
  public final Button okCrop;

  @NonNull
  public final Button rightRotate;

  private CropImageActivityBinding(@NonNull LinearLayout rootView, @NonNull Button cancelCrop,
      @NonNull CropImageView cropImageView, @NonNull Button leftRotate, @NonNull Button okCrop,
      @NonNull Button rightRotate) {
    this.rootView = rootView;
    this.cancelCrop = cancelCrop;
    this.cropImageView = cropImageView;
    this.leftRotate = leftRotate;
    this.okCrop = okCrop;
    this.rightRotate = rightRotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params suited to
    // that parent. Attaching is then done by addView, which puts the root after the parent's
    // existing children and needs parent to be non-null.
    View root = inflater.inflate(R.layout.crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // For example, if cancel_crop is found but cropImageView is not, id still holds
    // R.id.cropImageView when the block is left, so the message names cropImageView. left_rotate,
    // ok_crop and right_rotate are never looked up.
    missingId: {
      id = R.id.cancel_crop;
      Button cancelCrop = (Button) rootView.findViewById(id);
      if (cancelCrop == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = (CropImageView) rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.left_rotate;
      Button leftRotate = (Button) rootView.findViewById(id);
      if (leftRotate == null) {
        break missingId;
      }

      id = R.id.ok_crop;
      Button okCrop = (Button) rootView.findViewById(id);
      if (okCrop == null) {
        break missingId;
      }

      id = R.id.right_rotate;
      Button rightRotate = (Button) rootView.findViewById(id);
      if (rightRotate == null) {
        break missingId;
      }

      // The three Button arguments share a type, so swapping any two of them would still compile
      // but would bind the wrong button.
      return new CropImageActivityBinding((LinearLayout) rootView, cancelCrop, cropImageView,
          leftRotate, okCrop, rightRotate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
