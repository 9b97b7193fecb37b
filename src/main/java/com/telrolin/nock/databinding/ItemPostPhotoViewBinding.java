/*
 * Binds the item_post_photo_view layout, holding its ConstraintLayout root, a RoundedImageView and
 * a TextView. Both inflate overloads end in bind, which finds the two views by id in order. It
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;

public final class ItemPostPhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final TextView tvMoreCount;

  private ItemPostPhotoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivPhoto, @NonNull TextView tvMoreCount) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvMoreCount = tvMoreCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root instead of the parent.
    // addView does the attaching when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_post_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostPhotoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // A break leaves this block with id still set to the lookup that failed, skipping the return.
    missingId: {
      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvMoreCount;
      TextView tvMoreCount = rootView.findViewById(id);
      if (tvMoreCount == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemPostPhotoViewBinding((ConstraintLayout) rootView, ivPhoto, tvMoreCount);
    }
    // Example: if ivPhoto is found but tvMoreCount is not, id holds R.id.tvMoreCount and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
