/*
 * Binds the signtaskfragment_layout layout, made of one NestedLogRecyclerView that is both the
 * root and the recyclerView field. The inflate overloads inflate the layout and pass the root to
 * bind, which only casts it, so no child lookup can fail.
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

public final class SigntaskfragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedLogRecyclerView rootView;

  @NonNull
  public final NestedLogRecyclerView recyclerView;

  private SigntaskfragmentLayoutBinding(@NonNull NestedLogRecyclerView rootView,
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
  public static SigntaskfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigntaskfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. When attachToParent is true it is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.signtaskfragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigntaskfragmentLayoutBinding bind(@NonNull View rootView) {
    // Null input is rejected with a NullPointerException carrying the message rootView. The casts
    // that follow throw ClassCastException if the root is some other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NestedLogRecyclerView recyclerView = (NestedLogRecyclerView) rootView;

    return new SigntaskfragmentLayoutBinding((NestedLogRecyclerView) rootView, recyclerView);
  }
}
