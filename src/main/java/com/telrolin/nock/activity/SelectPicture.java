/*
 * Lets the user pick local images or videos from the MediaStore in a four-column grid and pass the
 * chosen paths on. initData reads the caller's extras and starts a background query. Each query
 * posts its result to handler, tagged with a generation number, and the handler fills the shared
 * pictures list and installs the matching grid adapter. Picture choices collect in selectedPaths,
 * capped at maxSelect. The done button opens the submit screen or posts an event with the paths,
 * depending on the caller tag. Picture queries also group images by parent folder in albumMap,
 * which feeds an expandable album list that swaps the grid contents.
 */
package com.telrolin.nock.activity;

import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.bean.SelectPicturesBean;
import com.gcssloop.widget.RCRelativeLayout;
import com.telrolin.nock.view.RoundImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import f.d0.a.config.EventTracker;
import app.event.PictureSelectedEvent;
import app.util.ActivityStack;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.ui.dialog.BaseDialog;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPicture extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.img_cancle)
    public ImageView img_cancle;
    @BindView(R.id.tv_review)
    public TextView tv_review;
    @BindView(R.id.tv_upload)
    public TextView tv_upload;
    /**
     * Album list whose layout height is animated between 0 and 500dp by the tv_select toggle and
     * by collapseAlbumList.
     */
    @BindView(R.id.recyclerView_mulu)
    public RecyclerView recyclerView_mulu;

    @BindView(R.id.tv_pic)
    public TextView tv_pic;

    @BindView(R.id.img_pic)
    public RoundImageView img_pic;

    @BindView(R.id.tv_select)
    public TextView tv_select;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.img_ba)
    public ImageView img_ba;

    @BindView(R.id.tv_video)
    public TextView tv_video;
    @BindView(R.id.img_video)
    public RoundImageView img_video;
    @BindView(R.id.layout_bottom)
    public LinearLayout layout_bottom;
    @BindView(R.id.layout_pic)
    public LinearLayout layout_pic;
    @BindView(R.id.layout_video)
    public LinearLayout layout_video;


    @BindView(R.id.layout_all)
    public LinearLayout layout_all;
    /**
     * Display width in pixels, set in initData. Both grid adapters use it to size cells; it reads
     * 0 before initData runs.
     */
    private int screenWidth;
    /**
     * Backing list shared by the picture and video adapters. It is cleared and refilled in place,
     * so adapters built on it see each new load.
     */
    public List<SelectPicturesBean> pictures = new ArrayList<>();
    private CommonAdapter<SelectPicturesBean> picAdapter;

    /**
     * Paths the user has ticked, in tap order. Its size is compared against maxSelect and shown on
     * the done button.
     */
    public ArrayList<String> selectedPaths;
    private BaseDialog pickerHelper;
    /**
     * Only one height animation runs at a time; the toggle and collapseAlbumList return early
     * while it is running.
     */
    public ValueAnimator heightAnimator;
    /**
     * Album keys in first-seen order, starting with the all-pictures key added at the start of
     * each picture load.
     */
    private List<String> albumNames = new ArrayList<>();
    /**
     * Maps a folder name, or the all-pictures key, to its images in cursor order; the album list
     * reads counts and covers from here.
     */
    private Map<String, List<SelectPicturesBean>> albumMap;
    private CommonAdapter<String> albumAdapter;
    private CommonAdapter<SelectPicturesBean> videoAdapter;
    /**
     * Upper bound on selectedPaths, defaulting to 9 unless the "maxlength" extra overrides it.
     */
    private int maxSelect = 9;
    /**
     * Caller tag from the "from" extra; it decides what is loaded, whether the album selector
     * appears and where the done button sends the paths.
     */
    private String from = "";
    private String topicId = "";
    /**
     * Bumped by every load. handler drops any result whose arg1 differs, so only the newest
     * request is shown.
     */
    private int loadGeneration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_picture;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public String getTopicId() {
        return topicId;
    }

    /**
     * With no extras bundle, nothing is loaded. A "from" value other than the three handled ones
     * also starts no load, while a missing "from" key loads pictures.
     */
    @Override
    public void initData() {
        albumMap = new HashMap<>();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("maxlength")) {
                maxSelect = bundle.getInt("maxlength");
            }
            if (bundle.containsKey("from")) {
                from = bundle.getString("from");
                if (from.equals("CameraActivity")) {
                    loadPictures();
                } else if (from.equals("submit_pic")) {
                    tv_title.setText("图片");
                    layout_all.setVisibility(View.GONE);
                    loadPictures();
                } else if (from.equals("submit_video")) {
                    tv_title.setText("视频");
                    layout_all.setVisibility(View.GONE);
                    loadVideos();
                }
            } else {
                loadPictures();
            }
            if (bundle.containsKey("topicId")) {
                topicId = bundle.getString("topicId");
            }

        }
        // Assigned after the load threads start. Their results arrive through handler on the main
        // looper, which processes them only after this method returns.
        selectedPaths = new ArrayList<>();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        bindClickListeners();
    }


    private void bindClickListeners() {
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Preview closes any PicturePreview already on the activity stack before opening a new
        // one, so only one instance holds the current selection. An empty selection only logs.
        tv_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(selectedPaths)) {
                    Log.e("sssssssss", "空");
                } else {
                    ActivityStack.getInstance().finishActivity("PicturePreview");
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("path", selectedPaths);
                    bundle.putString("from", from);
                    bundle.putString("topicId", topicId);
                    openActivity(PicturePreview.class, bundle);
                }
            }
        });

        // When called from the camera flow, this starts SubmitActivity with the topic id, adding
        // "select_path" only if something is selected. Any other caller gets a
        // PictureSelectedEvent on the default EventBus. The screen finishes in both cases.
        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track("release_page", "alibum_define_click", "相册选择后确定按钮点击", null);
                if (from.equals("CameraActivity")) {
                    Intent intent = new Intent(SelectPicture.this, SubmitActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("topicId", topicId);
                    if (selectedPaths.size() > 0) {
                        bundle.putStringArrayList("select_path", selectedPaths);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    EventBus.getDefault().post(new PictureSelectedEvent(selectedPaths));
                }
                finish();
            }
        });
        // Switching to pictures empties the grid and the selection at once, so nothing stale shows
        // while the new query runs. Then it swaps the tab colours and indicator and reloads.
        layout_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track("release_page", "album_picture_click", "相册内图片点击", null);
                pictures.clear();
                selectedPaths.clear();
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                tv_video.setTextColor(getResources().getColor(R.color.col_999));
                tv_pic.setTextColor(getResources().getColor(R.color.col_fb5e9f));
                img_video.setVisibility(View.INVISIBLE);
                img_pic.setVisibility(View.VISIBLE);
                loadPictures();
            }
        });
        // Same reset as the picture tab, but the indicator moves to the video tab and videos are
        // queried instead.
        layout_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track("release_page", "album_video_click", "相册内视频点击", null);
                pictures.clear();
                selectedPaths.clear();
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                tv_video.setTextColor(getResources().getColor(R.color.col_fb5e9f));
                tv_pic.setTextColor(getResources().getColor(R.color.col_999));
                img_video.setVisibility(View.VISIBLE);
                img_pic.setVisibility(View.INVISIBLE);
                loadVideos();
            }
        });

        // Toggles the album list between collapsed and expanded
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (heightAnimator != null && heightAnimator.isRunning()) {
                    return;
                }
                // A list taller than 30 px counts as open and animates to 0. Otherwise it animates
                // to 500dp and shows the img_ba backdrop, which collapses the list when tapped.
                if (recyclerView_mulu.getHeight() > 30) {
                    // This cancels a view Animation on the list, which is separate from
                    // heightAnimator.
                    if (recyclerView_mulu.getAnimation() != null) {
                        recyclerView_mulu.getAnimation().cancel();
                    }
                    heightAnimator = ValueAnimator.ofInt(recyclerView_mulu.getLayoutParams().height, DensityUtil.dp2px(SelectPicture.this.context, 0.0F));
                    heightAnimator.setDuration(200);
                    heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // Each frame writes the animated value straight into the layout height
                            // and requests a layout so the list resizes smoothly.
                            int height = (Integer) animation.getAnimatedValue();
                            recyclerView_mulu.getLayoutParams().height = height;
                            recyclerView_mulu.requestLayout();
                        }
                    });
                    heightAnimator.start();
                    img_ba.setVisibility(View.GONE);
                } else {
                    if (recyclerView_mulu.getAnimation() != null) {
                        recyclerView_mulu.getAnimation().cancel();
                    }
                    heightAnimator = ValueAnimator.ofInt(recyclerView_mulu.getLayoutParams().height, DensityUtil.dp2px(SelectPicture.this.context, 500.0F));
                    heightAnimator.setDuration(200);
                    heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            int height = (Integer) animation.getAnimatedValue();
                            recyclerView_mulu.getLayoutParams().height = height;
                            recyclerView_mulu.requestLayout();
                        }
                    });
                    heightAnimator.start();
                    img_ba.setVisibility(View.VISIBLE);
                }
            }
        });

        img_ba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseAlbumList();
            }
        });
    }


    /**
     * Used by the backdrop and by album taps. It does nothing while an animation runs or when the
     * list is already 30 px or shorter, so calling it on a closed list has no effect.
     */
    public void collapseAlbumList() {
        if (heightAnimator != null && heightAnimator.isRunning()) {
            return;
        }
        if (recyclerView_mulu.getHeight() > 30) {
            if (recyclerView_mulu.getAnimation() != null) {
                recyclerView_mulu.getAnimation().cancel();
            }
            heightAnimator = ValueAnimator.ofInt(recyclerView_mulu.getLayoutParams().height, DensityUtil.dp2px(context, 0.0F));
            heightAnimator.setDuration(200);
            heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int height = (Integer) animation.getAnimatedValue();
                    recyclerView_mulu.getLayoutParams().height = height;
                    recyclerView_mulu.requestLayout();
                }
            });
            heightAnimator.start();
            img_ba.setVisibility(View.GONE);
        }
    }

    /**
     * Queries external images off the main thread. It claims a new generation first, so a load
     * started later makes this one's result stale.
     */
    public void loadPictures() {
        final int gen = ++loadGeneration;
        final List<SelectPicturesBean> loaded = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String[] projection = {MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.SIZE,
                        MediaStore.Images.Media.DISPLAY_NAME};
                ContentResolver contentResolver = getContentResolver();
                Cursor cursor = contentResolver.query(mImageUri, projection, null, null, null);
                // The all-pictures key comes first so it heads the album list.
                albumNames.add("NOCK全部图片");
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    String size = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                    int picSize = 0;
                    if (StringUtils.isNotEmpty(size)) {
                        try {
                            picSize = Integer.parseInt(size);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    // Rows need a path and a size above 10 bytes. A size that fails to parse stays
                    // 0 and the row is skipped.
                    if (path != null && picSize > 10) {
                        // The folder name is the last segment of the parent directory. For
                        // example, "/storage/emulated/0/DCIM/Camera/a.jpg" gives parent
                        // "/storage/emulated/0/DCIM/Camera" and folder "Camera".
                        String parentFolderPath = path.substring(0, path.lastIndexOf("/"));
                        String folderName = parentFolderPath.substring(parentFolderPath.lastIndexOf('/') + 1, parentFolderPath.length());
                        SelectPicturesBean bean = new SelectPicturesBean(path, 0);
                        if (StringUtils.isNotEmpty(folderName)) {
                            // An existing, non-empty list for the folder is extended; otherwise a
                            // fresh list is stored.
                            if (StringUtils.isNotEmpty(albumMap.get(folderName))) {
                                List<SelectPicturesBean> beans = albumMap.get(folderName);
                                beans.add(bean);
                                albumMap.put(folderName, beans);
                            } else {
                                List<SelectPicturesBean> beans = new ArrayList<>();
                                beans.add(bean);
                                albumMap.put(folderName, beans);
                            }
                            if (!albumNames.contains(folderName)) {
                                albumNames.add(folderName);
                            }
                        }
                        loaded.add(bean);
                    }
                }
                // The all-pictures album gets a copy of the loaded list before it is reversed, so
                // albumMap keeps cursor order while the grid shows the reverse.
                List<SelectPicturesBean> beans = new ArrayList<>();
                beans.addAll(loaded);
                albumMap.put("NOCK全部图片", beans);
                cursor.close();
                Collections.reverse(loaded);
                // No message is sent when nothing qualifies, so an empty result leaves the grid as
                // it was.
                if (loaded.size() > 0) {
                    handler.obtainMessage(100, gen, 0, loaded).sendToTarget();
                }
            }
        }).start();
    }


    /**
     * Video counterpart of loadPictures without album grouping. It parses sizes as long and always
     * posts its result, even an empty one.
     */
    public void loadVideos() {
        final int gen = ++loadGeneration;
        final List<SelectPicturesBean> loaded = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri mImageUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                String[] projection = {MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.SIZE,
                        MediaStore.Video.Media.DISPLAY_NAME};
                ContentResolver contentResolver = getContentResolver();
                Cursor cursor = contentResolver.query(mImageUri, projection, null, null, null);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    String size = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                    long picSize = 0;
                    if (StringUtils.isNotEmpty(size)) {
                        try {
                            picSize = Long.parseLong(size);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    if (path != null && picSize > 10) {
                        loaded.add(new SelectPicturesBean(path, 0));
                    }
                }
                cursor.close();
                Collections.reverse(loaded);
                handler.obtainMessage(200, gen, 0, loaded).sendToTarget();
            }
        }).start();
    }

    // 100: pictures loaded, 200: videos loaded
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            int what = msg.what;
            // For example, loadPictures takes generation 1 and a tap on the video tab takes 2.
            // When the picture result then arrives with arg1 1, it is ignored.
            if (msg.arg1 != loadGeneration) {
                return false;
            }
            if (what == 100 || what == 200) {
                pictures.clear();
                pictures.addAll((List<SelectPicturesBean>) msg.obj);
            }
            if (what == 100) {
                setupPictureAdapter();
                // The album selector is offered only when called with "submit_pic", and only while
                // albumNames has entries.
                if (from.equals("submit_pic")) {
                    if (albumNames.size() > 0) {
                        tv_select.setVisibility(View.VISIBLE);
                        setupAlbumList(recyclerView_mulu);
                    } else {
                        tv_select.setVisibility(View.GONE);
                    }
                }
            } else if (what == 200) {
                // Videos are not multi-selected here, so the done bar stays hidden.
                layout_bottom.setVisibility(View.GONE);
                buildVideoGrid();
            }
            return false;
        }
    });


    /**
     * Rebuilds the adapter over pictures every time, which resets the grid after a load or an
     * album switch.
     */
    public void setupPictureAdapter() {
        picAdapter = new CommonAdapter<SelectPicturesBean>(this, R.layout.pic_item2, pictures) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, SelectPicturesBean bean, int position) {
                RelativeLayout rel_ba = (RCRelativeLayout) holder.itemView.findViewById(R.id.rel_ba);
                ImageView imgPic = holder.itemView.findViewById(R.id.img_pic);
                ImageView img_check = holder.itemView.findViewById(R.id.img_check);
                ImageView img_unCheck = holder.itemView.findViewById(R.id.img_uncheckbackground);
                ImageView img_checkbackground = holder.itemView.findViewById(R.id.img_checkbackground);
                LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) rel_ba.getLayoutParams();
                // Cell side is the screen width minus 12dp, divided by four with integer division.
                // At 1080 px and density 3 that is (1080 - 36) / 4 = 261 px, used for both height
                // and weight.
                lp1.weight = (screenWidth - DensityUtil.dp2px(mContext, 12.0F)) / 4;
                lp1.height = (screenWidth - DensityUtil.dp2px(mContext, 12.0F)) / 4;
                rel_ba.setLayoutParams(lp1);
                ImageLoader.loadUrlImageWithPlaceholder(mContext, bean.getPath(), imgPic, R.drawable.ro_eeeeee);
                // When the cap is reached, unselected cells show the img_uncheckbackground
                // overlay. Below the cap that overlay is hidden and only the tick state changes.
                if (selectedPaths.size() == maxSelect) {
                    if (selectedPaths.contains(pictures.get(position).getPath())) {
                        img_checkbackground.setVisibility(View.VISIBLE);
                        img_check.setBackgroundResource(R.drawable.check);
                        img_unCheck.setVisibility(View.GONE);
                    } else {
                        img_checkbackground.setVisibility(View.GONE);
                        img_check.setBackgroundResource(R.drawable.uncheck);
                        img_unCheck.setVisibility(View.VISIBLE);
                    }
                } else {
                    img_unCheck.setVisibility(View.GONE);
                    if (selectedPaths.contains(pictures.get(position).getPath())) {
                        img_checkbackground.setVisibility(View.VISIBLE);
                        img_check.setBackgroundResource(R.drawable.check);
                    } else {
                        img_checkbackground.setVisibility(View.GONE);
                        img_check.setBackgroundResource(R.drawable.uncheck);
                    }
                }
                imgPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // At the cap, tapping an unselected cell shows a toast with the limit and
                        // changes nothing. Tapping a selected cell still deselects it.
                        if (selectedPaths.size() == maxSelect) {//已达到可选上限
                            if (!selectedPaths.contains(pictures.get(position).getPath())) {
                                ToastUtils.show2("最多选择" + maxSelect + "张图片");
                                return;
                            }
                        }
                        // A tap toggles membership: the path is removed if present, otherwise
                        // added, and the bean's select state is set to 0 or 1 to match.
                        if (selectedPaths.size() > 0 && selectedPaths.contains(pictures.get(position).getPath())) {
                            selectedPaths.remove(pictures.get(position).getPath());
                            pictures.get(position).setSelect_state(0);
                        } else {
                            selectedPaths.add(bean.getPath());
                            pictures.get(position).setSelect_state(1);
                        }
                        // The done bar appears with the current count while anything is selected
                        // and hides once the selection is empty.
                        if (selectedPaths.size() > 0) {
                            layout_bottom.setVisibility(View.VISIBLE);
                            tv_upload.setText("完成(" + selectedPaths.size() + ")");
                        } else {
                            layout_bottom.setVisibility(View.GONE);
                        }
                        // Every cell is redrawn, because reaching or leaving the cap changes the
                        // overlay on cells other than the one tapped.
                        picAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onBindViewHolder(com.zhy.adapter.recyclerview.base.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(picAdapter);
    }

    /**
     * Uses the same four-column layout as pictures but with VideoGridAdapter, which opens a player
     * instead of toggling a selection.
     */
    private void buildVideoGrid() {
        videoAdapter = new VideoGridAdapter(this, this, R.layout.pic_item2, pictures);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(videoAdapter);
    }


    /**
     * Lists albumNames with each album's image count and a cover thumbnail. The all-pictures entry
     * is labelled differently from folder names.
     */
    public void setupAlbumList(RecyclerView rec) {
        albumAdapter = new CommonAdapter<String>(context, R.layout.mulu_adapter_item, albumNames) {
            @Override
            public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, String name, int position) {
                RoundedImageView img_icon = (RoundedImageView) holder.itemView.findViewById(R.id.img_icon);
                TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
                if (name.equals("NOCK全部图片")) {
                    tv_name.setText("全部图片(" + albumMap.get(name).size() + ")");
                } else {
                    tv_name.setText(name + "(" + albumMap.get(name).size() + ")");
                }
                // The cover is the album's last image in cursor order, which is the first cell
                // once the grid shows the album reversed.
                ImageLoader.loadUrlImage(mContext, albumMap.get(name).get(albumMap.get(name).size() - 1).getPath(), img_icon);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the album into pictures and reverses the copy, leaving albumMap
                        // in cursor order. It then rebuilds the grid and closes the list. The
                        // selection is kept across album switches.
                        pictures.clear();
                        pictures.addAll(albumMap.get(name));
                        Collections.reverse(pictures);
                        setupPictureAdapter();
                        collapseAlbumList();
                    }
                });
            }

            @Override
            public void onBindViewHolder(com.zhy.adapter.recyclerview.base.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        rec.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rec.setAdapter(albumAdapter);
    }


}
