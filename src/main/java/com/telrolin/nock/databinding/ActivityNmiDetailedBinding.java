/*
 * Gives typed access to the views of the activity_nmi_detailed layout: a LinearLayout root, an
 * image, an inner LinearLayout, a text view, a RecyclerView and a SmartRefreshLayout. Both inflate
 * overloads inflate that layout and hand its root to bind. bind finds every child by id before it
 * calls the private constructor, so no instance is ever built with a missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrolin.nock.R;

public final class ActivityNmiDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  private ActivityNmiDetailedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmpty,
      @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNmiDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root stands alone until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNmiDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // always false here so the returned view is the layout's own root, which bind needs; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_nmi_detailed, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNmiDetailedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first view not found. For example, if
    // img_empty is found but layout_empty is not, the error names layout_empty and later ids are
    // never checked.
    missingId: {
      id = R.id.img_empty;
      ImageView imgEmpty = (ImageView) rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNmiDetailedBinding((LinearLayout) rootView, imgEmpty, layoutEmpty,
          recyclerView, refreshLayout, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
