/*
 * Wraps layout_delete_step1, whose root must be a ConstraintLayout, and exposes two descendants: a
 * LinearLayout with id top and a ButtonView with id tvNext. The inflate overloads build the tree
 * and pass its root to bind. bind finds top first and then tvNext, and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.widget.ButtonView;
import com.telrolin.nock.R;

public final class LayoutDeleteStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final ButtonView tvNext;

  private LayoutDeleteStep1Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout top,
      @NonNull ButtonView tvNext) {
    this.rootView = rootView;
    this.top = top;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back rather than the parent; attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.layout_delete_step1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // If bind fails, the view stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteStep1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.top;
      LinearLayout top = (LinearLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvNext;
      // Cast at run time, so a view with id tvNext that is not a ButtonView throws
      // ClassCastException here.
      ButtonView tvNext = (ButtonView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      return new LayoutDeleteStep1Binding((ConstraintLayout) rootView, top, tvNext);
    }
    // If top is missing, tvNext is never looked up, and only the resource name of top appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
