/*
 * A JzvdStd player with its own layout that calls a one-shot listener the first time it reaches
 * the playing state after the listener is set.
 */
package com.telrolin.nock.view.video;

import android.content.Context;
import android.util.AttributeSet;

import com.telrolin.nock.R;

import cn.jzvd.JzvdStd;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Splash ad video player; tells its listener once when the video really starts playing.
 */
public class AdVideoPlayer extends JzvdStd {
    private Function0<Unit> onPlayingListener;

    public AdVideoPlayer(Context context) {
        super(context);
    }

    public AdVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_ad_video_player;
    }

    public void setOnPlayingListener(Function0<Unit> onPlayingListener) {
        this.onPlayingListener = onPlayingListener;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (onPlayingListener != null) {
            // The listener is cleared before it runs. Later playing states, such as resuming after
            // a pause, therefore do not call it again, and the listener may set a new one from
            // inside.
            Function0<Unit> listener = onPlayingListener;
            onPlayingListener = null;
            listener.invoke();
        }
    }
}
