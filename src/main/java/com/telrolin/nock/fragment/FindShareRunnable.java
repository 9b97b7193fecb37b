/*
 * Runs the share for one record on the fragment's handler, using the scaled bitmap from
 * FindShareBitmapListener. It pulls the fragment and record through the listener's task and passes
 * the screen width, nickname, content, page link, bitmap and thumbnail URL to fragment.share.
 */
package com.telrolin.nock.fragment;

import android.graphics.Bitmap;

import com.telrolin.nock.bean.DiscoverTimelineBean;

import app.net.ApiConstants;
import app.util.ImageUrlHelper;

public class FindShareRunnable implements Runnable {
    public final FindShareBitmapListener listener;
    /**
     * Already scaled to 100x100, or the launcher icon when the load returned null.
     */
    public final Bitmap bitmap;

    public FindShareRunnable(final FindShareBitmapListener listener, final Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        FindShareTask task = listener.task;
        Home_FindFragment fragment = task.fragment;
        DiscoverTimelineBean.DataBean.RecordsBean dataBean = task.dataBean;
        // The author must be non-null here; the link is WEB_URL plus "/home/" plus the record
        // id.
        fragment.share(
                fragment.screenWidth,
                dataBean.getAuthor().getNickname(),
                dataBean.getContent(),
                ApiConstants.WEB_URL + "/home/" + dataBean.getId(),
                bitmap,
                ImageUrlHelper.getThumbnailUrl(fragment.getActivity(), dataBean.getThumbnail()));
    }
}
