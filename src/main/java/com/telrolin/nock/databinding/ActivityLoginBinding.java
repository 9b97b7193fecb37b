/*
 * Binds the login layout's views under a LinearLayout root: two EditText fields, four ImageViews
 * and four TextViews. The inflate overloads expand the layout and call bind, which resolves the
 * ten ids in field order and builds the binding only when all of them resolve. The first missing
 * id stops the search and becomes the message of a NullPointerException. The public fields are
 * final, so the binding stays read-only once made.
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
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgQqlogin;

  @NonNull
  public final ImageView imgWxlogin;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvTreaty;

  /**
   * Four ImageView parameters and four TextView parameters sit next to each other, so this order
   * must match bind's return. A swap would still compile but would attach views to the wrong
   * fields.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull ImageView imgBack, @NonNull ImageView imgCheck,
      @NonNull ImageView imgQqlogin, @NonNull ImageView imgWxlogin, @NonNull TextView tvGetcode,
      @NonNull TextView tvLogin, @NonNull TextView tvPolicy, @NonNull TextView tvTreaty) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.imgBack = imgBack;
    this.imgCheck = imgCheck;
    this.imgQqlogin = imgQqlogin;
    this.imgWxlogin = imgWxlogin;
    this.tvGetcode = tvGetcode;
    this.tvLogin = tvLogin;
    this.tvPolicy = tvPolicy;
    this.tvTreaty = tvTreaty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root's layout attributes produce no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because inflate returns the parent when it attaches. Attaching
    // separately below keeps the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Each lookup records its id first, so a break from any later check still carries the
      // correct id out of the block.
      id = R.id.edit_code;
      EditText editCode = (EditText) rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = (EditText) rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = (ImageView) rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_qqlogin;
      ImageView imgQqlogin = (ImageView) rootView.findViewById(id);
      if (imgQqlogin == null) {
        break missingId;
      }

      id = R.id.img_wxlogin;
      ImageView imgWxlogin = (ImageView) rootView.findViewById(id);
      if (imgWxlogin == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = (TextView) rootView.findViewById(id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = (TextView) rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_treaty;
      TextView tvTreaty = (TextView) rootView.findViewById(id);
      if (tvTreaty == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. A different root throws
      // ClassCastException here even after all ten lookups pass.
      return new ActivityLoginBinding((LinearLayout) rootView, editCode, editPhone, imgBack,
          imgCheck, imgQqlogin, imgWxlogin, tvGetcode, tvLogin, tvPolicy, tvTreaty);
    }
    // Example: a layout lacking tv_login passes the first seven lookups, breaks at the eighth with
    // id equal to R.id.tv_login, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
