/*
 * Holds direct references to the six child views of one comment-row layout: a circular image, a
 * MediumTextView, three TextViews and a plain View. Callers can then use these final fields
 * instead of searching the view tree again. Both inflate overloads inflate
 * item_zone_comment_binder_layout and pass the root to bind. bind resolves the children by ID in a
 * fixed order and builds the holder only if every one is found; otherwise it throws, naming the
 * first absent ID. getRoot returns the same root that bind received.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemZoneCommentBinderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final MediumTextView tvAuthorFlag;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZanNumber;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ItemZoneCommentBinderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull MediumTextView tvAuthorFlag,
      @NonNull TextView tvComment, @NonNull TextView tvName, @NonNull TextView tvZanNumber,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAuthorFlag = tvAuthorFlag;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvZanNumber = tvZanNumber;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no
   * LayoutParams from a container; the caller must add getRoot to one itself.
   */
  @NonNull
  public static ItemZoneCommentBinderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneCommentBinderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams of the right
    // type; attaching is always left to the addView below.
    View root = inflater.inflate(R.layout.item_zone_comment_binder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneCommentBinderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then holds its resource ID.
    int id;
    // For example, if tvName is absent, ivAvatar, tvAuthorFlag and tvComment are found first, and
    // the exception reports tvName; later views are never searched.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAuthorFlag;
      MediumTextView tvAuthorFlag = rootView.findViewById(id);
      if (tvAuthorFlag == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvZanNumber;
      TextView tvZanNumber = rootView.findViewById(id);
      if (tvZanNumber == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the view
      // given to bind is not a ConstraintLayout.
      return new ItemZoneCommentBinderLayoutBinding((ConstraintLayout) rootView, ivAvatar,
          tvAuthorFlag, tvComment, tvName, tvZanNumber, viewLine);
    }
    // getResourceName yields the full package:type/entry name, so the message shows a readable ID
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
