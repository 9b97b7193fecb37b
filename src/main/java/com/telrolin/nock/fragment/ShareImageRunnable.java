/*
 * Performs the share on the handler's thread. It passes the fragment's share method the screen
 * width, author nickname, post content, a link, the scaled bitmap and the thumbnail URL, in that
 * order.
 */
package com.telrolin.nock.fragment;

import android.graphics.Bitmap;

import app.net.ApiConstants;
import app.util.ImageUrlHelper;

public class ShareImageRunnable implements Runnable {
    public final Bitmap bitmap;
    public final ShareImageListener listener;

    public ShareImageRunnable(ShareImageListener listener, Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // The link is CHANNEL_ID + "/home/" + post id; e.g. id "42" gives CHANNEL_ID followed by
        // "/home/42".
        listener.task.fragment.share(listener.task.fragment.screenWidth,
                listener.task.dataBean.getAuthor().getNickname(),
                listener.task.dataBean.getContent(),
                ApiConstants.CHANNEL_ID + "/home/" + listener.task.dataBean.getId(), bitmap,
                ImageUrlHelper.getThumbnailUrl(listener.task.fragment.getActivity(), listener.task.dataBean.getThumbnail())




        );

    }
}
