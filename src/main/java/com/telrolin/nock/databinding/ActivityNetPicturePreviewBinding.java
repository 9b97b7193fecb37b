/*
 * Binds the activity_net_picture_preview layout: a RelativeLayout root holding an ImageView, a
 * TextView and a PhotoViewPager. inflate builds the layout and delegates to bind. bind looks up
 * all three ids and throws if any is absent, so a returned binding always has every field set.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;
import com.telrolin.nock.view.PhotoViewPager;

public final class ActivityNetPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final PhotoViewPager viewpager;

  private ActivityNetPicturePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull TextView tvIndex, @NonNull PhotoViewPager viewpager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvIndex = tvIndex;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params for the root. Attaching happens by hand below, and
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_net_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetPicturePreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run img_back, then tv_index, then viewpager. The first one that returns null leaves
    // its id in id and jumps past the return to the error path.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.viewpager;
      PhotoViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a RelativeLayout.
      return new ActivityNetPicturePreviewBinding((RelativeLayout) rootView, imgBack, tvIndex,
          viewpager);
    }
    // The failed id is resolved to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
