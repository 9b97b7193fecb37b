/*
 * Binds homecorporation_headview_item: a LinearLayout root with an ImageView img_bottom and a
 * TextView tv_name. Inflation delegates to bind, which finds the two children in that order and
 * constructs the binding only when both exist; otherwise it reports the first missing id by
 * resource name. The binding holds only references, and each inflate call creates a fresh set of
 * views for it.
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

public final class HomecorporationHeadviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final TextView tvName;

  private HomecorporationHeadviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBottom, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgBottom = imgBottom;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomecorporationHeadviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not applied and nothing is attached;
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomecorporationHeadviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homecorporation_headview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomecorporationHeadviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_bottom;
      ImageView imgBottom = rootView.findViewById(id);
      if (imgBottom == null) {
        break missingId;
      }

      // Reached only after img_bottom is found; if tv_name is absent, id now holds R.id.tv_name
      // and that name goes into the exception.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new HomecorporationHeadviewItemBinding((LinearLayout) rootView, imgBottom, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
