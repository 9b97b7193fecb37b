/*
 * Exposes the views of a LinearLayout-rooted layout: an ImageView, a nested LinearLayout and four
 * TextViews. inflate inflates kl_chat_layout, optionally adds it to a parent, and passes the root
 * to bind. bind looks up all six children by ID and either constructs the holder or throws on the
 * first one not found. The fields are final and set only in the constructor, so a binding always
 * refers to the views of the tree it was built from.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class KlChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Only bind calls this, after confirming that all six views exist.
   */
  private KlChatLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck,
      @NonNull LinearLayout layoutBottom, @NonNull TextView tvCancle, @NonNull TextView tvContinue,
      @NonNull TextView tvDes, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.layoutBottom = layoutBottom;
    this.tvCancle = tvCancle;
    this.tvContinue = tvContinue;
    this.tvDes = tvDes;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a non-null parent adds the root to that parent; with false,
    // the caller decides where the root goes.
    View root = inflater.inflate(R.layout.kl_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlChatLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then holds its resource ID.
    int id;
    // The order is img_check, layout_bottom, tv_cancle, tv_continue, tv_des, tvPrivacy; if both
    // tv_des and tvPrivacy are absent, only tv_des is reported, because the first failure ends the
    // block.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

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

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new KlChatLayoutBinding((LinearLayout) rootView, imgCheck, layoutBottom, tvCancle,
          tvContinue, tvDes, tvPrivacy);
    }
    // The entry name from resources makes the failure point at a specific ID in kl_chat_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
