/*
 * Binds the layout_camera_light layout: a LinearLayout root holding four TextViews and one
 * ImageView, each exposed as a final public field. Callers either inflate the layout here or pass
 * an already inflated root to bind. bind looks up the five ids in the order auto_light,
 * close_light, fill_light, light_state, open_light, and builds the binding only if all are found;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.zensatra.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensatra.lib.R;

public final class LayoutCameraLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoLight;

  @NonNull
  public final TextView closeLight;

  @NonNull
  public final TextView fillLight;

  @NonNull
  public final ImageView lightState;

  @NonNull
  public final TextView openLight;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private LayoutCameraLightBinding(@NonNull LinearLayout rootView, @NonNull TextView autoLight,
      @NonNull TextView closeLight, @NonNull TextView fillLight, @NonNull ImageView lightState,
      @NonNull TextView openLight) {
    this.rootView = rootView;
    this.autoLight = autoLight;
    this.closeLight = closeLight;
    this.fillLight = fillLight;
    this.lightState = lightState;
    this.openLight = openLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraLightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so its layout_ attributes
    // are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root that bind expects; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_camera_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraLightBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.auto_light;
      TextView autoLight = rootView.findViewById(id);
      if (autoLight == null) {
        break missingId;
      }

      id = R.id.close_light;
      TextView closeLight = rootView.findViewById(id);
      if (closeLight == null) {
        break missingId;
      }

      id = R.id.fill_light;
      TextView fillLight = rootView.findViewById(id);
      if (fillLight == null) {
        break missingId;
      }

      id = R.id.light_state;
      ImageView lightState = rootView.findViewById(id);
      if (lightState == null) {
        break missingId;
      }

      // open_light is checked last, so reaching the constructor proves all five views were found.
      id = R.id.open_light;
      TextView openLight = rootView.findViewById(id);
      if (openLight == null) {
        break missingId;
      }

      // rootView must be the LinearLayout at the top of the layout; any other root type throws
      // ClassCastException here.
      return new LayoutCameraLightBinding((LinearLayout) rootView, autoLight, closeLight, fillLight,
          lightState, openLight);
    }
    // id is the last one assigned, that of the failed lookup, so the message names the exact view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
