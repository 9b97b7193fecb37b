/*
 * Plays a local video file passed in the launching intent's extras and, when opened from the
 * picture selector, shows an upload button that hands the video path on to SubmitActivity.
 * initData stops any other player, reads "path", "from" and "topicId" into fields, starts playback
 * and wires the button. On click, the path goes to SubmitActivity, then the selector and this
 * screen are closed. Playback is released in both onStop and onDestroy.
 */
package com.telrolin.nock.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.view.video.LocalVideoPlayer;

import cn.jzvd.JZMediaSystem;
import app.main.common.event.VideoSelectedEvent;
import app.util.ActivityStack;
import app.util.StatusBarUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LocalVideoPlayerActivity extends BaseActivity {

    @BindView(R.id.video)
    public LocalVideoPlayer video;

    @BindView(R.id.tv_upload)
    public TextView tv_upload;

    /**
     * These default to empty strings, so the upload click still sends non-null values when an
     * extra is absent from the bundle.
     */
    private String fromSource = "";
    private String topicId = "";
    private String videoPath = "";


    @Override
    public int getLayoutId() {
        StatusBarUtil.setLightStatusBar(this, false);
        QQlogin.setStatusBarColor(this, Color.BLACK);
        return R.layout.activity_local_video_player;
    }

    @Override
    public void initData() {
        // Stops any video still held by Jzvd's shared player before this screen sets up its own.
        Jzvd.releaseAllVideos();
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            if (bundle.containsKey("path")){
                String path = bundle.getString("path");
                videoPath = path;
                // Playback starts at once with the system media engine; the path stored just above
                // is what the upload button later sends.
                video.setUp(path, "hhhh", 0, JZMediaSystem.class);
                video.startVideo();
            }

            if (bundle.containsKey("from")) {
                fromSource = bundle.getString("from");
                // Only "SelectPicture" shows the upload button and any other "from" value hides
                // it; with no "from" extra the layout's own visibility stays.
                if (fromSource.equals("SelectPicture")) {
                    tv_upload.setVisibility(View.VISIBLE);
                }else {
                    tv_upload.setVisibility(View.GONE);
                }
            }
            if (bundle.containsKey("topicId")) {
                topicId = bundle.getString("topicId");
            }
        }

        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If SubmitActivity is already on the activity stack, the path is delivered to it
                // as a one-item list in an EventBus event rather than opening a second copy;
                // otherwise a new one is started with the path and topic id.
                if (ActivityStack.getInstance().getActivity("SubmitActivity") != null) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(videoPath);
                    EventBus.getDefault().post(new VideoSelectedEvent(list));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("video_path", videoPath);
                    bundle.putString("topicId", topicId);
                    openActivity(SubmitActivity.class, bundle);
                }
                // The selector screen is closed with this one, so neither stays on the stack
                // behind the submit screen.
                ActivityStack.getInstance().finishActivity("SelectPicture");
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing in onStop as well as onDestroy stops playback as soon as the screen is hidden,
        // not only when it is destroyed.
        Jzvd.releaseAllVideos();
    }
}
