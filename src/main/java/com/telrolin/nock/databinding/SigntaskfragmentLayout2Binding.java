/*
 * Binds the signtaskfragment_layout2 layout, whose only bound view is its root, a
 * NestedLogRecyclerView. bind needs no ID lookups: recyclerView and the root returned by getRoot
 * are the same object.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;
import com.telrolin.nock.view.NestedLogRecyclerView;

public final class SigntaskfragmentLayout2Binding implements ViewBinding {
  @NonNull
  private final NestedLogRecyclerView rootView;

  @NonNull
  public final NestedLogRecyclerView recyclerView;

  private SigntaskfragmentLayout2Binding(@NonNull NestedLogRecyclerView rootView,
      @NonNull NestedLogRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedLogRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SigntaskfragmentLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigntaskfragmentLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.signtaskfragment_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigntaskfragmentLayout2Binding bind(@NonNull View rootView) {
    // An explicit null check throws a NullPointerException naming rootView before any cast. A
    // non-null root of another type fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NestedLogRecyclerView recyclerView = (NestedLogRecyclerView) rootView;

    return new SigntaskfragmentLayout2Binding((NestedLogRecyclerView) rootView, recyclerView);
  }
}
