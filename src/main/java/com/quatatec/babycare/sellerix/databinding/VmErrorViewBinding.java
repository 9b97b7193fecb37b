/*
 * View binding for the vm_error_view layout. inflate creates the layout, optionally adds it to a
 * parent, and passes the root to bind, which wraps it. getRoot returns that same root.
 */
package com.quatatec.babycare.sellerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

/**
 * View binding for the vm_error_view layout, whose root is a FrameLayout.
 */
public final class VmErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private VmErrorViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VmErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VmErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent. The
    // root is then added by hand when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vm_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmErrorViewBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, or this cast fails.
    return new VmErrorViewBinding((FrameLayout) rootView);
  }
}
