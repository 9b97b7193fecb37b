/*
 * Wraps the item_tag_display_topic layout, whose root is a single RadiusTextView that is exposed
 * both as the root and as tvTemplate. bind therefore needs no id lookup and only guards against a
 * null root.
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

public final class ItemTagDisplayTopicBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView tvTemplate;

  private ItemTagDisplayTopicBinding(@NonNull RadiusTextView rootView,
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
  public static ItemTagDisplayTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagDisplayTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the RadiusTextView root, and it is attached by hand only when
    // asked.
    View root = inflater.inflate(R.layout.item_tag_display_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagDisplayTopicBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as tvTemplate, so both fields refer to one object, and a
    // non-RadiusTextView root throws ClassCastException.
    RadiusTextView tvTemplate = (RadiusTextView) rootView;

    return new ItemTagDisplayTopicBinding((RadiusTextView) rootView, tvTemplate);
  }
}
