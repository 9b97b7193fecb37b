/*
 * Binds the views of the upload review layout into final public fields: seven ImageViews, three
 * RoundedImageViews, a RoundImageView, a LottieAnimationView, a RecyclerView, three
 * RelativeLayouts and three TextViews. inflate expands the layout and passes its root to bind,
 * which must resolve all seventeen ids before a binding is built. The first absent id ends the
 * search and is turned into the exception message. Each field is set once in the constructor and
 * getRoot returns the RelativeLayout root, so callers read the views directly from the fields
 * after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;
import com.telrolin.nock.view.RoundImageView;

/**
 * Instances come only from bind, so every public field below is non-null whenever a caller holds
 * one.
 */
public final class ActivityKuolieUploadReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBa;

  @NonNull
  public final ImageView imgHepai;

  /**
   * This field uses the app's own RoundImageView, while the three picture fields use the library
   * RoundedImageView. The cast in bind must match whichever class the layout declares for each id.
   */
  @NonNull
  public final RoundImageView imgIcon;

  @NonNull
  public final RoundedImageView imgPic1;

  @NonNull
  public final RoundedImageView imgPic2;

  @NonNull
  public final RoundedImageView imgPic3;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RecyclerView recLike;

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
  public final TextView tvName;

  /**
   * The argument order must stay in step with the return statement in bind. Many parameters share
   * a class, so a swap would still compile but would attach views to the wrong fields.
   */
  private ActivityKuolieUploadReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBa, @NonNull ImageView imgHepai, @NonNull RoundImageView imgIcon,
      @NonNull RoundedImageView imgPic1, @NonNull RoundedImageView imgPic2,
      @NonNull RoundedImageView imgPic3, @NonNull ImageView imgSex,
      @NonNull ImageView ivDislike, @NonNull ImageView ivLike,
      @NonNull LottieAnimationView lottieAnim, @NonNull RecyclerView recLike,
      @NonNull RelativeLayout relImg1, @NonNull RelativeLayout relImg2,
      @NonNull RelativeLayout relImg3, @NonNull TextView tvAuthenticationTag,
      @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgBa = imgBa;
    this.imgHepai = imgHepai;
    this.imgIcon = imgIcon;
    this.imgPic1 = imgPic1;
    this.imgPic2 = imgPic2;
    this.imgPic3 = imgPic3;
    this.imgSex = imgSex;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.lottieAnim = lottieAnim;
    this.recLike = recLike;
    this.relImg1 = relImg1;
    this.relImg2 = relImg2;
    this.relImg3 = relImg3;
    this.tvAuthenticationTag = tvAuthenticationTag;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKuolieUploadReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot in a
    // container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKuolieUploadReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters here. Attaching happens separately, so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_kuolie_upload_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKuolieUploadReviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // The labeled block gives every failed lookup a single exit. break skips the return and lands
    // on the exception code with id still set.
    missingId: {
      // id is assigned before each lookup so the code after the block knows which view was absent.
      // Assigning it after findViewById would report the previous id instead.
      id = R.id.img_ba;
      ImageView imgBa = (ImageView) rootView.findViewById(id);
      if (imgBa == null) {
        break missingId;
      }

      id = R.id.img_hepai;
      ImageView imgHepai = (ImageView) rootView.findViewById(id);
      if (imgHepai == null) {
        break missingId;
      }

      id = R.id.img_icon;
      RoundImageView imgIcon = (RoundImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_pic1;
      RoundedImageView imgPic1 = (RoundedImageView) rootView.findViewById(id);
      if (imgPic1 == null) {
        break missingId;
      }

      id = R.id.img_pic2;
      RoundedImageView imgPic2 = (RoundedImageView) rootView.findViewById(id);
      if (imgPic2 == null) {
        break missingId;
      }

      id = R.id.img_pic3;
      RoundedImageView imgPic3 = (RoundedImageView) rootView.findViewById(id);
      if (imgPic3 == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = (ImageView) rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      ImageView ivDislike = (ImageView) rootView.findViewById(id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      // The cast requires the layout's element under lottie_anim to be a LottieAnimationView or a
      // subclass; any other class throws ClassCastException here.
      LottieAnimationView lottieAnim = (LottieAnimationView) rootView.findViewById(id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.rec_like;
      RecyclerView recLike = (RecyclerView) rootView.findViewById(id);
      if (recLike == null) {
        break missingId;
      }

      id = R.id.rel_img1;
      RelativeLayout relImg1 = (RelativeLayout) rootView.findViewById(id);
      if (relImg1 == null) {
        break missingId;
      }

      id = R.id.rel_img2;
      RelativeLayout relImg2 = (RelativeLayout) rootView.findViewById(id);
      if (relImg2 == null) {
        break missingId;
      }

      id = R.id.rel_img3;
      RelativeLayout relImg3 = (RelativeLayout) rootView.findViewById(id);
      if (relImg3 == null) {
        break missingId;
      }

      id = R.id.tv_authentication_tag;
      TextView tvAuthenticationTag = (TextView) rootView.findViewById(id);
      if (tvAuthenticationTag == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a RelativeLayout throws
      // ClassCastException even when all seventeen ids are found.
      return new ActivityKuolieUploadReviewBinding((RelativeLayout) rootView, imgBa, imgHepai,
          imgIcon, imgPic1, imgPic2, imgPic3, imgSex, ivDislike, ivLike, lottieAnim, recLike,
          relImg1, relImg2, relImg3, tvAuthenticationTag, tvDes, tvName);
    }
    // Example: if img_sex is absent, the first six lookups succeed, the seventh breaks with id
    // equal to R.id.img_sex, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
