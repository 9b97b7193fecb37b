/*
 * Shows a swipeable full-screen gallery of the picture paths passed in the launching intent, with
 * a back button and an "index/total" counter. initData reads the extras, builds a
 * PhotoPagerAdapter that creates one photo_fra per path up front, jumps to the requested start
 * page and only then registers the listeners. The counter is set directly during setup, and after
 * that the page-change listener keeps it in step.
 */
package com.telrolin.nock.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.fragment.photo_fra;
import com.telrolin.nock.view.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

public class NetPicturePreview  extends BaseActivity{
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_index)
    public TextView tv_index;
    @BindView(R.id.viewpager)
    public PhotoViewPager mViewPager;
    /**
     * Replaced wholesale by the intent's "path" list. It stays empty when that extra is absent, so
     * the counter total can then read 0.
     */
    public List<String> paths = new ArrayList<String>();
    /**
     * Filled by the PhotoPagerAdapter constructor and read by getCount and getItem. The
     * constructor clears it first, so a second adapter replaces the pages instead of appending to
     * them.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private int currentIndex = 0;
    /**
     * Name handed to each page fragment when the intent carries no "name" extra.
     */
    private String userName = "nock";
    @Override
    public int getLayoutId() {
        return R.layout.activity_net_picture_preview;
    }

    private void initListeners(){
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so page 0 of 5 reads "1/5".
                tv_index.setText(position+1 +"/"+ paths.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("name")) {
                // This is read before the adapter is built because the adapter constructor copies
                // userName into every fragment's arguments.
                userName = bundle.getString("name");
            }
            if (bundle.containsKey("path")) {
                paths = bundle.getStringArrayList("path");
                if(paths.size()>0){
                    tv_index.setText("1/"+paths.size());
                    mViewPager.setAdapter(new PhotoPagerAdapter(getSupportFragmentManager()));
                }
            }
            if (bundle.containsKey("position")) {
                currentIndex = bundle.getInt("position");
                if (currentIndex > 0) {
                    // This runs after setAdapter so the target page exists. The listener is not
                    // registered yet, so the label is written by hand: position 2 of 5 shows
                    // "3/5". A position of 0 or below keeps the first page and the "1/N" label.
                    mViewPager.setCurrentItem(currentIndex);
                    tv_index.setText((currentIndex +1)+"/"+ paths.size());
                }
            }
        }
        initListeners();
    }

    public class PhotoPagerAdapter extends FragmentPagerAdapter {

        public PhotoPagerAdapter(FragmentManager fm){
            super(fm);
            // Every page is created eagerly. Each one gets its own path plus the shared name and a
            // "from" tag that names this screen.
            fragments.clear();
            for (int i = 0; i < paths.size(); i++) {
                Fragment fragment = new photo_fra();
                Bundle bundle = new Bundle();
                bundle.putString("path", paths.get(i));
                bundle.putString("name", userName);
                bundle.putString("from", "NetPicturePreview");
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
