/*
 * Holds the six required child views of a homefollow_recommenditem2 layout rooted at a
 * LinearLayout. Either inflate overload inflates that layout and passes the root to bind, and bind
 * can also wrap a tree built elsewhere. bind looks up img_follow, img_newbook_icon, rclayout,
 * rel_follow, tv_follow and tv_name in that order and stops at the first absent one, throwing with
 * its resource name; otherwise it returns an instance whose fields are all non-null.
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

public final class HomefollowRecommenditem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final ImageView imgNewbookIcon;

  @NonNull
  public final RCRelativeLayout rclayout;

  @NonNull
  public final RelativeLayout relFollow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  /**
   * Private: instances come only from bind, after every reference has passed its null check.
   */
  private HomefollowRecommenditem2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFollow, @NonNull ImageView imgNewbookIcon,
      @NonNull RCRelativeLayout rclayout, @NonNull RelativeLayout relFollow,
      @NonNull TextView tvFollow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgFollow = imgFollow;
    this.imgNewbookIcon = imgNewbookIcon;
    this.rclayout = rclayout;
    this.relFollow = relFollow;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefollowRecommenditem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefollowRecommenditem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the item root for bind; a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.homefollow_recommenditem2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefollowRecommenditem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Breaking out leaves id at the failed lookup; for example, if rel_follow is missing, the
    // first three lookups pass, id stays R.id.rel_follow, and that name appears in the exception.
    missingId: {
      id = R.id.img_follow;
      ImageView imgFollow = rootView.findViewById(id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.img_newbook_icon;
      ImageView imgNewbookIcon = rootView.findViewById(id);
      if (imgNewbookIcon == null) {
        break missingId;
      }

      id = R.id.rclayout;
      RCRelativeLayout rclayout = rootView.findViewById(id);
      if (rclayout == null) {
        break missingId;
      }

      id = R.id.rel_follow;
      RelativeLayout relFollow = rootView.findViewById(id);
      if (relFollow == null) {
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

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new HomefollowRecommenditem2Binding((LinearLayout) rootView, imgFollow,
          imgNewbookIcon, rclayout, relFollow, tvFollow, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
