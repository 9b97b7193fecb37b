package com.telrolin.nock.fragment;

import android.graphics.Bitmap;

import com.telrolin.nock.bean.DiscoverTimelineBean;

import app.net.ApiConstants;
import app.util.ImageUrlHelper;

/**
 * Runs on the fragment's handler and opens the share with the prepared bitmap and the record's
 * link.
 */
public class FindShareRunnable implements Runnable {
    public final FindShareBitmapListener listener;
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
        // The author must be non-null here; the link is webBaseUrl plus "/home/" plus the record
        // id.
        fragment.shareContent(
                fragment.screenWidth,
                dataBean.getAuthor().getNickname(),
                dataBean.getContent(),
                ApiConstants.webBaseUrl + "/home/" + dataBean.getId(),
                bitmap,
                ImageUrlHelper.getThumbUrl(fragment.getActivity(), dataBean.getThumbnail()));
    }
}
