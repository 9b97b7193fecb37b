/*
 * Binds the activity_select_cirlce_v2 layout to typed fields: a ConstraintLayout root holding a
 * ButtonView, an ImageView, a TextView, a MediumTextView and a ViewPager2. Inflation through
 * either inflate method ends in bind, which searches the tree for the five ids and builds the
 * instance only when all are present. Several of these ids share their R.id constants with other
 * layouts that use the same names; each search covers only rootView's tree, so they do not clash.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixnovik.widget.ButtonView;
import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;

public final class ActivitySelectCirlceV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView btnNext;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final MediumTextView tvSelect;

  /**
   * Shows no pages until a caller sets an adapter on it; none is set here.
   */
  @NonNull
  public final ViewPager2 vpCircle;

  /**
   * bind is the sole caller and invokes this only after every view was found.
   */
  private ActivitySelectCirlceV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonView btnNext, @NonNull ImageView ivStep, @NonNull TextView tvHint,
      @NonNull MediumTextView tvSelect, @NonNull ViewPager2 vpCircle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivStep = ivStep;
    this.tvHint = tvHint;
    this.tvSelect = tvSelect;
    this.vpCircle = vpCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCirlceV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCirlceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so the inflater returns it rather than parent, which bind
    // needs; parent only provides layout params at this point.
    View root = inflater.inflate(R.layout.activity_select_cirlce_v2, parent, false);
    // Requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCirlceV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out leaves id holding the first missing view's id, checked in field order, for the
    // exception below.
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

      id = R.id.vpCircle;
      ViewPager2 vpCircle = (ViewPager2) rootView.findViewById(id);
      if (vpCircle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySelectCirlceV2Binding((ConstraintLayout) rootView, btnNext, ivStep, tvHint,
          tvSelect, vpCircle);
    }
    // Turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
