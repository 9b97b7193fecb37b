/*
 * Holds typed references to the views of the invitation layout: a CodeInputView, four EditText
 * fields and an upload TextView. The inflate overloads expand the layout and hand its root to
 * bind. bind finds each view by id under that root, casts it to its expected class and passes all
 * of them to the private constructor. A binding is built only once every view is found, its
 * references never change afterwards, and getRoot returns the LinearLayout that bind received.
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

import com.galenleo.widgets.CodeInputView;
import com.telrolin.nock.R;

public final class ActivityInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeInputView codeinputView;

  @NonNull
  public final EditText editCode1;

  @NonNull
  public final EditText editCode2;

  @NonNull
  public final EditText editCode3;

  @NonNull
  public final EditText editCode4;

  @NonNull
  public final TextView tvUpload;

  /**
   * Only bind calls this, after every reference has passed its null check, so the NonNull fields
   * hold for any instance a caller can get.
   */
  private ActivityInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull CodeInputView codeinputView, @NonNull EditText editCode1,
      @NonNull EditText editCode2, @NonNull EditText editCode3, @NonNull EditText editCode4,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.codeinputView = codeinputView;
    this.editCode1 = editCode1;
    this.editCode2 = editCode2;
    this.editCode3 = editCode3;
    this.editCode4 = editCode4;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into container layout
    // parameters, and the view stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // The addView below attaches only on request, so passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.codeinputView;
      // A view under this id that is not a CodeInputView throws ClassCastException at this cast
      // instead of reaching the missing-view exception.
      CodeInputView codeinputView = (CodeInputView) rootView.findViewById(id);
      if (codeinputView == null) {
        break missingId;
      }

      id = R.id.edit_code1;
      EditText editCode1 = (EditText) rootView.findViewById(id);
      if (editCode1 == null) {
        break missingId;
      }

      id = R.id.edit_code2;
      EditText editCode2 = (EditText) rootView.findViewById(id);
      if (editCode2 == null) {
        break missingId;
      }

      id = R.id.edit_code3;
      EditText editCode3 = (EditText) rootView.findViewById(id);
      if (editCode3 == null) {
        break missingId;
      }

      id = R.id.edit_code4;
      EditText editCode4 = (EditText) rootView.findViewById(id);
      if (editCode4 == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = (TextView) rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      return new ActivityInvitationBinding((LinearLayout) rootView, codeinputView, editCode1,
          editCode2, editCode3, editCode4, tvUpload);
    }
    // Reached only through a break, while id still holds the lookup that returned null, so the
    // message names that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
