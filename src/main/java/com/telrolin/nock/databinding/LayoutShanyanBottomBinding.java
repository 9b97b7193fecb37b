/*
 * Binds the layout_shanyan_bottom tree: a LinearLayout root holding two ImageViews, imgQqlogin and
 * imgWxlogin. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing root to bind. In both cases bind resolves the children in a fixed order and stops at
 * the first ID it cannot find.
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

public final class LayoutShanyanBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQqlogin;

  @NonNull
  public final ImageView imgWxlogin;

  private LayoutShanyanBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQqlogin,
      @NonNull ImageView imgWxlogin) {
    this.rootView = rootView;
    this.imgQqlogin = imgQqlogin;
    this.imgWxlogin = imgWxlogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShanyanBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShanyanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately keeps the returned root
    // equal to the inflated LinearLayout; a null parent is fine only while attachToParent is
    // false.
    View root = inflater.inflate(R.layout.layout_shanyan_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShanyanBottomBinding bind(@NonNull View rootView) {
    int id;
    // img_qqlogin is checked before img_wxlogin, so when both are missing only img_qqlogin is
    // reported.
    missingId: {
      id = R.id.img_qqlogin;
      ImageView imgQqlogin = rootView.findViewById(id);
      if (imgQqlogin == null) {
        break missingId;
      }

      id = R.id.img_wxlogin;
      ImageView imgWxlogin = rootView.findViewById(id);
      if (imgWxlogin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding some other root type throws
      // ClassCastException here after both lookups succeed.
      return new LayoutShanyanBottomBinding((LinearLayout) rootView, imgQqlogin, imgWxlogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
