/*
 * Binds the views of the activity_select_picture layout to typed public fields so callers can
 * reach them without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind on a view tree they already
 * hold. bind looks up each of the sixteen child views by id and calls the private constructor only
 * after every lookup succeeds, so no field is null once an instance exists. The root must be a
 * LinearLayout, since bind casts it without checking.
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

import com.telrolin.nock.R;
import com.telrolin.nock.view.RoundImageView;

public final class ActivitySelectPictureBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and reached only through getRoot, which
   * returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBa;

  @NonNull
  public final ImageView imgCancle;

  @NonNull
  public final RoundImageView imgPic;

  @NonNull
  public final RoundImageView imgVideo;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutPic;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMulu;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvVideo;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; each argument is
   * stored once and never reassigned.
   */
  private ActivitySelectPictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBa,
      @NonNull ImageView imgCancle, @NonNull RoundImageView imgPic, @NonNull RoundImageView imgVideo,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutPic, @NonNull LinearLayout layoutVideo,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewMulu,
      @NonNull TextView tvPic, @NonNull TextView tvReview, @NonNull TextView tvSelect,
      @NonNull TextView tvTitle, @NonNull TextView tvUpload, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.imgBa = imgBa;
    this.imgCancle = imgCancle;
    this.imgPic = imgPic;
    this.imgVideo = imgVideo;
    this.layoutAll = layoutAll;
    this.layoutBottom = layoutBottom;
    this.layoutPic = layoutPic;
    this.layoutVideo = layoutVideo;
    this.recyclerView = recyclerView;
    this.recyclerViewMulu = recyclerViewMulu;
    this.tvPic = tvPic;
    this.tvReview = tvReview;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the inflated root; the parent is still passed so the root gets layout
    // parameters suited to it.
    View root = inflater.inflate(R.layout.activity_select_picture, parent, false);
    // When attachToParent is true, parent must be non-null because addView dereferences it; the
    // view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPictureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below; reaching the
    // return means all sixteen views were found.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found:
      // if img_ba exists but img_cancle does not, id holds R.id.img_cancle when control leaves the
      // block.
      id = R.id.img_ba;
      ImageView imgBa = rootView.findViewById(id);
      if (imgBa == null) {
        break missingId;
      }

      id = R.id.img_cancle;
      ImageView imgCancle = rootView.findViewById(id);
      if (imgCancle == null) {
        break missingId;
      }

      id = R.id.img_pic;
      RoundImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_video;
      RoundImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.layout_all;
      LinearLayout layoutAll = rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_pic;
      LinearLayout layoutPic = rootView.findViewById(id);
      if (layoutPic == null) {
        break missingId;
      }

      id = R.id.layout_video;
      LinearLayout layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_mulu;
      RecyclerView recyclerViewMulu = rootView.findViewById(id);
      if (recyclerViewMulu == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ActivitySelectPictureBinding((LinearLayout) rootView, imgBa, imgCancle, imgPic,
          imgVideo, layoutAll, layoutBottom, layoutPic, layoutVideo, recyclerView, recyclerViewMulu,
          tvPic, tvReview, tvSelect, tvTitle, tvUpload, tvVideo);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message
    // names the absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
