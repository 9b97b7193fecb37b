/*
 * Holds the required views of a homefollowfragment_layout tree rooted at a LinearLayout: a
 * collapsing toolbar, two RecyclerViews, a SmartRefreshLayout and several image, text and layout
 * views. The inflate overloads inflate that layout and pass its root to bind, and bind also
 * accepts a tree inflated elsewhere. bind looks up eleven ids in a fixed order and throws with the
 * resource name of the first one that is absent, so a returned instance never has a null field.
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

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrolin.nock.R;

public final class HomefollowfragmentLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot; unlike the child views, it is not looked up
   * by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imgEmpty2;

  @NonNull
  public final ImageView imgRotate;

  @NonNull
  public final LinearLayout layoutEmpty2;

  @NonNull
  public final LinearLayout layoutRefresh;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView recTopic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEmpty2;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private HomefollowfragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView imgEmpty2,
      @NonNull ImageView imgRotate, @NonNull LinearLayout layoutEmpty2,
      @NonNull LinearLayout layoutRefresh, @NonNull LinearLayout layoutTop,
      @NonNull RecyclerView recTopic, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvDes,
      @NonNull TextView tvEmpty2) {
    this.rootView = rootView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgEmpty2 = imgEmpty2;
    this.imgRotate = imgRotate;
    this.layoutEmpty2 = layoutEmpty2;
    this.layoutRefresh = layoutRefresh;
    this.layoutTop = layoutTop;
    this.recTopic = recTopic;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDes = tvDes;
    this.tvEmpty2 = tvEmpty2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefollowfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent is available to build layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefollowfragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the fragment root rather than the parent; a
    // non-null parent still supplies layout params, and a true attachToParent requires one for the
    // addView below.
    View root = inflater.inflate(R.layout.homefollowfragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefollowfragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A failed lookup breaks out with id still set; for example, if layout_top is absent, the
    // first five lookups succeed, id is left as R.id.layout_top, the message names it, and the
    // remaining five views are never checked.
    missingId: {
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.img_empty2;
      ImageView imgEmpty2 = rootView.findViewById(id);
      if (imgEmpty2 == null) {
        break missingId;
      }

      id = R.id.img_rotate;
      ImageView imgRotate = rootView.findViewById(id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.layout_empty2;
      LinearLayout layoutEmpty2 = rootView.findViewById(id);
      if (layoutEmpty2 == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      LinearLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rec_topic;
      RecyclerView recTopic = rootView.findViewById(id);
      if (recTopic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Typed as SmartRefreshLayout, so a view with this id but of another class fails the
      // assignment with ClassCastException rather than the missing-view error.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_empty2;
      TextView tvEmpty2 = rootView.findViewById(id);
      if (tvEmpty2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even after every child lookup has passed.
      return new HomefollowfragmentLayoutBinding((LinearLayout) rootView, collapsingToolbarLayout,
          imgEmpty2, imgRotate, layoutEmpty2, layoutRefresh, layoutTop, recTopic, recyclerView,
          refreshLayout, tvDes, tvEmpty2);
    }
    // getResourceName converts the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
