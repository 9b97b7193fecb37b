/*
 * Binds the two TextViews, found under tv_cancle and tv_continue, of a LinearLayout-rooted layout.
 * inflate inflates kl_n0_layout and hands the root to bind, which builds the holder only when both
 * views are present.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class KlN0LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvContinue;

  private KlN0LayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlN0LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout_ attributes are not applied, so set LayoutParams when
    // adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlN0LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kl_n0_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlN0LayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then holds its resource ID.
    int id;
    // findViewById searches only within rootView, so IDs shared with other layouts resolve to this
    // layout's views. If tv_cancle exists but tv_continue does not, id holds R.id.tv_continue at
    // the break, and that is the name in the message.
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout.
      return new KlN0LayoutBinding((LinearLayout) rootView, tvCancle, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
