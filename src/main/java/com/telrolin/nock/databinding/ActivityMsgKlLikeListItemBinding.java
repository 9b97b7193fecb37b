/*
 * Binds the eleven views of the activity_msg_kl_like_list_item layout, which include images,
 * relative layouts and text views, under a LinearLayout root. inflate creates the tree and bind
 * looks up each id in declaration order, stopping at the first one not found. Two view classes
 * come from outside the platform: RoundedImageView from the roundedimageview library and
 * RoundImageView from the app's own view package. Each id must resolve to its matching class or
 * the cast fails.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;
import com.telrolin.nock.view.RoundImageView;

public final class ActivityMsgKlLikeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgBa;

  @NonNull
  public final RoundedImageView imgBa2;

  @NonNull
  public final RoundImageView imgIcon;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final LinearLayout layUser;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relIocn;

  @NonNull
  public final RelativeLayout relLock;

  @NonNull
  public final TextView tvAuthenticationTag;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvName;

  private ActivityMsgKlLikeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgBa, @NonNull RoundedImageView imgBa2,
      @NonNull RoundImageView imgIcon, @NonNull ImageView imgSex, @NonNull LinearLayout layUser,
      @NonNull RelativeLayout relAll, @NonNull RelativeLayout relIocn,
      @NonNull RelativeLayout relLock, @NonNull TextView tvAuthenticationTag,
      @NonNull TextView tvLock, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgBa = imgBa;
    this.imgBa2 = imgBa2;
    this.imgIcon = imgIcon;
    this.imgSex = imgSex;
    this.layUser = layUser;
    this.relAll = relAll;
    this.relIocn = relIocn;
    this.relLock = relLock;
    this.tvAuthenticationTag = tvAuthenticationTag;
    this.tvLock = tvLock;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgKlLikeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgKlLikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if any, only provides layout params. Passing
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_msg_kl_like_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgKlLikeListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_ba;
      // findViewById searches the whole subtree of rootView. A view with this id but a class other
      // than RoundedImageView throws ClassCastException rather than the missing-view error.
      RoundedImageView imgBa = (RoundedImageView) rootView.findViewById(id);
      if (imgBa == null) {
        break missingId;
      }

      id = R.id.img_ba2;
      RoundedImageView imgBa2 = (RoundedImageView) rootView.findViewById(id);
      if (imgBa2 == null) {
        break missingId;
      }

      id = R.id.img_icon;
      // This expects the app's RoundImageView, not the RoundedImageView used for imgBa and imgBa2,
      // so swapping the view class in the layout breaks this cast.
      RoundImageView imgIcon = (RoundImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = (ImageView) rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.lay_user;
      LinearLayout layUser = (LinearLayout) rootView.findViewById(id);
      if (layUser == null) {
        break missingId;
      }

      id = R.id.rel_all;
      RelativeLayout relAll = (RelativeLayout) rootView.findViewById(id);
      if (relAll == null) {
        break missingId;
      }

      id = R.id.rel_iocn;
      RelativeLayout relIocn = (RelativeLayout) rootView.findViewById(id);
      if (relIocn == null) {
        break missingId;
      }

      id = R.id.rel_lock;
      RelativeLayout relLock = (RelativeLayout) rootView.findViewById(id);
      if (relLock == null) {
        break missingId;
      }

      id = R.id.tv_authentication_tag;
      TextView tvAuthenticationTag = (TextView) rootView.findViewById(id);
      if (tvAuthenticationTag == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = (TextView) rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so the layout's top-level element must be one.
      return new ActivityMsgKlLikeListItemBinding((LinearLayout) rootView, imgBa, imgBa2, imgIcon,
          imgSex, layUser, relAll, relIocn, relLock, tvAuthenticationTag, tvLock, tvName);
    }
    // id holds whichever lookup broke out of the block. For example, if tv_lock is missing, the
    // first nine checks pass, id equals R.id.tv_lock, and the message ends with its
    // package:id/tv_lock name. Only that first gap is reported even if later views are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
