/*
 * Binds the activity_new_like layout, a single RecyclerView that is also the root. bind performs
 * no id lookups; it rejects null, casts, and stores that one view twice. getRoot and recyclerView
 * therefore refer to the same object.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class ActivityNewLikeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNewLikeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only shapes the layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_new_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLikeBinding bind(@NonNull View rootView) {
    // With no children to find, null is the only input checked. It fails with a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException for any root type other than RecyclerView. The single
    // cast view is passed as both the root and the field.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActivityNewLikeBinding((RecyclerView) rootView, recyclerView);
  }
}
