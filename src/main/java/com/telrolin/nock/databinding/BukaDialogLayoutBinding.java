/*
 * Binds buka_dialog_layout: a RelativeLayout root with one ImageView, two RoundImageView fields
 * from this app's view package and four TextView fields. inflate creates the tree and delegates to
 * bind. bind looks up all seven ids in declaration order and fails on the first missing one, so a
 * returned binding has every field non-null. Callers keep the binding and read its public final
 * fields, and getRoot returns the same root that was passed to bind.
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

import com.telrolin.nock.R;
import com.telrolin.nock.view.RoundImageView;

public final class BukaDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancle;

  @NonNull
  public final RoundImageView imgIcon1;

  @NonNull
  public final RoundImageView imgIcon2;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvZhuliNum;

  private BukaDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancle,
      @NonNull RoundImageView imgIcon1, @NonNull RoundImageView imgIcon2,
      @NonNull TextView tvInvite, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvZhuliNum) {
    this.rootView = rootView;
    this.imgCancle = imgCancle;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.tvInvite = tvInvite;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvZhuliNum = tvZhuliNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BukaDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's XML
    // width and height are not applied until the caller attaches it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BukaDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the addView below is called on it.
    View root = inflater.inflate(R.layout.buka_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BukaDialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Seven lookups guard the constructor. For example, if tv_name2 is missing, the five views
    // before it were found, tv_zhuli_num is skipped, and the message names tv_name2.
    missingId: {
      id = R.id.img_cancle;
      ImageView imgCancle = rootView.findViewById(id);
      if (imgCancle == null) {
        break missingId;
      }

      id = R.id.img_icon1;
      RoundImageView imgIcon1 = rootView.findViewById(id);
      if (imgIcon1 == null) {
        break missingId;
      }

      id = R.id.img_icon2;
      RoundImageView imgIcon2 = rootView.findViewById(id);
      if (imgIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_zhuli_num;
      TextView tvZhuliNum = rootView.findViewById(id);
      if (tvZhuliNum == null) {
        break missingId;
      }

      // The constructor runs only when all seven lookups succeeded, and the cast requires a
      // RelativeLayout root.
      return new BukaDialogLayoutBinding((RelativeLayout) rootView, imgCancle, imgIcon1, imgIcon2,
          tvInvite, tvName1, tvName2, tvZhuliNum);
    }
    // Maps the int id to its full resource name, so the message reads as an id name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
