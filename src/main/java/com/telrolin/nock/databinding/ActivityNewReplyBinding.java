/*
 * Binds the activity_new_reply layout, whose whole content is one RecyclerView serving as root.
 * bind skips id lookups: it checks for null, casts, and hands that view to both constructor slots.
 * getRoot and recyclerView therefore always match.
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

public final class ActivityNewReplyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNewReplyBinding(@NonNull RecyclerView rootView,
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
  public static ActivityNewReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. The manual addView
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_new_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewReplyBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with a message naming the parameter, because there are no id
    // lookups to fail instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException unless the root is a RecyclerView. The resulting reference
    // is reused for both the root and the public field.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActivityNewReplyBinding((RecyclerView) rootView, recyclerView);
  }
}
