/*
 * Builds a typed holder for the expansion_item2 resource, whose root is an RCRelativeLayout
 * holding two ImageViews, ivAvatar and ivLike. Inflate produces the tree and bind resolves both
 * views, throwing when one is missing.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ExpansionItem2Binding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  /**
   * Private; bind is the only caller, and it calls only once both images were found.
   */
  private ExpansionItem2Binding(@NonNull RCRelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLike) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpansionItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpansionItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching waits for the flag check below.
    View root = inflater.inflate(R.layout.expansion_item2, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpansionItem2Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup jumps out of this block to the throw below with id still holding the
    // missing resource. Example: iv_avatar present, iv_like absent, so id equals R.id.iv_like when
    // the break fires and the message names that resource.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      // The root element must be an RCRelativeLayout, or this cast throws ClassCastException.
      return new ExpansionItem2Binding((RCRelativeLayout) rootView, ivAvatar, ivLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
