/*
 * Binds the mxq_toolbar layout to typed fields for its child views, and exposes the FrameLayout
 * root both through getRoot and as a named field. bind looks up each required child in a fixed
 * order. At the first absent one it throws a NullPointerException naming that ID. Both inflate
 * overloads route through bind.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class MxqToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout mxqToolbar;

  @NonNull
  public final TextView title;

  private MxqToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull View divider, @NonNull FrameLayout mxqToolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.mxqToolbar = mxqToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MxqToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MxqToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only informs layout parameters; attaching happens explicitly below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.mxq_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MxqToolbarBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so a missing view can be named in the error.
    int id;
    // Lookups run back, divider, title, so only the first missing view is reported. For example,
    // with back present and both divider and title absent, the message names divider.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The toolbar field is the root itself, so it needs no lookup and cannot be missing.
      // mxqToolbar and getRoot() return the same object.
      FrameLayout mxqToolbar = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MxqToolbarBinding((FrameLayout) rootView, back, divider, mxqToolbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
