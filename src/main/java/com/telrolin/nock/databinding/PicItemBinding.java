/*
 * Binds the pic_item layout: a LinearLayout root with three ImageViews and an RCRelativeLayout
 * found beneath it by id. inflate creates the tree and calls bind, which checks img_delete,
 * img_icon, img_pic and rel_ba in that order. It throws a NullPointerException naming the first
 * one absent; otherwise it returns a binding holding all four.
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

public final class PicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final RCRelativeLayout relBa;

  private PicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgIcon, @NonNull ImageView imgPic, @NonNull RCRelativeLayout relBa) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgIcon = imgIcon;
    this.imgPic = imgPic;
    this.relBa = relBa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind receives the item root. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id must exist in the tree at or below rootView. With img_delete present but img_icon
    // absent, id is R.id.img_icon on exit.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.rel_ba;
      RCRelativeLayout relBa = rootView.findViewById(id);
      if (relBa == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new PicItemBinding((LinearLayout) rootView, imgDelete, imgIcon, imgPic, relBa);
    }
    // The thrown message is the fixed text followed by the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
