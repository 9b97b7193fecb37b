/*
 * Wraps layout_delete_account_failed by holding only its root, which must be a LinearLayout; no
 * child views are looked up or exposed.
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

public final class LayoutDeleteAccountFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDeleteAccountFailedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteAccountFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteAccountFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned, not the parent; the addView call
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_delete_account_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteAccountFailedBinding bind(@NonNull View rootView) {
    // With no children to find, the null check is the only test here; a root of another type fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDeleteAccountFailedBinding((LinearLayout) rootView);
  }
}
