/*
 * Holds typed references to twenty child views of the activity_my_kuolie_card layout, whose root
 * is a RelativeLayout. Callers can use inflate, which builds the layout and hands its root to
 * bind, or call bind directly on a tree built elsewhere. bind looks up each of the twenty ids
 * under the root and either passes all of them to the private constructor or throws. A returned
 * binding therefore never holds a null view.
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

public final class ActivityMyKuolieCardBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to RelativeLayout, and getRoot hands it back. Every
   * public field below was found by id somewhere under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor from a successful lookup in bind, so it is
   * never null. Adding a field also needs a matching lookup in bind and a matching constructor
   * parameter, in the same order.
   */
  @NonNull
  public final ImageView imgBa;

  @NonNull
  public final ImageView imgHepai;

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
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * The constructor is private, so bind is the only way in, and bind has already checked every
   * argument. The constructor only stores references and checks nothing itself.
   */
  private ActivityMyKuolieCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBa,
      @NonNull ImageView imgHepai, @NonNull RoundImageView imgIcon,
      @NonNull RoundedImageView imgPic1, @NonNull RoundedImageView imgPic2,
      @NonNull RoundedImageView imgPic3, @NonNull ImageView imgSex, @NonNull ImageView ivDislike,
      @NonNull ImageView ivLike, @NonNull LottieAnimationView lottieAnim,
      @NonNull RecyclerView recLike, @NonNull RelativeLayout relImg1, @NonNull RelativeLayout relImg2,
      @NonNull RelativeLayout relImg3, @NonNull TextView tvAuthenticationTag,
      @NonNull TextView tvDes, @NonNull TextView tvEdit, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvState) {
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
    this.tvEdit = tvEdit;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyKuolieCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyKuolieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach. The parent
    // is still passed so the inflater can create layout params for the root from it, and attaching
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_my_kuolie_card, parent, false);
    // Attaching needs a non-null parent. With a null parent and true, addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached. If an id is missing, the exception comes after
    // the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyKuolieCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the id that failed,
    // so the return is skipped. Lookups run in field order. If both img_ba and tv_state were
    // absent, img_ba would be the one reported.
    missingId: {
      id = R.id.img_ba;
      ImageView imgBa = rootView.findViewById(id);
      if (imgBa == null) {
        break missingId;
      }

      id = R.id.img_hepai;
      ImageView imgHepai = rootView.findViewById(id);
      if (imgHepai == null) {
        break missingId;
      }

      id = R.id.img_icon;
      RoundImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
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
      LottieAnimationView lottieAnim = rootView.findViewById(id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.rec_like;
      RecyclerView recLike = rootView.findViewById(id);
      if (recLike == null) {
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

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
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

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast still throws ClassCastException if
      // rootView is not a RelativeLayout, even though every child was found.
      return new ActivityMyKuolieCardBinding((RelativeLayout) rootView, imgBa, imgHepai, imgIcon,
          imgPic1, imgPic2, imgPic3, imgSex, ivDislike, ivLike, lottieAnim, recLike, relImg1,
          relImg2, relImg3, tvAuthenticationTag, tvDes, tvEdit, tvLocation, tvName, tvState);
    }
    // getResourceName turns the integer id into its full name, of the form package:type/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so bind keeps its @NonNull return contract
    // and never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
