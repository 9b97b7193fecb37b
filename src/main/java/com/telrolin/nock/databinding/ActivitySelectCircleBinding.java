/*
 * Maps the activity_select_circle layout onto typed fields: a ConstraintLayout root with a
 * ButtonView, an ImageView, a RecyclerView, a TextView and a MediumTextView. Either inflate method
 * creates the tree and hands its root to bind, which looks up all five children and constructs the
 * instance only if each one exists. The fields are final references into the tree returned by
 * getRoot; nothing here configures the views.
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

public final class ActivitySelectCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView btnNext;

  @NonNull
  public final ImageView ivStep;

  /**
   * No adapter or layout manager is set here; the caller must attach them before the list shows
   * items.
   */
  @NonNull
  public final RecyclerView rvCircle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final MediumTextView tvSelect;

  /**
   * Reached only from bind once all five lookups succeed, so every argument is non-null.
   */
  private ActivitySelectCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonView btnNext, @NonNull ImageView ivStep, @NonNull RecyclerView rvCircle,
      @NonNull TextView tvHint, @NonNull MediumTextView tvSelect) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivStep = ivStep;
    this.rvCircle = rvCircle;
    this.tvHint = tvHint;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root instead of parent; passing parent
    // still gives the root matching layout params, and addView below attaches it.
    View root = inflater.inflate(R.layout.activity_select_circle, parent, false);
    // parent must not be null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCircleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null, whose id is left in id for the
    // message below.
    missingId: {
      id = R.id.btnNext;
      ButtonView btnNext = (ButtonView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView ivStep = (ImageView) rootView.findViewById(id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.rvCircle;
      RecyclerView rvCircle = (RecyclerView) rootView.findViewById(id);
      if (rvCircle == null) {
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

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySelectCircleBinding((ConstraintLayout) rootView, btnNext, ivStep, rvCircle,
          tvHint, tvSelect);
    }
    // getResourceName yields the name in package:type/entry form, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
