/*
 * Binds the activity_corporation_detail layout, whose RelativeLayout root holds back and share
 * buttons, loading, top and upload LinearLayouts, a RoundImageView, a RecyclerView and a
 * SmartRefreshLayout. inflate produces the view tree and bind resolves all eight children by ID. A
 * binding is returned only when every child is present. Otherwise a NullPointerException names the
 * first missing ID, using the id variable that each lookup updates.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrolin.nock.R;
import com.telrolin.nock.view.RoundImageView;

public final class ActivityCorporationDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final RoundImageView myIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityCorporationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgShare, @NonNull LinearLayout layoutLoading,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout layoutUpload,
      @NonNull RoundImageView myIcon, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.layoutLoading = layoutLoading;
    this.layoutTop = layoutTop;
    this.layoutUpload = layoutUpload;
    this.myIcon = myIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root, which bind needs. Attaching
    // is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_corporation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporationDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order: img_back, img_share, layout_loading, layout_top,
      // layout_upload, my_icon, recyclerView, refreshLayout. The first null ends the block with id
      // still pointing at that view.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_upload;
      LinearLayout layoutUpload = rootView.findViewById(id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.my_icon;
      RoundImageView myIcon = rootView.findViewById(id);
      if (myIcon == null) {
        break missingId;
      }

      // recyclerView and refreshLayout use camelCase resource IDs, so here the field name and the
      // ID are the same.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityCorporationDetailBinding((RelativeLayout) rootView, imgBack, imgShare,
          layoutLoading, layoutTop, layoutUpload, myIcon, recyclerView, refreshLayout);
    }
    // For example, if img_share and my_icon are both missing, only img_share is reported, because
    // the break happens at the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
