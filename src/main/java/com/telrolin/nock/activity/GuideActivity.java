/*
 * Shows a four-page swipeable introduction and ends it from a button on the last page. initView
 * inflates each layout in layoutIds once and hands that same View list to GuidePagerAdapter, which
 * attaches and detaches those fixed instances as pages come and go. Clicking tv_end on the last
 * page opens SelectLoginActivity, records through AppPrefs that the guide was completed, and
 * finishes this activity. initView also requests storage permission and reacts only to a refusal,
 * with a toast.
 */
package com.telrolin.nock.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.ui.register.SelectLoginActivity;

import app.prefs.AppPrefs;
import app.util.ToastUtils;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
    /**
     * Pre-inflated pages, one per entry of layoutIds and in the same order; the adapter shares
     * this list, so pager page N is pageViews.get(N).
     */
    private List<View> pageViews;
    private GuidePagerAdapter pagerAdapter;
    public TextView tvEnd;//最后一页的按钮
    private int[] layoutIds = {
            R.layout.guid_view1, R.layout.guid_view2,
            R.layout.guid_view3, R.layout.guid_view4
    };

    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.btn_enter)
    public ImageView btn_enter;
    @Override
    public void initView() {
        // viewpager must already be bound when this runs, because setAdapter is called on it
        // below.
        pageViews = new ArrayList<>();
        //添加ViewPager的内容项
        for(int i=0; i<layoutIds.length; i++) {
            // Inflated with no parent; the adapter adds each view to the pager later.
            View view = LayoutInflater.from(this).inflate(layoutIds[i], null);
            pageViews.add(view);
        }
        // Takes the button from the last page (index 3 for four layouts); that layout must contain
        // tv_end, otherwise tvEnd is null and setting its listener below throws
        // NullPointerException.
        tvEnd = pageViews.get(pageViews.size()-1).findViewById(R.id.tv_end);
        pagerAdapter = new GuidePagerAdapter(pageViews);
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(this);

        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing afterwards removes the guide from the back stack, so pressing back on
                // the next screen does not return here.
                openActivity(SelectLoginActivity.class);
                //记录引导已完成
                AppPrefs.setGuide(GuideActivity.this, true);
                //关闭该引导页Activity
                finish();
            }
        });

        // Request code 100; onSucceed is empty, so a grant changes nothing here, and a refusal
        // only shows a toast asking the user to enable SD card access in settings.
        AndPermission.with(GuideActivity.this)
                .requestCode(100)
                .permission(Permission.STORAGE)
                .callback(new PermissionListener() {
                    @Override
                    public void onFailed(int code, @NonNull List<String> deny) {
                        ToastUtils.show2("请在设置中开启SD卡的访问权限");
                    }

                    @Override
                    public void onSucceed(int code, @NonNull List<String> grant) {

                    }
                })
                .start();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Serves the fixed pageViews instances instead of creating views; each view also serves as its
     * page's key object.
     */
    public class GuidePagerAdapter extends PagerAdapter {
        private List<View> pages;
        public GuidePagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Detaches the view so the same instance can be added again when the page returns,
            // since a View can have only one parent.
            container.removeView(pages.get(position));
        }

        @Override
        public int getCount() {
            // A null list reports zero pages.
            if (pages != null) {
                return pages.size();
            } else {
                return 0;
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Adds the stored view for this position and returns that same view as the key matched
            // by isViewFromObject.
            container.addView(pages.get(position), 0);
            return pages.get(position);
        }
    }
}
