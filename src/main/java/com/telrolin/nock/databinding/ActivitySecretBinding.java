/*
 * Gives typed access to the views of the activity_secret layout, a LinearLayout root holding four
 * ImageViews. Both inflate methods build the tree and pass its root to bind, which can also be
 * called directly on a tree inflated elsewhere. bind looks up each child by id and builds the
 * object only when all four are found, so every field refers into the tree that getRoot returns.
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

public final class ActivitySecretBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type narrows the ViewBinding contract to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgPhonenum;

  @NonNull
  public final ImageView imgTag;

  private ActivitySecretBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCamera,
      @NonNull ImageView imgLocation, @NonNull ImageView imgPhonenum, @NonNull ImageView imgTag) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.imgLocation = imgLocation;
    this.imgPhonenum = imgPhonenum;
    this.imgTag = imgTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs; parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_secret, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out to the lines after this block, so the first missing id in camera,
    // location, phonenum, tag order is the one reported.
    missingId: {
      id = R.id.img_camera;
      ImageView imgCamera = (ImageView) rootView.findViewById(id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = (ImageView) rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_phonenum;
      ImageView imgPhonenum = (ImageView) rootView.findViewById(id);
      if (imgPhonenum == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = (ImageView) rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      // Assumes the given view is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivitySecretBinding((LinearLayout) rootView, imgCamera, imgLocation,
          imgPhonenum, imgTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
