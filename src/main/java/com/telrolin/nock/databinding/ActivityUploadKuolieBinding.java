/*
 * Binds the activity_upload_kuolie layout to seventeen public view fields plus a private root.
 * inflate creates the tree and forwards to bind, which checks each required child in field order
 * and throws, naming the first one missing. On success, the constructor stores every reference
 * unchanged. One field, layoutAll, is not searched for but is the root itself, so it and getRoot
 * refer to the same LinearLayout.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;
import com.telrolin.nock.view.RoundImageView;

public final class ActivityUploadKuolieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDes;

  @NonNull
  public final ImageView imgBa;

  @NonNull
  public final ImageView imgBack;

  /**
   * RoundImageView here and RoundedImageView below are distinct types. The layout must declare the
   * matching class at each ID, or the findViewById assignment throws ClassCastException.
   */
  @NonNull
  public final RoundImageView imgUsericon;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView recLike;

  @NonNull
  public final RoundedImageView roundImg1;

  @NonNull
  public final RoundedImageView roundImg2;

  @NonNull
  public final RoundedImageView roundImg3;

  @NonNull
  public final TextView tvDesNum;

  @NonNull
  public final TextView tvLikenum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSave;

  private ActivityUploadKuolieBinding(@NonNull LinearLayout rootView, @NonNull EditText editDes,
      @NonNull ImageView imgBa, @NonNull ImageView imgBack, @NonNull RoundImageView imgUsericon,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutTop,
      @NonNull RecyclerView recLike, @NonNull RoundedImageView roundImg1,
      @NonNull RoundedImageView roundImg2, @NonNull RoundedImageView roundImg3,
      @NonNull TextView tvDesNum, @NonNull TextView tvLikenum, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvPicNum, @NonNull TextView tvReview,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.editDes = editDes;
    this.imgBa = imgBa;
    this.imgBack = imgBack;
    this.imgUsericon = imgUsericon;
    this.layoutAll = layoutAll;
    this.layoutTop = layoutTop;
    this.recLike = recLike;
    this.roundImg1 = roundImg1;
    this.roundImg2 = roundImg2;
    this.roundImg3 = roundImg3;
    this.tvDesNum = tvDesNum;
    this.tvLikenum = tvLikenum;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPicNum = tvPicNum;
    this.tvReview = tvReview;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadKuolieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadKuolieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to resolve the root's layout parameters; false defers attachment to
    // the check below.
    View root = inflater.inflate(R.layout.activity_upload_kuolie, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadKuolieBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so breaking out of this labeled block leaves id
    // naming the view that was not found. The constructor call is then skipped.
    missingId: {
      id = R.id.edit_des;
      EditText editDes = rootView.findViewById(id);
      if (editDes == null) {
        break missingId;
      }

      id = R.id.img_ba;
      ImageView imgBa = rootView.findViewById(id);
      if (imgBa == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_usericon;
      RoundImageView imgUsericon = rootView.findViewById(id);
      if (imgUsericon == null) {
        break missingId;
      }

      // No lookup and no update to id here: the root itself is used. If the root is not a
      // LinearLayout, this cast throws ClassCastException before layout_top is checked, and a
      // missing-ID message can never point at layoutAll.
      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rec_like;
      RecyclerView recLike = rootView.findViewById(id);
      if (recLike == null) {
        break missingId;
      }

      // The three rounded images are checked in numeric order; for example, if only round_img2 is
      // absent, the message names round_img2 and nothing from round_img3 onward is searched.
      id = R.id.round_img1;
      RoundedImageView roundImg1 = rootView.findViewById(id);
      if (roundImg1 == null) {
        break missingId;
      }

      id = R.id.round_img2;
      RoundedImageView roundImg2 = rootView.findViewById(id);
      if (roundImg2 == null) {
        break missingId;
      }

      id = R.id.round_img3;
      RoundedImageView roundImg3 = rootView.findViewById(id);
      if (roundImg3 == null) {
        break missingId;
      }

      id = R.id.tv_des_num;
      TextView tvDesNum = rootView.findViewById(id);
      if (tvDesNum == null) {
        break missingId;
      }

      id = R.id.tv_likenum;
      TextView tvLikenum = rootView.findViewById(id);
      if (tvLikenum == null) {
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

      // The ID entry is tv_picNum with mixed case, which differs from the snake_case of its
      // neighbours; renaming it in the layout requires changing this reference too.
      id = R.id.tv_picNum;
      TextView tvPicNum = rootView.findViewById(id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside layoutAll, so the constructor receives the
      // same LinearLayout twice.
      return new ActivityUploadKuolieBinding((LinearLayout) rootView, editDes, imgBa, imgBack,
          imgUsericon, layoutAll, layoutTop, recLike, roundImg1, roundImg2, roundImg3, tvDesNum,
          tvLikenum, tvLocation, tvName, tvPicNum, tvReview, tvSave);
    }
    // The message carries only the first missing ID in "package:id/name" form, even when several
    // views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
