/*
 * Binds layout_follow_view by inflating it straight into a required parent and then treating that
 * parent as the root, so the root is typed as a plain View and no child views are exposed.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class LayoutFollowViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutFollowViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent, the two-argument inflate attaches the layout to it; bind then
    // receives parent itself, so getRoot returns the caller's ViewGroup.
    inflater.inflate(R.layout.layout_follow_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFollowViewBinding bind(@NonNull View rootView) {
    // Any View is accepted because the root type is View; only null is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFollowViewBinding(rootView);
  }
}
