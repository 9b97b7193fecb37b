/*
 * Binds a RelativeLayout-rooted layout that holds a RoundedImageView and a plain ImageView.
 * inflate builds the tree from kl_like_item and passes the root to bind. bind finds img_icon, then
 * img_kuang, and returns a holder with both or throws on the first one absent.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;

public final class KlLikeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgIcon;

  @NonNull
  public final ImageView imgKuang;

  private KlLikeItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imgIcon,
      @NonNull ImageView imgKuang) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgKuang = imgKuang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added to parent afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.kl_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlLikeItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then holds its resource ID.
    int id;
    // Because img_icon is checked first, a layout lacking both views reports img_icon, not
    // img_kuang.
    missingId: {
      id = R.id.img_icon;
      RoundedImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_kuang;
      ImageView imgKuang = rootView.findViewById(id);
      if (imgKuang == null) {
        break missingId;
      }

      // Succeeds only if the bound view is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new KlLikeItemBinding((RelativeLayout) rootView, imgIcon, imgKuang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
