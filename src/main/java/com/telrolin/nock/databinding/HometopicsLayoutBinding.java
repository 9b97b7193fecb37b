/*
 * Binds the hometopics_layout resource, whose binding exposes only the LinearLayout root through
 * getRoot and no child fields. inflate builds and optionally attaches the tree; bind only checks
 * for null and casts.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class HometopicsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HometopicsLayoutBinding(@NonNull LinearLayout rootView) {
    // The only state; there are no child views to look up.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HometopicsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HometopicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hometopics_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HometopicsLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView, and casting null succeeds in
    // Java; without this check, a null root would be wrapped silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a LinearLayout.
    return new HometopicsLayoutBinding((LinearLayout) rootView);
  }
}
