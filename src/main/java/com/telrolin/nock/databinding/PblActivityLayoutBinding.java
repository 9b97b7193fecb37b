/*
 * Holds typed references to the views of the pbl_activity_layout layout, whose root is an
 * RCRelativeLayout. Inflation hands the root to bind, which looks up seven child views by id and
 * fails on the first absent one with a NullPointerException naming it. The rclayout field is not
 * looked up; bind takes it from the root itself, so rclayout and getRoot return the same object.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;
import com.gcssloop.widget.RCRelativeLayout;
import com.telrolin.nock.view.RoundImageView;

public final class PblActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imgCorner;

  @NonNull
  public final RoundImageView imgIcon;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final RCRelativeLayout rclayout;

  @NonNull
  public final TextView teReviewnum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private PblActivityLayoutBinding(@NonNull RCRelativeLayout rootView, @NonNull ImageView imageview,
      @NonNull ImageView imgCorner, @NonNull RoundImageView imgIcon,
      @NonNull LinearLayout layoutData, @NonNull RCRelativeLayout rclayout,
      @NonNull TextView teReviewnum, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.imgCorner = imgCorner;
    this.imgIcon = imgIcon;
    this.layoutData = layoutData;
    this.rclayout = rclayout;
    this.teReviewnum = teReviewnum;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PblActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PblActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root and not parent. Any attaching is
    // done by addView next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pbl_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found at one of these ids but of a different class throws ClassCastException at its
   * assignment rather than taking the missing-id exit.
   */
  @NonNull
  public static PblActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.img_corner;
      ImageView imgCorner = rootView.findViewById(id);
      if (imgCorner == null) {
        break missingId;
      }

      id = R.id.img_icon;
      RoundImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = rootView.findViewById(id);
      if (layoutData == null) {
        break missingId;
      }

      // rclayout is the root view cast to RCRelativeLayout, so it needs no id lookup and can never
      // trigger the missing-id exit. A root of any other type throws ClassCastException here.
      RCRelativeLayout rclayout = (RCRelativeLayout) rootView;

      id = R.id.te_reviewnum;
      TextView teReviewnum = rootView.findViewById(id);
      if (teReviewnum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rclayout.
      return new PblActivityLayoutBinding((RCRelativeLayout) rootView, imageview, imgCorner,
          imgIcon, layoutData, rclayout, teReviewnum, tvContent, tvName);
    }
    // If te_reviewnum is missing after the first four views were found, id equals
    // R.id.te_reviewnum here, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
