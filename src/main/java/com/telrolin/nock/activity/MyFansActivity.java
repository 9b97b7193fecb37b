/*
 * Shows a two-page screen whose tabs switch between a FansFragment and a FollowerFragment in a
 * ViewPager. initData reads a title, a starting page type and a user id from the launch extras,
 * then builds the pages through setupTabs and, for type 2, moves to the second page. The user id
 * goes into a static field read through getProfileUserId, so all instances share the last value
 * stored. The refresh methods reach into the fragments that setupTabs creates, so they work only
 * after it has run.
 */
package com.telrolin.nock.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.telrolin.nock.fragment.FansFragment;
import com.telrolin.nock.fragment.FollowerFragment;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends BaseActivity {
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.img_select)
    public ImageView img_select;
    /**
     * Titles pair with fragments by index: the first title labels fansFragment and the second
     * labels followerFragment.
     */
    private String[] titles = new String[]{"关注","粉丝"
    };
    private List<BaseFragment> fragments = new ArrayList<>();
    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    public FansFragment fansFragment;
    public FollowerFragment followerFragment;
    public  String name="";
    /**
     * Only 2 changes the starting page; any other value leaves the ViewPager on page 0.
     */
    public int type =1;//1关注，2 粉丝
    @BindView(R.id.layout_all)
    public LinearLayout layout_all;
    /**
     * Because it is static, it outlives the activity and keeps a previous launch's id when the
     * extras hold no "user_id".
     */
    public static String userId;
    public static String getProfileUserId() {
        return userId;
    }

    @Override
    public void initData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("name")) {
                name = bundle.getString("name");


            }
            if (bundle.containsKey("type")) {
                type = bundle.getInt("type");


            }
            if (bundle.containsKey("user_id")){
                userId=bundle.getString("user_id");
            }
        }
        tv_title.setText(name);
        // The adapter must be set before setCurrentItem, otherwise there is no page 1 to select.
        setupTabs();
        if (type==2){
            viewpager.setCurrentItem(1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_fans;
    }
    public void setupTabs() {
        tablayout.addTab(tablayout.newTab().setText(titles[0]));
        tablayout.addTab(tablayout.newTab().setText(titles[1]));
        fansFragment= new FansFragment();
        followerFragment = new FollowerFragment();

        fragments.add(fansFragment);
        fragments.add(followerFragment);


        //创建ViewPager的适配器
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
                return titles[position];
            }
        };

        viewpager.setAdapter(adapter);
        // ViewPager页面切换的监听器
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        //TabLayout关联ViewPager
        tablayout.setupWithViewPager(viewpager, false);
        // TabLayout的Tab的切换监听器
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

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void refreshFollower(){
        // Throws NullPointerException if called before setupTabs has created the fragments.
        followerFragment.refresh();
    }
    public void refreshFans(){
        fansFragment.refresh();
    }
}
