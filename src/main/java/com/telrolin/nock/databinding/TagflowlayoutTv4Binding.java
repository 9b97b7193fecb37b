/*
 * Binds the tagflowlayout_tv4 layout, a LinearLayout root holding a close image and a title text
 * view. inflate builds the tree and hands it to bind, which checks both children and returns them
 * with the root in one immutable holder.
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

public final class TagflowlayoutTv4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout recAll;

  @NonNull
  public final TextView tvTitle;

  private TagflowlayoutTv4Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout recAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recAll = recAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagflowlayoutTv4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagflowlayoutTv4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent to get layout params, but not attached yet. When attachToParent
    // is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.tagflowlayout_tv4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagflowlayoutTv4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, img_close and then tv_title, and id keeps the one being tried, so
      // the exception names the first missing view.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The root layout itself is the recAll view.
      LinearLayout recAll = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a LinearLayout would already
      // have thrown at the recAll cast.
      return new TagflowlayoutTv4Binding((LinearLayout) rootView, imgClose, recAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
