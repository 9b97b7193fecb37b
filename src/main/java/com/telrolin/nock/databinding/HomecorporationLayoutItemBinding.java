/*
 * Gives typed, already looked-up references to the views of the homecorporation_layout_item
 * layout, whose root is a LinearLayout. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which finds
 * every child by id, fails on the first one that is absent, and only then builds the instance. The
 * fields are final and set once in the private constructor, so a binding always holds the views
 * found at bind time.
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

public final class HomecorporationLayoutItemBinding implements ViewBinding {
  /**
   * The layout's root view; bind searched beneath it for every other field, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView img1;

  @NonNull
  public final RoundImageView img2;

  @NonNull
  public final RoundImageView img3;

  @NonNull
  public final RoundImageView img4;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final RoundImageView imgMore;

  @NonNull
  public final RoundedImageView imgPic;

  @NonNull
  public final RelativeLayout relImg1;

  @NonNull
  public final RelativeLayout relImg2;

  @NonNull
  public final RelativeLayout relImg3;

  @NonNull
  public final RelativeLayout relImg4;

  @NonNull
  public final RelativeLayout relPic;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that the only way in is bind, which has already checked each argument against null
   * before calling here.
   */
  private HomecorporationLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView img1,
      @NonNull RoundImageView img2, @NonNull RoundImageView img3, @NonNull RoundImageView img4,
      @NonNull ImageView imgBottom, @NonNull RoundImageView imgMore,
      @NonNull RoundedImageView imgPic, @NonNull RelativeLayout relImg1,
      @NonNull RelativeLayout relImg2, @NonNull RelativeLayout relImg3,
      @NonNull RelativeLayout relImg4, @NonNull RelativeLayout relPic, @NonNull TextView tvAdd,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgBottom = imgBottom;
    this.imgMore = imgMore;
    this.imgPic = imgPic;
    this.relImg1 = relImg1;
    this.relImg2 = relImg2;
    this.relImg3 = relImg3;
    this.relImg4 = relImg4;
    this.relPic = relPic;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static HomecorporationLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomecorporationLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // the parent; a non-null parent still lends its layout params to that root.
    View root = inflater.inflate(R.layout.homecorporation_layout_item, parent, false);
    // Attaching is done by hand here, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomecorporationLayoutItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed;
    // for example, if img1 and img2 resolve but img3 does not, the message names img3 even if
    // later views are also absent.
    missingId: {
      id = R.id.img1;
      RoundImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      RoundImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      RoundImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      ImageView imgBottom = rootView.findViewById(id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_more;
      RoundImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_pic;
      RoundedImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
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

      id = R.id.rel_img4;
      RelativeLayout relImg4 = rootView.findViewById(id);
      if (relImg4 == null) {
        break missingId;
      }

      id = R.id.rel_pic;
      RelativeLayout relPic = rootView.findViewById(id);
      if (relPic == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast expects the layout root to be a
      // LinearLayout and throws ClassCastException for any other type.
      return new HomecorporationLayoutItemBinding((LinearLayout) rootView, img1, img2, img3, img4,
          imgBottom, imgMore, imgPic, relImg1, relImg2, relImg3, relImg4, relPic, tvAdd, tvName,
          tvNum, tvTitle);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
