/*
 * Binds the item_select_cirlce_v2 layout: a ConstraintLayout root with two RoundedImageViews, an
 * ImageView and a MediumTextView. inflate creates the view tree and defers to bind. bind looks up
 * the four ids in a fixed order and builds the binding only if each is found. Otherwise it throws
 * a NullPointerException naming the first missing id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;

/**
 * Mirrors ItemSelectCirlceBinding field for field, and only the inflated layout differs. A view
 * from either layout binds here if it has a ConstraintLayout root and carries the same four ids.
 */
public final class ItemSelectCirlceV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivMask;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final MediumTextView tvLabel;

  private ItemSelectCirlceV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCover, @NonNull RoundedImageView ivMask,
      @NonNull ImageView ivSelect, @NonNull MediumTextView tvLabel) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMask = ivMask;
    this.ivSelect = ivSelect;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCirlceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCirlceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent. A true
    // attachToParent calls addView next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_cirlce_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCirlceV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Lookups run ivCover, ivMask, ivSelect, then tvLabel; a break at any one skips the rest and
    // the return.
    missingId: {
      id = R.id.ivCover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivMask;
      RoundedImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      MediumTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemSelectCirlceV2Binding((ConstraintLayout) rootView, ivCover, ivMask, ivSelect,
          tvLabel);
    }
    // Example: with ivSelect absent, id holds R.id.ivSelect at the break, so tvLabel is never
    // searched and the message ends with the ivSelect resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
