/*
 * Binds a layout of two RadiusTextView views, tvTakePic and tvTemplate, under a ConstraintLayout
 * root. inflate(inflater) delegates to the three-argument form with no parent, which inflates the
 * layout and hands the root to bind. bind resolves both views in order and fails with the first
 * missing id.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.telrolin.nock.R;

public final class LayoutPhotographTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView tvTakePic;

  @NonNull
  public final RadiusTextView tvTemplate;

  private LayoutPhotographTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView tvTakePic, @NonNull RadiusTextView tvTemplate) {
    this.rootView = rootView;
    this.tvTakePic = tvTakePic;
    this.tvTemplate = tvTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhotographTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's own
    // layout attributes in the layout may be dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotographTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_photograph_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotographTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tvTakePic;
      RadiusTextView tvTakePic = rootView.findViewById(id);
      if (tvTakePic == null) {
        break missingId;
      }

      // Checked only after tvTakePic is found, so if both views are missing the error names
      // tvTakePic.
      id = R.id.tvTemplate;
      RadiusTextView tvTemplate = rootView.findViewById(id);
      if (tvTemplate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutPhotographTemplateBinding((ConstraintLayout) rootView, tvTakePic,
          tvTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
