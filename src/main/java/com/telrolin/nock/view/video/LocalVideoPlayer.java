package com.telrolin.nock.view.video;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.telrolin.nock.R;

import cn.jzvd.JZDataSource;

import app.util.ActivityStack;
import app.util.NetworkUtils;
import app.util.ToastUtils;

/**
 * This class uses the same layout and click handling as DetailsVideoPlayer. It adds a close button
 * whose visibility follows the screen orientation, and a different onCompletion() and onStateAutoComplete().
 */
public class LocalVideoPlayer extends JzvdStd {

    public TextView currentTimeView;
    public ImageView thumbImage;
    public RelativeLayout bottomLayout;
    public ProgressBar loadingBar;
    public ImageView closeImage;
    private Context context;
    public LocalVideoPlayer(Context context) {
        super(context);
        this.context = context;
    }

    public LocalVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.detailsvideoplayer;
    }

    /**
     * Calls onStatePause() after mediaInterface.pause(), but only when mediaInterface is non-null and mediaInterface.isPlaying() is true. An
     * IllegalStateException is swallowed so that clicks and onCompletion() never throw from here.
     */
    private void stopQuietly() {
        try {
            if (null != mediaInterface && mediaInterface.isPlaying()) {
                mediaInterface.pause();
                onStatePause();
            }
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        // loadingBar is assigned in init(). This override assumes init() has already run, or it throws a
        // NullPointerException.
        loadingBar.setVisibility(GONE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        thumbImage.setVisibility(GONE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
    }

    @Override
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        super.setUp(jzDataSource, screen, mediaInterfaceClass);
        if (screen == 1) {
            videoCurrentTime.setVisibility(VISIBLE);
            backButton.setVisibility(VISIBLE);
        } else if (screen == 0) {
            videoCurrentTime.setVisibility(GONE);
        } else if (screen == 2) {
            videoCurrentTime.setVisibility(VISIBLE);
        }
    }

    @Override
    public void updateStartImage() {
        if (state == 5) {
            startButton.setVisibility(View.VISIBLE);
            startButton.setImageResource(R.drawable.icon_home_player_pause);
        } else if (state == 8) {
            startButton.setImageResource(R.drawable.icon_home_player_play);
            startButton.setVisibility(View.VISIBLE);
            setAllControlsVisiblity(0, 0, 0, View.INVISIBLE, 0, 0, 0);
        } else if (state == 7) {
            replayTextView.setVisibility(INVISIBLE);
            startButton.setImageResource(R.drawable.icon_home_player_play);
            startButton.setVisibility(View.VISIBLE);
            setAllControlsVisiblity(0, 0, 0, INVISIBLE, 0, 0, INVISIBLE);
        } else {
            startButton.setImageResource(R.drawable.icon_home_player_play);
        }
    }

    @Override
    public void showBrightnessDialog(final int percent) {
        super.showBrightnessDialog(percent);
    }

    @Override
    public void changeStartButtonSize(int height) {

    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        super.showVolumeDialog(deltaY, volumePercent);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void startVideo() {
        super.startVideo();
    }

    public ImageView getimage() {
        return thumbImage;
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.surface_container) {
            // A tap on the surface never falls through to super.onClick. It only shows a toast
            // when the source is null, empty or has no current item.
            if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                ToastUtils.show2("\u64ad\u653e\u5730\u5740\u65e0\u6548");
            }
            return;
        } else if (i == R.id.back) {
            if (screen == 1) {
                Jzvd.backPress();
            }
            return;
        } else if (i == R.id.retry_layout) {
            ToastUtils.show2("\u91cd\u8bd5\u52a0\u8f7d");
            changeUrl(jzDataSource, mediaInterface.getCurrentPosition());
            return;
        } else if (i == R.id.poster) {
            return;
        } else if (i == R.id.start) {
            // This guard also protects the jzDataSource.getCurrentUrl().toString() calls further down from a
            // NullPointerException.
            if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                ToastUtils.show2("\u64ad\u653e\u5730\u5740\u65e0\u6548");
                return;
            }
            if (mRetryLayout.getVisibility() == VISIBLE) {
                // After the guard above returns, this repeated check can never be true. The retry
                // branch always reaches changeUrl(jzDataSource, mediaInterface.getCurrentPosition()).
                if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
                    ToastUtils.show2("\u64ad\u653e\u5730\u5740\u65e0\u6548");
                    return;
                }
                ToastUtils.show2("\u91cd\u8bd5\u52a0\u8f7d");
                changeUrl(jzDataSource, mediaInterface.getCurrentPosition());
                return;
            }
            if (state == 0) {
                // The network check is skipped only when the source string starts with "file" or
                // "/". Any other source needs a connection before startVideo() runs.
                if (!jzDataSource.getCurrentUrl().toString().startsWith("file") && !
                        jzDataSource.getCurrentUrl().toString().startsWith("/") &&
                        !NetworkUtils.isConnected(context)) {
                    ToastUtils.show2("\u6ca1\u6709\u7f51\u7edc");
                    return;
                }
                startVideo();
            } else if (state == 5) {
                stopQuietly();
            } else if (state == 6) {
                mediaInterface.start();
                onStatePlaying();
            } else if (state == 7) {
                startVideo();
            }
            return;
        }
        super.onClick(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The close button is hidden in landscape and shown in any other orientation. closeImage
        // must already be set by init(), or this throws a NullPointerException.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            closeImage.setVisibility(GONE);
        }else{
            closeImage.setVisibility(VISIBLE);
        }
    }

    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init(Context context) {
        super.init(context);
        currentTimeView = findViewById(R.id.current);
        thumbImage = findViewById(R.id.thumb);
        bottomLayout = findViewById(R.id.layout_bottom);
        closeImage = findViewById(R.id.img_close);
        loadingBar = findViewById(R.id.loading);
        startButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        posterImageView.setOnClickListener(this);
        // The later setVisibility(VISIBLE) wins, so startButton is visible once setup finishes.
        startButton.setVisibility(INVISIBLE);
        mRetryLayout.setVisibility(GONE);
        startButton.setVisibility(View.VISIBLE);
        batteryTimeLayout.setVisibility(GONE);
        batteryLevel.setVisibility(GONE);
        clarity.setVisibility(GONE);
        closeImage.setVisibility(VISIBLE);
        // The close button finishes the activity registered under the name
        // "LocalVideoPlayerActivity". It does not touch the player directly.
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.getInstance().finishActivity("LocalVideoPlayerActivity");
            }
        });
    }

    @Override
    public void onCompletion() {
        // When screen is 1, Jzvd.backPress() runs and then stopQuietly() is called instead of onStateAutoComplete(). The
        // superclass handling is not used in that case.
        if (screen == 1) {
            Jzvd.backPress();
            stopQuietly();

        } else {
            super.onCompletion();
        }
    }

    @Override
    public void onStateAutoComplete() {
        // Unlike DetailsVideoPlayer, nothing here calls Jzvd.releaseAllVideos() or changes the thumbnail and
        // bottom bar after super.onStateAutoComplete().
        super.onStateAutoComplete();
    }

}
