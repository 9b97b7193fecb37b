/*
 * Gives typed access to the views of the signtaskfragment_item layout: a LinearLayout root holding
 * two images, a nested LinearLayout and four text views. The inflate overloads inflate the layout
 * and forward the root to bind. bind looks up all seven children by ID, in field order, and calls
 * the private constructor only when every lookup succeeds. If any child is absent, no binding is
 * built and a NullPointerException names the missing ID.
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

public final class SigntaskfragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private SigntaskfragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBottom, @NonNull ImageView imgIcon, @NonNull LinearLayout layoutTop,
      @NonNull TextView taskTitle, @NonNull TextView tvComplete, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgBottom = imgBottom;
    this.imgIcon = imgIcon;
    this.layoutTop = layoutTop;
    this.taskTitle = taskTitle;
    this.tvComplete = tvComplete;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigntaskfragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigntaskfragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, provides layout parameters only. Whether the view is attached is decided
    // by attachToParent, and the addView call below does it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.signtaskfragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigntaskfragmentItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup, leaving id set to that view's ID,
    // which the code after the block reports.
    missingId: {
      id = R.id.img_bottom;
      ImageView imgBottom = (ImageView) rootView.findViewById(id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = (TextView) rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = (TextView) rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new SigntaskfragmentItemBinding((LinearLayout) rootView, imgBottom, imgIcon, layoutTop,
          taskTitle, tvComplete, tvName, tvNum);
    }
    // Resolves the numeric ID to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
