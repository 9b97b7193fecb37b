/*
 * Wraps the activity_sign_rule layout and exposes only its root, keeping no child view fields.
 * inflate inflates the layout and passes its root to bind, which checks only for null and casts.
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

public final class ActivitySignRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySignRuleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignRuleBinding bind(@NonNull View rootView) {
    // Explicit check because no findViewById call here would dereference rootView; a null root
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
    return new ActivitySignRuleBinding((LinearLayout) rootView);
  }
}
