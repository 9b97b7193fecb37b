/*
 * Loads one record's thumbnail as a bitmap for sharing. It calls submit().get(), which blocks
 * until Glide finishes. Glide's get() throws if called on the main thread, so run() must run on a
 * background thread. The result is delivered through FindShareBitmapListener, not through the
 * returned value.
 */
package com.telrolin.nock.fragment;

import com.bumptech.glide.Glide;
import com.telrolin.nock.base.MyApplication;
import com.telrolin.nock.bean.DiscoverTimelineBean;

import app.util.ImageUrlHelper;

import java.util.concurrent.ExecutionException;

public class FindShareTask implements Runnable {
    public final Home_FindFragment fragment;
    public final DiscoverTimelineBean.DataBean.RecordsBean dataBean;

    public FindShareTask(final Home_FindFragment fragment,
            final DiscoverTimelineBean.DataBean.RecordsBean dataBean) {
        this.fragment = fragment;
        this.dataBean = dataBean;
    }

    @Override
    public void run() {
        try {
            // The bitmap returned by get() is discarded; the listener has already received it.
            Glide.with(MyApplication.getInstanceContext())
                    .asBitmap()
                    .load(ImageUrlHelper.getThumbnailUrl(fragment.getActivity(), dataBean.getThumbnail()))
                    .listener(
                            new FindShareBitmapListener(this))
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            // On a failed load the listener has already shown its toast, so here the exception is
            // only printed.
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
