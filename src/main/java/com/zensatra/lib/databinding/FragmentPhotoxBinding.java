/*
 * Binds the photo fragment layout with a ConstraintLayout root. inflate builds the tree and passes
 * its root to bind. bind looks up three required image views in the order cancel, confirm_select,
 * photo, and fails on the first one missing.
 */
package com.zensatra.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensatra.lib.R;

public final class FragmentPhotoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView confirmSelect;

  @NonNull
  public final ImageView photo;

  private FragmentPhotoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView confirmSelect, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirmSelect = confirmSelect;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root, not parent, is returned and bound. parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.fragment_photox, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      // A view of another class under this id throws ClassCastException rather than counting as
      // missing.
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_select;
      ImageView confirmSelect = rootView.findViewById(id);
      if (confirmSelect == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentPhotoxBinding((ConstraintLayout) rootView, cancel, confirmSelect, photo);
    }
    // id holds the first missing view. For example, if cancel and confirm_select exist but photo
    // does not, the full resource name of photo goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
