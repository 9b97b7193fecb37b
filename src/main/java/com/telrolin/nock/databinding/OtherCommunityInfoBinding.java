/*
 * Wraps the views of the other_community_info layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each of the fifteen child views by id, in the order the fields are declared,
 * and passes them with the root to the private constructor. A missing view stops binding with a
 * NullPointerException naming its id, so a returned binding holds a non-null reference in every
 * field. The binding shares these views with the layout and keeps no other state.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;
import com.telrolin.nock.ui.widget.MineDataView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OtherCommunityInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final MineDataView mineDataFans;

  @NonNull
  public final MineDataView mineDataFollow;

  @NonNull
  public final MineDataView mineDataLike;

  @NonNull
  public final Space space;

  @NonNull
  public final MediumTextView tvCertification;

  @NonNull
  public final MediumTextView tvFollow;

  @NonNull
  public final MediumTextView tvId;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a view
   * already found under rootView.
   */
  private OtherCommunityInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBadge, @NonNull ImageView ivGender,
      @NonNull ImageView ivMessage, @NonNull MineDataView mineDataFans,
      @NonNull MineDataView mineDataFollow, @NonNull MineDataView mineDataLike,
      @NonNull Space space, @NonNull MediumTextView tvCertification,
      @NonNull MediumTextView tvFollow, @NonNull MediumTextView tvId,
      @NonNull MediumTextView tvName, @NonNull TextView tvSignature, @NonNull View vLeft,
      @NonNull View vRight) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivGender = ivGender;
    this.ivMessage = ivMessage;
    this.mineDataFans = mineDataFans;
    this.mineDataFollow = mineDataFollow;
    this.mineDataLike = mineDataLike;
    this.space = space;
    this.tvCertification = tvCertification;
    this.tvFollow = tvFollow;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the layout_ attributes of the root element until
   * the caller adds the view to a container.
   */
  @NonNull
  public static OtherCommunityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent while
    // still returning the layout's own root, which bind needs. With true it would return the
    // parent instead.
    View root = inflater.inflate(R.layout.other_community_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order. If ivAvatar and ivBadge are found but ivGender is not, id still
   * holds R.id.ivGender when the block is left, and that id is reported.
   */
  @NonNull
  public static OtherCommunityInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.mineDataFans;
      MineDataView mineDataFans = rootView.findViewById(id);
      if (mineDataFans == null) {
        break missingId;
      }

      id = R.id.mineDataFollow;
      MineDataView mineDataFollow = rootView.findViewById(id);
      if (mineDataFollow == null) {
        break missingId;
      }

      id = R.id.mineDataLike;
      MineDataView mineDataLike = rootView.findViewById(id);
      if (mineDataLike == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvCertification;
      MediumTextView tvCertification = rootView.findViewById(id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      MediumTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvId;
      MediumTextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = rootView.findViewById(id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vRight;
      View vRight = rootView.findViewById(id);
      if (vRight == null) {
        break missingId;
      }

      // Reached only once all fifteen lookups are non-null. The root itself is cast rather than
      // looked up.
      return new OtherCommunityInfoBinding((ConstraintLayout) rootView, ivAvatar, ivBadge, ivGender,
          ivMessage, mineDataFans, mineDataFollow, mineDataLike, space, tvCertification, tvFollow,
          tvId, tvName, tvSignature, vLeft, vRight);
    }
    // getResourceName turns the int id back into its package:type/entry name, so a missing
    // tvSignature produces a message ending in id/tvSignature.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
