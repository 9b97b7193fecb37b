/*
 * Builds the home screen: a three-page ViewPager (follow, recommend, now) driven by a TabLayout
 * and an ImageIndicator, with a header offset for the status bar and an animated sign-in icon.
 * initData lays out the header, loads the icon, then calls setupTabs and bindSignInClick, so the
 * bound view fields must already be set. setupTabs fills the shared fragments list. refresh,
 * isAtTop and scrollToTop index that list with the pager's current position and forward each call
 * to that page when it implements Refreshable.
 */
package com.telrolin.nock.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.SignInActivity;
import com.telrolin.nock.base.BaseFragment;
import com.telrolin.nock.view.ImageIndicator;

import f.d0.a.config.EventTracker;
import common.core.app.listener.HomeTabListener;
import common.core.app.listener.Refreshable;
import app.util.DensityUtil;
import app.util.StatusBarUtil;
import app.viewbinding.ViewBindingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @DES 主页的fragment
 */
public class HomeFragment extends BaseFragment implements Refreshable {
    @BindView(R.id.imageIndicator)
    public ImageIndicator imageIndicator;
    @BindView(R.id.layout_all)
    public LinearLayout layout_all;
    @BindView(R.id.img_ba)
    public ImageView img_ba;
    @BindView(R.id.home_tab)
    public TabLayout home_tab;
    @BindView(R.id.home_viewpager)
    public ViewPager home_viewpager;

    @BindView(R.id.img_home_signicon)
    public ImageView img_home_signicon;

    //页面的名字
    private final String pageName = "home_page";

    /**
     * Titles by page index; getPageTitle reads them with the pager position, so their order must
     * match the fragments list.
     */
    private String[] tabTitles = {"关注", "推荐", "此刻"};

    /**
     * Holds the pages in adapter order; it starts empty, so before setupTabs every lookup by
     * position fails and the Refreshable methods fall back.
     */
    private List<BaseFragment> fragments = new ArrayList<>();


