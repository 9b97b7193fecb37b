/*
 * Binds fragment_circle_list, exposing its ConstraintLayout root, a RecyclerView and a
 * MediumTextView title found by ID. The inflate overloads produce the view tree and delegate to
 * bind, which either returns a binding with both children present or throws.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;

public final class FragmentCircleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCircle;

  @NonNull
  public final MediumTextView tvTitle;

  private FragmentCircleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCircle, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.rvCircle = rvCircle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // Attaching happens afterwards through addView, and only when it is asked for.
    View root = inflater.inflate(R.layout.fragment_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, rvCircle then tvTitle. If rvCircle is absent, the error names
    // rvCircle even when tvTitle is also missing, because id holds the last ID tried.
    missingId: {
      id = R.id.rvCircle;
      RecyclerView rvCircle = rootView.findViewById(id);
      if (rvCircle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentCircleListBinding((ConstraintLayout) rootView, rvCircle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
