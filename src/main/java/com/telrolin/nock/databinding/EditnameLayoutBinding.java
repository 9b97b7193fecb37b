/*
 * Wraps the editname_layout resource in a holder exposing its EditText editName and TextView
 * tvUpload under a LinearLayout root. Inflation and binding are split: inflate builds the view
 * tree and optionally adds it to a parent, then bind resolves both children and throws if either
 * is absent.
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

public final class EditnameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView tvUpload;

  /**
   * Reached only from bind, after both children were found, so neither field can hold null.
   */
  private EditnameLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.editName = editName;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditnameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditnameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params here; attaching is decided by the
    // flag below, never by the inflater.
    View root = inflater.inflate(R.layout.editname_layout, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException on this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditnameLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edit_name;
      // findViewById searches the root and its whole subtree, so editName may be nested at any
      // depth; if the id repeats, the first match in traversal order is used.
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new EditnameLayoutBinding((LinearLayout) rootView, editName, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
