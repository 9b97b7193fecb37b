/*
 * Provides typed references to the activity_select_follow_v2 layout: a ConstraintLayout root
 * holding a ButtonView, an ImageView, a RecyclerView, a TextView and a MediumTextView. It differs
 * from the activity_select_follow binding only in the layout resource it inflates; the fields, ids
 * and lookup order match. Inflation funnels into bind, which builds the instance only after
 * finding every view, so the final fields all point into the tree getRoot returns.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.widget.ButtonView;
import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;

public final class ActivitySelectFollowV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView btnComplete;

  @NonNull
  public final ImageView ivStep;

  /**
   * An adapter and layout manager must be attached by the caller before this list displays
   * anything; none is set here.
   */
  @NonNull
  public final RecyclerView rvHotPeople;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final MediumTextView tvSelect;

  /**
   * Only bind constructs instances, and only after all five lookups return non-null views.
   */
  private ActivitySelectFollowV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonView btnComplete, @NonNull ImageView ivStep,
      @NonNull RecyclerView rvHotPeople, @NonNull TextView tvHint,
      @NonNull MediumTextView tvSelect) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivStep = ivStep;
    this.rvHotPeople = rvHotPeople;
    this.tvHint = tvHint;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFollowV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFollowV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which bind expects,
    // while parent still determines its layout params.
    View root = inflater.inflate(R.layout.activity_select_follow_v2, parent, false);
    // A null parent with attachToParent true would throw here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFollowV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The label lets each failed lookup skip straight to the exception code, carrying the id of
    // the first view not found.
    missingId: {
      id = R.id.btnComplete;
      ButtonView btnComplete = (ButtonView) rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView ivStep = (ImageView) rootView.findViewById(id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.rvHotPeople;
      RecyclerView rvHotPeople = (RecyclerView) rootView.findViewById(id);
      if (rvHotPeople == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      MediumTextView tvSelect = (MediumTextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast.
      return new ActivitySelectFollowV2Binding((ConstraintLayout) rootView, btnComplete, ivStep,
          rvHotPeople, tvHint, tvSelect);
    }
    // Converts the id into its resource name so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
