/*
 * Binds the fansfragment_item resource, a LinearLayout root holding a round icon image and three
 * text views: tvBq, tvFollow and tvName. Inflate builds the tree and optionally adds it to a
 * parent; bind resolves the four children in order and throws on the first one absent. Nothing is
 * filled in here, so each view keeps the state the layout XML gives it.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;
import com.telrolin.nock.view.RoundImageView;

public final class FansfragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgIcon;

  @NonNull
  public final TextView tvBq;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  /**
   * Private and called only by bind once all four views were found, so no field is ever null.
   */
  private FansfragmentItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgIcon,
      @NonNull TextView tvBq, @NonNull TextView tvFollow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvBq = tvBq;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansfragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansfragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; with attachToParent false the row stays
    // detached, leaving its container to add it.
    View root = inflater.inflate(R.layout.fansfragment_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansfragmentItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_icon;
      // imgIcon is the project's RoundImageView; a different widget class under img_icon throws
      // ClassCastException here instead of the missing-view error.
      RoundImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // Checks run img_icon, tv_bq, tv_follow, tv_name; with both tv_bq and tv_name absent, only
      // tv_bq is reported.
      id = R.id.tv_bq;
      TextView tvBq = rootView.findViewById(id);
      if (tvBq == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout or this cast throws ClassCastException.
      return new FansfragmentItemBinding((LinearLayout) rootView, imgIcon, tvBq, tvFollow, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
