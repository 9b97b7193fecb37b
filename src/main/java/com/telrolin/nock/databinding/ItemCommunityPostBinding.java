/*
 * Binds item_community_post, a ConstraintLayout showing a post's cover, author avatar and name,
 * circle label, content text, view count and a day/month date block. inflate builds the tree and
 * passes it to bind. bind resolves the eleven children in a fixed order and only then calls the
 * private constructor. The first missing child aborts binding with an exception naming its
 * resource, so a returned binding never has a null field.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommunityPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgDate;

  /**
   * A ConstraintLayout Group holds no content of its own; it applies visibility to the views it
   * references, so toggling it shows or hides them together.
   */
  @NonNull
  public final Group groupDate;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final RadiusTextView tvCircle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumTextView tvDay;

  @NonNull
  public final MediumTextView tvMonth;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Only bind calls this constructor; each field is assigned once and is final.
   */
  private ItemCommunityPostBinding(@NonNull ConstraintLayout rootView, @NonNull View bgDate,
      @NonNull Group groupDate, @NonNull CircleImageView ivAvatar,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivType, @NonNull TextView tvAuthor,
      @NonNull RadiusTextView tvCircle, @NonNull TextView tvContent, @NonNull MediumTextView tvDay,
      @NonNull MediumTextView tvMonth, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.bgDate = bgDate;
    this.groupDate = groupDate;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivType = ivType;
    this.tvAuthor = tvAuthor;
    this.tvCircle = tvCircle;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params for the root; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_community_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPostBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search for, then breaks on null. So if, say, ivCover
    // is absent, bgDate, groupDate and ivAvatar are found, id is R.id.ivCover at the break, and
    // ivType onward are never looked up.
    missingId: {
      id = R.id.bgDate;
      View bgDate = rootView.findViewById(id);
      if (bgDate == null) {
        break missingId;
      }

      id = R.id.groupDate;
      // The Group is a View in the tree, so findViewById resolves it like any other child.
      Group groupDate = rootView.findViewById(id);
      if (groupDate == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCircle;
      RadiusTextView tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDay;
      MediumTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      MediumTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      // Argument order must match the constructor. Three TextView and two MediumTextView
      // parameters share types, so a swapped pair compiles silently and binds the wrong views.
      return new ItemCommunityPostBinding((ConstraintLayout) rootView, bgDate, groupDate, ivAvatar,
          ivCover, ivType, tvAuthor, tvCircle, tvContent, tvDay, tvMonth, tvViewCount);
    }
    // Reached only through a break; the id from the failed step becomes a readable resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
