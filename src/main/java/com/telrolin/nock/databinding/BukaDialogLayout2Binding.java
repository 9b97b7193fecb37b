/*
 * Binds buka_dialog_layout2, a RelativeLayout root with an ImageView img_cancle and an EditText
 * tv_des. Either inflate overload ends in bind, which resolves both ids in order and returns a
 * binding holding them. If an id is missing, bind instead throws a NullPointerException with the
 * resource name of the first one.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class BukaDialogLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancle;

  @NonNull
  public final EditText tvDes;

  private BukaDialogLayout2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancle,
      @NonNull EditText tvDes) {
    this.rootView = rootView;
    this.imgCancle = imgCancle;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BukaDialogLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BukaDialogLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always created detached, and the optional addView below attaches it, so parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.buka_dialog_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BukaDialogLayout2Binding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.img_cancle;
      ImageView imgCancle = rootView.findViewById(id);
      if (imgCancle == null) {
        break missingId;
      }

      // tv_des is typed as EditText, so the view with this id must be an EditText or a subclass;
      // otherwise the assignment fails with ClassCastException.
      id = R.id.tv_des;
      EditText tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, and the cast requires a RelativeLayout root.
      return new BukaDialogLayout2Binding((RelativeLayout) rootView, imgCancle, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
