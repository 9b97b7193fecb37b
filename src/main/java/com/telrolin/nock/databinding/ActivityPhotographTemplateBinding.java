/*
 * Gives typed access to the activity_photograph_template layout: a FrameLayout root, an inner
 * FrameLayout container, and an included view wrapped in its own LayoutJoinNowBinding. inflate
 * inflates the layout and passes the root to bind, which checks both ids before building the
 * instance.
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

public final class ActivityPhotographTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds a nested binding built from the joinView view rather than the view itself.
   */
  @NonNull
  public final LayoutJoinNowBinding joinView;

  private ActivityPhotographTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull LayoutJoinNowBinding joinView) {
    this.rootView = rootView;
    this.container = container;
    this.joinView = joinView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotographTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotographTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photograph_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotographTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The included view is looked up as a plain View and only then passed to
      // LayoutJoinNowBinding.bind. A missing joinView is reported by this class's own error before
      // that call.
      id = R.id.joinView;
      View joinView = rootView.findViewById(id);
      if (joinView == null) {
        break missingId;
      }
      LayoutJoinNowBinding binding_joinView = LayoutJoinNowBinding.bind(joinView);

      return new ActivityPhotographTemplateBinding((FrameLayout) rootView, container,
          binding_joinView);
    }
    // id still holds the id of the first lookup that failed, so the message names that view, e.g.
    // joinView when container was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
