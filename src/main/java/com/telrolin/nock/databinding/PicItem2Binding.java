/*
 * Binds the pic_item2 layout, which has a LinearLayout root and six required children: five
 * ImageViews and an RCRelativeLayout. inflate builds the tree detached from the parent, optionally
 * adds it, then passes the root to bind. bind resolves the six ids in order and either constructs
 * the binding or throws a NullPointerException naming the first missing id.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class PicItem2Binding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot. relBa is a separate RCRelativeLayout found beneath it by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgCheckbackground;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgUncheckbackground;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final RCRelativeLayout relBa;

  private PicItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull ImageView imgCheckbackground, @NonNull ImageView imgPic,
      @NonNull ImageView imgUncheckbackground, @NonNull ImageView imgVideo,
      @NonNull RCRelativeLayout relBa) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgCheckbackground = imgCheckbackground;
    this.imgPic = imgPic;
    this.imgUncheckbackground = imgUncheckbackground;
    this.imgVideo = imgVideo;
    this.relBa = relBa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater returning the item's own root. The manual addView that
    // follows requires a non-null parent.
    View root = inflater.inflate(R.layout.pic_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If only img_video is missing, the first four lookups succeed, id becomes R.id.img_video, and
    // rel_ba is never searched.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_checkbackground;
      ImageView imgCheckbackground = rootView.findViewById(id);
      if (imgCheckbackground == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_uncheckbackground;
      ImageView imgUncheckbackground = rootView.findViewById(id);
      if (imgUncheckbackground == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.rel_ba;
      RCRelativeLayout relBa = rootView.findViewById(id);
      if (relBa == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null views. The root is cast, not searched
      // for.
      return new PicItem2Binding((LinearLayout) rootView, imgCheck, imgCheckbackground, imgPic,
          imgUncheckbackground, imgVideo, relBa);
    }
    // getResources on the root supplies the readable name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
