/*
 * Binds the community title layout: a LinearLayout root with two ImageViews and one TextView.
 * inflate creates the view tree, and bind resolves the three children by id in a fixed order and
 * stores them in final fields. The class is also used as a nested part of LayoutMyInfoBinding,
 * whose bind calls this bind on the view with id myTitle.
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

public final class LayoutMineCommunityTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchFriend;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView tvQd;

  private LayoutMineCommunityTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchFriend, @NonNull ImageView ivSettings, @NonNull TextView tvQd) {
    this.rootView = rootView;
    this.ivSearchFriend = ivSearchFriend;
    this.ivSettings = ivSettings;
    this.tvQd = tvQd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineCommunityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineCommunityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the view comes back detached, so the caller can add it later.
    View root = inflater.inflate(R.layout.layout_mine_community_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineCommunityTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup order is ivSearchFriend, ivSettings, then tv_qd. If two views are missing, only
      // the first in this order is reported.
      id = R.id.ivSearchFriend;
      ImageView ivSearchFriend = rootView.findViewById(id);
      if (ivSearchFriend == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = rootView.findViewById(id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tv_qd;
      TextView tvQd = rootView.findViewById(id);
      if (tvQd == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. When this is bound as myTitle from
      // LayoutMyInfoBinding, the included view itself is that root.
      return new LayoutMineCommunityTitleBinding((LinearLayout) rootView, ivSearchFriend, ivSettings,
          tvQd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
