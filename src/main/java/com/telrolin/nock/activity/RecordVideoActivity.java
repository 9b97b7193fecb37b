/*
 * Shows a single tab and pager page holding a VideoFragment that records video. initData
 * configures the fragment through arguments and attaches a CameraListener. It then builds the
 * pager adapter from the fragments list and links the tab bar to it. A recorded video opens
 * SubmitActivity with its path and closes the camera screen and this one, while cancel just
 * finishes. The other camera callbacks and the page and tab listeners do nothing.
 */
package com.telrolin.nock.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zensatra.lib.VideoFragment;
import com.zensatra.lib.core.CameraOption;
import com.google.android.material.tabs.TabLayout;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;

import app.util.ActivityStack;
import app.util.StatusBarUtil;

import lib.camera.core.listener.CameraListener;

import java.util.ArrayList;
import java.util.List;

public class RecordVideoActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Tab titles indexed like fragments; getPageTitle reads titles[position], so both lists must
     * keep the same length.
     */
    private String[] titles = {"视频"};
    public VideoFragment videoFragment;
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    public int getLayoutId() {
        // Status bar styling runs as a side effect of getLayoutId: light-status mode off and an
        // opaque black bar.
        StatusBarUtil.setLightStatusBar(this,false);
        QQlogin.setStatusBarColor(this,0xFF000000);
        return R.layout.activity_record_video;
    }

    @Override
    public void initData() {
        tablayout.addTab(tablayout.newTab().setText(titles[0]));
        videoFragment = new VideoFragment();
        // Camera options reach the fragment as a Serializable argument, with front-facing turned
        // off.
        CameraOption build = new CameraOption.Builder(1).setFaceFront(false).build();
        Bundle args = new Bundle();
        args.putSerializable("key_camera_option", build);
        // The maximum duration comes from the same-named intent extra, or 15 when that extra is
        // missing.
        args.putInt("key_max_video_duration", getIntent().getIntExtra("key_max_video_duration",
                15));
        videoFragment.setArguments(args);
        fragments.add(videoFragment);

        // The listener is set before the fragment is placed in the pager, so callbacks are wired
        // before it can record.
        videoFragment.setListener(new CameraListener() {
            @Override
            public void onVideoRecorded(String videoPath) {
                //视频
                Bundle bundle = new Bundle();
                bundle.putString("video_path",videoPath);
                openActivity(SubmitActivity.class,bundle);

                // Closes the screen ActivityStack knows as CameraActivity, then this one, after
                // SubmitActivity has been started.
                ActivityStack.getInstance().finishActivity("CameraActivity");
                finish();
            }
    
            @Override
            public void onPictureTaken(String imagePath) {
            
            }
    
            @Override
            public void onRecordStarted() {
            
            }
    
            @Override
            public void onRecordStopped() {
            
            }
    
            @Override
            public void onCameraClosed() {
            
            }
    
            @Override
            public void onCancel() {
                finish();
            }
    
            @Override
            public void onCameraOpened() {
            
            }
    
            @Override
            public void onImagePicked(Uri uri) {
            
            }
        });

        // With this behavior only the current page's fragment is resumed; any others stay at most
        // started.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Rebuilds the tabs from the adapter's page titles, so the tab text comes from titles.
        // Passing false means the tabs are not refreshed when the adapter's data changes.
        tablayout.setupWithViewPager(viewpager,false);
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
}
