/*
 * Resolves five child views of the activity_msg_kl_like_list2 layout by id and holds them, with
 * the LinearLayout root, in final public fields. inflate builds the view tree and passes it to
 * bind. bind checks the ids in a fixed order and creates the instance through the private
 * constructor only when all five are found. Otherwise it throws, naming the first id whose lookup
 * failed.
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

public final class ActivityMsgKlLikeList2Binding implements ViewBinding {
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

  private ActivityMsgKlLikeList2Binding(@NonNull LinearLayout rootView,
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
  public static ActivityMsgKlLikeList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgKlLikeList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params, and attachment happens through addView, so
    // attachToParent true with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.activity_msg_kl_like_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgKlLikeList2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_empty;
      // findViewById searches the root and all its descendants. A view that has this id but
      // another class fails the cast with ClassCastException, not the missing-view message.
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

      // Reaching here means every lookup returned non-null. The root itself is cast to
      // LinearLayout, so a root of another type throws ClassCastException.
      return new ActivityMsgKlLikeList2Binding((LinearLayout) rootView, imgEmpty, layoutEmpty,
          recyclerView, refreshLayout, tvEmpty);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null. For
    // example, with refreshLayout absent, the first three checks pass and getResourceName gives
    // its full package:id/refreshLayout name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
