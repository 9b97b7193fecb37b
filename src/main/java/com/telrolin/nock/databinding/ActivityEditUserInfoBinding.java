/*
 * Gives typed access to the six required views of the activity_edit_user_info layout: a
 * RoundImageView from com.telrolin.nock.view and five TextViews, under a LinearLayout root. Either
 * inflate overload builds the tree and delegates to bind, which looks up each id in field order
 * and returns a binding only when every one is present, otherwise throwing with the first missing
 * id's name.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;
import com.telrolin.nock.view.RoundImageView;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgIcon;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvXingzuo;

  /**
   * Private, so every instance comes from bind with all six views non-null.
   */
  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imgIcon, @NonNull TextView tvBirthday, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvXingzuo) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvBirthday = tvBirthday;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvXingzuo = tvXingzuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself for bind; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_icon;
      // The cast runs before the null check, so a view with this id that is not a RoundImageView
      // throws ClassCastException instead of the missing-view error.
      RoundImageView imgIcon = (RoundImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = (TextView) rootView.findViewById(id);
      if (tvBirthday == null) {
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

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_xingzuo;
      TextView tvXingzuo = (TextView) rootView.findViewById(id);
      if (tvXingzuo == null) {
        break missingId;
      }

      return new ActivityEditUserInfoBinding((LinearLayout) rootView, imgIcon, tvBirthday, tvDes,
          tvName, tvSex, tvXingzuo);
    }
    // Example: if tv_sex is absent, id is R.id.tv_sex here and the exception message names that
    // id, while tv_xingzuo is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
