/*
 * Binds the expansion_item resource, an RCRelativeLayout root with twenty-three required children:
 * plain and rounded images, a Lottie animation view, three RelativeLayout containers and seven
 * text views. Inflate creates the tree and optionally attaches it, and bind then resolves every
 * child in a fixed order, stopping at the first absent one. The returned object keeps only
 * references; it sets no text, image or visibility, so each view starts as the layout XML defines
 * it. The ids iv_avatar and iv_like are also looked up by ExpansionItem2Binding, but each binding
 * searches only its own inflated tree.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;
import com.gcssloop.widget.RCRelativeLayout;
import com.telrolin.nock.view.RoundImageView;

public final class ExpansionItemBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  /**
   * Each field below is final and set once in the constructor, so a holder always points at the
   * views of the one tree it was bound to.
   */
  @NonNull
  public final ImageView imgHepai;

  /**
   * The three imgLike and three imgPic fields are RoundedImageView, while imgUsericon is the
   * project's own RoundImageView; the layout must use matching widget classes.
   */
  @NonNull
  public final RoundedImageView imgLike1;

  @NonNull
  public final RoundedImageView imgLike2;

  @NonNull
  public final RoundedImageView imgLike3;

  @NonNull
  public final RoundedImageView imgPic1;

  @NonNull
  public final RoundedImageView imgPic2;

  @NonNull
  public final RoundedImageView imgPic3;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final RoundImageView imgUsericon;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  /**
   * Typed as LottieAnimationView so callers can drive the animation directly without casting.
   */
  @NonNull
  public final LottieAnimationView lottieAnim;

  /**
   * relImg1 to relImg3 are RelativeLayout containers held alongside the imgPic views; binding does
   * not check how the two groups nest.
   */
  @NonNull
  public final RelativeLayout relImg1;

  @NonNull
  public final RelativeLayout relImg2;

  @NonNull
  public final RelativeLayout relImg3;

  @NonNull
  public final TextView tvAuthenticationTag;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Kept apart from imgUsericon: the two come from distinct ids, tv_usericon and img_usericon.
   */
  @NonNull
  public final TextView tvUsericon;

  @NonNull
  public final TextView tvUserid;

  /**
   * Parameters follow the same order as the lookups in bind; only bind calls this, and only after
   * all twenty-three views were found.
   */
  private ExpansionItemBinding(@NonNull RCRelativeLayout rootView, @NonNull ImageView imgHepai,
      @NonNull RoundedImageView imgLike1, @NonNull RoundedImageView imgLike2,
      @NonNull RoundedImageView imgLike3, @NonNull RoundedImageView imgPic1,
      @NonNull RoundedImageView imgPic2, @NonNull RoundedImageView imgPic3,
      @NonNull ImageView imgSex, @NonNull RoundImageView imgUsericon, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDislike, @NonNull ImageView ivLike,
      @NonNull LottieAnimationView lottieAnim, @NonNull RelativeLayout relImg1,
      @NonNull RelativeLayout relImg2, @NonNull RelativeLayout relImg3,
      @NonNull TextView tvAuthenticationTag, @NonNull TextView tvDes, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvUsericon,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.imgHepai = imgHepai;
    this.imgLike1 = imgLike1;
    this.imgLike2 = imgLike2;
    this.imgLike3 = imgLike3;
    this.imgPic1 = imgPic1;
    this.imgPic2 = imgPic2;
    this.imgPic3 = imgPic3;
    this.imgSex = imgSex;
    this.imgUsericon = imgUsericon;
    this.ivAvatar = ivAvatar;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.lottieAnim = lottieAnim;
    this.relImg1 = relImg1;
    this.relImg2 = relImg2;
    this.relImg3 = relImg3;
    this.tvAuthenticationTag = tvAuthenticationTag;
    this.tvDes = tvDes;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvUsericon = tvUsericon;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpansionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpansionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it only for layout params; attachToRoot stays false
    // and the flag below controls adding.
    View root = inflater.inflate(R.layout.expansion_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpansionItemBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Lookup order decides which id is reported when several are missing. Example: if both
    // img_like2 and tv_name are absent, the break at img_like2 fires first, so the message names
    // img_like2 and tv_name is never checked.
    missingId: {
      id = R.id.img_hepai;
      ImageView imgHepai = rootView.findViewById(id);
      if (imgHepai == null) {
        break missingId;
      }

      id = R.id.img_like1;
      // The assignment casts the found view to RoundedImageView; if the layout uses another widget
      // class for this id, ClassCastException is thrown here rather than the missing-view error.
      RoundedImageView imgLike1 = rootView.findViewById(id);
      if (imgLike1 == null) {
        break missingId;
      }

      id = R.id.img_like2;
      RoundedImageView imgLike2 = rootView.findViewById(id);
      if (imgLike2 == null) {
        break missingId;
      }

      id = R.id.img_like3;
      RoundedImageView imgLike3 = rootView.findViewById(id);
      if (imgLike3 == null) {
        break missingId;
      }

      id = R.id.img_pic1;
      RoundedImageView imgPic1 = rootView.findViewById(id);
      if (imgPic1 == null) {
        break missingId;
      }

      id = R.id.img_pic2;
      RoundedImageView imgPic2 = rootView.findViewById(id);
      if (imgPic2 == null) {
        break missingId;
      }

      id = R.id.img_pic3;
      RoundedImageView imgPic3 = rootView.findViewById(id);
      if (imgPic3 == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.img_usericon;
      // The cast here targets RoundImageView, a different class from the RoundedImageView used for
      // the like and pic images.
      RoundImageView imgUsericon = rootView.findViewById(id);
      if (imgUsericon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      ImageView ivDislike = rootView.findViewById(id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      // Same rule for the animation view: the id must belong to a LottieAnimationView.
      LottieAnimationView lottieAnim = rootView.findViewById(id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.rel_img1;
      RelativeLayout relImg1 = rootView.findViewById(id);
      if (relImg1 == null) {
        break missingId;
      }

      id = R.id.rel_img2;
      RelativeLayout relImg2 = rootView.findViewById(id);
      if (relImg2 == null) {
        break missingId;
      }

      id = R.id.rel_img3;
      RelativeLayout relImg3 = rootView.findViewById(id);
      if (relImg3 == null) {
        break missingId;
      }

      id = R.id.tv_authentication_tag;
      TextView tvAuthenticationTag = rootView.findViewById(id);
      if (tvAuthenticationTag == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_usericon;
      TextView tvUsericon = rootView.findViewById(id);
      if (tvUsericon == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root must be an RCRelativeLayout or this cast
      // throws ClassCastException.
      return new ExpansionItemBinding((RCRelativeLayout) rootView, imgHepai, imgLike1, imgLike2,
          imgLike3, imgPic1, imgPic2, imgPic3, imgSex, imgUsericon, ivAvatar, ivDislike, ivLike,
          lottieAnim, relImg1, relImg2, relImg3, tvAuthenticationTag, tvDes, tvLocation, tvName,
          tvPosition, tvUsericon, tvUserid);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
