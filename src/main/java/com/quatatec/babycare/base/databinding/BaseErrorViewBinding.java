/*
 * Links the base_error_view layout to a typed field. inflate builds the layout and hands it to
 * bind, which finds tvReload by id and fails at once if it is absent.
 */
package com.quatatec.babycare.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

/**
 * View binding for the base_error_view layout: a FrameLayout holding the TextView tvReload.
 */
public final class BaseErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvReload;

  private BaseErrorViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the root is the layout itself;
    // asking to attach with a null parent throws.
    View root = inflater.inflate(R.layout.base_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseErrorViewBinding bind(@NonNull View rootView) {
    int id = R.id.tvReload;
    TextView tvReload = rootView.findViewById(id);
    if (tvReload == null) {
      // The message gives the resource name of the missing id.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Throws ClassCastException unless the root is a FrameLayout.
    return new BaseErrorViewBinding((FrameLayout) rootView, tvReload);
  }
}
