/*
 * Binds the layout_camera_size layout: a LinearLayout root with three TextViews and one ImageView
 * exposed as final public fields. inflate creates the views and defers to bind, which checks the
 * four ids one after another. It calls the private constructor only when none is missing, so every
 * field of a returned binding is non-null. The first absent id, in lookup order, is reported in a
 * NullPointerException.
 */
package com.zensatra.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensatra.lib.R;

public final class LayoutCameraSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fullscreenSize;

  @NonNull
  public final ImageView sizeState;

  @NonNull
  public final TextView squareSize;

  @NonNull
  public final TextView standardSize;

  private LayoutCameraSizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fullscreenSize, @NonNull ImageView sizeState,
      @NonNull TextView squareSize, @NonNull TextView standardSize) {
    this.rootView = rootView;
    this.fullscreenSize = fullscreenSize;
    this.sizeState = sizeState;
    this.squareSize = squareSize;
    this.standardSize = standardSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the returned view the layout root;
    // parent, when given, still supplies the layout params, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_camera_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraSizeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run fullscreen_size, size_state, square_size, standard_size; if size_state and
      // standard_size are both missing, the error names size_state only.
      id = R.id.fullscreen_size;
      TextView fullscreenSize = rootView.findViewById(id);
      if (fullscreenSize == null) {
        break missingId;
      }

      id = R.id.size_state;
      ImageView sizeState = rootView.findViewById(id);
      if (sizeState == null) {
        break missingId;
      }

      id = R.id.square_size;
      TextView squareSize = rootView.findViewById(id);
      if (squareSize == null) {
        break missingId;
      }

      id = R.id.standard_size;
      TextView standardSize = rootView.findViewById(id);
      if (standardSize == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new LayoutCameraSizeBinding((LinearLayout) rootView, fullscreenSize, sizeState,
          squareSize, standardSize);
    }
    // id still holds the failed lookup's value, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
