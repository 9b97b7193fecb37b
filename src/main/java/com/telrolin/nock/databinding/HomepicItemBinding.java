/*
 * Holds the views of one homepic_item tree: a LinearLayout root with four required children.
 * inflate creates the tree from the layout resource, may add it to a parent, and passes it to
 * bind. bind resolves each child id in turn and throws a NullPointerException naming the first one
 * absent; otherwise the private constructor keeps the four views for callers to read.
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
import com.gcssloop.widget.RCRelativeLayout;

public final class HomepicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgVideoIcon;

  @NonNull
  public final RCRelativeLayout relBa;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so every instance carries four non-null views found by bind.
   */
  private HomepicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPic,
      @NonNull ImageView imgVideoIcon, @NonNull RCRelativeLayout relBa, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.imgVideoIcon = imgVideoIcon;
    this.relBa = relBa;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepic_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepicItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_video_icon;
      ImageView imgVideoIcon = rootView.findViewById(id);
      if (imgVideoIcon == null) {
        break missingId;
      }

      id = R.id.rel_ba;
      // RCRelativeLayout is a library view; the lookup only requires the view under rel_ba to be
      // castable to it, else ClassCastException.
      RCRelativeLayout relBa = rootView.findViewById(id);
      if (relBa == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // ClassCastException if the root element is not a LinearLayout.
      return new HomepicItemBinding((LinearLayout) rootView, imgPic, imgVideoIcon, relBa, tvNum);
    }
    // For example, a tree with img_pic and img_video_icon but no rel_ba reports rel_ba, and tv_num
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
