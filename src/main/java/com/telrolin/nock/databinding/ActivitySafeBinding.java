/*
 * Gives typed access to the activity_safe layout: a LinearLayout root with an inner LinearLayout
 * and four TextViews. The inflate overloads inflate that layout and hand its root to bind, which
 * resolves each child by id in a fixed order and creates the instance only when all five are
 * present. A missing view ends the search with a NullPointerException naming its full resource
 * name.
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

public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountCancel;

  @NonNull
  public final TextView tvBindphone;

  @NonNull
  public final TextView tvBindqq;

  @NonNull
  public final TextView tvBindwx;

  @NonNull
  public final TextView tvLoginout;

  private ActivitySafeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountCancel, @NonNull TextView tvBindphone,
      @NonNull TextView tvBindqq, @NonNull TextView tvBindwx, @NonNull TextView tvLoginout) {
    this.rootView = rootView;
    this.llAccountCancel = llAccountCancel;
    this.tvBindphone = tvBindphone;
    this.tvBindqq = tvBindqq;
    this.tvBindwx = tvBindwx;
    this.tvLoginout = tvLoginout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. So when llAccountCancel and tv_bindphone are found but
    // tv_bindqq is not, the break leaves id at tv_bindqq, and tv_bindwx and tv_loginout are never
    // looked up.
    missingId: {
      id = R.id.llAccountCancel;
      LinearLayout llAccountCancel = (LinearLayout) rootView.findViewById(id);
      if (llAccountCancel == null) {
        break missingId;
      }

      id = R.id.tv_bindphone;
      TextView tvBindphone = (TextView) rootView.findViewById(id);
      if (tvBindphone == null) {
        break missingId;
      }

      id = R.id.tv_bindqq;
      TextView tvBindqq = (TextView) rootView.findViewById(id);
      if (tvBindqq == null) {
        break missingId;
      }

      id = R.id.tv_bindwx;
      TextView tvBindwx = (TextView) rootView.findViewById(id);
      if (tvBindwx == null) {
        break missingId;
      }

      id = R.id.tv_loginout;
      TextView tvLoginout = (TextView) rootView.findViewById(id);
      if (tvLoginout == null) {
        break missingId;
      }

      return new ActivitySafeBinding((LinearLayout) rootView, llAccountCancel, tvBindphone,
          tvBindqq, tvBindwx, tvLoginout);
    }
    // Resolves the failing id to its resource name only on this error path, so successful binds
    // never touch the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
