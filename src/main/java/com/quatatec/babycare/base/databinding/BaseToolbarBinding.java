/*
 * Links the base_toolbar layout to typed fields for back, divider and title. inflate builds the
 * layout and hands it to bind, which finds all three by id before building the binding.
 */
package com.quatatec.babycare.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

/**
 * View binding for the base_toolbar layout: a FrameLayout holding back, title and divider.
 */
public final class BaseToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  private BaseToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull View divider, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout params until the view is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the root is the layout itself;
    // attaching with a null parent throws.
    View root = inflater.inflate(R.layout.base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarBinding bind(@NonNull View rootView) {
    int id = R.id.back;
    ImageView back = rootView.findViewById(id);
    View divider = rootView.findViewById(R.id.divider);
    TextView title = rootView.findViewById(R.id.title);
    if (back == null || divider == null || title == null) {
      // Reports the first missing view in the order back, divider, title. For example, if divider
      // and title are both missing, divider is named.
      id = back == null ? id : divider == null ? R.id.divider : R.id.title;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new BaseToolbarBinding((FrameLayout) rootView, back, divider, title);
  }
}
