/*
 * Binds one view built from the activity_task_applay_list_item layout, resolving seven required
 * children by ID in a fixed order. Callers either inflate and then bind, or call bind alone on a
 * view created elsewhere. When every lookup succeeds, the holder keeps the root and the children
 * as fields; otherwise bind throws, naming the first missing ID.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;

public final class ActivityTaskApplayListItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the LinearLayout that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgIcon;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout layoutAngree;

  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final TextView tvAngree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  private ActivityTaskApplayListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgIcon, @NonNull ImageView imgTop,
      @NonNull LinearLayout layoutAngree, @NonNull LinearLayout layoutReason,
      @NonNull TextView tvAngree, @NonNull TextView tvName, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgTop = imgTop;
    this.layoutAngree = layoutAngree;
    this.layoutReason = layoutReason;
    this.tvAngree = tvAngree;
    this.tvName = tvName;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskApplayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskApplayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the root's layout parameters be resolved against
    // it; the three-argument overload is the one to use when a parent is at hand.
    View root = inflater.inflate(R.layout.activity_task_applay_list_item, parent, false);
    // attachToParent true needs a non-null parent, or this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskApplayListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block, skipping the constructor and falling through to the error
    // below with id holding the failed lookup.
    missingId: {
      id = R.id.img_icon;
      RoundedImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.layout_angree;
      LinearLayout layoutAngree = rootView.findViewById(id);
      if (layoutAngree == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      LinearLayout layoutReason = rootView.findViewById(id);
      if (layoutReason == null) {
        break missingId;
      }

      // For example, if layout_angree is found but tv_angree is not, id ends as R.id.tv_angree and
      // tv_name and tv_reason are never searched.
      id = R.id.tv_angree;
      TextView tvAngree = rootView.findViewById(id);
      if (tvAngree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTaskApplayListItemBinding((LinearLayout) rootView, imgIcon, imgTop,
          layoutAngree, layoutReason, tvAngree, tvName, tvReason);
    }
    // The resource name is only resolved on failure, so successful binds do no string work here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
