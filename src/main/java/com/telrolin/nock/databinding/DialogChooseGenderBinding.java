/*
 * Wraps the dialog_choose_gender layout so callers reach its eight child views and its FrameLayout
 * root through typed final fields instead of repeated lookups. An instance comes from one of the
 * inflate overloads or from bind on an already inflated view. Both inflate paths end in bind,
 * which resolves every child id in a fixed order and only then calls the private constructor. If
 * any id is missing, bind throws and no instance is created. The fields never change afterwards,
 * so a binding stays tied to the view tree it was built from.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class DialogChooseGenderBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it already typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivAvatarL;

  @NonNull
  public final ImageView ivAvatarR;

  @NonNull
  public final ImageView ivBR;

  @NonNull
  public final ImageView ivGL;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvG;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private DialogChooseGenderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivAvatarL,
      @NonNull ImageView ivAvatarR, @NonNull ImageView ivBR, @NonNull ImageView ivGL,
      @NonNull TextView tvB, @NonNull TextView tvG, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivAvatarL = ivAvatarL;
    this.ivAvatarR = ivAvatarR;
    this.ivBR = ivBR;
    this.ivGL = ivGL;
    this.tvB = tvB;
    this.tvG = tvG;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, which Java allows when overriding a
   * method.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent during
   * inflation.
   */
  @NonNull
  public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate with true
   * returns the parent rather than the layout root, and bind needs the root. The parent still
   * supplies layout params, and a true attachToParent requires a non-null parent for addView.
   */
  @NonNull
  public static DialogChooseGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseGenderBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of the view that was not found.
    int id;
    // Lookups follow field order; if both ivAvatarL and tvTitle were absent, the exception would
    // name ivAvatarL, since the block exits at the first miss.
    missingId: {
      id = R.id.clLayout;
      ConstraintLayout clLayout = rootView.findViewById(id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatarL;
      ImageView ivAvatarL = rootView.findViewById(id);
      if (ivAvatarL == null) {
        break missingId;
      }

      id = R.id.ivAvatarR;
      ImageView ivAvatarR = rootView.findViewById(id);
      if (ivAvatarR == null) {
        break missingId;
      }

      id = R.id.ivBR;
      ImageView ivBR = rootView.findViewById(id);
      if (ivBR == null) {
        break missingId;
      }

      id = R.id.ivGL;
      ImageView ivGL = rootView.findViewById(id);
      if (ivGL == null) {
        break missingId;
      }

      id = R.id.tvB;
      TextView tvB = rootView.findViewById(id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tvG;
      TextView tvG = rootView.findViewById(id);
      if (tvG == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root fails here with
      // ClassCastException even after every child was found.
      return new DialogChooseGenderBinding((FrameLayout) rootView, clLayout, ivAvatarL, ivAvatarR,
          ivBR, ivGL, tvB, tvG, tvTitle, tvTitle2);
    }
    // getResourceName gives the package:type/entry form, so a missing clLayout is reported as the
    // id entry clLayout rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
