/*
 * Gives typed access to the item_template_header layout: a topic title and a use-count text under
 * a ConstraintLayout root. The inflate overloads funnel into bind. bind finds both views by id and
 * throws a NullPointerException naming the first missing one, so no binding exists with a null
 * field.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;

public final class ItemTemplateHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView tvTopic;

  @NonNull
  public final TextView tvUseCount;

  private ItemTemplateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView tvTopic, @NonNull TextView tvUseCount) {
    this.rootView = rootView;
    this.tvTopic = tvTopic;
    this.tvUseCount = tvUseCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false applies its layout params, but still returns
    // this layout's root for bind.
    View root = inflater.inflate(R.layout.item_template_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateHeaderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // tvTopic is checked before tvUseCount. If both are missing, only tvTopic is named in the
    // exception.
    missingId: {
      id = R.id.tvTopic;
      MediumTextView tvTopic = (MediumTextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tvUseCount;
      TextView tvUseCount = (TextView) rootView.findViewById(id);
      if (tvUseCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTemplateHeaderBinding((ConstraintLayout) rootView, tvTopic, tvUseCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
