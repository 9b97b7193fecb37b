/*
 * Binds the delete-post dialog layout to three typed fields: two ButtonView and one
 * MediumTextView. Both inflate overloads funnel into bind, which looks up each id once, builds the
 * instance, and throws if an id is absent. The fields are final, so views are never re-resolved.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.widget.ButtonView;
import com.ixnovik.widget.MediumTextView;
import com.telrolin.nock.R;

/**
 * Binding for R.layout.dialog_fragment_delete_post, whose root is a ConstraintLayout. ButtonView
 * and MediumTextView come from com.ixnovik.widget, so those classes must stay on the classpath.
 */
public final class DialogFragmentDeletePostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonView tvCancel;

  @NonNull
  public final ButtonView tvOk;

  @NonNull
  public final MediumTextView tvTitle;

  private DialogFragmentDeletePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonView tvCancel, @NonNull ButtonView tvOk, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as ConstraintLayout, narrowing the ViewBinding return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDeletePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation, and attachment happens through
   * addView so the returned view is the layout root, not the parent. A true attachToParent with a
   * null parent fails at addView.
   */
  @NonNull
  public static DialogFragmentDeletePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_delete_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDeletePostBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of the view that was not found.
    int id;
    // Lookup order is tvCancel, tvOk, tvTitle; the first absent id in that order is the one named
    // in the exception.
    missingId: {
      id = R.id.tvCancel;
      ButtonView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      ButtonView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // findViewById is generic, so a view with this id that is not a MediumTextView raises
      // ClassCastException at this assignment instead of yielding null.
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting assumes the layout's top-level view is a ConstraintLayout.
      return new DialogFragmentDeletePostBinding((ConstraintLayout) rootView, tvCancel, tvOk,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
