/*
 * Binds fragment_select_posture_item, whose root is an RCRelativeLayout holding a
 * RoundedImageView, a data LinearLayout, a RelativeLayout and three TextViews. The rclayout field
 * is the root itself. inflate produces the view tree and hands it to bind, which finds the six
 * children by ID in field order and builds the binding only if all of them exist. bind can also
 * wrap an item view that is already inflated.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;

public final class FragmentSelectPostureItemBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageview;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final RCRelativeLayout rclayout;

  @NonNull
  public final RelativeLayout relHot;

  @NonNull
  public final TextView teReviewnum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  private FragmentSelectPostureItemBinding(@NonNull RCRelativeLayout rootView,
      @NonNull RoundedImageView imageview, @NonNull LinearLayout layoutData,
      @NonNull RCRelativeLayout rclayout, @NonNull RelativeLayout relHot,
      @NonNull TextView teReviewnum, @NonNull TextView tvContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.layoutData = layoutData;
    this.rclayout = rclayout;
    this.relHot = relHot;
    this.teReviewnum = teReviewnum;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPostureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPostureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while the false flag keeps the inflater
    // from attaching. addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.fragment_select_posture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPostureItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it still holds the ID that failed
    // and the thrown message names exactly that view. For example, if rel_hot is absent, imageview
    // and layout_data have already been found and the message names rel_hot.
    missingId: {
      id = R.id.imageview;
      RoundedImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = rootView.findViewById(id);
      if (layoutData == null) {
        break missingId;
      }

      // There is no lookup for rclayout: it is the root cast to RCRelativeLayout, and a root of
      // another type throws ClassCastException at this point.
      RCRelativeLayout rclayout = (RCRelativeLayout) rootView;

      id = R.id.rel_hot;
      RelativeLayout relHot = rootView.findViewById(id);
      if (relHot == null) {
        break missingId;
      }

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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new FragmentSelectPostureItemBinding((RCRelativeLayout) rootView, imageview,
          layoutData, rclayout, relHot, teReviewnum, tvContent, tvNum);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
