/*
 * Binds the item_search_friend layout, keeping its ConstraintLayout root and five child views: a
 * CircleImageView, a FollowView, two MediumTextViews and a TextView. The inflate overloads create
 * the view tree and pass its root to bind. bind fetches the five ids in order and stops at the
 * first one that is absent, with a NullPointerException naming it. Otherwise it hands all five
 * views to the private constructor.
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
import com.telrolin.nock.ui.widget.FollowView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private and called only from bind, and every field is final, so the
 * references never change after binding.
 */
public final class ItemSearchFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five public fields are non-null once bind returns, because bind throws before construction
   * if any lookup misses.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final FollowView tvFollow;

  @NonNull
  public final MediumTextView tvFollowed;

  @NonNull
  public final MediumTextView tvNickName;

  @NonNull
  public final TextView tvNockId;

  private ItemSearchFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull FollowView tvFollow,
      @NonNull MediumTextView tvFollowed, @NonNull MediumTextView tvNickName,
      @NonNull TextView tvNockId) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvFollow = tvFollow;
    this.tvFollowed = tvFollowed;
    this.tvNickName = tvNickName;
    this.tvNockId = tvNockId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it, while attachToRoot
    // false keeps the returned view the layout root that bind expects. A true attachToParent then
    // calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Each break leaves this block with id set to the failing lookup, and only full success
    // reaches the return inside.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      FollowView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowed;
      MediumTextView tvFollowed = rootView.findViewById(id);
      if (tvFollowed == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      MediumTextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNockId;
      TextView tvNockId = rootView.findViewById(id);
      if (tvNockId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws a ClassCastException
      // otherwise.
      return new ItemSearchFriendBinding((ConstraintLayout) rootView, ivAvatar, tvFollow, tvFollowed,
          tvNickName, tvNockId);
    }
    // Example: if tvFollow is missing, the lookups stop there and id holds R.id.tvFollow.
    // tvFollowed, tvNickName and tvNockId are never searched, and the message names tvFollow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
