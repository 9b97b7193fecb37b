/*
 * Binds item_big_date, a ConstraintLayout holding an avatar, a circle image, several text views, a
 * tag and a ViewPager2. inflate creates the tree and passes it to bind. bind resolves the twelve
 * child views one by one in a fixed order, then hands them to the private constructor. Any missing
 * view aborts binding with an exception that names it, so a returned binding always has every
 * field filled. Callers then reach the views through the public final fields and getRoot.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBigDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final MediumTextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final MediumTextView tvLike;

  @NonNull
  public final MediumTextView tvLocate;

  @NonNull
  public final MediumTextView tvNickName;

  @NonNull
  public final MediumTextView tvShare;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so bind is the only way to create an instance. Every field is final and assigned once
   * here, so a binding cannot be repointed at other views later.
   */
  private ItemBigDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivCircle,
      @NonNull TextView tvCertification, @NonNull MediumTextView tvComment, @NonNull TextView tvDate,
      @NonNull TextView tvIndex, @NonNull MediumTextView tvLike, @NonNull MediumTextView tvLocate,
      @NonNull MediumTextView tvNickName, @NonNull MediumTextView tvShare, @NonNull TextView tvTag,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCircle = ivCircle;
    this.tvCertification = tvCertification;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvIndex = tvIndex;
    this.tvLike = tvLike;
    this.tvLocate = tvLocate;
    this.tvNickName = tvNickName;
    this.tvShare = tvShare;
    this.tvTag = tvTag;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only shapes the root's layout params, and the
    // addView below attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_big_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigDateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null, so the later lookups are skipped after the
    // first miss. For example, if tvLike is absent, the first six lookups succeed, id equals
    // R.id.tvLike at the break, tvLocate through vp2 are never searched, and the exception names
    // tvLike's resource.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tvCertification;
      TextView tvCertification = rootView.findViewById(id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tvComment;
      MediumTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvLike;
      MediumTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvLocate;
      MediumTextView tvLocate = rootView.findViewById(id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      MediumTextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvShare;
      MediumTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Four TextView and five
      // MediumTextView parameters share types, so swapping two of them would still compile but
      // bind the wrong views.
      return new ItemBigDateBinding((ConstraintLayout) rootView, ivAvatar, ivCircle, tvCertification,
          tvComment, tvDate, tvIndex, tvLike, tvLocate, tvNickName, tvShare, tvTag, vp2);
    }
    // Only reached through a break; getResourceName converts the id held at that moment into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
