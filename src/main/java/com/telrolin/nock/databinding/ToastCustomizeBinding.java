/*
 * Binds the toast_customize layout, a RelativeLayout root with one text view under the framework
 * message id. inflate creates the tree, and bind checks for that child before returning the
 * holder.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class ToastCustomizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView message;

  private ToastCustomizeBinding(@NonNull RelativeLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.toast_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomizeBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block. The one lookup is tested directly,
    // and a miss throws with the resource name of the message id.
    TextView message = rootView.findViewById(android.R.id.message);
    if (message == null) {
      String missingId = rootView.getResources().getResourceName(android.R.id.message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the tree's root is not a RelativeLayout, even when the
    // message view was found.
    return new ToastCustomizeBinding((RelativeLayout) rootView, message);
  }
}
