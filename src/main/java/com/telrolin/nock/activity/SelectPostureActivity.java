/*
 * Pose screen with three tabs, each a SelectPostureFragment told its category through a "type"
 * argument of "1", "2" or "3". initFragments builds the fragments, backs a FragmentPagerAdapter
 * with the fragments list and titles array, and links the TabLayout to the ViewPager. Moving to a
 * page by swipe or tab logs a per-category event. onResume and onPause report the page being
 * shown, and the start and end of each visible period, to EventTracker.
 */
package com.telrolin.nock.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.base.BaseFragment;
import com.telrolin.nock.fragment.SelectPostureFragment;

import f.d0.a.config.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class SelectPostureActivity extends BaseActivity {
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    public SelectPostureFragment hanfuFragment;

    public SelectPostureFragment jkFragment;

    public SelectPostureFragment lolitaFragment;
    /**
     * titles, fragments and the switch in onPageSelected share indexes, so positions 0, 1 and 2
     * must stay in the same order in all three.
     */
    private String[] titles = {"汉服", "JK", "Lolita"};

    /**
     * Holds the same three fragment instances that the adapter returns; its size is the page
     * count.
     */
    private List<BaseFragment> fragments = new ArrayList();

    private final String pageName = "photo_pose_page";

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_posture;
    }

    @Override
    public void initData() {

        tv_title.setText("姿势");

        initFragments();
        setBackListener();
    }

    private void setBackListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initFragments() {

        // The "type" string is the only thing that tells the three fragments apart: tab 0 gets
        // "1", tab 1 gets "2", tab 2 gets "3".
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");

        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");

        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "3");

        hanfuFragment = new SelectPostureFragment();
        hanfuFragment.setArguments(bundle1);

        jkFragment = new SelectPostureFragment();
        jkFragment.setArguments(bundle2);

        lolitaFragment = new SelectPostureFragment();
        lolitaFragment.setArguments(bundle3);

        tablayout.addTab(tablayout.newTab().setText(titles[0]));
        tablayout.addTab(tablayout.newTab().setText(titles[1]));
        tablayout.addTab(tablayout.newTab().setText(titles[2]));

        fragments.add(hanfuFragment);
        fragments.add(jkFragment);
        fragments.add(lolitaFragment);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed;
        // the others are held at STARTED at most.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the instance built above, which already carries its "type" argument.
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        viewpager.setAdapter(adapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Example: selecting page 1 logs the "jk_pose_list" event; any position outside 0
                // to 2 logs nothing.
                switch (position) {
                    case 0:
                        EventTracker.track("photo_pose_page", "hanfu_pose_list", "汉服姿势模板点击次数", null);
                        break;
                    case 1:
                        EventTracker.track("photo_pose_page", "jk_pose_list", "jk姿势模板点击次数", null);
                        break;
                    case 2:
                        EventTracker.track("photo_pose_page", "lolita_pose_list", "lolita姿势模板点击次数", null);
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // setupWithViewPager takes the tab labels from the adapter's getPageTitle and keeps tab
        // and page selection in step; false means the tabs are not rebuilt when the adapter's data
        // changes.
        tablayout.setupWithViewPager(viewpager, false);
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen logs a show event and then starts page timing under
        // "photo_pose_page".
        EventTracker.track("photo_pose_page", "photo_pose_show", "姿势页面展示", null);

        EventTracker.pageResume("photo_pose_page");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the period opened by pageResume in onResume, using the same page key, so each
        // pair brackets one visible stretch.
        EventTracker.pageEnd("photo_pose_page", "photo_pose", "姿势页面停留时长");

    }

    private void onTabChanged(int pos) {
    }

}
