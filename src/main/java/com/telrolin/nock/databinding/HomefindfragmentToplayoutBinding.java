/*
 * Binds the homefindfragment_toplayout layout, a LinearLayout root with the recTopic RecyclerView
 * and six TextViews, tvBigevent1 through tvBigevent6. inflate builds the tree and always routes
 * through bind. bind walks the ids in a fixed order and keeps the last tried id in a local so a
 * failure can be reported by name. It constructs the binding only once all seven children are
 * found.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrolin.nock.R;

public final class HomefindfragmentToplayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recTopic;

  @NonNull
  public final TextView tvBigevent1;

  @NonNull
  public final TextView tvBigevent2;

  @NonNull
  public final TextView tvBigevent3;

  @NonNull
  public final TextView tvBigevent4;

  @NonNull
  public final TextView tvBigevent5;

  @NonNull
  public final TextView tvBigevent6;

  /**
   * Takes the root plus the seven children in field order; bind is the sole caller and has
   * null-checked each one.
   */
  private HomefindfragmentToplayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recTopic, @NonNull TextView tvBigevent1,
      @NonNull TextView tvBigevent2, @NonNull TextView tvBigevent3,
      @NonNull TextView tvBigevent4, @NonNull TextView tvBigevent5,
      @NonNull TextView tvBigevent6) {
    this.rootView = rootView;
    this.recTopic = recTopic;
    this.tvBigevent1 = tvBigevent1;
    this.tvBigevent2 = tvBigevent2;
    this.tvBigevent3 = tvBigevent3;
    this.tvBigevent4 = tvBigevent4;
    this.tvBigevent5 = tvBigevent5;
    this.tvBigevent6 = tvBigevent6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent params and no attaching.
   */
  @NonNull
  public static HomefindfragmentToplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefindfragmentToplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, if asked for, happens in the next step, so the
    // returned root is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.homefindfragment_toplayout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefindfragmentToplayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With six near-identical TextView ids checked one by one, the first missing one wins: if
    // tv_bigevent4 and tv_bigevent6 are both absent, the break comes at tv_bigevent4 and that name
    // is reported.
    missingId: {
      id = R.id.rec_topic;
      RecyclerView recTopic = rootView.findViewById(id);
      if (recTopic == null) {
        break missingId;
      }

      id = R.id.tv_bigevent1;
      TextView tvBigevent1 = rootView.findViewById(id);
      if (tvBigevent1 == null) {
        break missingId;
      }

      id = R.id.tv_bigevent2;
      TextView tvBigevent2 = rootView.findViewById(id);
      if (tvBigevent2 == null) {
        break missingId;
      }

      id = R.id.tv_bigevent3;
      TextView tvBigevent3 = rootView.findViewById(id);
      if (tvBigevent3 == null) {
        break missingId;
      }

      id = R.id.tv_bigevent4;
      TextView tvBigevent4 = rootView.findViewById(id);
      if (tvBigevent4 == null) {
        break missingId;
      }

      id = R.id.tv_bigevent5;
      TextView tvBigevent5 = rootView.findViewById(id);
      if (tvBigevent5 == null) {
        break missingId;
      }

      id = R.id.tv_bigevent6;
      TextView tvBigevent6 = rootView.findViewById(id);
      if (tvBigevent6 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, matching getRoot's declared return type.
      return new HomefindfragmentToplayoutBinding((LinearLayout) rootView, recTopic, tvBigevent1,
          tvBigevent2, tvBigevent3, tvBigevent4, tvBigevent5, tvBigevent6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
