/*
 * Wraps the item_tag_display_template layout, whose root is itself the only view exposed. Because
 * the root and tvTemplate are one object, bind does no id lookup and only checks the root for null
 * before casting it.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.telrolin.nock.R;

public final class ItemTagDisplayTemplateBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView tvTemplate;

  private ItemTagDisplayTemplateBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView tvTemplate) {
    this.rootView = rootView;
    this.tvTemplate = tvTemplate;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagDisplayTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagDisplayTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root returned here is the RadiusTextView itself.
    View root = inflater.inflate(R.layout.item_tag_display_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagDisplayTemplateBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTemplate and the root are the same view. A root of any class other than RadiusTextView
    // throws ClassCastException.
    RadiusTextView tvTemplate = (RadiusTextView) rootView;

    return new ItemTagDisplayTemplateBinding((RadiusTextView) rootView, tvTemplate);
  }
}