    /**
     * 绑定签到
     */
    private void bindSignInClick() {
        // Each tap opens SignInActivity and records a click event for this page with an empty
        // property map.
        img_home_signicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SignInActivity.class);
                startActivity(intent);
                EventTracker.track(pageName, "home_sign_in_click", "首页签到点击次数", new HashMap<>());
            }
        });
    }


    @Override
    public int getLayoutId() {
        // Besides returning the layout id, this makes the host activity's status bar transparent
        // with light-mode icons, a side effect that runs each time the method is called.
        StatusBarUtil.transparentStatusBar(getActivity());
        StatusBarUtil.setLightStatusBar(getActivity(), true);
        return R.layout.homefragment_layout;
    }

    @Override
    public void initData() {
        // Because the status bar is transparent, layout_all gets the status-bar height as a top
        // margin so its content starts below the bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int statuBarHeight = ViewBindingUtils.INSTANCE.getStatusBarHeight(getActivity());
        layoutParams.setMargins(0, statuBarHeight, 0, 0);
        layout_all.setLayoutParams(layoutParams);
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not recreate them.
        home_viewpager.setOffscreenPageLimit(2);
        ViewGroup.LayoutParams baLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        baLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The background spans the status bar plus the header: e.g. a status-bar height of 72 and
        // a dp2px result of 150 give a height of 222.
        baLayoutParams.height = ViewBindingUtils.INSTANCE.getStatusBarHeight(getActivity()) + DensityUtil.dp2px(getActivity(), 50f);
        img_ba.setLayoutParams(baLayoutParams);
        // Loads the sign-in icon as an animated GIF; both listener callbacks return false, so
        // Glide still applies its default handling of success and failure.
        Glide.with(img_home_signicon)
                .asGif()
                .load(R.drawable.home_signicon)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(img_home_signicon);

        setupTabs();
        bindSignInClick();
    }

    //设置TAB
    public void setupTabs() {
        home_tab.addTab(home_tab.newTab().setText(tabTitles[0]));
        home_tab.addTab(home_tab.newTab().setText(tabTitles[1]));
        home_tab.addTab(home_tab.newTab().setText(tabTitles[2]));

        //三个Fragment，默认选择首页为推荐
        Home_FindFragment home_findFragment = new Home_FindFragment();
        Home_FollowFragment home_followFragment = new Home_FollowFragment();
        HomeNowFragment homeNowFragment = new HomeNowFragment();

        // Insertion order defines page indices: 0 follow, 1 recommend, 2 now, matching tabTitles
        // and the tracking in onPageSelected.
        fragments.add(home_followFragment);
        fragments.add(home_findFragment);
        fragments.add(homeNowFragment);

        // Pages come from the prebuilt list rather than being created per position, so the adapter
        // always returns the same instances. With this behavior only the visible page reaches the
        // resumed state.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getActivity().getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        };
        home_viewpager.setAdapter(fragmentPagerAdapter);
        // The indicator follows the tabs, and onPageScrolled feeds it the position plus the
        // fractional offset so it moves during a swipe. For example, halfway from page 1 to page 2
        // gives (1, 0.5).
        imageIndicator.setupWithTabLayout(home_tab);
        home_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                imageIndicator.setScrollProgress(position, positionOffset);
            }
            @Override
            public void onPageSelected(int position) {
                // Only the first two pages send a display event; page 2 sends none here.
                if (position == 0) {
                    //跟进
                    EventTracker.track(pageName, "home_follow", "关注页显示", null);
                } else if (position == 1) {
                    EventTracker.track(pageName, "home_fInd", "发现页显示", null);
                }
                // requireActivity throws if the fragment is detached; a host that implements
                // HomeTabListener is told on every page change.
                FragmentActivity activity = requireActivity();
                if (activity instanceof HomeTabListener) {
                    ((HomeTabListener) activity).onHomeTabSelected();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Links tab clicks and pager swipes; false means the tabs are not rebuilt when the
        // adapter's data changes.
        home_tab.setupWithViewPager(home_viewpager, false);
        home_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Custom tab views are created on first use from tab_text_layout, and its
                // android.R.id.text1 TextView is restyled, so that layout must contain a view with
                // that id.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                View tabVIew = tab.getCustomView();
                TextView tv = tabVIew.findViewById(android.R.id.text1);
                tv.setTextAppearance(R.style.TabLayoutTextSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                View tabView = tab.getCustomView();
                TextView tv = tabView.findViewById(android.R.id.text1);
                tv.setTextAppearance(R.style.TabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Styles all three tabs by hand so the starting look matches the page chosen below: only
        // tab 1 gets the selected style.
        TabLayout.Tab followTab = home_tab.getTabAt(0);
        if (home_tab.getTabAt(0).getCustomView() == null) {
            followTab.setCustomView(R.layout.tab_text_layout);
        }
        TextView followVie = (TextView) followTab.getCustomView().findViewById(android.R.id.text1);
        followVie.setTextAppearance(R.style.TabLayoutTextUnSelected);

        TabLayout.Tab findTab = home_tab.getTabAt(1);
        if (home_tab.getTabAt(1).getCustomView() == null) {
            findTab.setCustomView(R.layout.tab_text_layout);
        }
        TextView findTabView = (TextView) findTab.getCustomView().findViewById(android.R.id.text1);
        findTabView.setTextAppearance(R.style.TabLayoutTextSelected);

        TabLayout.Tab andowTab = home_tab.getTabAt(2);
        if (home_tab.getTabAt(2).getCustomView() == null) {
            andowTab.setCustomView(R.layout.tab_text_layout);
        }
        TextView andowTabView = (TextView) andowTab.getCustomView().findViewById(android.R.id.text1);
        andowTabView.setTextAppearance(R.style.TabLayoutTextUnSelected);
        //默认让进来的显示，发现页
        home_viewpager.setCurrentItem(1);
    }

    @Override
    public void refresh() {
        // The pager position indexes fragments directly. If the views or pages are not set up yet,
        // the exception is printed and the call does nothing.
        try {
            int position = home_viewpager.getCurrentItem();
            Fragment fragment = fragments.get(position);
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).refresh();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isAtTop() {
        try {
            int position = home_viewpager.getCurrentItem();
            Fragment fragment = fragments.get(position);
            if (fragment instanceof Refreshable) {
                return ((Refreshable) fragment).isAtTop();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Pages that are not Refreshable, and any failure, both count as being at the top.
        return true;
    }

    @Override
    public void scrollToTop() {
        try {
            int position = home_viewpager.getCurrentItem();
            Fragment fragment = fragments.get(position);
            if (fragment instanceof Refreshable) {
                // Refreshes only when the current page is scrolled away from its top; at the top
                // nothing happens.
                if (!((Refreshable) fragment).isAtTop()) {
                    ((Refreshable) fragment).refresh();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
