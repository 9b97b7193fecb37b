/*
 * Last step of post sharing: shares the post with the author's nickname as title, the post text as
 * description and a link built from WEB_URL, "/home/" and the post id.
 */
package com.telrolin.nock.activity;

import android.graphics.Bitmap;

import app.net.ApiConstants;
import app.util.ImageUrlHelper;

public class ThumbnailSharePoster implements Runnable {
    public ThumbnailSharePoster(final ThumbnailImageListener listener, final Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    public final ThumbnailImageListener listener;
    public final Bitmap bitmap;

    @Override
    public void run() {

        ThumbnailShareLoader loader = listener.loader;
        CorporationDetailActivity activity = loader.activity;

        String nickname = loader.post.getAuthor().getNickname();
        String content = loader.post.getContent();
        // For post id 42 the link is WEB_URL followed by /home/42.
        String url = ApiConstants.WEB_URL + "/home/" + loader.post.getId();

        activity.share(activity.screenWidth, nickname, content, url, bitmap, ImageUrlHelper.getThumbnailUrl(activity.context, loader.post.getThumbnail()));

    }
}
