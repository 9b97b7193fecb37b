/*
 * Binds the activity_zone_detail_page layout to typed fields so callers reach its views without
 * repeated lookups. Both inflate overloads end in bind. bind finds each required view by id under
 * the root and throws at the first one that is absent. Otherwise it builds one immutable instance
 * holding all six views plus the ConstraintLayout root. Callers either inflate a fresh tree or
 * call bind on a tree they already inflated, and getRoot hands back the top view to show or
 * attach.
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

import com.telrolin.nock.R;

public final class ActivityZoneDetailPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final TextView etCommon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final ImageView tvRightHint;

  @NonNull
  public final TextView tvShare;

  private ActivityZoneDetailPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull TextView etCommon, @NonNull RecyclerView rv,
      @NonNull TextView tvLike, @NonNull ImageView tvRightHint, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.etCommon = etCommon;
    this.rv = rv;
    this.tvLike = tvLike;
    this.tvRightHint = tvRightHint;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoneDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoneDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still passing parent lets the inflater build layout params for parent
    // without adding the view. Attaching is done explicitly below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_zone_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoneDetailPageBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order, and a break skips the return and lands on the throw with id set
    // to the missing view. For example, if tvLike is absent, bottom, etCommon and rv were found,
    // tvRightHint and tvShare are never searched, and the message names tvLike.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.etCommon;
      TextView etCommon = rootView.findViewById(id);
      if (etCommon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvRightHint;
      ImageView tvRightHint = rootView.findViewById(id);
      if (tvRightHint == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts a tree whose top view is one;
      // any other root type fails here with ClassCastException.
      return new ActivityZoneDetailPageBinding((ConstraintLayout) rootView, bottom, etCommon, rv,
          tvLike, tvRightHint, tvShare);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // says which view is missing rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
