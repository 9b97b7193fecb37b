/*
 * Builds the link to share from the task's share config and opens the activity's share dialog with
 * it. The dialog also gets the already loaded Bitmap, the task id, the screen width, the title and
 * content, and the picture URL, all reached through listener.task.
 */
package com.telrolin.nock.activity;

import android.graphics.Bitmap;

import app.prefs.AppPrefs;

public class ShowShareDialogTask implements Runnable{
    public final WebShareImageListener listener;
    public final Bitmap bitmap;

    public ShowShareDialogTask(WebShareImageListener listener, Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        String url = listener.task.config.getData().getClick_url();
        // The user id joins an existing query with & or starts a new one with ?: a click_url of
        // page?a=1 becomes page?a=1&appUserId=7, and page becomes page?appUserId=7.
        if (url.contains("?")) {
            url += "&appUserId=" + AppPrefs.getUserId(listener.task.activity.context);
        } else {
            url += "?appUserId=" + AppPrefs.getUserId(listener.task.activity.context);
        }
        listener.task.activity.showShareDialog(
                listener.task.id,
                listener.task.activity.screenWidth,
                listener.task.config.getData().getTitle(),
                listener.task.config.getData().getContent(),
                url + "",
                bitmap,
                listener.task.config.getData().getPic_url()
        );
    }
}
