/*
 * Gives typed access to the views of the item_new_like layout, whose root is a LinearLayout.
 * inflate builds the tree and passes its root to bind. bind looks up, by id and in this order, a
 * circular avatar, a rounded cover image, an inner LinearLayout and two text views, then hands
 * them to the private constructor. The first absent view aborts binding with a
 * NullPointerException naming its id.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNewLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCover;

  /**
   * Looked up by the id lay_center, unlike the other fields, whose ids match their names.
   */
  @NonNull
  public final LinearLayout layCenter;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MediumTextView tvNickName;

  private ItemNewLikeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull RoundedImageView ivCover, @NonNull LinearLayout layCenter, @NonNull TextView tvDesc,
      @NonNull MediumTextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.layCenter = layCenter;
    this.tvDesc = tvDesc;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since only then is addView called on it.
    View root = inflater.inflate(R.layout.item_new_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewLikeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The id of the last lookup tried survives the break, so the message names the first missing
    // view in the order checked. For example, ivCover is reported when ivCover and tvDesc are both
    // absent.
    missingId: {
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

      id = R.id.lay_center;
      LinearLayout layCenter = rootView.findViewById(id);
      if (layCenter == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      MediumTextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ItemNewLikeBinding((LinearLayout) rootView, ivAvatar, ivCover, layCenter, tvDesc,
          tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
