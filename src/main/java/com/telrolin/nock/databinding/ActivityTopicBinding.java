/*
 * Binds the activity_topic layout by resolving a container FrameLayout and an included view under
 * the joinView ID. The included view is wrapped in a nested LayoutJoinNowBinding held in the
 * joinView field. inflate forwards to bind, which throws naming the first ID it cannot find.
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

public final class ActivityTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutJoinNowBinding joinView;

  private ActivityTopicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LayoutJoinNowBinding joinView) {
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
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.joinView;
      // Looked up as a plain View because LayoutJoinNowBinding.bind takes a View; the nested bind
      // runs only after this lookup is known to be non-null.
      View joinView = rootView.findViewById(id);
      if (joinView == null) {
        break missingId;
      }
      // The nested bind runs before the constructor and is not caught here, so an exception from
      // it propagates unchanged instead of producing this class's missing-ID message.
      LayoutJoinNowBinding binding_joinView = LayoutJoinNowBinding.bind(joinView);

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityTopicBinding((FrameLayout) rootView, container, binding_joinView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
