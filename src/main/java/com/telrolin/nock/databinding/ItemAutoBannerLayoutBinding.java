/*
 * Binds item_auto_banner_layout, whose root is a CardView holding a Banner. inflate creates the
 * tree and delegates to bind. bind exposes the root twice, once as getRoot and once as the public
 * cardview field, and requires the Banner with id item_banner to be present. If it is missing,
 * bind throws instead of constructing a binding.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;
import com.youth.banner.Banner;

public final class ItemAutoBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final Banner itemBanner;

  private ItemAutoBannerLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull Banner itemBanner) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.itemBanner = itemBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to the parent is left to the
    // branch below.
    View root = inflater.inflate(R.layout.item_auto_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoBannerLayoutBinding bind(@NonNull View rootView) {
    // The cardview field is the root itself, not a looked-up child. This cast therefore throws
    // ClassCastException before any lookup if the layout root is not a CardView.
    CardView cardview = (CardView) rootView;

    int id;
    // Breaking out of this block skips the return and reaches the throw, with id still naming
    // item_banner.
    missingId: {
      id = R.id.item_banner;
      Banner itemBanner = rootView.findViewById(id);
      if (itemBanner == null) {
        break missingId;
      }

      // rootView and cardview are the same object here, so getRoot() and the cardview field refer
      // to one CardView.
      return new ItemAutoBannerLayoutBinding((CardView) rootView, cardview, itemBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
