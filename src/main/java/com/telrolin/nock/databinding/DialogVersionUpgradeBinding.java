/*
 * Binds the dialog_version_upgrade layout: a LinearLayout root holding a ProgressBar, a
 * RelativeLayout, two TextViews and an EditText. It has the same shape as
 * DialogVersionUpgrade2Binding minus tvCancle. bind resolves five ids in order and constructs the
 * binding only if all are found. Either inflate overload ends in bind, so every instance has
 * passed the same checks.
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

public final class DialogVersionUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Declared as EditText, so a plain TextView with this id in the layout would fail the lookup
   * with ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final EditText tvUpgradeMsg;

  @NonNull
  public final TextView tvVersion;

  private DialogVersionUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull RelativeLayout progressLayout,
      @NonNull TextView tvUpgrade, @NonNull EditText tvUpgradeMsg, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.progressLayout = progressLayout;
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
  public static DialogVersionUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the layout root is what bind receives, then attaches through addView; a
   * true attachToParent with a null parent fails there.
   */
  @NonNull
  public static DialogVersionUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_version_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpgradeBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id of the view that was not found.
    int id;
    // Checked in field order, so with progress_layout and tv_version both missing, the message
    // names progress_layout.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogVersionUpgradeBinding((LinearLayout) rootView, bottomProgress,
          progressLayout, tvUpgrade, tvUpgradeMsg, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
