/*
 * Gives typed access to the activity_picture_preview_item layout: a LinearLayout root holding two
 * ImageViews, imgBa and imgPic. inflate inflates the layout, optionally adds it to a parent, and
 * hands the root to bind, which requires both ids to resolve before it builds the instance.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class ActivityPicturePreviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBa;

  @NonNull
  public final ImageView imgPic;

  private ActivityPicturePreviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBa, @NonNull ImageView imgPic) {
    this.rootView = rootView;
    this.imgBa = imgBa;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicturePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the item's own root; the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_picture_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturePreviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_ba is checked before img_pic, so if both are missing the error names img_ba.
      id = R.id.img_ba;
      ImageView imgBa = (ImageView) rootView.findViewById(id);
      if (imgBa == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = (ImageView) rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      return new ActivityPicturePreviewItemBinding((LinearLayout) rootView, imgBa, imgPic);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
