/*
 * Binds the dialog_zone_report layout, which is a FrameLayout root holding a ConstraintLayout, two
 * TextViews and a plain View. It has the same shape as DialogFragmentDeleteReplyBinding with
 * tvReport in place of tvDelete. bind checks the four ids in order and returns the binding only
 * when all of them are present.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class DialogZoneReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  /**
   * Plain View type, so any widget with this id passes the lookup without a cast error.
   */
  @NonNull
  public final View viewLine;

  private DialogZoneReportBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull TextView tvCancel, @NonNull TextView tvReport,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZoneReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps attachToRoot false so inflate returns the layout root for bind; attaching uses addView
   * and so needs a non-null parent when requested.
   */
  @NonNull
  public static DialogZoneReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zone_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZoneReportBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of the view that was not found.
    int id;
    // Order is clLayout, tvCancel, tvReport, viewLine; with tvCancel missing, the message names
    // tvCancel and the later ids are never searched.
    missingId: {
      id = R.id.clLayout;
      ConstraintLayout clLayout = rootView.findViewById(id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new DialogZoneReportBinding((FrameLayout) rootView, clLayout, tvCancel, tvReport,
          viewLine);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
