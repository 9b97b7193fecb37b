/*
 * Wraps the dialog_checkuploadtype view tree, which needs only one child, an ImageView under id
 * img_cloes. inflate builds the tree, may append it to a parent, and calls bind, which keeps that
 * view and the LinearLayout root in final fields or throws if the view is absent.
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

public final class DialogCheckuploadtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and its id are spelled imgCloes and img_cloes, and the lookup in bind uses that
   * exact id.
   */
  @NonNull
  public final ImageView imgCloes;

  private DialogCheckuploadtypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloes) {
    this.rootView = rootView;
    this.imgCloes = imgCloes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckuploadtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckuploadtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView attaches the root after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_checkuploadtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckuploadtypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // With a single lookup, the only id the error can name is img_cloes.
    missingId: {
      id = R.id.img_cloes;
      ImageView imgCloes = (ImageView) rootView.findViewById(id);
      if (imgCloes == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException for any other root type.
      return new DialogCheckuploadtypeBinding((LinearLayout) rootView, imgCloes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
