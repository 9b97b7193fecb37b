/*
 * Binds the activity_new_sys_message layout, which is a lone RecyclerView acting as root. bind
 * does no id lookups: it rejects null, casts, and stores the one view as both root and field.
 * getRoot therefore returns the same object as recyclerView.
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

public final class ActivityNewSysMessageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNewSysMessageBinding(@NonNull RecyclerView rootView,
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
  public static ActivityNewSysMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSysMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that parent only supplies the root's layout params. Attaching
    // afterwards by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_sys_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSysMessageBinding bind(@NonNull View rootView) {
    // The null check is the only validation, since the root is the sole view. The thrown message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a RecyclerView. Both
    // constructor arguments then receive this one reference.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ActivityNewSysMessageBinding((RecyclerView) rootView, recyclerView);
  }
}
