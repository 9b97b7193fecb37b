/*
 * Wraps the view tree of layout_bottom_bar, whose root must be a LinearLayout, and exposes eleven
 * descendants as typed final fields: five LottieAnimationView, four TextView, one RadiusTextView
 * and one ImageView. Both inflate overloads build the tree and pass its root to bind. bind looks
 * the ids up in a fixed order and throws a NullPointerException naming the first one it cannot
 * find, so a returned binding holds no null field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusTextView;
import com.telrolin.nock.R;

public final class LayoutBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBgRect;

  /**
   * Typed LottieAnimationView despite the iv prefix; bind casts to this type, so the view with
   * this id in the layout must be one.
   */
  @NonNull
  public final LottieAnimationView ivPublish;

  @NonNull
  public final LottieAnimationView lottieHome;

  @NonNull
  public final LottieAnimationView lottieKuolie;

  @NonNull
  public final LottieAnimationView lottieMsg;

  @NonNull
  public final LottieAnimationView lottieTvmine;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessage;

  /**
   * Declared as RadiusTextView, so a plain TextView with this id would fail the cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvMessageCount;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvkuolie;

  /**
   * Five parameters are LottieAnimationView and four are TextView, so a swapped argument would
   * compile unnoticed; the order must stay in step with the call at the end of bind.
   */
  private LayoutBottomBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBgRect,
      @NonNull LottieAnimationView ivPublish, @NonNull LottieAnimationView lottieHome,
      @NonNull LottieAnimationView lottieKuolie, @NonNull LottieAnimationView lottieMsg,
      @NonNull LottieAnimationView lottieTvmine, @NonNull TextView tvHome,
      @NonNull TextView tvMessage, @NonNull RadiusTextView tvMessageCount,
      @NonNull TextView tvMine, @NonNull TextView tvkuolie) {
    this.rootView = rootView;
    this.ivBgRect = ivBgRect;
    this.ivPublish = ivPublish;
    this.lottieHome = lottieHome;
    this.lottieKuolie = lottieKuolie;
    this.lottieMsg = lottieMsg;
    this.lottieTvmine = lottieTvmine;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMessageCount = tvMessageCount;
    this.tvMine = tvMine;
    this.tvkuolie = tvkuolie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned rather than the parent;
    // attaching happens below through addView.
    View root = inflater.inflate(R.layout.layout_bottom_bar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // binding exists.
      parent.addView(root);
    }
    // If bind throws, the view has already been added to the parent and stays there.
    return bind(root);
  }

  /**
   * Stops at the first missing id, so only that one is reported even when later views are absent
   * too.
   */
  @NonNull
  public static LayoutBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBgRect;
      ImageView ivBgRect = (ImageView) rootView.findViewById(id);
      if (ivBgRect == null) {
        break missingId;
      }

      id = R.id.ivPublish;
      // The cast is checked at run time, so a view with id ivPublish of another type throws
      // ClassCastException rather than the missing-view exception.
      LottieAnimationView ivPublish = (LottieAnimationView) rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.lottie_home;
      LottieAnimationView lottieHome = (LottieAnimationView) rootView.findViewById(id);
      if (lottieHome == null) {
        break missingId;
      }

      id = R.id.lottie_kuolie;
      LottieAnimationView lottieKuolie = (LottieAnimationView) rootView.findViewById(id);
      if (lottieKuolie == null) {
        break missingId;
      }

      id = R.id.lottie_msg;
      LottieAnimationView lottieMsg = (LottieAnimationView) rootView.findViewById(id);
      if (lottieMsg == null) {
        break missingId;
      }

      id = R.id.lottie_tvmine;
      LottieAnimationView lottieTvmine = (LottieAnimationView) rootView.findViewById(id);
      if (lottieTvmine == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = (TextView) rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      RadiusTextView tvMessageCount = (RadiusTextView) rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = (TextView) rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvkuolie;
      TextView tvkuolie = (TextView) rootView.findViewById(id);
      if (tvkuolie == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutBottomBarBinding((LinearLayout) rootView, ivBgRect, ivPublish, lottieHome,
          lottieKuolie, lottieMsg, lottieTvmine, tvHome, tvMessage, tvMessageCount, tvMine, tvkuolie);
    }
    // Turns the numeric id into its full resource name, for example one ending in
    // :id/tvMessageCount when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
