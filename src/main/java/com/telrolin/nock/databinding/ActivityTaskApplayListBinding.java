/*
 * Binds the activity_task_applay_list layout. An inflate overload produces the view tree, and bind
 * resolves five required children by ID, failing at once if any is absent. The resulting object
 * exposes them as public final fields that stay fixed for its lifetime, with the root reachable
 * through getRoot.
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

public final class ActivityTaskApplayListBinding implements ViewBinding {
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

  private ActivityTaskApplayListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmpty, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvEmpty) {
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
  public static ActivityTaskApplayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskApplayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved against it; false
    // keeps it detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_task_applay_list, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskApplayListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out of this block with id still set to
    // that lookup's ID. Views after it are not searched, and the constructor call is skipped.
    missingId: {
      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById searches the root and its descendants. If a view with this ID has another
      // type, the assignment throws ClassCastException instead of reaching the null check.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // If the inflated root is not a LinearLayout, this cast throws ClassCastException even
      // though every child was found.
      return new ActivityTaskApplayListBinding((LinearLayout) rootView, imgEmpty, layoutEmpty,
          recyclerView, refreshLayout, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID appears in the message, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
