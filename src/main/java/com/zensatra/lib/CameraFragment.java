/*
 * Hosts a CameraView preview and surrounds it with a top panel for flash mode and aspect ratio, a
 * bottom panel for shutter, cancel, camera switch and album, a review layer for a chosen or
 * captured image, and an optional posture template that can grow and shrink. onCreateView inflates
 * the layout, binds the views every mode needs and registers the fragment as the CameraView's
 * focus, camera, analysis and face listener. onViewCreated then resolves the CameraOption, which
 * sets the two panel-hidden flags, initializes the camera, starts loading a gallery thumbnail and
 * binds only the panels that are shown. Camera and button events are relayed to the host's
 * callback or analysis listener, and are dropped while none is set. The canTakePhoto flag blocks
 * further shutter taps until showReview or resetShotFlag opens it again.
 */
package com.zensatra.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zensatra.lib.core.CameraOption;
import com.zensatra.lib.core.CameraView;
import com.telrolin.nock.view.RoundImageView;

import f.d0.a.config.EventTracker;
import app.camera.lib.listener.CameraFaceListener;
import app.camera.lib.listener.CameraListener;
import app.camera.lib.listener.FocusListener;
import app.camera.lib.listener.ImgAnalysisListener;
import app.util.DensityUtil;
import toast.Toaster;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the listener interfaces lets the CameraView deliver its events straight to this
 * fragment, which either handles them on its own views or relays them to the host.
 */
