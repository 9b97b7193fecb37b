/*
 * Gives typed access to the activity_report layout, whose root is a ScrollView with an EditText, a
 * RecyclerView, a ButtonView and a MediumTextView beneath it. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up the four children by id and calls the private
 * constructor only when all are found.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.widget.ButtonView;
import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * The root type is ScrollView, so getRoot returns it without a cast and bind casts the inflated
   * view to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final ButtonView tvSubmit;

  @NonNull
  public final MediumTextView tvTitle;

  private ActivityReportBinding(@NonNull ScrollView rootView, @NonNull EditText etReason,
      @NonNull RecyclerView rvReason, @NonNull ButtonView tvSubmit,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.rvReason = rvReason;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root; attachment, if asked for,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order etReason, rvReason, tvSubmit, tvTitle. The first null one breaks
    // out with id still set to it, e.g. tvSubmit if the first two were found.
    missingId: {
      id = R.id.etReason;
      EditText etReason = (EditText) rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rvReason;
      RecyclerView rvReason = (RecyclerView) rootView.findViewById(id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      ButtonView tvSubmit = (ButtonView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = (MediumTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityReportBinding((ScrollView) rootView, etReason, rvReason, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
