/*
 * Exposes the delete-reply dialog layout as typed fields: a ConstraintLayout inside the
 * FrameLayout root, two TextViews and a plain View. Callers inflate through either overload or
 * call bind on an existing tree. Both routes end in bind, which resolves the four ids in
 * declaration order and constructs the immutable binding only when all of them are present.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class DialogFragmentDeleteReplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewLine;

  private DialogFragmentDeleteReplyBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull TextView tvCancel, @NonNull TextView tvDelete,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.viewLine = viewLine;
  }

  /**
   * Returns the FrameLayout root; this is the view a dialog or fragment would install as its
   * content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDeleteReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps attachToRoot false so inflate returns the layout root that bind expects; attaching then
   * happens through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogFragmentDeleteReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_delete_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDeleteReplyBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of the view that was not found.
    int id;
    // Ids are checked clLayout, tvCancel, tvDelete, viewLine; with tvDelete and viewLine both
    // absent, the message would name tvDelete.
    missingId: {
      id = R.id.clLayout;
      ConstraintLayout clLayout = rootView.findViewById(id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast with ClassCastException, not with the
      // missing-view exception.
      return new DialogFragmentDeleteReplyBinding((FrameLayout) rootView, clLayout, tvCancel,
          tvDelete, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
