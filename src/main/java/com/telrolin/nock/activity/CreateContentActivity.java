/*
 * Shows a titled screen with a row of six tabs over a ViewPager, and each page holds its own
 * CreateFragment. initView sets the title, builds the pager and tabs in setupTabs, and makes the
 * back image close the activity. setupTabs creates the fragments, attaches an adapter that serves
 * them and the titles, and links the TabLayout to the pager. It then gives every tab a custom
 * view, styling tab 0 as selected and the rest as unselected. A listener restyles tabs as the
 * selection changes.
 */
package com.telrolin.nock.activity;

import android.graphics.drawable.Drawable;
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
import com.telrolin.nock.fragment.CreateFragment;

import java.util.ArrayList;
import java.util.List;

public class CreateContentActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager home_viewpager;
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * The length of this array fixes the number of tabs and pages, and getPageTitle indexes into
     * it by page position.
     */
    private String[] tabTitles = {"推荐", "关注", "表示图", "表示图","表示图片1","表示图片"};

    /**
     * Holds one fragment per tab, created up front in setupTabs and returned by position from the
     * adapter's getItem.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_content;
    }

    @Override
    public void initView() {
        tv_title.setText("创作");
        setupTabs();
        setBackListener();
    }

    private void setBackListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void setupTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tabTitles[i]));
            fragments.add(new CreateFragment());
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed,
        // and the others stay at most started.
        home_viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
        });
        home_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // setupWithViewPager rebuilds the tab list from the adapter's count and page titles, so
        // the tabs below line up with fragments by index.
        tablayout.setupWithViewPager(home_viewpager, false);
        // This listener is added after the tabs are set up, so the selection made during setup is
        // not styled here; the loop below applies the starting styles instead.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is inflated on first use from tab_text_layout. That layout must
                // contain a TextView with android.R.id.text1 and an ImageView with R.id.img_ba, or
                // the lookups below fail.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                // The selected style uses opaque dark grey text (0xff333333) on the ro_f8e5ed_10
                // background.
                textView.setTextColor(0xff333333);
                ImageView view = (ImageView) tab.getCustomView().findViewById(R.id.img_ba);
                view.setBackgroundResource(R.drawable.ro_f8e5ed_10);
                Drawable drawable = getResources().getDrawable(R.drawable.zan_icon);
                // setCompoundDrawables draws nothing without bounds, so the icon is sized to its
                // minimum width and height and placed left of the text.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The unselected style is the same, but with lighter grey text (0xff999999) on the
                // ro_f6f7f8_10 background.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_layout);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextColor(0xff999999);
                ImageView view = (ImageView) tab.getCustomView().findViewById(R.id.img_ba);
                view.setBackgroundResource(R.drawable.ro_f6f7f8_10);
                Drawable drawable = getResources().getDrawable(R.drawable.zan_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tabAt = tablayout.getTabAt(i);
            // The tab count equals tabTitles.length here, so getTabAt(i) returns a tab for every
            // index in the loop.
            if (tablayout.getTabAt(i).getCustomView() == null) {
                tabAt.setCustomView(R.layout.tab_text_layout);
            }
            TextView textView = tabAt.getCustomView().findViewById(android.R.id.text1);
            ImageView view = (ImageView) tabAt.getCustomView().findViewById(R.id.img_ba);
            // Index 0 gets the selected look because the ViewPager starts on page 0. For example,
            // with six tabs, tab 0 is dark and tabs 1 to 5 are light grey.
            if (i == 0) {
                view.setBackgroundResource(R.drawable.ro_f8e5ed_10);
                textView.setTextColor(0xff333333);
            } else {
                view.setBackgroundResource(R.drawable.ro_f6f7f8_10);
                textView.setTextColor(0xff999999);
            }
            // The same icon goes on every tab in both states; only the text color and background
            // change.
            Drawable drawable = getResources().getDrawable(R.drawable.zan_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        }

    }
}
