/*
 * Exposes the views of the activity_select_login layout through typed fields: a ConstraintLayout
 * root containing two ImageViews, a LinearLayout, a RadiusTextView and two TextViews. Each inflate
 * method creates the tree and hands its root to bind, which is also usable on a tree inflated
 * elsewhere. bind finds all six views by id before constructing anything, so an instance never
 * holds a partial set. No listeners, text or images are set here; callers configure the views
 * through the public fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.telrolin.nock.R;

public final class ActivitySelectLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Found by id like the other views, and may contain some of them; all lookups search the whole
   * tree under rootView.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RadiusTextView tvOneKeyLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Called only from bind with six views that were all found, so none is null.
   */
  private ActivitySelectLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView imgCheck, @NonNull LinearLayout layoutBottom,
      @NonNull RadiusTextView tvOneKeyLogin, @NonNull TextView tvPhoneLogin,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.bg = bg;
    this.imgCheck = imgCheck;
    this.layoutBottom = layoutBottom;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it gets no parent layout params until added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root instead of parent;
    // parent, when given, still sets its layout params.
    View root = inflater.inflate(R.layout.activity_select_login, parent, false);
    // Needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Checks run in field order, bg first and tvPrivacy last; the first null breaks out with its
    // id kept for the message.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = (ImageView) rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tvOneKeyLogin;
      RadiusTextView tvOneKeyLogin = (RadiusTextView) rootView.findViewById(id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      TextView tvPhoneLogin = (TextView) rootView.findViewById(id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = (TextView) rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySelectLoginBinding((ConstraintLayout) rootView, bg, imgCheck, layoutBottom,
          tvOneKeyLogin, tvPhoneLogin, tvPrivacy);
    }
    // getResourceName yields a package:type/entry string, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
