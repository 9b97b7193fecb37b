/*
 * Binds the widget_big_toolbar layout to typed fields for its back image and title text. inflate
 * builds the layout and hands it to bind, which looks up both views by id and fails at once if
 * either is absent.
 */
package com.ixnovik.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class WidgetBigToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  private WidgetBigToolbarBinding(@NonNull View rootView, @NonNull ImageView back,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBigToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout params until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBigToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the binding's root is the layout
    // itself; asking to attach with a null parent throws.
    View root = inflater.inflate(R.layout.widget_big_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBigToolbarBinding bind(@NonNull View rootView) {
    ImageView back = rootView.findViewById(R.id.back);
    TextView title = rootView.findViewById(R.id.title);
    if (back == null || title == null) {
      // When both views are missing, the error names back.
      String missingId = rootView.getResources().getResourceName(back == null ? R.id.back : R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new WidgetBigToolbarBinding(rootView, back, title);
  }
}
