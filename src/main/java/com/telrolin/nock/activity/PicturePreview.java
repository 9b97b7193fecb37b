/*
 * Shows full-screen images from a list of paths passed as extras, one photo_fra per path in a
 * ViewPager, with a horizontal thumbnail strip under it that marks the page on screen. initData
 * reads the extras, builds the pager and strip, applies any starting position, and only then
 * attaches listeners. From then on, page changes keep currentIndex, the "n/total" counter and the
 * thumbnail marker in step, and tapping a thumbnail turns the page. The upload button either opens
 * SubmitActivity with the paths or posts them as a PictureSelectedEvent. In both cases it then
 * closes the picker and this preview through ActivityStack.
 */
package com.telrolin.nock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.fragment.photo_fra;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util.ActivityStack;
import app.util.ImageLoader;

import app.event.PictureSelectedEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PicturePreview extends BaseActivity {
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_index)
    public TextView tv_index;
    @BindView(R.id.tv_upload)
    public TextView tv_upload;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public CommonAdapter adapter;
    /**
     * Image paths shared by the pager, the thumbnail strip, the counter and the upload action;
     * replaced by the "path" extra when present.
     */
    public List<String> paths = new ArrayList<>();
    /**
     * Holds one photo_fra per path, in path order. PhotoPagerAdapter's constructor fills it, so
     * the list is empty until paths are known.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_preview;
    }
    
    /**
     * Zero-based index of the page on screen; convert compares each thumbnail position with it to
     * decide which one shows the img_ba marker.
     */
    private int currentIndex = 0;
    
    private String fromSource = "";//打开来源
    private String topicId = "";
    private int position = 0;
    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null) {
            if (bundle.containsKey("path")) {
                paths = bundle.getStringArrayList("path");
                // The pager and strip are set up only for a non-empty list. The counter starts at
                // "1/" plus the count, e.g. "1/4" for four paths.
                if (paths.size()>0) {
                    tv_index.setText("1/"+paths.size());
                    // Keeps up to three pages on each side of the current one alive.
                    mViewPager.setOffscreenPageLimit(3);
                    mViewPager.setAdapter(new PhotoPagerAdapter(getSupportFragmentManager()));
                    initThumbnails();
                }
            }
    
            if (bundle.containsKey("from")){
                fromSource = bundle.getString("from");
                // "submit" hides the upload button, and "CameraActivity" later sends uploads to
                // SubmitActivity; any other value posts an event instead.
                if (fromSource.equals("submit")){
                    tv_upload.setVisibility(View.INVISIBLE);
                }else{
                    tv_upload.setVisibility(View.VISIBLE);
                }
            }
    
            if (bundle.containsKey("topicId")) {
                topicId = bundle.getString("topicId");
            }
    
            if (bundle.containsKey("position")){
                position = bundle.getInt("position");
                // Position 0 needs no work because the pager already starts there. For position 2
                // with 5 paths, the counter reads "3/5" and the strip is rebuilt so the third
                // thumbnail carries the marker.
                if (position>0){
                    currentIndex = position;
                    // This jump happens before initListeners registers the page listener, so
                    // onPageSelected does not run for it and the index and counter are set by hand
                    // here.
                    mViewPager.setCurrentItem(position);
                    tv_index.setText((position+1)+"/"+paths.size());
                    initThumbnails();
                    //更新
                    recyclerView.scrollToPosition(currentIndex);
                }
            }
        }
        initListeners();
    }
    
    private void initListeners(){
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromSource.equals("CameraActivity")){
                    Intent intent = new Intent(PicturePreview.this,SubmitActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("topicId",topicId);
                    if (paths.size()>0) {
                        // Both assignments to paths yield an ArrayList, which this cast relies on.
                        bundle.putStringArrayList("select_path", (ArrayList<String>) paths);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    EventBus.getDefault().post(new PictureSelectedEvent(paths));
                }

                // Runs after either branch, closing the picker and this preview by the names
                // ActivityStack keeps for them.
                ActivityStack.getInstance().finishActivity("SelectPicture");
                ActivityStack.getInstance().finishActivity("PicturePreview");
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            
            }
            
            @Override
            public void onPageSelected(int i) {
                currentIndex = i;
                tv_index.setText((i+1)+"/"+paths.size());
                // Rebinding every thumbnail clears the marker on the old page and sets it on the
                // new one.
                adapter.notifyDataSetChanged();
                //更新
                recyclerView.scrollToPosition(currentIndex);
            }
            
            @Override
            public void onPageScrollStateChanged(int i) {
            
            }
        });
    }
    
    /**
     * Creates a fresh adapter over paths on each call, so a call made after currentIndex changes
     * draws the marker in its new place. The strip scrolls horizontally with no overscroll effect.
     */
    public void initThumbnails(){
        adapter = new CommonAdapter<String>(this, R.layout.activity_picture_preview_item, paths) {

            @Override
            public void convert(ViewHolder holder, String path, final int position) {
                ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.img_pic);
                ImageView imageView1 = (ImageView) holder.itemView.findViewById(R.id.img_ba);
                ImageLoader.loadUrlImage(mContext, path,imageView);
                // The else branch matters because a recycled holder may still show the marker from
                // an earlier position.
                if (currentIndex==position) {
                    imageView1.setVisibility(View.VISIBLE);
                } else {
                    imageView1.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Changing the page fires onPageSelected, which moves the marker and
                        // updates the counter.
                        mViewPager.setCurrentItem(position);
                    }
                });
            }
        };
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }
    
    /**
     * Pager adapter whose constructor rebuilds the shared fragments list from paths, so paths must
     * be final before it is created. getCount and getItem only read that list.
     */
    public class PhotoPagerAdapter extends FragmentPagerAdapter {
        
        public PhotoPagerAdapter(FragmentManager fm) {
            super(fm);
    
            // Clearing first keeps a second adapter from appending duplicate pages.
            fragments.clear();
            for (int i=0;i<paths.size();i++){
                Fragment fra = new photo_fra();
                Bundle bundle = new Bundle();
                bundle.putString("path",paths.get(i));
                fra.setArguments(bundle);
                fragments.add(fra);
            }
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
        
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }
}
