/*
 * Holds typed references into the tab_text_layout layout. inflate builds the tree from that
 * resource and passes it to bind, which finds the image and text1 views and stores them with the
 * RelativeLayout root. bind can also wrap a tree that was inflated elsewhere.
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

public final class TabTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBa;

  @NonNull
  public final TextView text1;

  private TabTextLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBa,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.imgBa = imgBa;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for it without attaching the view.
    // When attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.tab_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id holding the first view that was not
    // found, and the exception message reports that view.
    missingId: {
      id = R.id.img_ba;
      ImageView imgBa = rootView.findViewById(id);
      if (imgBa == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      return new TabTextLayoutBinding((RelativeLayout) rootView, imgBa, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
