/*
 * Hosts a two-page message screen: a NoticeListFragment at position 0 and a MessageListFragment at
 * position 1, behind a tab strip, a pager and an image indicator. initView pushes the header below
 * the status bar, records the display width and then builds the pages in setupTabs. The pager's
 * scroll progress drives the indicator, and tab selection swaps the text style on each tab's
 * custom view. The screen opens on page 0 with tab 0 styled as selected, and no event or network
 * work happens here.
 */
package com.telrolin.nock.fragment;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseFragment;
import com.telrolin.nock.ui.chat.MessageListFragment;
import com.telrolin.nock.ui.chat.NoticeListFragment;
import com.telrolin.nock.view.ImageIndicator3;

import app.ui.dialog.BaseDialog;
import app.viewbinding.ViewBindingUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMessageFragment extends BaseFragment {



    @BindView(R.id.msg_layout_all)
    public LinearLayout msg_layout_all;
    @BindView(R.id.msg_tab)
    public TabLayout msg_tab;
    @BindView(R.id.msg_viewpager)
    public ViewPager msg_viewpager;
    @BindView(R.id.msg_imageIndicator)
    public ImageIndicator3 msg_imageIndicator;
    /**
     * Filled from the default display in initView, and only its pixel width is kept in
     * screenWidth.
     */
    public DisplayMetrics metrics;
    public int screenWidth;
    /**
     * Index order must match pages, because getPageTitle reads this array by pager position.
     */
    private String[] tabTitles = {"通知", "消息"};
    public NoticeListFragment noticeFragment;
    public MessageListFragment messageFragment;

    /**
     * Holds both pages in tab order, with notices at 0 and messages at 1; the adapter's count and
     * items come straight from this list.
     */
    private List<Fragment> pages = new ArrayList<>();

    private BaseDialog filterDialog;






    @Override
    public void initView() {
        metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin equals the status bar height, so the header starts just below the bar.
        layoutParams.setMargins(0, ViewBindingUtils.INSTANCE.getStatusBarHeight(getActivity()), 0, 0);
        msg_layout_all.setLayoutParams(layoutParams);


        setupTabs();

    }


    @Override
    public int getLayoutId() {
        return R.layout.home_msgfragmentlayout;
    }





    public void setupTabs() {
        msg_tab.addTab(msg_tab.newTab().setText(tabTitles[0]));
        msg_tab.addTab(msg_tab.newTab().setText(tabTitles[1]));
        noticeFragment = new NoticeListFragment();
        messageFragment = new MessageListFragment();
        pages.add(noticeFragment);
        pages.add(messageFragment);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, and
        // the other page is held at STARTED.
        msg_viewpager.setAdapter(new FragmentPagerAdapter(getActivity().getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return pages.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }


            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Tab labels come from here, so tabTitles must be at least as long as pages.
                return tabTitles[position];
            }
        });
        msg_imageIndicator.setupWithTabLayout(msg_tab);
        msg_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwards the page index and 0–1 scroll fraction, so the indicator follows a drag
                // between the two tabs.
                msg_imageIndicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Passing false for autoRefresh means the tabs are not rebuilt when the adapter later
        // signals a data change.
        msg_tab.setupWithViewPager(msg_viewpager, false);
        // Tabs get the tab_text_layout custom view on first use, and their android.R.id.text1
        // TextView gets the selected or unselected appearance, so that layout must contain a
        // TextView with that id.
        msg_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTextAppearance(R.style.TabLayoutTextSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                ((TextView) tab.getCustomView().findViewById(android.R.id.text1)).setTextAppearance(R.style.TabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The selection listener only reacts to later changes, so the starting styles are set
        // here. Tab 0 is styled as selected, which matches the pager's default first page, so no
        // setCurrentItem call is needed.
        TabLayout.Tab tab0 = msg_tab.getTabAt(0);
        if (msg_tab.getTabAt(0).getCustomView() == null) {
            tab0.setCustomView(R.layout.tab_text_layout);
        }
        ((TextView) tab0.getCustomView().findViewById(android.R.id.text1)).setTextAppearance(R.style.TabLayoutTextSelected);

        TabLayout.Tab tab1 = msg_tab.getTabAt(1);
        if (msg_tab.getTabAt(1).getCustomView() == null) {
            tab1.setCustomView(R.layout.tab_text_layout);
        }
        ((TextView) tab1.getCustomView().findViewById(android.R.id.text1)).setTextAppearance(R.style.TabLayoutTextUnSelected);
    }


}
