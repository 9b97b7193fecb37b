/*
 * Runs the worker-thread step of sharing. It loads the post thumbnail as a Bitmap through Glide
 * with the application context, and ShareImageListener continues the share from there.
 */
package com.telrolin.nock.fragment;

import com.bumptech.glide.Glide;
import com.telrolin.nock.base.MyApplication;
import com.telrolin.nock.bean.DiscoverTimelineBean;

import app.util.ImageUrlHelper;

import java.util.concurrent.ExecutionException;

public class ThumbnailShareTask implements Runnable {
    public final HomeNowFragment fragment;
    public final DiscoverTimelineBean.DataBean.RecordsBean dataBean;

    public ThumbnailShareTask(HomeNowFragment fragment, DiscoverTimelineBean.DataBean.RecordsBean records_bean) {
        this.fragment = fragment;
        this.dataBean = records_bean;
    }

    @Override
    public void run() {
        try {
            // submit().get() blocks this thread until the load ends. The listener does the work,
            // so the returned bitmap is ignored and exceptions are only printed.
            Glide.with(MyApplication.getInstanceContext())
                    .asBitmap()
                    .load(ImageUrlHelper.getThumbnailUrl(fragment.getActivity(), dataBean.getThumbnail()))
                    .listener(new ShareImageListener(this))
                    .submit()
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
