/*
 * Turns the header-message layout into a holder of typed views: its root ConstraintLayout, a
 * divider View and three TextViews. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each child by id once, so callers read the views from final fields instead
 * of searching the tree again. The holder keeps no other state.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class LayoutHeaderMessageBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, whose return type lets callers use it as a
   * ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvLike;

  private LayoutHeaderMessageBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvComment, @NonNull TextView tvFans, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvComment = tvComment;
    this.tvFans = tvFans;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view. Attaching is left to the check below, so attachToParent true
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_header_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type ends in
      // a ClassCastException rather than the missing-view error.
      return new LayoutHeaderMessageBinding((ConstraintLayout) rootView, divider, tvComment, tvFans,
          tvLike);
    }
    // getResourceName returns the full name in the form package:id/tvFans, so a missing tvFans
    // yields "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
