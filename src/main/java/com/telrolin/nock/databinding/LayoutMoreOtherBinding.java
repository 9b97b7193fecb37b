/*
 * Wraps a layout whose only bound view is its FrameLayout root. It has no child fields, so bind
 * does no id lookups; it only checks the root for null and casts it.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class LayoutMoreOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutMoreOtherBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_more_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreOtherBinding bind(@NonNull View rootView) {
    // With no child to search, a null root is the only failure checked here, and the
    // NullPointerException message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout for this cast to succeed.
    return new LayoutMoreOtherBinding((FrameLayout) rootView);
  }
}
