/*
 * Binds item_banner_viewpage_item_layout, a ConstraintLayout with an ImageView and a
 * DetailsVideoPlayer. inflate builds the tree and delegates to bind, which resolves both views by
 * id in a fixed order. The holder is only built once both are found, so its public fields are
 * never null.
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

import com.telrolin.nock.R;
import com.telrolin.nock.view.video.DetailsVideoPlayer;

public final class ItemBannerViewpageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final DetailsVideoPlayer video;

  private ItemBannerViewpageItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull DetailsVideoPlayer video) {
    this.rootView = rootView;
    this.iv = iv;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerViewpageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerViewpageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from the container
    // without adding the root to it yet.
    View root = inflater.inflate(R.layout.item_banner_viewpage_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerViewpageItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if R.id.iv resolves but
    // R.id.video does not, id holds R.id.video at the break and the exception names that resource.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.video;
      DetailsVideoPlayer video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException at
      // this cast.
      return new ItemBannerViewpageItemLayoutBinding((ConstraintLayout) rootView, iv, video);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
