/*
 * Gives typed access to the eight TextViews of the activity_setting layout under a LinearLayout
 * root. Instances come only from bind, reached directly or through either inflate overload, and
 * bind builds one only after every TextView has been found, so each field is non-null for the life
 * of the binding.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, typed as LinearLayout after the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAboutmxq;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLoginout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvSecret;

  @NonNull
  public final TextView tvUser;

  /**
   * Private; stores the already-checked views without further validation.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAboutmxq,
      @NonNull TextView tvHelp, @NonNull TextView tvLoginout, @NonNull TextView tvMessage,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSafe, @NonNull TextView tvSecret,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.tvAboutmxq = tvAboutmxq;
    this.tvHelp = tvHelp;
    this.tvLoginout = tvLoginout;
    this.tvMessage = tvMessage;
    this.tvPrivacy = tvPrivacy;
    this.tvSafe = tvSafe;
    this.tvSecret = tvSecret;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout parameters for that
    // parent without adding it, so the inflated view, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run top to bottom and stop at the first null, so the exception reports only one
    // absent view even if several are absent.
    missingId: {
      id = R.id.tv_aboutmxq;
      TextView tvAboutmxq = rootView.findViewById(id);
      if (tvAboutmxq == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_loginout;
      TextView tvLoginout = rootView.findViewById(id);
      if (tvLoginout == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      TextView tvSafe = rootView.findViewById(id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tv_secret;
      TextView tvSecret = rootView.findViewById(id);
      if (tvSecret == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, tvAboutmxq, tvHelp, tvLoginout,
          tvMessage, tvPrivacy, tvSafe, tvSecret, tvUser);
    }
    // getResourceName maps the int id back to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
