/*
 * Binds the pbl_activity_layout_headview layout: a LinearLayout root containing seven required
 * child views, among them a ViewPager and a RecyclerView. The inflate overloads produce the tree
 * and call bind. bind resolves each id under the root in declaration order and either builds the
 * binding or throws a NullPointerException carrying the resource name of the first id it could not
 * find. The binding only holds references and adds no state of its own.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telrolin.nock.R;

public final class PblActivityLayoutHeadviewBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final LinearLayout layoutTopic;

  @NonNull
  public final RecyclerView recHt;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ViewPager viewpager;

  private PblActivityLayoutHeadviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmpty, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutPoint, @NonNull LinearLayout layoutTopic,
      @NonNull RecyclerView recHt, @NonNull TextView tvEmpty, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutPoint = layoutPoint;
    this.layoutTopic = layoutTopic;
    this.recHt = recHt;
    this.tvEmpty = tvEmpty;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PblActivityLayoutHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root element are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PblActivityLayoutHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's LinearLayout root. When
    // attachToParent is true, the following addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.pbl_activity_layout_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PblActivityLayoutHeadviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // With img_empty and layout_empty found but layoutPoint absent, the block exits with id equal
    // to R.id.layoutPoint, and the later lookups never run.
    missingId: {
      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutPoint;
      LinearLayout layoutPoint = rootView.findViewById(id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.layout_topic;
      LinearLayout layoutTopic = rootView.findViewById(id);
      if (layoutTopic == null) {
        break missingId;
      }

      id = R.id.rec_ht;
      RecyclerView recHt = rootView.findViewById(id);
      if (recHt == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // All seven lookups returned non-null views, which is what allows every field to be final
      // and @NonNull.
      return new PblActivityLayoutHeadviewBinding((LinearLayout) rootView, imgEmpty, layoutEmpty,
          layoutPoint, layoutTopic, recHt, tvEmpty, viewpager);
    }
    // The resource name comes from the root's Resources, so the message names the exact id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
