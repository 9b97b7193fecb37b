/*
 * Background step of post sharing: it loads the post's thumbnail as a bitmap on the thread it runs
 * on and waits for the load, leaving the outcome to ThumbnailImageListener.
 */
package com.telrolin.nock.activity;

import com.bumptech.glide.Glide;
import com.telrolin.nock.base.MyApplication;
import com.telrolin.nock.bean.CorporationDetailActivityBean;

import app.util.ImageUrlHelper;

import java.util.concurrent.ExecutionException;

public class ThumbnailShareLoader implements Runnable {
    public ThumbnailShareLoader(final CorporationDetailActivity activity, final CorporationDetailActivityBean.DataBean post) {
        this.activity = activity;
        this.post = post;
    }

    public final CorporationDetailActivity activity;

    public final CorporationDetailActivityBean.DataBean post;

    @Override
    public void run() {
        try {
            // The URL is resolved through getThumbnailUrl, as PostAdapter does for video cells.
            // get() blocks, which is why shareThumbnail uses a new thread, and its exceptions are
            // only printed.
            Glide.with(MyApplication.getInstanceContext()).asBitmap().load(ImageUrlHelper.getThumbnailUrl(activity.context, post.getThumbnail())).listener(new ThumbnailImageListener(this)).submit().get();

        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
