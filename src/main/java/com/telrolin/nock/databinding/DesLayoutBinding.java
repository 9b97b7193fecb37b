/*
 * Wraps the des_layout view tree, an EditText and two TextViews under a LinearLayout root. inflate
 * builds the tree and may attach it to a parent before passing it to bind, which finds the three
 * views by id in order. bind either returns a binding with every field set or throws
 * NullPointerException naming the first id it could not find.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class DesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDes;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUpload;

  private DesLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editDes,
      @NonNull TextView tvNum, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.editDes = editDes;
    this.tvNum = tvNum;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the root afterwards, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.des_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // For example, if edit_des is present but tv_Num is not, id is R.id.tv_Num at the break, and
    // tv_upload is never checked.
    missingId: {
      id = R.id.edit_des;
      EditText editDes = (EditText) rootView.findViewById(id);
      if (editDes == null) {
        break missingId;
      }

      // The id is looked up exactly as tv_Num, with a capital N, and it is a different resource
      // from any lower-case tv_num.
      id = R.id.tv_Num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = (TextView) rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new DesLayoutBinding((LinearLayout) rootView, editDes, tvNum, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
