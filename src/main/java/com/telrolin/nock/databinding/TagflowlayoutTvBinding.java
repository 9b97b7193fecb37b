/*
 * Wraps the tagflowlayout_tv layout, a lone TextView that is the whole tree, so getRoot is the
 * only view the binding exposes.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class TagflowlayoutTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TagflowlayoutTvBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagflowlayoutTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagflowlayoutTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tagflowlayout_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagflowlayoutTvBinding bind(@NonNull View rootView) {
    // A null root is reported with the parameter name instead of failing later in the cast. Any
    // root that is not a TextView throws ClassCastException there.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TagflowlayoutTvBinding((TextView) rootView);
  }
}
