/*
 * Binds the photo_fra_layout layout: a RelativeLayout root holding a LinearLayout and a PhotoView.
 * Inflation passes the root to bind, which looks up both ids and throws a NullPointerException
 * with the resource name of whichever is absent first.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.telrolin.nock.R;

public final class PhotoFraLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final PhotoView photoView;

  private PhotoFraLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutLoading, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoFraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoFraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the RelativeLayout itself comes back. If attachToParent is
    // true, parent must not be null, since it receives addView.
    View root = inflater.inflate(R.layout.photo_fra_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoFraLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // layout_loading is checked before photo_view, so when both are absent the message names
    // layout_loading.
    missingId: {
      id = R.id.layout_loading;
      LinearLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if bind is given a view of
      // another type.
      return new PhotoFraLayoutBinding((RelativeLayout) rootView, layoutLoading, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
