/*
 * Binds the hometopic_item layout, a LinearLayout root with three required children, into one
 * object of final fields. inflate builds the tree, optionally attaches it, and calls bind. bind
 * resolves the three ids in order, throws a NullPointerException naming the first missing one, and
 * otherwise constructs the binding.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class HometopicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView imgRightempty;

  @NonNull
  public final RCRelativeLayout rclayout;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private HometopicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPic,
      @NonNull ImageView imgRightempty, @NonNull RCRelativeLayout rclayout) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.imgRightempty = imgRightempty;
    this.rclayout = rclayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HometopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HometopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a supplied parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.hometopic_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HometopicItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.img_rightempty;
      ImageView imgRightempty = rootView.findViewById(id);
      if (imgRightempty == null) {
        break missingId;
      }

      id = R.id.rclayout;
      // A view under rclayout that is not an RCRelativeLayout throws ClassCastException instead of
      // being reported as missing.
      RCRelativeLayout rclayout = rootView.findViewById(id);
      if (rclayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new HometopicItemBinding((LinearLayout) rootView, imgPic, imgRightempty, rclayout);
    }
    // For example, if img_rightempty is absent, id is R.id.img_rightempty when the loop of checks
    // breaks, so the message names that id, not rclayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
