// Stand-in for ExoMedia's com.devbrackets.android.exomedia.ui.widget.VideoView (5.0.0 pulls in media3); plays through android.widget.VideoView.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;

public class VideoView extends RelativeLayout {
    private final android.widget.VideoView player;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final void setMedia(Uri uri) {
        player.setVideoURI(uri);
    }

    public final void start() {
        player.start();
    }

    public final void setOnCompletionListener(OnCompletionListener listener) {
        player.setOnCompletionListener(mp -> listener.onCompletion());
    }

    public final void setOnErrorListener(OnErrorListener listener) {
        // The exception carries only the platform's what and extra codes as text, where ExoMedia
        // hands over the player's own exception.
        player.setOnErrorListener((mp, what, extra) -> listener.onError(new Exception("media error " + what + "/" + extra)));
    }
}
