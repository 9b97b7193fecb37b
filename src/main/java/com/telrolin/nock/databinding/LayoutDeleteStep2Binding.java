/*
 * Wraps layout_delete_step2, whose root must be a ConstraintLayout, and exposes a RecyclerView
 * with id rvInfo and a ButtonView with id tvCommit. Both inflate overloads build the tree and hand
 * its root to bind. bind finds rvInfo first, then tvCommit, and throws a NullPointerException with
 * the name of the first id it cannot find, so a returned binding has both fields set.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.widget.ButtonView;
import com.telrolin.nock.R;

public final class LayoutDeleteStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final ButtonView tvCommit;

  private LayoutDeleteStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInfo, @NonNull ButtonView tvCommit) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; the parent, if given, only
    // supplies layout params until the addView call below.
    View root = inflater.inflate(R.layout.layout_delete_step2, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attaching needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvInfo;
      // A view with id rvInfo that is neither a RecyclerView nor a subclass of it throws
      // ClassCastException at this cast.
      RecyclerView rvInfo = (RecyclerView) rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      ButtonView tvCommit = (ButtonView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutDeleteStep2Binding((ConstraintLayout) rootView, rvInfo, tvCommit);
    }
    // id still holds the failed lookup, so the message names rvInfo or tvCommit by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
