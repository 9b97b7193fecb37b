/*
 * Binds item_chosen_circle, a ConstraintLayout with a background ImageView and a MediumTextView
 * label. Either inflate builds the tree and forwards it to bind, or bind receives an existing
 * tree. bind finds both children by id before constructing the holder, so a returned binding never
 * has a null view. The first missing view ends binding with an exception naming it.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;

public final class ItemChosenCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final MediumTextView tvLabel;

  private ItemChosenCircleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull MediumTextView tvLabel) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChosenCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChosenCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching
    // happens in the branch below.
    View root = inflater.inflate(R.layout.item_chosen_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChosenCircleBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks out of this block. Because ivBg is checked first, a layout
    // missing both views reports ivBg.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      MediumTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemChosenCircleBinding((ConstraintLayout) rootView, ivBg, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
