/*
 * Binds the dialog_version_upgrade2 layout: a LinearLayout root with a ProgressBar, a
 * RelativeLayout, three TextViews and an EditText. It differs from DialogVersionUpgradeBinding
 * only by the extra tvCancle field and its lookup. bind resolves all six ids in order and creates
 * the binding only when each is present. Both inflate overloads delegate to bind.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class DialogVersionUpgrade2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Present only in this binding and not in DialogVersionUpgradeBinding, so code shared between
   * the two dialogs cannot rely on it.
   */
  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Typed as EditText despite the tv prefix, so callers get the EditText API, including getText
   * returning an Editable.
   */
  @NonNull
  public final EditText tvUpgradeMsg;

  @NonNull
  public final TextView tvVersion;

  private DialogVersionUpgrade2Binding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull RelativeLayout progressLayout,
      @NonNull TextView tvCancle, @NonNull TextView tvUpgrade, @NonNull EditText tvUpgradeMsg,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.progressLayout = progressLayout;
    this.tvCancle = tvCancle;
    this.tvUpgrade = tvUpgrade;
    this.tvUpgradeMsg = tvUpgradeMsg;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpgrade2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater only for layout params; addView does the attaching so bind
   * receives the layout root. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static DialogVersionUpgrade2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_version_upgrade2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpgrade2Binding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of the view that was not found.
    int id;
    // Lookups run bottom_progress, progress_layout, tv_cancle, tv_upgrade, tv_upgrade_msg,
    // tv_version; if tv_cancle is absent from the layout, the exception names tv_cancle before any
    // later id is tried.
    missingId: {
      id = R.id.bottom_progress;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_msg;
      EditText tvUpgradeMsg = rootView.findViewById(id);
      if (tvUpgradeMsg == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; another root type raises
      // ClassCastException after all six lookups succeed.
      return new DialogVersionUpgrade2Binding((LinearLayout) rootView, bottomProgress,
          progressLayout, tvCancle, tvUpgrade, tvUpgradeMsg, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
