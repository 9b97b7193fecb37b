/*
 * Binds the four TextViews of a LinearLayout-rooted layout, looked up under tv_cancle, tv_men,
 * tv_no and tv_women. inflate inflates kl_sx_layout, adds it to parent only when asked, and passes
 * the root to bind. bind checks the four IDs in that order and builds the holder only if none is
 * missing; otherwise it throws a NullPointerException naming the first missing one.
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

public final class KlSxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvMen;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvWomen;

  private KlSxLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvMen, @NonNull TextView tvNo, @NonNull TextView tvWomen) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvMen = tvMen;
    this.tvNo = tvNo;
    this.tvWomen = tvWomen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlSxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlSxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflation from attaching; the conditional addView below is the only attach
    // step.
    View root = inflater.inflate(R.layout.kl_sx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlSxLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then holds its resource ID.
    int id;
    // For example, with tv_men and tv_women both missing, the break happens after tv_cancle passes
    // and tv_men fails, so only tv_men is reported and tv_no and tv_women are never searched.
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_men;
      TextView tvMen = rootView.findViewById(id);
      if (tvMen == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_women;
      TextView tvWomen = rootView.findViewById(id);
      if (tvWomen == null) {
        break missingId;
      }

      // Only reached with all four views found; the root must be a LinearLayout or the cast
      // throws.
      return new KlSxLayoutBinding((LinearLayout) rootView, tvCancle, tvMen, tvNo, tvWomen);
    }
    // The message carries the resource entry name, which identifies which of the four IDs
    // kl_sx_layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
