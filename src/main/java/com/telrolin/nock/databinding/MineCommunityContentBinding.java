/*
 * Binds mine_community_content, a CoordinatorLayout whose tree includes an AppBarLayout, a
 * CollapsingToolbarLayout, a SlidingTabLayout, a ViewPager and an included section bound as
 * LayoutMyInfoBinding. Callers inflate it or bind an existing root; bind resolves the five
 * children in a fixed order and wraps the included one in its own binding before going on. Any
 * missing ID stops the lookups at that point and raises a NullPointerException naming it. Later
 * lookups do not run after a failure, so the error always names the earliest missing child.
 */
package com.telrolin.nock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.telrolin.nock.R;

public final class MineCommunityContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Unlike the other fields, this one is a nested binding rather than a view; its root is the view
   * found under R.id.myInfo.
   */
  @NonNull
  public final LayoutMyInfoBinding myInfo;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager vp;

  private MineCommunityContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull LayoutMyInfoBinding myInfo,
      @NonNull SlidingTabLayout tab, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.myInfo = myInfo;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCommunityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCommunityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding to the parent afterwards means a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.mine_community_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCommunityContentBinding bind(@NonNull View rootView) {
    int id;
    // The checks go appBarLayout, collapsingToolbarLayout, myInfo, tab, vp; if only vp is absent,
    // the four earlier lookups succeed and id holds R.id.vp when the block is left.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.myInfo;
      // The included view is fetched as a plain View because its type is only settled by the
      // nested binding built from it.
      View myInfo = rootView.findViewById(id);
      if (myInfo == null) {
        break missingId;
      }
      // The nested bind runs before tab and vp are looked up, so if it throws, those two are never
      // checked.
      LayoutMyInfoBinding binding_myInfo = LayoutMyInfoBinding.bind(myInfo);

      id = R.id.tab;
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout to match getRoot's return type; any other root type
      // fails with ClassCastException.
      return new MineCommunityContentBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, binding_myInfo, tab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
