/*
 * Hosts a camera screen with a single tab that holds a CameraFragment. Posture details from the
 * launching intent are copied into the fragment's arguments and decide which CameraOption it gets.
 * The fragment's callback sends a taken photo in one of two ways: to a new SubmitActivity, or, if
 * an editing screen already exists, as a PictureSelectedEvent. Posture picks made elsewhere arrive
 * as PostureEvents through EventBus, update the stored posture and restart the camera with it.
 * Registration happens in initData and unregistration in onDestroy.
 */
package com.telrolin.nock.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zensatra.lib.CameraFragment;
import com.zensatra.lib.core.CameraOption;
import com.google.android.material.tabs.TabLayout;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;

import app.event.PictureSelectedEvent;
import app.main.common.event.PostureEvent;
import app.util.ActivityStack;
import app.util.StatusBarUtil;
import app.util.ImageUrlHelper;
import app.util.StringUtils;
import app.camera.lib.listener.CameraListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    @BindView(R.id.layout_all)
    public LinearLayout layout_all;

    public CameraFragment cameraFragment;

    /**
     * The adapter reads titles and fragments by the same page index, so both must keep the same
     * length and order.
     */
    private String[] titles = new String[]{"拍照"};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The posture fields start empty or zero. A postureWidth above zero marks an active posture,
     * both when the camera options are built and when a photo is forwarded.
     */
    private String postureId = "";
    private String backPic = "";
    private String platePic = "";
    private int postureWidth = 0;
    private int postureHeight = 0;
    private String topicId = "";
    //请求来源
    private String from = "";

    @Override
    public int getLayoutId() {
        StatusBarUtil.setLightStatusBar(this, false);
        QQlogin.setStatusBarColor(this, Color.BLACK);
        return R.layout.activity_camera;
    }

    /**
     * initData registers with EventBus, and onDestroy unregisters. Between the two, posture picks
     * arrive through the eventbus method.
     */
    @Override
    public void initData() {
        //注册绑定
        EventBus.getDefault().register(this);
        initPlaceholder();
        //初始化tablayout
        tablayout.addTab(tablayout.newTab().setText(titles[0]));
        // Each extra is read only when its key is present, so any missing key keeps the empty or
        // zero default declared above.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("posture_id")) {
                postureId = bundle.getString("posture_id");
            }
            if (bundle.containsKey("plate_pic")) {
                platePic = bundle.getString("plate_pic");
            }
            if (bundle.containsKey("back_pic")) {
                backPic = bundle.getString("back_pic");
            }
            if (bundle.containsKey("posture_width")) {
                postureWidth = bundle.getInt("posture_width");
            }
            if (bundle.containsKey("posture_height")) {
                postureHeight = bundle.getInt("posture_height");
            }
            if (bundle.containsKey("topicId")) {
                topicId = bundle.getString("topicId");
            }
            if (bundle.containsKey("from")) {
                from = bundle.getString("from");
            }
        }
        //实例化其中一个tab页
        cameraFragment = new CameraFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("from", from);
        CameraOption cameraOption;

        // A positive width from the intent selects the posture setup, which uses a different
        // builder argument and passes all five posture extras to the fragment. Otherwise the
        // fragment gets only "from" and the option.
        if (postureWidth > 0) {
            cameraOption = new CameraOption.Builder(16)
                    .setFeatureEnabled(false)
                    .setExtraEnabled(false)
                    .build();
            bundle2.putString("posture_id", postureId);
            bundle2.putString("back_pic", backPic);
            bundle2.putString("plate_pic", platePic);
            bundle2.putInt("posture_width", postureWidth);
            bundle2.putInt("posture_height", postureHeight);
        } else {
            cameraOption = new CameraOption.Builder(0)
                    .setFeatureEnabled(false)
                    .setExtraEnabled(false)
                    .build();
        }
        // The option is stored with putSerializable, so CameraOption must stay Serializable for
        // the arguments to be saved and restored.
        bundle2.putSerializable("key_camera_option", cameraOption);
        cameraFragment.setArguments(bundle2);
        //定义相机视图回调接口
        cameraFragment.setCallback(new CameraListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onPhotoTaken(String selectedFile) {
                // The two lookups check whether an editing screen is already open. If neither is,
                // a new SubmitActivity starts with the photo path; otherwise the path is posted as
                // a PictureSelectedEvent for the open screen.
                if (ActivityStack.getInstance().getActivity("SubmitActivity") == null && ActivityStack.getInstance().getActivity("EditUserInfoActivity") == null) {
                    Intent intent = new Intent(CameraActivity.this, SubmitActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("topicId", topicId);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(selectedFile);
                    if (list.size() > 0) {
                        bundle.putStringArrayList("select_path", list);
                    }
                    // posture_id is forwarded only in posture mode, so a photo taken without a
                    // posture reaches SubmitActivity without that key.
                    if (postureWidth > 0) {
                        bundle.putString("posture_id", postureId);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    //如果发布界面已存在，通知回显
                    ArrayList<String> list = new ArrayList<>();
                    list.add(selectedFile);
                    EventBus.getDefault().post(new PictureSelectedEvent(list));
                }
                // Runs on both branches, so the camera screen does not stay on the stack after a
                // photo has been handed on.
                finish();
            }

            @Override
            public void onVideoTaken(String imagePath) {

            }

            @Override
            public void onAlbumClick() {
                //跳转选择图片页面
                Bundle bundle = new Bundle();
                // Lets the picker select up to nine images, and passes this screen's name and the
                // current topic along with the request.
                bundle.putInt("maxlength", 9);
                bundle.putString("from", "CameraActivity");
                bundle.putString("topicId", topicId);
                Intent intent = new Intent(context, SelectPicture.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }

            @Override
            public void onPostureClick() {
                //跳转选择姿势页面
                openActivity(SelectPostureActivity.class);
            }

            @Override
            public void onPhotoUriTaken(Uri uri) {
                //通知媒体库扫描新保存的照片
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + uri.getPath())));
                //回显图片界面
                cameraFragment.showReview(uri);
            }

            @Override
            public void onVideoClick() {
                //跳转视频界面
                openActivity(RecordVideoActivity.class);
            }

            @Override
            public void onCameraReady() {
                cameraFragment.resetShotFlag();
            }
        });
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed, and the
        // other pages stop at STARTED.
        fragments.add(cameraFragment);
        //适配器
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            @NonNull
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

        });
        //滑动监听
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
        //tablayout绑定viewpager
        tablayout.setupWithViewPager(viewpager, false);
    }

    /**
     * EventBus delivers this on the main thread, so the fragment's views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(PostureEvent event) {
        if (StringUtils.isNotEmpty(event)) {
            // Storing the event's values means a later photo is forwarded with this posture
            // whenever its width is above zero.
            postureId = event.getPostureId();
            backPic = event.getBackPic();
            platePic = event.getPlatePic();
            postureWidth = event.getPostureWidth();
            postureHeight = event.getPostureHeight();
            // The camera restarts with the posture's width and height, and the back and plate
            // image names are resolved to full URLs before they are shown.
            if (cameraFragment != null) {
                cameraFragment.startCamera(event.getPostureWidth(), event.getPostureHeight());
                cameraFragment.showPosture(postureId, ImageUrlHelper.getImageUrl(CameraActivity.this, backPic), ImageUrlHelper.getImageUrl(CameraActivity.this, platePic), postureWidth, postureHeight);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops posture events from reaching this activity and its fragment after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    private void initPlaceholder() {

    }
}
