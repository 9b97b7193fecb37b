/*
 * Binds the two children of R.layout.tab_text_layout2, an ImageView and a TextView, under a
 * RelativeLayout root. It follows the same path as the other bindings: inflate builds the tree and
 * bind looks up each id, throwing with the name of the first id that is absent.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class TabTextLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBa;

  @NonNull
  public final TextView text1;

  private TabTextLayout2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBa,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.imgBa = imgBa;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent type; addView
    // below then attaches it only if asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_text_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextLayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_ba;
      ImageView imgBa = (ImageView) rootView.findViewById(id);
      if (imgBa == null) {
        break missingId;
      }

      // This id comes from the platform's android.R, not the app's R, so the layout must declare
      // the view with @android:id/text1; if it is missing, the message shows the framework
      // resource name.
      id = android.R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new TabTextLayout2Binding((RelativeLayout) rootView, imgBa, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
