/*
 * Gives typed access to the activity_record_video layout: a LinearLayout root with an inner
 * LinearLayout, a TabLayout and a ViewPager. The inflate overloads inflate the layout and hand its
 * root to bind. bind resolves the three children by id in order and builds the instance only when
 * all exist; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrolin.nock.R;

public final class ActivityRecordVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAll;

  /**
   * Held as a field separate from viewpager; nothing here links the two, so any pairing of tabs to
   * pages is set up by the caller.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityRecordVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAll, @NonNull TabLayout tablayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.layoutAll = layoutAll;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordVideoBinding bind(@NonNull View rootView) {
    int id;
    // If layout_all is found but tablayout is not, the break leaves id at tablayout and later ids
    // are not checked.
    missingId: {
      id = R.id.layout_all;
      LinearLayout layoutAll = (LinearLayout) rootView.findViewById(id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityRecordVideoBinding((LinearLayout) rootView, layoutAll, tablayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
