/*
 * Binds the item_topic_header layout: a divider, a description, a topic title and a view-count
 * text under a ConstraintLayout root. The inflate overloads hand the inflated root to bind. bind
 * resolves the four views by id in a fixed order and stops with a NullPointerException at the
 * first missing one.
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

public final class ItemTopicHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MediumTextView tvTopic;

  @NonNull
  public final TextView tvViewCount;

  private ItemTopicHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvDesc, @NonNull MediumTextView tvTopic, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvDesc = tvDesc;
    this.tvTopic = tvTopic;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the layout root, which bind requires. Adding the
    // root to the parent happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.item_topic_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicHeaderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Break exits with id set to the view that was not found. For example, if divider and tvDesc
    // exist but tvTopic does not, the message names tvTopic and tvViewCount is never looked up.
    missingId: {
      id = R.id.divider;
      // divider is kept as a plain View, so its id may sit on a view of any class.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      MediumTextView tvTopic = (MediumTextView) rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = (TextView) rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      return new ItemTopicHeaderBinding((ConstraintLayout) rootView, divider, tvDesc, tvTopic,
          tvViewCount);
    }
    // The id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
