/*
 * Binds the main layout: a ConstraintLayout root holding a BottomTab, a FrameLayout container,
 * three ImageViews, a RelativeLayout, a LinearLayout and two TextViews. inflate expands the layout
 * and hands the root to bind, which resolves the nine ids one after another. Only when all nine
 * are found does bind build the binding; otherwise it throws NullPointerException naming the first
 * id not found. The fields are final and public, so callers read the views directly and cannot
 * reassign them.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;
import com.telrolin.nock.ui.widget.BottomTab;

/**
 * A caller can obtain an instance only through bind or inflate. Any binding in hand therefore has
 * all nine view fields filled.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view found under bottomBar to BottomTab, so the layout must declare that class
   * or a subclass for this id.
   */
  @NonNull
  public final BottomTab bottomBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBa;

  @NonNull
  public final ImageView imgBa2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layoutUpload;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView tvKuolie;

  @NonNull
  public final TextView tvUpload2;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomTab bottomBar,
      @NonNull FrameLayout container, @NonNull ImageView imgBa, @NonNull ImageView imgBa2,
      @NonNull ImageView imgClose, @NonNull RelativeLayout layoutUpload,
      @NonNull LinearLayout layoutView, @NonNull TextView tvKuolie, @NonNull TextView tvUpload2) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.container = container;
    this.imgBa = imgBa;
    this.imgBa2 = imgBa2;
    this.imgClose = imgClose;
    this.layoutUpload = layoutUpload;
    this.layoutView = layoutView;
    this.tvKuolie = tvKuolie;
    this.tvUpload2 = tvUpload2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the root keeps no container layout parameters. With a parent they are
    // built from it even when the root is not attached.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // A break from any check below jumps past the return to the resource-name lookup, so only a
    // complete set of views yields a binding.
    missingId: {
      id = R.id.bottomBar;
      BottomTab bottomBar = (BottomTab) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of rootView, including rootView itself, so a
      // matching id anywhere under the root satisfies this lookup.
      id = R.id.img_ba;
      ImageView imgBa = (ImageView) rootView.findViewById(id);
      if (imgBa == null) {
        break missingId;
      }

      id = R.id.img_ba2;
      ImageView imgBa2 = (ImageView) rootView.findViewById(id);
      if (imgBa2 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_upload;
      RelativeLayout layoutUpload = (RelativeLayout) rootView.findViewById(id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.layout_view;
      LinearLayout layoutView = (LinearLayout) rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.tv_kuolie;
      TextView tvKuolie = (TextView) rootView.findViewById(id);
      if (tvKuolie == null) {
        break missingId;
      }

      id = R.id.tv_upload2;
      TextView tvUpload2 = (TextView) rootView.findViewById(id);
      if (tvUpload2 == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBar, container, imgBa,
          imgBa2, imgClose, layoutUpload, layoutView, tvKuolie, tvUpload2);
    }
    // Example: if img_close is absent, bottomBar through img_ba2 are found, the fifth lookup
    // returns null, and the exception message ends with the img_close resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
