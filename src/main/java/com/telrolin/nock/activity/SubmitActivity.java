/*
 * Screen for composing a post from text, picked videos or pictures, topics, a circle and a posture
 * id, then uploading the media and submitting the post. The pictures list starts with a type 2
 * entry, and every insertion here goes before the last entry, so that entry stays last; the upload
 * tap reads the type of the first entry to choose the video path or the image path. A video is
 * compressed on a worker thread when its megabytes per second are high, and the handler with
 * ProgressHandler, CompressDoneThread and PostVideoRunnable brings the result back to uploadVideo.
 * uploadVideo then uploads the video, then a cover frame, and then submits. Images first upload a
 * 720 px thumbnail and then each distinct picture at 1080 px; the upload that completes the set
 * submits the post. canSubmit and the loading dialog stop a second tap from starting another
 * submission until the dialog closes.
 */
package com.telrolin.nock.activity;

import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hw.videoprocessor.VideoProcessor;
import com.telrolin.nock.R;
import com.telrolin.nock.adapter.SubmitPicAdapter;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.bean.SubmitMediaBean;
import com.telrolin.nock.bean.SubmitPicturesBean;
import com.telrolin.nock.bean.UploadMediaBean;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.view.RoundImageView;
import com.telrolin.nock.viewModel.SubmitActivityViewModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.common.core.event.UploadFinishEvent;
import app.event.PicDeleteEvent;
import app.event.PictureSelectedEvent;
import app.main.common.event.SubmitSuccessEvent;
import app.main.common.event.TopicSelectedEvent;
import app.main.common.event.VideoSelectedEvent;
import app.util.ImageUtils;
import app.util.StringUtils;
import app.util.DensityUtil;
import app.util.ToastUtils;
import app.util.ActivityStack;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.ViewHolder2;
import app.api.NockApiRepository;
import f.d0.a.config.EventTracker;
import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubmitActivity extends BaseActivity {

    /**
     * 录制视频的路径
     */
    private String videoPath;

    /**
     * Sent with the post. It is "0" unless the launching intent carries posture_id, and a
     * PicDeleteEvent that reports a deletion resets it to "0". Any other value makes pictures from
     * select_path type 3 instead of type 1.
     */
    private String postureId = "0";
    /**
     * Sent with the post. It stays "-1" until one of the four circle views is tapped, which sets
     * it to a value from "1" to "4".
     */
    private String circleId = "-1";

    @BindView(R.id.flowlayout)
    public TagFlowLayout flowlayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.img_ba_jk)
    public RoundImageView img_ba_jk;
    @BindView(R.id.img_check_jk)
    public ImageView img_check_jk;
    @BindView(R.id.img_jk)
    public RoundImageView img_jk;
    @BindView(R.id.img_ba_hanfu)
    public RoundImageView img_ba_hanfu;
    @BindView(R.id.img_check_hanfu)
    public ImageView img_check_hanfu;
    @BindView(R.id.img_hanfu)
    public RoundImageView img_hanfu;
    @BindView(R.id.img_ba_luolita)
    public RoundImageView img_ba_luolita;
    @BindView(R.id.img_chech_luolita)
    public ImageView img_chech_luolita;
    @BindView(R.id.img_luolita)
    public RoundImageView img_luolita;
    @BindView(R.id.img_ba_cosplay)
    public RoundImageView img_ba_cosplay;
    @BindView(R.id.img_check_cosplay)
    public ImageView img_check_cosplay;
    @BindView(R.id.img_cosplay)
    public RoundImageView img_cosplay;

    @BindView(R.id.img_ht)
    public ImageView img_ht;

    @BindView(R.id.img_right)
    public ImageView img_right;

    /**
     * Set only in initRecyclerView, which is why the insert handlers check it for null before
     * notifying.
     */
    private CommonAdapter<SubmitPicturesBean> adapter;


    private int thumbSize;



    @BindView(R.id.edi_comment)
    public EditText edi_comment;
    @BindView(R.id.tv_upload)
    public TextView tv_upload;


    /**
     * Media chosen for the post, in display order. initData seeds it with a type 2 entry that has
     * an empty path, and every insert goes at size() - 1, so that entry stays last and loops over
     * media stop at size() - 1. The types used here are 0 for video, 1 for picture, and 3 for a
     * picture from select_path when a posture id other than "0" is set.
     */
    public List<SubmitPicturesBean> pictures;

    /**
     * Set by the upload tap and sent as the post type: 1 for an image post, 2 for a video post.
     */
    private int postType = 1;

    /**
     * Taken from the activityId extra, or 0 when it is absent. It is sent with the post and
     * decides which success event is posted.
     */
    private int activityId = 0;

    /**
     * Topic ids, shown with a # prefix in flowlayout and sent with the post. A TopicSelectedEvent
     * replaces the whole list.
     */
    public List<String> topics = new ArrayList<>();





    @BindView(R.id.img_cancle)
    public ImageView img_cancle;

    /**
     * False while the loading dialog is up. showLoading clears it, and the dialog's dismiss and
     * cancel listeners set it back.
     */
    private boolean canSubmit = true;

    /**
     * A new dialog is created on each showLoading call. Every success and failure path dismisses
     * it, so it must exist before any upload step runs.
     */
    public BaseDialog loadingDialog;

    /**
     * The handler is built while the activity is constructed on the main thread, so it uses the
     * main looper. ProgressHandler and the posted runnables therefore run on the UI thread even
     * when the compression worker sends the messages.
     */
    private Handler handler = new Handler(new ProgressHandler(this));

    /**
     * Static accessor that lets CompressDoneThread reach the private handler through the activity
     * it holds.
     */
    public static Handler getHandler(SubmitActivity activity) {
        return activity.handler;
    }

    @Override
    public int getLayoutId() {
        return R.layout.submitactivity_layout;
    }

    /**
     * Photo file set by setCameraFile before the camera result with request code 4 arrives. It is
     * cleared once that photo has been added.
     */
    private File cameraFile;
    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy. The subscribers below add picked media,
        // replace the topics and reset the posture id.
        EventBus.getDefault().register(this);
        pictures = new ArrayList<>();
        // Type 2 entry with an empty path. It must be the first element so that later inserts at
        // size() - 1 keep it last.
        pictures.add(new SubmitPicturesBean(2, ""));


        thumbSize = DensityUtil.dp2px(this, 100.0F);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Extras override the defaults only when their key is present; a missing key keeps "0"
            // and 0.
            if (extras.containsKey("posture_id")){
                postureId = extras.getString("posture_id");
            }else {
                postureId = "0";
            }

            if (extras.containsKey("activityId")) {
                activityId = extras.getInt("activityId");
            } else {
                activityId = 0;
            }

            // A non-empty topicId becomes the first topic, and the tag row is shown at once.
            if (extras.containsKey("topicId")) {
                String topicId = extras.getString("topicId");
                if (StringUtils.isNotEmpty(topicId)) {
                    topics.add(topicId);
                    refreshTopicFlow();
                }
            }

            // A non-empty video_path is inserted as a type 0 entry before the trailing entry. The
            // size check always passes because of the seeded entry.
            if (extras.containsKey("video_path")) {
                videoPath = extras.getString("video_path");
                if (StringUtils.isNotEmpty(videoPath)) {
                    if (pictures.size()>0){
                        Log.e("videopath",videoPath);
                        pictures.add(pictures.size() - 1, new SubmitPicturesBean(0, videoPath));
                    }

                }
            }

            if (extras.containsKey("select_path")) {
                ArrayList<String> select_path = extras.getStringArrayList("select_path");
                // select_path must be a non-null list when the key is present, because the loop
                // reads its size. With select_path [a, b], no video_path and posture id "5", the
                // list becomes [a(3), b(3), trailing].
                for (int i = 0; i < select_path.size(); i++) {
                    String s = select_path.get(i);
                    if (StringUtils.isNotEmpty(s)) {
                        if (pictures.size()>0){
                            if (postureId.equals("0")){
                                pictures.add(pictures.size() - 1, new SubmitPicturesBean(1, s));
                            }else {
                                pictures.add(pictures.size() - 1, new SubmitPicturesBean(3, s));
                            }
                        }

                    }
                }

            }
        }

        initCommentWatcher();

        // The recycler view is set up after the list has been filled from the extras, so the
        // adapter starts with every entry.
        initRecyclerView();
        initClickListeners();

    }

    /**
     * Runs on the main thread. Each non-empty path is inserted as a type 1 picture before the
     * trailing entry, whatever the posture id, and the adapter is refreshed after each insert.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(PictureSelectedEvent event) {
        if (StringUtils.isNotEmpty(event.getPaths())) {
            for (int i = 0; i < event.getPaths().size(); i++) {
                String s = event.getPaths().get(i);
                if (StringUtils.isNotEmpty(s)) {
                    if (pictures.size()>0){
                        pictures.add(pictures.size() - 1, new SubmitPicturesBean(1, s));
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }


                }
            }

        }
    }

    private void initClickListeners() {
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is tracked before the canSubmit check, so taps made while a submission
                // runs are still counted.
                EventTracker.track("release_page", "release_define_click", "确认发布完成点击", null);

                // Taps are ignored while a submission is in progress.
                if (canSubmit) {
                    // Empty text stops the submission before any dialog opens or any upload
                    // starts.
                    if (StringUtils.isEmpty(edi_comment.getText().toString())) {
                        ToastUtils.show2("请填写内容");
                        return;
                    }

                    if (StringUtils.isEmpty(pictures)) {
                        ToastUtils.show2("请选择图片或者视频发布");
                        return;
                    }

                    // The first entry decides the post kind. Type 0 compresses the video or
                    // uploads it; types 1 and 3 start the image chain; type 2 means only the
                    // trailing entry is present, so nothing is sent.
                    if (pictures.get(0).getPic_type() == 0) {
                            postType = 2;
                            // showLoading must run before compressVideo, because every later step
                            // dismisses loadingDialog.
                            showLoading();
                            compressVideo(pictures.get(0).getPath());

                    } else if (pictures.get(0).getPic_type() == 1 || pictures.get(0).getPic_type() == 3) {
                        postType = 1;
                        // Clears the thumbnail state left by an earlier attempt; uploadVideoPost
                        // measures the new thumbnail again.
                        thumbPath = "";
                        imgHeight = 0;
                        imgWidth = 0;
                        showLoading();
                        thumbPath = pictures.get(0).getPath();
                        uploadVideoPost(thumbPath);
                    } else if (pictures.get(0).getPic_type() == 2) {
                        ToastUtils.show2("请选择图片或者视频发布");
                        return;
                    }


                }
            }
        });

        img_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Passes the current topic ids to AddLabelActivity under the key "data".
                bundle.putStringArrayList("data", (ArrayList<String>) topics);
                openActivity(AddLabelActivity.class, bundle);
            }
        });

        img_ht.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.track("release_page", "release_subject_click", "发布页选择话题点击", null);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("data", (ArrayList<String>) topics);
                openActivity(AddLabelActivity.class, bundle);
            }
        });

        // The four circle taps work the same way. Each tracks the tap with its circle id, stores
        // that id in circleId, and shows only its own background and check views while hiding the
        // other three pairs. The ids are jk "2", hanfu "1", luolita "3" and cosplay "4".
        img_jk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> param = new HashMap<>();
                param.put("circle_id", "2");
                EventTracker.track("release_page", "release_circle_click", "发布页选择圈子点击", param);
                circleId = "2";
                img_ba_jk.setVisibility(View.VISIBLE);
                img_check_jk.setVisibility(View.VISIBLE);

                img_ba_hanfu.setVisibility(View.GONE);
                img_check_hanfu.setVisibility(View.GONE);
                img_ba_luolita.setVisibility(View.GONE);
                img_chech_luolita.setVisibility(View.GONE);
                img_ba_cosplay.setVisibility(View.GONE);
                img_check_cosplay.setVisibility(View.GONE);

            }
        });

        img_hanfu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> param = new HashMap<>();
                param.put("circle_id", "1");
                EventTracker.track("release_page", "release_circle_click", "发布页选择圈子点击", param);
                circleId = "1";
                img_ba_jk.setVisibility(View.GONE);
                img_check_jk.setVisibility(View.GONE);

                img_ba_hanfu.setVisibility(View.VISIBLE);
                img_check_hanfu.setVisibility(View.VISIBLE);
                img_ba_luolita.setVisibility(View.GONE);
                img_chech_luolita.setVisibility(View.GONE);
                img_ba_cosplay.setVisibility(View.GONE);
                img_check_cosplay.setVisibility(View.GONE);
            }
        });

        img_luolita.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> param = new HashMap<>();
                param.put("circle_id", "3");
                EventTracker.track("release_page", "release_circle_click", "发布页选择圈子点击", param);
                circleId = "3";
                img_ba_jk.setVisibility(View.GONE);
                img_check_jk.setVisibility(View.GONE);

                img_ba_hanfu.setVisibility(View.GONE);
                img_check_hanfu.setVisibility(View.GONE);
                img_ba_luolita.setVisibility(View.VISIBLE);
                img_chech_luolita.setVisibility(View.VISIBLE);
                img_ba_cosplay.setVisibility(View.GONE);
                img_check_cosplay.setVisibility(View.GONE);
            }
        });

        img_cosplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> param = new HashMap<>();
                param.put("circle_id", "4");
                EventTracker.track("release_page", "release_circle_click", "发布页选择圈子点击", param);
                circleId = "4";
                img_ba_jk.setVisibility(View.GONE);
                img_check_jk.setVisibility(View.GONE);

                img_ba_hanfu.setVisibility(View.GONE);
                img_check_hanfu.setVisibility(View.GONE);
                img_ba_luolita.setVisibility(View.GONE);
                img_chech_luolita.setVisibility(View.GONE);
                img_ba_cosplay.setVisibility(View.VISIBLE);
                img_check_cosplay.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Video post step 1. When needsCompress says so, a worker thread re-encodes the video into the
     * cache dir. It reports through handler: what 0 with the percent in arg1 for each progress
     * callback, then what 1 with the output path, which ProgressHandler turns into uploadVideo
     * after a two-second wait. Otherwise the original path is uploaded at once on the calling
     * thread.
     */
    private void compressVideo(String path) {
        boolean isneedcompress = needsCompress(path);
        if (isneedcompress){
            Log.e("kkkkkkkkkk","压缩");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(path);
                        // extractMetadata returns null when a key is missing. parseInt then
                        // throws, and the catch below closes the loading dialog and reports the
                        // failure.
                        int originWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));//宽
                        int originHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));//高
                        int bitrate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));//比特率
                        Log.e("lllll","originWidth="+originWidth+" originHeight=="+originHeight+" bitrate=="+bitrate);
                        // Time-stamped file in the cache dir. This path reaches uploadVideo as obj
                        // of the completion message.
                        String outputPath =StringUtils.getCacheDirPath(SubmitActivity.this) + StringUtils.formatTimeMillis(System.currentTimeMillis()) + "-ys.mp4";
                        // Halves both dimensions with integer division, cuts the bitrate to a
                        // fifth and keeps only the first 300 s. For example, 1920x1080 at
                        // 10,000,000 bps becomes 960x540 at 2,000,000 bps, and an odd height of
                        // 1081 becomes 540.
                        VideoProcessor.processor(SubmitActivity.this)
                                .input(path)
                                .outHeight(originHeight / 2)
                                .outWidth(originWidth / 2)
                                .startTimeMs(0)
                                .endTimeMs(300 * 1000)
                                .bitrate(bitrate/5)
                                .output(outputPath)
                                .progressListener(new VideoProgressListener() {
                                    @Override
                                    public void onProgress(float percent) {
                                        // Scaled by 100 and truncated, so 0.456 gives 45.
                                        int progress = (int) (percent * 100);
                                        // obtainMessage takes a pooled Message bound to handler;
                                        // sending it from the worker queues it for the main
                                        // thread.
                                        Message msg = handler.obtainMessage();
                                        msg.what = 0;
                                        msg.arg1 = progress;
                                        handler.sendMessage(msg);
                                    }
                                }).process();

                        // process() returns once the output is written, so completion is sent here.
                        Message doneMsg = handler.obtainMessage();
                        doneMsg.what = 1;
                        doneMsg.obj = outputPath;
                        handler.sendMessage(doneMsg);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("ssssssssss", String.valueOf(e.getMessage()));
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                ToastUtils.show2("失败");
                            }
                        });
                    }
                }
            }).start();
        }else {
            Log.e("kkkkkkkkkk","nono压缩");
            // Without compression the upload starts at once, here on the thread that handled the
            // tap.
            uploadVideo(path);
        }



    }


    /**
     * Returns a frame from the video, or null when the path is rejected with
     * IllegalArgumentException. The retriever is released in every case, and a failure during
     * release is only printed.
     */
    public static Bitmap getVideoFrame(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= 14) {
                retriever.setDataSource(videoPath);
            } else {
                retriever.setDataSource(videoPath);
            }
            return retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IllegalArgumentException | java.io.IOException ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * An existing file is measured with the stream's available() count. A missing file gives 0 and
     * is created empty as a side effect.
     */
    private static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            size = fis.available();
        } else {
            f.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    private void initCommentWatcher() {

        // Caps the text at 2000 characters. The watcher only switches the upload button background
        // between two drawables depending on whether text is present; the upload tap checks for
        // empty text again on its own.
        edi_comment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000)});
        edi_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNotEmpty(edi_comment.getText().toString())) {
                    tv_upload.setBackgroundResource(R.drawable.ro_bc9cff_3);
                } else {
                    tv_upload.setBackgroundResource(R.drawable.ro_eae1ff_3);
                }
            }
        });
    }

    /**
     * Pixel size of the compressed thumbnail, measured in uploadVideoPost and sent as the size of
     * an image post.
     */
    private int imgWidth = 0;
    private int imgHeight = 0;

    /**
     * Returns true when the file holds more than 0.5 MB per second of playback. Size is counted in
     * whole megabytes and duration in whole seconds, so 30 MB over 40 s gives 0.75 and compresses,
     * while 15 MB over 40 s gives 0.375 and does not. Any exception, such as a missing duration,
     * returns false, and the video is then uploaded unchanged.
     */
    public boolean needsCompress(String path){
        try {
            MediaMetadataRetriever surfaceRetriever = new MediaMetadataRetriever();
            surfaceRetriever.setDataSource(path);
            Long size = getFileSize(new File(path)) / (1024 * 1024);
            int mediaMetadataRetriever = Integer.valueOf(surfaceRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Below one second this is 0. The float division then gives Infinity for a non-zero
            // size, which compresses, and NaN for size 0, which does not. A file under 1 MB counts
            // as size 0 and never compresses.
            int i = mediaMetadataRetriever / 1000;
            float v1 = ((float) size / (float) i);
            Log.e("lllll", size + ",,,,"+v1);
           if (v1>0.5f){
               return true;
           }
        } catch (Exception e) {
            return false;
        }
        return false;


    }


    /**
     * Returns the DATA column of the last row the query yields, or null when the cursor is null or
     * has no rows. The cursor is closed after the loop.
     */
    public String queryMediaPath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Path of the first picture, used as the thumbnail source of an image post.
     */
    private String thumbPath = "";

    /**
     * Video post step 3, reached after the video upload returns its URL as videoToken. It saves a
     * frame of the local video as a JPEG in the cache dir, using the video_empty drawable when no
     * frame can be read, and hands the file to uploadCoverAndPost.
     */
    public void uploadVideoCover(String path, String videoToken) {
        String cover;

        Bitmap bitmap = getVideoFrame(path);//截取视频的第一帧


        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.video_empty);
        }

        cover = StringUtils.getCacheDirPath(SubmitActivity.this) + StringUtils.formatTimeMillis(System.currentTimeMillis()) + "-ys.jpeg";
        ImageUtils.saveBitmap(bitmap, cover);

        uploadCoverAndPost(cover, videoToken);
    }

    /**
     * Horizontal list of the pictures. The insert handlers call notifyDataSetChanged on this
     * adapter after changing the list.
     */
    public void initRecyclerView() {
        adapter = new SubmitPicAdapter(SubmitActivity.this, R.layout.pic_item, pictures);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Must be called before the camera is launched with request code 4, because that result reads
     * this file.
     */
    public void setCameraFile(File file_img) {
        this.cameraFile = file_img;
    }


    /**
     * Request 3 returns a picked video and request 4 a camera photo; request 2 is accepted and
     * ignored. Both handled requests insert their media before the trailing entry and refresh the
     * adapter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {

        } else if (requestCode == 3) {
            // No result data, as when picking is cancelled, leaves the list unchanged.
            if (data == null) {
                return;
            } else {
                String path = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    if (uri.getScheme() == null) {
                        return;
                    }
                    // Media provider document ids have the form type:id, such as "video:42". The
                    // part after the colon is the row _ID, so the path is read from
                    // MediaStore.Video.Media where _ID=42.
                    if (DocumentsContract.isDocumentUri(this, uri)) {
                        String docId = DocumentsContract.getDocumentId(uri);
                        if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                            String id = docId.split(":")[1];
                            String selection = MediaStore.Video.Media._ID + "=" + id;
                            path = queryMediaPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, selection);
                        } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                            // A Downloads document id is either a file path after "raw:", a media
                            // id after "msf:", or a plain number. Other ids give no path.
                            if (docId.startsWith("raw:")) {
                                path = docId.substring(4);
                            } else if (docId.startsWith("msf:")) {
                                String selection = MediaStore.Video.Media._ID + "=" + docId.substring(4);
                                path = queryMediaPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, selection);
                            } else {
                                try {
                                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                                    path = queryMediaPath(contentUri, null);
                                } catch (NumberFormatException e) {
                                    path = null;
                                }
                            }
                        }
                    } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                        // A content URI that is not a document URI is queried directly for its
                        // DATA column.
                        path = queryMediaPath(uri, null);
                    } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                        // A file URI already holds the path.
                        path = uri.getPath();
                    }

                    // Only a resolved path is added, as a type 0 video.
                    if (StringUtils.isNotEmpty(path)) {
                        if (pictures.size()>0){
                            Log.e("videopath",path);
                            pictures.add(pictures.size() - 1, new SubmitPicturesBean(0, path));
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                } else {
                    // Before KitKat the returned URI is queried directly.
                    String select_path = queryMediaPath(data.getData(), null);

                    if (StringUtils.isNotEmpty(select_path)) {
                        if (pictures.size()>0){
                            Log.e("videopath",select_path);
                            pictures.add(pictures.size() - 1, new SubmitPicturesBean(0, select_path));
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }
                }
            }


        } else if (requestCode == 4) {
            // Only a photo larger than 100 bytes is used. A smaller or missing file adds nothing
            // and leaves cameraFile set.
            if (cameraFile != null && cameraFile.length() > 100L) {
                // Asks the media scanner to index the new photo through a file URI.
                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + cameraFile.getAbsolutePath())));
                if (StringUtils.isNotEmpty(cameraFile.getAbsolutePath())) {
                    if (pictures.size()>0){
                        pictures.add(pictures.size() - 1, new SubmitPicturesBean(1, cameraFile.getAbsolutePath()));
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                }
                // Cleared so that a later result with request code 4 cannot add the same photo
                // again without a new setCameraFile call.
                cameraFile = null;
            }
        }
    }

    /**
     * Works like the picture event, but each path is added as a type 0 video.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(VideoSelectedEvent event) {
        if (StringUtils.isNotEmpty(event.getPaths())) {
            for (int i = 0; i < event.getPaths().size(); i++) {
                String s = event.getPaths().get(i);
                if (StringUtils.isNotEmpty(s)) {
                    if (pictures.size()>0){
                        pictures.add(pictures.size() - 1, new SubmitPicturesBean(0, s));
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                }
            }

        }
    }

    /**
     * A non-empty list replaces topics entirely; an empty one is ignored and the old topics stay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(TopicSelectedEvent event) {
        if (StringUtils.isNotEmpty(event.getTopics())) {
            topics = event.getTopics();
            refreshTopicFlow();
        }
    }

    /**
     * A reported deletion sets postureId back to "0", so the post is then submitted with "0".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(PicDeleteEvent event) {
        if (event.isDeleted()) {
            postureId = "0";
        }
    }

    /**
     * Rebuilds the tag adapter from topics on each call. An empty list hides the row.
     */
    public void refreshTopicFlow() {
        if (topics.size() > 0) {
            flowlayout.setVisibility(View.VISIBLE);
            flowlayout.setAdapter(new TagAdapter<String>(topics) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tagflowlayout_tv, flowlayout, false);
                    tv.setText("#" + s);
                    return tv;
                }
            });
        } else {
            flowlayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Does nothing once the activity is destroyed, leaving canSubmit and loadingDialog as they
     * were. Otherwise it blocks submission and shows a dialog that cannot be cancelled, sized to
     * the screen width minus 80 dp and 130 dp tall. Closing the dialog makes canSubmit true again.
     */
    public void showLoading() {
        if (this.isDestroyed()) {
            return;
        }
        canSubmit = false;
        loadingDialog = new BaseDialog(this, R.layout.loadinglayout) {
            @Override
            public void bindHolder(ViewHolder2 holder) {
                ImageView img_loading = holder.getItemView().findViewById(R.id.img_loading);
                // 3,600,000 degrees over 15,000,000 ms is 0.24 degrees per ms. With the linear
                // interpolator that is a steady 240 degrees per second around the view's centre.
                RotateAnimation rotateAnimation = new RotateAnimation(0f, 3600000,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(15000000);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
                rotateAnimation.setRepeatMode(RotateAnimation.RESTART);
                img_loading.startAnimation(rotateAnimation);
            }
        };

        int width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(this, 80.0F);

        loadingDialog.setDimAmount(0.5)
                .setBottomAnimation()
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        canSubmit = true;
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        canSubmit = true;
                    }
                })
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setSize(width, DensityUtil.dp2px(this, 130.0F))
                .show();
    }


    /**
     * Image post step 1. It compresses the first picture to 720 px at quality 90, records that
     * file's pixel size in imgWidth and imgHeight, and uploads it as the thumb. On success, each
     * distinct picture path before the trailing entry goes to uploadImage once, together with the
     * thumbnail URL. A picture that cannot be decoded ends the attempt with a toast.
     */
    public void uploadVideoPost(String path_) {
        String path = StringUtils.getCacheDirPath(SubmitActivity.this) + StringUtils.formatTimeMillis(System.currentTimeMillis()) + "-.jpeg";

        Bitmap bitmap2 = ImageUtils.compressBitmap(path_, 720, 90);

        if (bitmap2 == null) {
            loadingDialog.dismiss();
            ToastUtils.show2("上传失败");
            return;
        }

        ImageUtils.saveBitmap(bitmap2, path);
        Log.e("sssss", path);
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
        final File file_1 = new File(path);

        BitmapFactory.Options options2 = new BitmapFactory.Options();
        // With inJustDecodeBounds only the header is read, so outWidth and outHeight give the
        // saved size without allocating pixels.
        options2.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options2);
        imgWidth = options2.outWidth;
        imgHeight = options2.outHeight;
        Log.e("kkkkkkk", imgWidth + ",,,," + imgHeight);
        RequestBody body_1 = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file_1
        );
        // The desc part is thumb here, image in uploadImage and video in uploadVideo; all three go
        // through uploadMediaFiles.
        build.addFormDataPart("desc", "thumb");
        build.addFormDataPart("file", file_1.getName(), body_1);
        List<MultipartBody.Part> parts_1 = build.build().parts();

        NockApiRepository apiRepository = new NockApiRepository();

        apiRepository.uploadMediaFiles(parts_1).subscribe(new DefaultObserver<UploadMediaBean>() {
            @Override
            public void onSuccess(UploadMediaBean fileUploadOrDeleteBean) {
                // A path that repeats in the list is uploaded once. With [a, b, a, trailing] only
                // a and b start uploads, and uploadImage later maps both a slots to the same URL.
                Set<String> started = new HashSet<>();
                for (int i = 0; i < pictures.size() - 1; i++) {
                    Log.e("fffffffff", i + "");
                    if (started.add(pictures.get(i).getPath())) {
                        uploadImage(pictures.get(i).getPath(), fileUploadOrDeleteBean.getData().getUrl());
                    }

                }
            }

            @Override
            public void handleError(ExceptionReason reason) {
                loadingDialog.dismiss();
                ToastUtils.show2("失败");
            }
        });

    }

    /**
     * Video post step 4. It compresses the cover to 720 px at quality 100 and uploads it. On
     * success it submits the post with the cover URL as the fourth submitMedia argument, the video
     * URL as the single list entry, and the saved cover's pixel size.
     */
    public void uploadCoverAndPost(String path_,String url) {
        String path = StringUtils.getCacheDirPath(SubmitActivity.this) + StringUtils.formatTimeMillis(System.currentTimeMillis()) + "-.jpeg";

        int width = 720;

        Bitmap bitmap2 = ImageUtils.compressBitmap(path_, width, 100);

        ImageUtils.saveBitmap(bitmap2, path);
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
        final File file_1 = new File(path);

        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options2);

        Log.e("kkkkkkk", options2.outWidth + ",,,," + options2.outHeight);
        RequestBody body_1 = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file_1
        );
        build.addFormDataPart("desc", "thumb");
        build.addFormDataPart("file", file_1.getName(), body_1);
        List<MultipartBody.Part> parts_1 = build.build().parts();

        NockApiRepository apiRepository = new NockApiRepository();

        apiRepository.uploadMediaFiles(parts_1).subscribe(new DefaultObserver<UploadMediaBean>() {
            @Override
            public void onSuccess(UploadMediaBean fileUploadOrDeleteBean) {
                SubmitActivityViewModel model = new SubmitActivityViewModel();
                List<String> thumb = new ArrayList<>();
                thumb.add(url);

                // The saved cover is measured again here. These locals shadow the imgWidth and
                // imgHeight fields, which video posts leave untouched.
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options2);
                int imgWidth = options2.outWidth;
                int imgHeight = options2.outHeight;


                Log.e("ssssssss", imgWidth + ",,," + imgHeight);

                Map<String,Integer> size = new HashMap<>();
                size.put("width",imgWidth);
                size.put("height",imgHeight);
                model.submitMedia(activityId, postType, edi_comment.getText().toString(), fileUploadOrDeleteBean.getData().getUrl(), thumb, topics, "", size,postureId,circleId);
                // The observer follows this activity's lifecycle. A null result counts as a
                // failure and keeps the screen open.
                model.getSubmitResult().observe(SubmitActivity.this, new Observer<SubmitMediaBean>() {
                    @Override
                    public void onChanged(SubmitMediaBean submitMediaBean) {
                        if (submitMediaBean != null) {
                            loadingDialog.dismiss();
                            ToastUtils.show2("成功");
                            // activityId 0 posts SubmitSuccessEvent with the result; any other id
                            // posts UploadFinishEvent instead.
                            if (activityId == 0) {
                                EventBus.getDefault().post(new SubmitSuccessEvent(true, submitMediaBean));
                            } else {
                                EventBus.getDefault().post(new UploadFinishEvent(Boolean.TRUE));
                            }
                            // Closes the camera screen through the app's activity stack and
                            // broadcasts refresh_post locally before this screen finishes.
                            ActivityStack.getInstance().finishActivity("CameraActivity");
                            LocalBroadcastManager.getInstance(SubmitActivity.this).sendBroadcast(new Intent("refresh_post"));
                            finish();

                        } else {
                            loadingDialog.dismiss();
                            ToastUtils.show2("失败");

                        }
                    }
                });

            }

            @Override
            public void handleError(ExceptionReason reason) {
                loadingDialog.dismiss();
                ToastUtils.show2("失败");
            }
        });

    }

    /**
     * Maps each original picture path to the URL its upload returned. When its size reaches
     * distinctPictureCount, every picture has been uploaded.
     */
    public Map<String, String> uploadedUrls = new HashMap<>();

    /**
     * Counts distinct paths before the trailing entry, so duplicates count once and the total
     * equals the number of uploads uploadVideoPost starts.
     */
    private int distinctPictureCount() {
        Set<String> paths = new HashSet<>();
        for (int i = 0; i < pictures.size() - 1; i++) {
            paths.add(pictures.get(i).getPath());
        }
        return paths.size();
    }

    /**
     * Image post step 2. It compresses one picture to 1080 px at quality 90 and uploads it. The
     * upload that brings the map to one entry per distinct picture path submits the post, with
     * URLs in list order. The url parameter is the thumbnail URL.
     */
    public void uploadImage(String path, String url) {
        String path_ = StringUtils.getCacheDirPath(this) + StringUtils.formatTimeMillis(System.currentTimeMillis()) + "-.jpeg";

        Bitmap bitmap2 = ImageUtils.compressBitmap(path, 1080, 90);

        // A picture that cannot be decoded stops here with a toast. The other uploads still run,
        // but the map never reaches the distinct count, so no post is submitted.
        if (bitmap2 == null) {
            loadingDialog.dismiss();
            ToastUtils.show2("上传失败");
            return;
        }
        ImageUtils.saveBitmap(bitmap2, path_);
        Log.e("sssss", path_);
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
        final File file_1 = new File(path_);


        RequestBody body_1 = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file_1
        );
        build.addFormDataPart("desc", "image");
        build.addFormDataPart("file", file_1.getName(), body_1);
        List<MultipartBody.Part> parts_1 = build.build().parts();

        NockApiRepository apiRepository = new NockApiRepository();

        apiRepository.uploadMediaFiles(parts_1).subscribe(new DefaultObserver<UploadMediaBean>() {
            @Override
            public void onSuccess(UploadMediaBean fileUploadOrDeleteBean) {
                // Keyed by the original path, which the completion check and the ordered URL list
                // below both look up.
                uploadedUrls.put(path, fileUploadOrDeleteBean.getData().getUrl());

                // Uploads can finish in any order. Whichever one brings the map to the distinct
                // count submits the post; earlier ones only record their URL.
                if (uploadedUrls.size() == distinctPictureCount()) {
                    SubmitActivityViewModel model = new SubmitActivityViewModel();
                    List<String> thumb = new ArrayList<>();
                    // Built in list order, so [a, b, a] gives [url(a), url(b), url(a)].
                    for (int i = 0; i < pictures.size() - 1; i++) {
                        thumb.add(uploadedUrls.get(pictures.get(i).getPath()));
                    }

                    Map<String,Integer> size = new HashMap<>();
                    // The size comes from the thumbnail measured in uploadVideoPost, not from
                    // these pictures.
                    size.put("width",imgWidth);
                    size.put("height",imgHeight);

                    // url, the thumbnail URL, goes as the fourth submitMedia argument.
                    model.submitMedia(activityId, postType, edi_comment.getText().toString(), url, thumb, topics, "", size,postureId,circleId);
                    model.getSubmitResult().observe(SubmitActivity.this, new Observer<SubmitMediaBean>() {
                        @Override
                        public void onChanged(SubmitMediaBean submitMediaBean) {
                            if (submitMediaBean != null) {
                                loadingDialog.dismiss();
                                ToastUtils.show2("成功");
                                if (activityId == 0) {
                                    EventBus.getDefault().post(new SubmitSuccessEvent(true, submitMediaBean));
                                } else {
                                    EventBus.getDefault().post(new UploadFinishEvent(Boolean.TRUE));
                                }
                                ActivityStack.getInstance().finishActivity("CameraActivity");
                                LocalBroadcastManager.getInstance(SubmitActivity.this).sendBroadcast(new Intent("refresh_post"));
                                finish();

                            } else {
                                loadingDialog.dismiss();
                                ToastUtils.show2("失败");

                            }
                        }
                    });

                }

            }

            @Override
            public void handleError(ExceptionReason reason) {
                loadingDialog.dismiss();
                ToastUtils.show2("失败");
            }
        });

    }


    /**
     * Video post step 2. It is reached from compressVideo directly or, after compression, through
     * PostVideoRunnable. The file is uploaded unchanged in a multipart form with desc "video". On
     * success the returned URL and the same local path go to uploadVideoCover; on failure the
     * dialog closes with a toast.
     */
    public void uploadVideo(String path) {
        MultipartBody.Builder build = new MultipartBody.Builder().setType(MultipartBody.FORM);
        final File file_2 = new File(path);
        Log.e("kkkkkknono", path);
        RequestBody body_2 = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file_2
        );
        build.addFormDataPart("desc", "video");
        build.addFormDataPart("file", file_2.getName(), body_2);
        List<MultipartBody.Part> parts_2 = build.build().parts();

        NockApiRepository apiRepository1 = new NockApiRepository();
        apiRepository1.uploadMediaFiles(parts_2).subscribe(new DefaultObserver<UploadMediaBean>() {
            @Override
            public void onSuccess(UploadMediaBean fileUploadOrDeleteBean) {
                uploadVideoCover(path, fileUploadOrDeleteBean.getData().getUrl());


            }

            @Override
            public void handleError(ExceptionReason reason) {
                loadingDialog.dismiss();
                ToastUtils.show2("失败");
            }
        });

    }



}
