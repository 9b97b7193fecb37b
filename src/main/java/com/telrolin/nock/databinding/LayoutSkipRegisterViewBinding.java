/*
 * Holds the FrameLayout root of layout_skip_register_view together with its one RadiusTextView,
 * btnSkip. The inflate overloads build the tree and hand it to bind, which fails with a
 * NullPointerException naming the ID when btnSkip cannot be found.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.telrolin.nock.R;

public final class LayoutSkipRegisterViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView btnSkip;

  private LayoutSkipRegisterViewBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView btnSkip) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkipRegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkipRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here stops the inflater from attaching the view itself; the addView below
    // does that only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_skip_register_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkipRegisterViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single child, the only way to leave this block early is a missing btnSkip, so the
    // error always names that ID.
    missingId: {
      id = R.id.btnSkip;
      RadiusTextView btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, since getRoot promises that type.
      return new LayoutSkipRegisterViewBinding((FrameLayout) rootView, btnSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
