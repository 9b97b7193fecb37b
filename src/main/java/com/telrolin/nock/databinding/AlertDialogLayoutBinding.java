/*
 * Holds the two views of the alert_dialog_layout tree, an ImageView and a RoundedImageView from
 * the roundedimageview library, under a RelativeLayout root. inflate creates the tree detached
 * unless asked to attach. bind then resolves img_cancle and img_pic in that order. It either
 * returns the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;

public final class AlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancle;

  @NonNull
  public final RoundedImageView imgPic;

  private AlertDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancle,
      @NonNull RoundedImageView imgPic) {
    this.rootView = rootView;
    this.imgCancle = imgCancle;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent and attaches nothing, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; attachment happens only through the addView
    // below.
    View root = inflater.inflate(R.layout.alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // If img_cancle is missing, id still equals R.id.img_cancle when the break reaches the throw.
    // In that case img_pic is never searched and the message names img_cancle.
    missingId: {
      id = R.id.img_cancle;
      ImageView imgCancle = rootView.findViewById(id);
      if (imgCancle == null) {
        break missingId;
      }

      id = R.id.img_pic;
      RoundedImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind rejects roots of any other type with
      // ClassCastException.
      return new AlertDialogLayoutBinding((RelativeLayout) rootView, imgCancle, imgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
