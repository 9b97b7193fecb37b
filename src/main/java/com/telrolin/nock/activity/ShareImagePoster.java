/*
 * Last step of club sharing: builds the click URL from the share config and the club id, then
 * calls the activity's share with the config's title, content and picture URL and the scaled
 * bitmap.
 */
package com.telrolin.nock.activity;

import android.graphics.Bitmap;

public class ShareImagePoster implements Runnable {
    public ShareImagePoster(final ShareImageListener listener, final Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    public final ShareImageListener listener;
    public final Bitmap bitmap;

    @Override
    public void run() {

        String click_url = listener.loader.shareConfig.getData().getClick_url();

        String click_url1;

        // The club id is appended directly to click_url; a click_url ending in "id=" with club id
        // 12 gives a link ending in "id=12".
        if (click_url.contains("?")) {
            click_url1 = click_url + listener.loader.activity.getClubId();
        } else {
            click_url1 = click_url + listener.loader.activity.getClubId();
        }

        listener.loader.activity.share(listener.loader.activity.screenWidth, listener.loader.shareConfig.getData().getTitle(), listener.loader.shareConfig.getData().getContent(), click_url1 + "", bitmap, listener.loader.shareConfig.getData().getPic_url());

    }
}
