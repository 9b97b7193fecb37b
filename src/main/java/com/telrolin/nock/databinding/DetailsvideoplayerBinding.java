/*
 * Wraps the detailsvideoplayer view tree, a RelativeLayout root holding eighteen child views:
 * image buttons, progress and seek bars, text labels, nested layouts and a FrameLayout. inflate
 * builds the tree from the layout resource, may append it to a parent, and passes it to bind. bind
 * looks up all eighteen by id in alphabetical order of field name and builds the binding only if
 * every lookup succeeds. Otherwise it throws NullPointerException naming the first missing id. The
 * fields are final and public, so callers read them directly and can never replace one.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class DetailsvideoplayerBinding implements ViewBinding {
  /**
   * getRoot returns the root typed as RelativeLayout, so callers can use RelativeLayout methods
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * bottomProgress is typed as ProgressBar. SeekBar extends ProgressBar, so the view under
   * bottom_progress may be either, while bottom_seek_progress must be a SeekBar.
   */
  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutLl;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView total;

  /**
   * The parameters follow the same order as the lookups in bind. Several of them share a type
   * (seven ImageViews, four TextViews, three LinearLayouts), so the compiler cannot catch two
   * arguments given in the wrong order.
   */
  private DetailsvideoplayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView imgClose, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayout layoutLl, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull TextView replayText, @NonNull TextView retryBtn,
      @NonNull LinearLayout retryLayout, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull ImageView thumb, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.current = current;
    this.fullscreen = fullscreen;
    this.imgClose = imgClose;
    this.layoutBottom = layoutBottom;
    this.layoutLl = layoutLl;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsvideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsvideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater make layout params that match the
    // parent's type. The manual addView then adds the root as the parent's last child, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.detailsvideoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsvideoplayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The lookups run from back to total, and each one overwrites id before searching. For
    // example, if the first seven are found but layout_bottom is missing, id is R.id.layout_bottom
    // when the block is left, so the message names layout_bottom. The ten lookups after it never
    // run.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = (ImageView) rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = (ProgressBar) rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = (SeekBar) rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      // The same id constant is used by CustomerServiceLayoutBinding. Each search is limited to
      // this root's subtree, so it finds only this layout's view.
      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = (RelativeLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_ll;
      LinearLayout layoutLl = (LinearLayout) rootView.findViewById(id);
      if (layoutLl == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = (TextView) rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = (TextView) rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = (LinearLayout) rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = (ImageView) rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException after
      // all eighteen lookups have passed. Arguments must stay in constructor order, because
      // swapping same-typed views such as start and thumb would still compile but would bind the
      // wrong view.
      return new DetailsvideoplayerBinding((RelativeLayout) rootView, back, backTiny, bottomProgress,
          bottomSeekProgress, current, fullscreen, imgClose, layoutBottom, layoutLl, layoutTop,
          loading, replayText, retryBtn, retryLayout, start, surfaceContainer, thumb, total);
    }
    // getResourceName turns the failing id into its full resource name, so the exception names the
    // view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
