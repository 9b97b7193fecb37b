/*
 * Binds the mxq_toolbar_zone layout, whose ConstraintLayout root holds nine required children,
 * including the app's own FollowView and ColourfulFontTextview widgets and a CircleImageView.
 * Creation always passes through bind, which resolves every child before calling the private
 * constructor, so a partially bound instance never exists. The first absent ID aborts binding with
 * a NullPointerException naming it.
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

import com.telrolin.nock.R;
import com.telrolin.nock.ui.widget.FollowView;
import com.telrolin.nock.view.ColourfulFontTextview;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MxqToolbarZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View divider;

  @NonNull
  public final FollowView followView;

  @NonNull
  public final ImageView imgKuang;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RelativeLayout relIcon;

  @NonNull
  public final ColourfulFontTextview tvName;

  @NonNull
  public final TextView tvSpecies;

  private MxqToolbarZoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull View divider, @NonNull FollowView followView, @NonNull ImageView imgKuang,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivDel,
      @NonNull RelativeLayout relIcon, @NonNull ColourfulFontTextview tvName,
      @NonNull TextView tvSpecies) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.followView = followView;
    this.imgKuang = imgKuang;
    this.ivAvatar = ivAvatar;
    this.ivDel = ivDel;
    this.relIcon = relIcon;
    this.tvName = tvName;
    this.tvSpecies = tvSpecies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MxqToolbarZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MxqToolbarZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent can contribute layout parameters. A true
    // attachToParent then adds the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.mxq_toolbar_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MxqToolbarZoneBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so a missing view can be named in the error.
    int id;
    // The nine lookups run in declaration order, from back to tvSpecies. id is reassigned before
    // each one, so the failure path names the view that was actually missing, and later views are
    // not checked once one fails.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.followView;
      // findViewById is generic, so assigning its result to FollowView casts it. A view with this
      // ID but of another type throws ClassCastException rather than the missing-view error.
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

      id = R.id.ivDel;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.rel_icon;
      RelativeLayout relIcon = rootView.findViewById(id);
      if (relIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      // The same cast applies to the ColourfulFontTextview field, so the layout must declare that
      // class or a subclass under tvName.
      ColourfulFontTextview tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSpecies;
      TextView tvSpecies = rootView.findViewById(id);
      if (tvSpecies == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a ConstraintLayout, matching
      // the getRoot return type.
      return new MxqToolbarZoneBinding((ConstraintLayout) rootView, back, divider, followView,
          imgKuang, ivAvatar, ivDel, relIcon, tvName, tvSpecies);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