public class CameraFragment extends Fragment implements View.OnClickListener,
    FocusListener,
    CameraListener, ImgAnalysisListener, CameraFaceListener {
    private static final String         TAG = "CameraFragment";


    private View topPanel;//上层面板
    private View cameraFuncLayout;//相机功能层

    /**
     * Its icon follows the CameraView's lightMode through updateLightIcon, which runs after each
     * change made in the light picker.
     */
    private ImageView cameraLightBtn;//相机闪关灯图标按钮
    /**
     * The light picker; it swaps places with cameraFuncLayout, so at rest only one of the two is
     * visible.
     */
    private View cameraLight;//相机闪光灯模式
    private TextView closeLight;
    private TextView openLight;
    private TextView autoLight;
    private TextView fillLight;

    private ImageView cameraSizeBtn;//相机比例按钮
    /**
     * The aspect-ratio picker, which swaps with cameraFuncLayout in the same way as the light
     * picker.
     */
    private View cameraSize;//相机比例
    private TextView standardSize;
    private TextView fullscreenSize;
    private TextView squareSize;

    /**
     * These static accessors read the fields of the given instance, and the animation listeners
     * below reach the views through them by passing CameraFragment.this.
     */
    public static View getCameraSizeView(CameraFragment instance) {
        return instance.cameraSize;
    }

    public static View getTopPanel(CameraFragment instance) {
        return instance.topPanel;
    }

    public static View getBottomPanel(CameraFragment instance) {
        return instance.bottomPanel;
    }

    /**
     * Fades the size picker to alpha 0 over 200 ms. When the fade ends, the picker is set GONE and
     * the function row is restored to alpha 1 and VISIBLE, undoing the alpha 0 and GONE that
     * showSizePanel left on it.
     */
    private void hideCameraSize() {
        cameraSize.animate().alpha(0.f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                getCameraSizeView(CameraFragment.this).setVisibility(View.GONE);
                getCameraFuncLayout(CameraFragment.this).setAlpha(1.f);
                getCameraFuncLayout(CameraFragment.this).setVisibility(View.VISIBLE);
            }
        }).setDuration(200L).start();
    }

    /**
     * Works like hideCameraSize but also refreshes the flash icon at the end of the fade.
     * handleLightClick sets the new mode before calling this, so the icon shows the mode that was
     * just picked.
     */
    private void hideCameraLight() {
        cameraLight.animate().alpha(0.f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                getCameraLightView(CameraFragment.this).setVisibility(View.GONE);
                getCameraFuncLayout(CameraFragment.this).setAlpha(1.f);
                getCameraFuncLayout(CameraFragment.this).setVisibility(View.VISIBLE);
                syncLightIcon(CameraFragment.this);
            }
        }).setDuration(200L).start();
    }


    private View bottomPanel;//下层面板
    private ImageView takePhoto;//拍照按钮
    private ImageView cancel;//取消按钮
    private ImageView switchCamera;//切换镜头按钮
    /**
     * Both imgPic and imagePic receive the review image in showReview, and imagePic also shows the
     * gallery thumbnail loaded by loadRecentImages.
     */
    public ImageView imgPic;

    public TextView tvPic;
    public TextView tvBack;//取消
    public ImageView imageBack;
    public ImageView imgPicHidden;


    /**
     * layoutReview and constraintLayout are always toggled in opposite directions: the review
     * layer and the camera controls are never visible together.
     */
    public LinearLayout layoutReview;
    public ConstraintLayout constraintLayout;
    public RoundImageView imagePic;
    public LinearLayout layoutVideo;


    /**
     * Bound only when the camera is not in image-analysis mode, which is why both focus callbacks
     * return early on null.
     */
    private FocusImageView focusView;
    private CameraView cameraView;

    /**
     * These two flags are set by resolveOption or startCamera. bindViews reads them to decide
     * which panels to bind, and onCameraFaceChanged reads the top one.
     */
    private boolean        topPanelHidden;//上层面板隐藏
    private boolean          bottomPanelHidden;//下层面板隐藏


    /**
     * Receives the relayed camera and button events. While it is null, those events are dropped.
     */
    private CameraListener callback;//相机回调
    /**
     * Page key passed with every EventTracker call in onClick.
     */
    private final String       pageName                = "release_page";//页面标识
    /**
     * Boxed flag that guards the shutter. onClick clears it before starting a capture, and only
     * showReview or resetShotFlag set it back to true.
     */
    private        Boolean     canTakePhoto            = true; // 是否能拍摄照片
    private ImgAnalysisListener imgAnalysisListener;


    /**
     * 解析配置选项
     */
    private CameraOption resolveOption() {
        // With no arguments, both hidden flags come out false and a default option built with 1 is
        // used. Each panel key defaults to true, so a panel is hidden only when its key is present
        // and false. For example, arguments holding only key_show_top_panel=false, with analysis
        // off, give topPanelHidden=true and bottomPanelHidden=false.
        Bundle bundle = getArguments();
        boolean bottomHidden    = bundle != null && !bundle.getBoolean("key_show_bottom_panel", true);
        boolean topHidden        = bundle !=null && !bundle.getBoolean("key_show_top_panel", true);
        Serializable serializable = bundle != null ? bundle.getSerializable("key_camera_option") : null;
        CameraOption cameraOption1 = serializable != null
                                     ? (CameraOption) serializable
                                     : new CameraOption.Builder(1).build();
        // Analysis mode hides both panels whatever the argument keys say.
        bottomPanelHidden = cameraOption1.isAnalysisImg() || bottomHidden;//如果是分析图像，下层面板隐藏
        topPanelHidden = cameraOption1.isAnalysisImg() || topHidden;//如果是分析图像，上层面板隐藏
        return cameraOption1;
    }

    /**
     * 查找相关控件
     */
    private void bindViews(View view, CameraOption cameraOption) {
        // Focus feedback exists only for a normal preview. In analysis mode focusView stays null.
        if (!cameraOption.isAnalysisImg()) {
            focusView = view.findViewById(R.id.focus_view);
        }
        //下层面板
        final View bottomPanel = view.findViewById(R.id.bottom_panel);
        this.bottomPanel = bottomPanel;

        // When the bottom panel is hidden, the shutter, cancel and switch views are never looked
        // up and stay null, and imagePic and tvPic get no click listener.
        if (bottomPanelHidden) {
            bottomPanel.setVisibility(View.GONE);
        } else {
            bottomPanel.setVisibility(View.VISIBLE);
            takePhoto = view.findViewById(R.id.take_photo);
            cancel = view.findViewById(R.id.cancel);
            switchCamera = view.findViewById(R.id.switch_camera);
            takePhoto.setOnClickListener(this);
            cancel.setOnClickListener(this);
            switchCamera.setOnClickListener(this);
            // imagePic and tvPic were already found in onCreateView, so this method has to run
            // after it.
            imagePic.setOnClickListener(this);
            tvPic.setOnClickListener(this);
        }
        //上层面板
        final View topPanel = view.findViewById(R.id.top_panel);
        this.topPanel = topPanel;

        // When the top panel is hidden, none of the light or size views are bound. That is why
        // onCameraFaceChanged returns early in that case.
        if (topPanelHidden) {
            topPanel.setVisibility(View.GONE);
        } else {
            topPanel.setVisibility(View.VISIBLE);
            cameraFuncLayout = view.findViewById(R.id.camera_func_layout);
            cameraLightBtn = view.findViewById(R.id.camera_light_btn);
            cameraLight = view.findViewById(R.id.camera_light);
            cameraLightBtn.setOnClickListener(this);
            // Tapping the picker's state area closes the light picker without changing the mode.
            view.findViewById(R.id.light_state).setOnClickListener(this);
            autoLight = view.findViewById(R.id.auto_light);
            openLight = view.findViewById(R.id.open_light);
            closeLight = view.findViewById(R.id.close_light);
            fillLight = view.findViewById(R.id.fill_light);
            autoLight.setOnClickListener(this);
            openLight.setOnClickListener(this);
            closeLight.setOnClickListener(this);
            fillLight.setOnClickListener(this);
            // faceFront is read from the CameraView, which onViewCreated initializes just before
            // calling this method.
            fillLight.setVisibility(cameraView.getCameraParam().faceFront ? View.GONE : View.VISIBLE);


            cameraSizeBtn = view.findViewById(R.id.camera_size_btn);
            cameraSize = view.findViewById(R.id.camera_size);
            cameraSizeBtn.setOnClickListener(this);
            view.findViewById(R.id.size_state).setOnClickListener(this);
            standardSize = view.findViewById(R.id.standard_size);
            fullscreenSize = view.findViewById(R.id.fullscreen_size);
            squareSize = view.findViewById(R.id.square_size);
            standardSize.setOnClickListener(this);
            fullscreenSize.setOnClickListener(this);
            squareSize.setOnClickListener(this);

            // The review confirm and download controls get their listeners only in this branch, so
            // they stay inert while the top panel is hidden.
            tvSuccess.setOnClickListener(this);
            imgSuccess.setOnClickListener(this);
            imgDownload.setOnClickListener(this);
        }
    }


    /**
     * The three Glide helpers load into the given view with disk caching set to ALL. They differ
     * only in the source type and, for loadPathSized, a fixed target size.
     */
    public static void loadUri(Context context, Uri url, final ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
            .load(url)
            .apply(requestOptions)
            .into(imageView);
    }

    public static void loadPath(Context context, String url, final ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
            .load(url)
            .apply(requestOptions)
            .into(imageView);
    }

    /**
     * override fixes the decoded size. For example, showPosture loads the plate image at 720 by
     * 720 whatever the view size is.
     */
    public static void loadPathSized(Context context, String url, final ImageView imageView, int width, int height) {
        RequestOptions requestOptions = new RequestOptions().override(width, height)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
            .load(url)
            .apply(requestOptions)
            .into(imageView);
    }

    /**
     * onClick sends every unmatched id to both this handler and handleSizeClick, and each one
     * ignores ids it does not own. The flash mode is set before hideCameraLight, so the icon
     * refresh at the end of the fade sees the new mode.
     */
    private void handleLightClick(int id) {
        if (id == R.id.camera_light_btn) {
            showLightPanel();
        } else if (id == R.id.light_state) {
            hideCameraLight();
        } else if (id == R.id.close_light) {
            cameraView.closeFlash();
            hideCameraLight();
        } else if (id == R.id.auto_light) {
            cameraView.autoFlash();
            hideCameraLight();
        } else if (id == R.id.open_light) {
            cameraView.openFlash();
            hideCameraLight();
        } else if (id == R.id.fill_light) {
            cameraView.fillFlash();
            hideCameraLight();
        }
    }

    /**
     * The values passed to setCameraSize are 0 for standard, 1 for full screen and -1 for square,
     * the same codes updateSizeSelection reads back from sizeMode.
     */
    private void handleSizeClick(int id) {
        if (id == R.id.camera_size_btn) {
            showSizePanel();
        } else if (id == R.id.size_state) {
            hideCameraSize();
        } else if (id == R.id.standard_size) {
            hideCameraSize();
            cameraView.setCameraSize(0);
        } else if (id == R.id.fullscreen_size) {
            hideCameraSize();
            cameraView.setCameraSize(1);
        } else if (id == R.id.square_size) {
            cameraView.setCameraSize(-1);
            hideCameraSize();
        }
    }

    /**
     * Maps lightMode to an icon: 0 off, 1 on, 2 auto, 3 fill. Any other value leaves the current
     * icon unchanged.
     */
    private void updateLightIcon() {
        switch (cameraView.getCameraParam().lightMode) {
            case 0:
                cameraLightBtn.setImageResource(R.drawable.ic_camera_close_light);
                break;
            case 1:
                cameraLightBtn.setImageResource(R.drawable.ic_camera_open_light);
                break;
            case 2:
                cameraLightBtn.setImageResource(R.drawable.ic_camera_auto_light);
                break;
            case 3:
                cameraLightBtn.setImageResource(R.drawable.ic_camera_fill_light);
                break;
            default:
                break;
        }
    }

    /**
     * Clears all four options first, so at most one is highlighted. An unknown lightMode leaves
     * none selected.
     */
    private void updateLightSelection() {
        autoLight.setSelected(false);
        openLight.setSelected(false);
        closeLight.setSelected(false);
        fillLight.setSelected(false);
        switch (cameraView.getCameraParam().lightMode) {
            case 0:
                closeLight.setSelected(true);
                break;
            case 1:
                openLight.setSelected(true);
                break;
            case 2:
                autoLight.setSelected(true);
                break;
            case 3:
                fillLight.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same clear-then-select pattern for sizeMode, with -1 square, 1 full screen and 0
     * standard.
     */
    private void updateSizeSelection() {
        standardSize.setSelected(false);
        fullscreenSize.setSelected(false);
        squareSize.setSelected(false);
        switch (cameraView.getCameraParam().sizeMode) {
            case -1:
                squareSize.setSelected(true);
                break;
            case 1:
                fullscreenSize.setSelected(true);
                break;
            case 0:
                standardSize.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Fades the size picker in over 200 ms. The function row drops to alpha 0 when the fade starts
     * and becomes GONE when it ends.
     */
    private void showSizePanel() {
        cameraSize.animate().alpha(1.f).setDuration(200L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                getCameraSizeView(CameraFragment.this).setVisibility(View.VISIBLE);
                getCameraFuncLayout(CameraFragment.this).setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                getCameraFuncLayout(CameraFragment.this).setAlpha(0.f);
            }
        }).start();
        // Runs right away rather than at the end of the animation, so the current size is already
        // highlighted while the picker fades in.
        updateSizeSelection();
    }

    /**
     * Mirrors showSizePanel for the light picker, highlighting the current flash mode before the
     * fade finishes.
     */
    private void showLightPanel() {
        cameraLight.animate().alpha(1.f).setDuration(200L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                getCameraLightView(CameraFragment.this).setVisibility(View.VISIBLE);
                getCameraFuncLayout(CameraFragment.this).setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                getCameraFuncLayout(CameraFragment.this).setAlpha(0.f);
            }
        }).start();
        updateLightSelection();
    }

    public static View getCameraFuncLayout(CameraFragment f) {
        return f.cameraFuncLayout;
    }

    public static View getCameraLightView(CameraFragment f) {
        return f.cameraLight;
    }

    public static void syncLightIcon(CameraFragment f) {
        f.updateLightIcon();
    }


    /**
     * Also reached from the review confirm buttons in onClick, which pass the path of selectedUri
     * instead of a freshly captured file.
     */
    @Override
    public void onPhotoTaken(String filePath) {
        if (callback != null) {
            callback.onPhotoTaken(filePath);
        }
    }

    @Override
    public void onPhotoUriTaken(Uri fileUri) {
        if (callback != null) {
            callback.onPhotoUriTaken(fileUri);
        }
    }

    /**
     * 隐藏下层面板
     */
    public void hideBottomPanel(boolean anim, int duration) {
        // Does nothing before onViewCreated has bound the panel. With animation, the panel fades
        // over the given duration in milliseconds and becomes GONE at the end. Without it, the
        // panel is set GONE at once and its alpha is left unchanged.
        if (bottomPanel != null) {
            if (anim) {
                bottomPanel.animate().alpha(0.f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        getBottomPanel(CameraFragment.this).setVisibility(View.GONE);
                    }
                });
            } else {
                bottomPanel.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onCameraReady() {
        if (callback != null) {
            callback.onCameraReady();
        }
    }

    /**
     * 隐藏面板
     */
    public void hidePanels(boolean anim) {
        // Hides both panels with the same 100 ms fade when anim is true.
        hideTopPanel(anim, 100);
        hideBottomPanel(anim, 100);
    }

    /**
     * 隐藏上层面板
     */
    public void hideTopPanel(boolean anim, int duration) {
        if (topPanel != null) {
            if (anim) {
                topPanel.animate().alpha(0.f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        getTopPanel(CameraFragment.this).setVisibility(View.GONE);
                    }
                });
            } else {
                topPanel.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onCameraFaceChanged(boolean front) {
        // Front-facing cameras get no fill option, matching the initial state set in bindViews.
        // The icon and selection are re-read because switching the camera may change lightMode.
        // With the top panel hidden its light views were never bound, so there is nothing to update.
        if (topPanelHidden) {
            return;
        }
        fillLight.setVisibility(front ? View.GONE : View.VISIBLE);
        updateLightIcon();
        updateLightSelection();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Filled by the background thread in loadRecentImages and replaced with a new list on each
     * call.
     */
    public List<String> imagePaths = new ArrayList<>();
    /**
     * The callback returns false and handles nothing, so the handler serves only to post
     * Runnables. It is bound to the looper of the thread that constructs the fragment.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            return false;
        }
    });
    public void loadRecentImages() {
        // The MediaStore query runs off the calling thread. Only the image load is posted back
        // through the handler. The resolver is taken now, while the fragment is attached.
        final ContentResolver resolver = getActivity().getContentResolver();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 从MediaStore获取图片路径
                imagePaths.clear();
                imagePaths = new ArrayList<>();
                String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
                // The query passes no selection and no sort order, so every image row comes back
                // in the provider's default order.
                Cursor cursor = resolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    null
                );

                // Only rows with a non-null DATA column are kept, so the list can be shorter than
                // the cursor.
                while (cursor.moveToNext()) {
                    String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    if (imagePath != null) {
                        imagePaths.add(imagePath);

                        Log.e("sssssssssssssssssssss",imagePath+"");
                    }
                }
                cursor.close();

                // 在主线程中加载ImageView
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 将最后一张图片加载到ImageView中, 页面已离开时不再加载
                        if (imagePaths.size()>0 && getContext() != null){
                            loadPath(getContext(),imagePaths.get(imagePaths.size()-1),imagePic);
                        }
                    }
                });
            }
        }).start();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Each posture key is read only if present, so missing keys keep the defaults of 0 and an
        // empty string.
        Bundle extras =  getArguments();

        CameraOption cameraOption = resolveOption();
        int postureWidth = 0;
        int postureHeight = 0;
        String postureId = "";
        String backpic = "";
        String platPic = "";
        if (extras != null){
            if (extras.containsKey("posture_width")){
                postureWidth = extras.getInt("posture_width");
            }
            if (extras.containsKey("posture_height")){
                postureHeight = extras.getInt("posture_height");
            }
            if (extras.containsKey("posture_id")){
                postureId = extras.getString("posture_id");
            }
            if (extras.containsKey("back_pic")){
                backpic = extras.getString("back_pic");
            }
            if (extras.containsKey("plate_pic")){
                platPic = extras.getString("plate_pic");
            }
            // When from is "submit_camera", the posture, album and video entries are made
            // INVISIBLE, which keeps their layout space.
            if (extras.containsKey("from")){
                from = extras.getString("from");
                if (from.equals("submit_camera")){
                    layoutPosture.setVisibility(View.INVISIBLE);
                    layoutXc.setVisibility(View.INVISIBLE);
                    layoutVideo.setVisibility(View.INVISIBLE);
                }
            }

        }
        // A positive posture width selects the sized initialization with the posture dimensions.
        // Otherwise the camera starts with the option alone.
        if (postureWidth>0){
            cameraView.initCameraWithSize(cameraOption, this, postureWidth,postureHeight);

        }else {
            cameraView.initCamera(cameraOption, this);
        }
        // The gallery query starts before the panels are bound. Its result arrives later, through
        // the handler, into imagePic, which onCreateView has already bound.
        loadRecentImages();
        // Runs after camera initialization because bindViews reads faceFront from the CameraView.
        bindViews(view, cameraOption);

        // The posture overlay is applied last, after all views are bound.
        if (postureWidth>0){
            showPosture(postureId,backpic,platPic,postureWidth,postureHeight);
        }
    }
    public ImageView imgPosture;//姿势
    /**
     * imgSmallMould starts as a thumbnail 60 dp wide and can be expanded to screen width.
     * imgNarrow is the control that shrinks it back and is shown only while it is expanded.
     */
    public ImageView imgSmallMould;//小模具
    public ImageView imgMould;
    public ImageView imgNarrow;

    public void showPosture(String id,String Back_pic,String Plate_pic, int postureWidth,int postureHeight){
        // The fields keep the values exactly as passed. The fallback below changes only the local
        // parameters.
        this.postureWidth=postureWidth;
        this.postureHeight=postureHeight;
        // If either dimension is zero, both become 60 dp, which makes the aspect ratio 1.
        if (postureHeight==0 || postureWidth==0){
            postureHeight=DensityUtil.dp2px(getContext(),60);
            postureWidth=DensityUtil.dp2px(getContext(),60);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgSmallMould.getLayoutParams();
        params.width= DensityUtil.dp2px(getContext(),60);
        // The ratio is height over width. For example, 600 by 800 gives 1.333, so the thumbnail
        // becomes 60 dp wide and about 80 dp tall, and on a 1080-pixel screen relCamera becomes
        // 1080 by 1440.
        float aspectRatio = (float) postureHeight / postureWidth;
        // 计算新的高度
        params.height = (int) (DensityUtil.dp2px(getContext(),60) * aspectRatio );
        imgSmallMould.setLayoutParams(params);

        // The casts rely on the parent layouts: imgSmallMould must sit in a RelativeLayout and
        // relCamera in a LinearLayout, or a ClassCastException is thrown. screenWidth was set in
        // onCreateView.
        LinearLayout.LayoutParams relCameraParams = (LinearLayout.LayoutParams) relCamera.getLayoutParams();
        relCameraParams.width=screenWidth;
        // 计算新的高度
        relCameraParams.height = (int) (relCameraParams.width * aspectRatio );
        relCamera.setLayoutParams(relCameraParams);

        // The background template loads at its natural size, while the plate thumbnail is decoded
        // at 720 by 720.
        loadPath(getActivity(),Back_pic,imgMould);
        loadPathSized(getActivity(),Plate_pic,imgSmallMould,720,720);


        imgMould.setVisibility(View.VISIBLE);
        imgSmallMould.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoTaken(String path) {

    }

    /**
     * Each frame is passed on with its timestamp. Frames are dropped while no analysis listener is
     * set.
     */
    @Override
    public void onImageAnalysis(@NonNull ImageProxy image, long timestamp) {
        if (imgAnalysisListener != null) {
            imgAnalysisListener.onImageAnalysis(image, timestamp);
        }
    }

    @Override
    public void onCancel() {
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Ids handled here come first. Anything else falls through to the light and size handlers
        // at the end.
        int id = v.getId();
        if (id == R.id.take_photo) {
            EventTracker.track(pageName, "shot_button", "拍摄按钮点击", null);
            // A second tap is ignored until the flag is reopened, which prevents overlapping
            // captures.
            if (canTakePhoto) {
                canTakePhoto = false; // 设置不能拍摄
                cameraView.takePhoto();
            }
        } else if (id == R.id.switch_camera) {
            cameraView.switchCamera();
        } else if (id == R.id.cancel) {
            cameraView.cancel();
        } else if (id == R.id.image_pic) {
            EventTracker.track(pageName, "album_click", "相册按钮点击", null);
            onAlbumClick();
        } else if (id == R.id.tv_pic) {
            EventTracker.track(pageName, "album_click", "相册按钮点击", null);
            onAlbumClick();
        }
        else if (id == R.id.layout_video) {
            EventTracker.track(pageName, "video_button_click", "底部拍摄点击", null);
            onVideoClick();
        }
        else if (id == R.id.cancel2) {
            constraintLayout.setVisibility(View.VISIBLE);
            layoutReview.setVisibility(View.GONE);
        }
        else if (id == R.id.tv_back) {
            constraintLayout.setVisibility(View.VISIBLE);
            layoutReview.setVisibility(View.GONE);
        }
        else if (id == R.id.image_back) {
            constraintLayout.setVisibility(View.VISIBLE);
            layoutReview.setVisibility(View.GONE);
        }
        else if (id == R.id.tv_success) {
            // The URI's path component, not the URI itself, is sent through onPhotoTaken. Nothing
            // happens before a review image has been shown.
            if (selectedUri!=null){
                onPhotoTaken(selectedUri.getPath());//拍照回调

            }
        }
        else if (id == R.id.img_success) {
            if (selectedUri!=null){
                onPhotoTaken(selectedUri.getPath());//拍照回调
            }
        }
        else if (id == R.id.img_download) {
            Toaster.show("下载完成");
        }
        else if (id == R.id.img_posture) { //姿势
            EventTracker.track(pageName, "photo_pose_click", "姿势按钮点击", null);
            onPostureClick();
        }
        else if (id == R.id.img_small_mould) { //点击姿势，变大
            // Animates the thumbnail width from its current value to screenWidth over 300 ms. Each
            // frame derives the height from the stored posture ratio; for example, a width of 1080
            // with a ratio of 1.333 gives a height of 1440.
            imgSmallMould.setAlpha(0.3f);
            ValueAnimator animator = ValueAnimator.ofInt(imgSmallMould.getLayoutParams().width,screenWidth);
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int value = (int) valueAnimator.getAnimatedValue();
                    imgSmallMould.getLayoutParams().width = value;
                    Log.e("wwwwwwwwwwww",""+value);
                    // 计算新的高度
                    int newHeight = (int) (value * ((float) postureHeight / postureWidth));
                    imgSmallMould.getLayoutParams().height = newHeight;
                    imgSmallMould.requestLayout();
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // The shrink control appears only once the expansion has finished.
                    imgNarrow.setVisibility(View.VISIBLE);
                    imgSmallMould.setAlpha(0.3f);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animator.start();
        }
        else if (id == R.id.img_narrow) {  //点击X，变小
            // Shrinking uses two parallel 300 ms animators: this one takes the width back to 60
            // dp, and the second below takes the height to 60 dp times the ratio. Because their
            // durations match, both end together.
            imgSmallMould.setAlpha(1);
            ValueAnimator animator = ValueAnimator.ofInt(imgSmallMould.getLayoutParams().width, DensityUtil.dp2px(getActivity(), 60));
            animator.setDuration(300);

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int value = (int) valueAnimator.getAnimatedValue();
                    imgSmallMould.getLayoutParams().width = value;
                    imgSmallMould.requestLayout();
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    imgNarrow.setVisibility(View.GONE);
                    imgSmallMould.setAlpha(1f);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animator.start();
            // Uses the posture fields as stored by showPosture, not the 60 dp fallback values.
            float aspectRatio = (float) postureHeight / postureWidth;
            // 计算新的高度
            int newHeight = (int) (DensityUtil.dp2px(getActivity(), 60) * aspectRatio );
            ValueAnimator animator2 = ValueAnimator.ofInt(imgSmallMould.getLayoutParams().height, newHeight);
            animator2.setDuration(300);
            animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int value = (int) valueAnimator.getAnimatedValue();
                    imgSmallMould.getLayoutParams().height = value;
                    imgSmallMould.requestLayout();
                }
            });
            animator2.start();
        }
        else {
            handleLightClick(id);
            handleSizeClick(id);
        }
    }
    public ImageView imgDownload;//保存
    private String from="";
    public TextView tvSuccess;
    public ImageView imgSuccess;
    public LinearLayout layoutPosture;
    public LinearLayout layoutXc;
    /**
     * Screen width in pixels, set in onCreateView. The posture overlay uses it to size relCamera
     * and the expanded thumbnail.
     */
    public int screenWidth;
    public RelativeLayout relCamera;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the views that every mode needs and registers listeners before onViewCreated
        // initializes the camera. The panel-specific views are left for bindViews.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_cemarax,null);
        // 初始化显示指标对象
        displayMetrics = new DisplayMetrics();
        // 获取屏幕尺寸信息
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // 获取屏幕宽度
        screenWidth = displayMetrics.widthPixels;
        layoutPosture = view.findViewById(R.id.layout_posture);
        layoutXc = view.findViewById(R.id.layout_xc);
        relCamera = view.findViewById(R.id.rel_camera);
        imgNarrow = view.findViewById(R.id.img_narrow);
        imgSmallMould = view.findViewById(R.id.img_small_mould);
        imgMould = view.findViewById(R.id.img_mould);
        imgPosture = view.findViewById(R.id.img_posture);
        tvSuccess = view.findViewById(R.id.tv_success);
        imgSuccess = view.findViewById(R.id.img_success);
        imgDownload = view.findViewById(R.id.img_download);
        tvBack = view.findViewById(R.id.tv_back);
        imageBack = view.findViewById(R.id.image_back);
        // The view found under id cancel2 sends its taps to onClick's branch for returning to the
        // camera.
        imgPicHidden = view.findViewById(R.id.cancel2);
        imgPic = view.findViewById(R.id.img_pic);
        layoutReview = view.findViewById(R.id.layout_review);
        constraintLayout = view.findViewById(R.id.constraintLayout);
        tvPic = view.findViewById(R.id.tv_pic);
        imagePic = view.findViewById(R.id.image_pic);
        layoutVideo = view.findViewById(R.id.layout_video);
        cameraView = view.findViewById(R.id.preview_view);
        // The fragment is registered as all four CameraView listeners, so every camera event
        // passes through the methods of this class.
        cameraView.setOnFocusListener(this);
        cameraView.setOnCameraListener(this);
        cameraView.setOnImgAnalysisListener(this);
        cameraView.setOnCameraFaceListener(this);
        // These listeners are attached whatever the panel flags say, because these views lie
        // outside both panels.
        layoutVideo.setOnClickListener(this);
        imgPicHidden.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        imageBack.setOnClickListener(this);
        imgPosture.setOnClickListener(this);

        imgSmallMould.setOnClickListener(this);
        imgNarrow.setOnClickListener(this);

        return view;
    }
    public DisplayMetrics displayMetrics;

    /**
     * Written by showPosture and read by the thumbnail animations in onClick to compute the
     * height-to-width ratio.
     */
    public int postureWidth = 0;
    public int postureHeight = 0;
    @Override
    public void onFocusResult(boolean succ) {
        // In analysis mode focusView was never bound, so focus results are ignored.
        if (focusView == null) return;

        if (succ) {
            focusView.focusSuccess();
        } else {
            focusView.focusFailed();
        }
    }

    @Override
    public void onPostureClick() {
        if (callback != null) {
            callback.onPostureClick();
        }
    }

    @Override
    public void onFocusStart(float x, float y, float eventX, float eventY) {
        if (focusView == null) return;

        // Both coordinate pairs are passed through unchanged to the focus indicator.
        focusView.startFocus(x, y, eventX, eventY);
    }

    @Override
    public void onAlbumClick() {
        if (callback != null) {
            callback.onAlbumClick();
        }
    }
    @Override
    public void onVideoClick() {
        if (callback != null) {
            callback.onVideoClick();
        }
    }

    /**
     * 接口回调
     */


    public void setImgAnalysisListener(ImgAnalysisListener imgAnalysisListener) {
        this.imgAnalysisListener = imgAnalysisListener;
    }

    /**
     * May be set at any time. Events that arrive before it is set are not queued.
     */
    public void setCallback(CameraListener callback) {
        this.callback = callback;
    }

    /**
     * Set by showReview and read by the review confirm buttons.
     */
    public Uri selectedUri;

    /**
     * 展示预览图片
     */
    public void showReview(Uri uri) {
        // Reopens the shutter, stores the URI for confirmation, switches from the camera controls
        // to the review layer and loads the image into both preview views.
        canTakePhoto = true;
        selectedUri = uri;
        constraintLayout.setVisibility(View.GONE);//控制拍照
        layoutReview.setVisibility(View.VISIBLE);//控制回显相关控件
        loadUri(getContext(), uri, imagePic);
        loadUri(getContext(), uri, imgPic);

    }

    /**
     * Lets the host reopen the shutter without showing a review.
     */
    public void resetShotFlag() {
        canTakePhoto = true; // 重置标志允许再次拍摄照片
    }
    public void startCamera(int width, int height) {
        // Builds its own option with 16, analysis off and the back camera. The new bundle holds no
        // panel keys, so both hidden flags come out false. The views are not rebound, and the
        // sized initialization runs with the given dimensions.
        CameraOption cameraOption1 = new CameraOption.Builder(16)
            .setAnalysisImg(false)
            .setFaceFront(false)
            .build();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_camera_option",cameraOption1);
        boolean bottomHidden    = bundle != null && !bundle.getBoolean("key_show_bottom_panel", true);
        boolean topHidden        = bundle !=null && !bundle.getBoolean("key_show_top_panel", true);
        Serializable serializable = bundle.getSerializable("key_camera_option");
        CameraOption cameraOption = serializable != null
                                     ? (CameraOption) serializable
                                     : new CameraOption.Builder(1).build();
        bottomPanelHidden = cameraOption.isAnalysisImg() || bottomHidden;//如果是分析图像，下层面板隐藏
        topPanelHidden = cameraOption.isAnalysisImg() || topHidden;//如果是分析图像，上层面板隐藏
        cameraView.initCameraWithSize(cameraOption,this,width,height);
    }
}
