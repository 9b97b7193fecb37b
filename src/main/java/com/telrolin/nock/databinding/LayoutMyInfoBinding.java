/*
 * Binds layout_my_info, a ConstraintLayout root holding ImageViews, a CircleImageView, TextViews
 * of several kinds, three MineDataView views, a Space, a StatusBarHolder and an included title
 * layout. inflate builds the tree, and bind resolves twenty views by id. One of them, myTitle, is
 * wrapped in a nested LayoutMineCommunityTitleBinding through that class's own bind. Every field
 * is set once in the constructor, so a returned holder never has a missing view.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;
import com.telrolin.nock.ui.widget.MineDataView;
import com.telrolin.nock.ui.widget.StatusBarHolder;
import com.telrolin.nock.view.ColourfulFontTextview;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgKuang;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final MineDataView mineDataFans;

  @NonNull
  public final MineDataView mineDataFollow;

  @NonNull
  public final MineDataView mineDataLike;

  /**
   * Holds a nested binding rather than a view. Reach the title's LinearLayout through
   * myTitle.getRoot() and its children through myTitle's own fields.
   */
  @NonNull
  public final LayoutMineCommunityTitleBinding myTitle;

  @NonNull
  public final Space space;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final TextView tvAuthenticationTag;

  @NonNull
  public final RadiusTextView tvCertification;

  @NonNull
  public final RadiusTextView tvEdit;

  @NonNull
  public final MediumTextView tvId;

  @NonNull
  public final ColourfulFontTextview tvName;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vLeft;

  /**
   * Private, so a holder can only come from bind, which has already checked every argument for
   * null.
   */
  private LayoutMyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgKuang,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBadge, @NonNull ImageView ivBg,
      @NonNull ImageView ivGender, @NonNull LinearLayout layoutName,
      @NonNull MineDataView mineDataFans, @NonNull MineDataView mineDataFollow,
      @NonNull MineDataView mineDataLike, @NonNull LayoutMineCommunityTitleBinding myTitle,
      @NonNull Space space, @NonNull StatusBarHolder statusBarHolder,
      @NonNull TextView tvAuthenticationTag, @NonNull RadiusTextView tvCertification,
      @NonNull RadiusTextView tvEdit, @NonNull MediumTextView tvId,
      @NonNull ColourfulFontTextview tvName, @NonNull TextView tvSignature, @NonNull View vCenter,
      @NonNull View vLeft) {
    this.rootView = rootView;
    this.imgKuang = imgKuang;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivBg = ivBg;
    this.ivGender = ivGender;
    this.layoutName = layoutName;
    this.mineDataFans = mineDataFans;
    this.mineDataFollow = mineDataFollow;
    this.mineDataLike = mineDataLike;
    this.myTitle = myTitle;
    this.space = space;
    this.statusBarHolder = statusBarHolder;
    this.tvAuthenticationTag = tvAuthenticationTag;
    this.tvCertification = tvCertification;
    this.tvEdit = tvEdit;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvSignature = tvSignature;
    this.vCenter = vCenter;
    this.vLeft = vLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching happens below when the flag is set, and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Twenty lookups run in field order, from img_kuang to vLeft. When several views are absent
    // only the earliest in this order is reported, so restoring one may bring the next to light.
    missingId: {
      // Resource ids such as img_kuang, layout_name and tv_authentication_tag use underscores
      // while their fields use camel case, so search the layout by the id, not by the field name.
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

      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.mineDataFans;
      MineDataView mineDataFans = rootView.findViewById(id);
      if (mineDataFans == null) {
        break missingId;
      }

      id = R.id.mineDataFollow;
      MineDataView mineDataFollow = rootView.findViewById(id);
      if (mineDataFollow == null) {
        break missingId;
      }

      id = R.id.mineDataLike;
      MineDataView mineDataLike = rootView.findViewById(id);
      if (mineDataLike == null) {
        break missingId;
      }

      id = R.id.myTitle;
      // The included title is looked up as a plain View because only its id is checked here; its
      // children are checked by the nested bind.
      View myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming the missing child, such as
      // tv_qd, before any later lookup below runs. In that case the id variable here is never
      // used.
      LayoutMineCommunityTitleBinding binding_myTitle = LayoutMineCommunityTitleBinding.bind(myTitle);

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.statusBarHolder;
      StatusBarHolder statusBarHolder = rootView.findViewById(id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.tv_authentication_tag;
      TextView tvAuthenticationTag = rootView.findViewById(id);
      if (tvAuthenticationTag == null) {
        break missingId;
      }

      id = R.id.tvCertification;
      RadiusTextView tvCertification = rootView.findViewById(id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      RadiusTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvId;
      MediumTextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      ColourfulFontTextview tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSignature;
      TextView tvSignature = rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.vCenter;
      View vCenter = rootView.findViewById(id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = rootView.findViewById(id);
      if (vLeft == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // three MineDataView and the two RadiusTextView, so swapped arguments would still compile.
      // The root must also be a ConstraintLayout for the cast.
      return new LayoutMyInfoBinding((ConstraintLayout) rootView, imgKuang, ivAvatar, ivBadge, ivBg,
          ivGender, layoutName, mineDataFans, mineDataFollow, mineDataLike, binding_myTitle, space,
          statusBarHolder, tvAuthenticationTag, tvCertification, tvEdit, tvId, tvName, tvSignature,
          vCenter, vLeft);
    }
    // For a direct child the message names that child. A missing included title is reported by its
    // own id, giving "Missing required view with ID: package:id/myTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
