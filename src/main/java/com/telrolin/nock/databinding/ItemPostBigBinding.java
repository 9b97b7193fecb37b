/*
 * Binds the item_post_big layout: it inflates the layout, or takes an already inflated root, and
 * looks up nineteen child views by id. It holds those views in public final fields next to the
 * ConstraintLayout root. Both inflate overloads end in bind, and the constructor is private and
 * called only from bind, so each instance comes through the same checks. bind looks the views up
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names its resource. Otherwise the constructor stores all the references and getRoot returns the
 * root.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;
import com.telrolin.nock.ui.widget.FollowView;
import com.telrolin.nock.ui.widget.PostPhotoView;
import com.telrolin.nock.ui.widget.TagDisplayView;
import com.telrolin.nock.view.ColourfulFontTextview;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The fields are final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class ItemPostBigBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout before it reaches this field, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null once bind returns, because bind throws before construction if
   * any lookup comes back null.
   */
  @NonNull
  public final FollowView followView;

  @NonNull
  public final ImageView imgKuang;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RadiusLinearLayout layoutReply;

  @NonNull
  public final PostPhotoView postPhotoView;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TagDisplayView tagDisplayView;

  @NonNull
  public final TextView tvAuthenticationTag;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final MediumTextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final CircleImageView tvDot;

  @NonNull
  public final MediumTextView tvLike;

  @NonNull
  public final ColourfulFontTextview tvNickName;

  @NonNull
  public final RadiusTextView tvReplay1;

  @NonNull
  public final RadiusTextView tvReplay2;

  /**
   * Stores references only and runs no lookup or check of its own; it relies on bind to pass
   * nineteen non-null views in the order of the parameters.
   */
  private ItemPostBigBinding(@NonNull ConstraintLayout rootView, @NonNull FollowView followView,
      @NonNull ImageView imgKuang, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivComment,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull RadiusLinearLayout layoutReply, @NonNull PostPhotoView postPhotoView,
      @NonNull RelativeLayout relTop, @NonNull TagDisplayView tagDisplayView,
      @NonNull TextView tvAuthenticationTag, @NonNull TextView tvCertification,
      @NonNull MediumTextView tvComment, @NonNull TextView tvContent, @NonNull CircleImageView tvDot,
      @NonNull MediumTextView tvLike, @NonNull ColourfulFontTextview tvNickName,
      @NonNull RadiusTextView tvReplay1, @NonNull RadiusTextView tvReplay2) {
    this.rootView = rootView;
    this.followView = followView;
    this.imgKuang = imgKuang;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.layoutReply = layoutReply;
    this.postPhotoView = postPhotoView;
    this.relTop = relTop;
    this.tagDisplayView = tagDisplayView;
    this.tvAuthenticationTag = tvAuthenticationTag;
    this.tvCertification = tvCertification;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDot = tvDot;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
    this.tvReplay1 = tvReplay1;
    this.tvReplay2 = tvReplay2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; this is the same
   * as calling the three-argument form with null and false.
   */
  @NonNull
  public static ItemPostBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root's layout attributes be resolved against that container, while
   * attachToRoot false makes inflate return the layout root itself rather than the parent, which
   * the cast in bind needs.
   */
  @NonNull
  public static ItemPostBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_big, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all nineteen ids; findViewById searches the root and its
   * descendants, so the root itself need not carry any of them.
   */
  @NonNull
  public static ItemPostBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // A break out of this labeled block skips the return and falls to the shared error code below;
    // reaching the return inside the block is the only way to succeed.
    missingId: {
      id = R.id.followView;
      FollowView followView = rootView.findViewById(id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.img_kuang;
      ImageView imgKuang = rootView.findViewById(id);
      if (imgKuang == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutReply;
      RadiusLinearLayout layoutReply = rootView.findViewById(id);
      if (layoutReply == null) {
        break missingId;
      }

      id = R.id.postPhotoView;
      PostPhotoView postPhotoView = rootView.findViewById(id);
      if (postPhotoView == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tagDisplayView;
      TagDisplayView tagDisplayView = rootView.findViewById(id);
      if (tagDisplayView == null) {
        break missingId;
      }

      id = R.id.tv_authentication_tag;
      TextView tvAuthenticationTag = rootView.findViewById(id);
      if (tvAuthenticationTag == null) {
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

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDot;
      CircleImageView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvLike;
      MediumTextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      ColourfulFontTextview tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvReplay1;
      RadiusTextView tvReplay1 = rootView.findViewById(id);
      if (tvReplay1 == null) {
        break missingId;
      }

      id = R.id.tvReplay2;
      RadiusTextView tvReplay2 = rootView.findViewById(id);
      if (tvReplay2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemPostBigBinding((ConstraintLayout) rootView, followView, imgKuang, ivAvatar,
          ivComment, ivLike, ivShare, layoutReply, postPhotoView, relTop, tagDisplayView,
          tvAuthenticationTag, tvCertification, tvComment, tvContent, tvDot, tvLike, tvNickName,
          tvReplay1, tvReplay2);
    }
    // Example: if tvLike is absent, id still holds R.id.tvLike when the break fires.
    // getResourceName then gives the package:id/tvLike name, and the exception message ends with
    // it. tvNickName, tvReplay1 and tvReplay2 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
