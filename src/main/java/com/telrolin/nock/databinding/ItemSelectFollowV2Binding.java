/*
 * Gives typed access to the item_select_follow_v2 layout: an avatar, a follow image, a separate
 * view for follow clicks and a name text under a ConstraintLayout root. Inflation and binding
 * follow the same path: the inflate overloads call bind, which looks each view up by id and throws
 * on the first one missing.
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

import com.telrolin.nock.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSelectFollowV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final View ivFollowClick;

  @NonNull
  public final TextView tvName;

  private ItemSelectFollowV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivFollow, @NonNull View ivFollowClick,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.ivFollowClick = ivFollowClick;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFollowV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFollowV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which is what bind needs. When
    // attachToParent is true, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.item_select_follow_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFollowV2Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The lookups run in field order, so the first absent id, not every absent one, is reported.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = (ImageView) rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivFollowClick;
      // There is no cast here, so a view of any class carrying this id satisfies the lookup.
      View ivFollowClick = rootView.findViewById(id);
      if (ivFollowClick == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectFollowV2Binding((ConstraintLayout) rootView, ivAvatar, ivFollow,
          ivFollowClick, tvName);
    }
    // getResourceName returns the full package:type/entry form, so the message names the missing
    // view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
