/*
 * Binds the four required child views of a homefollow_recommenditem layout, whose root is a
 * LinearLayout. The inflate overloads build the tree from that layout and delegate to bind, which
 * checks img_newbook_icon, rclayout, rel_add and tv_name in that order. The first lookup that
 * returns null ends the checks and produces a NullPointerException naming that id; when all
 * succeed, the private constructor stores them.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class HomefollowRecommenditemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNewbookIcon;

  @NonNull
  public final RCRelativeLayout rclayout;

  @NonNull
  public final RelativeLayout relAdd;

  @NonNull
  public final TextView tvName;

  private HomefollowRecommenditemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNewbookIcon, @NonNull RCRelativeLayout rclayout,
      @NonNull RelativeLayout relAdd, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgNewbookIcon = imgNewbookIcon;
    this.rclayout = rclayout;
    this.relAdd = relAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefollowRecommenditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefollowRecommenditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root rather than the parent; the separate
    // addView keeps that root for bind, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.homefollow_recommenditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefollowRecommenditemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.img_newbook_icon;
      ImageView imgNewbookIcon = rootView.findViewById(id);
      if (imgNewbookIcon == null) {
        break missingId;
      }

      id = R.id.rclayout;
      // The result is cast to RCRelativeLayout, so a view with this id but of another class throws
      // ClassCastException instead of the missing-view error.
      RCRelativeLayout rclayout = rootView.findViewById(id);
      if (rclayout == null) {
        break missingId;
      }

      id = R.id.rel_add;
      RelativeLayout relAdd = rootView.findViewById(id);
      if (relAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new HomefollowRecommenditemBinding((LinearLayout) rootView, imgNewbookIcon, rclayout,
          relAdd, tvName);
    }
    // Reached only through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
