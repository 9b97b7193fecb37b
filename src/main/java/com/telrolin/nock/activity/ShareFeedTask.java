/*
 * Builds the share for a post from an H5 page. run derives the thumbnail URL from feedUrl, loads
 * it as a bitmap through Glide and blocks until the load ends. The success listener scales the
 * bitmap and posts showShareDialog to the activity's handler, linking to the post's home page. A
 * failed load only shows a toast.
 */
package com.telrolin.nock.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telrolin.nock.R;
import com.telrolin.nock.base.MyApplication;

import java.util.concurrent.ExecutionException;

import app.net.ApiConstants;
import app.util.ImageUrlHelper;
import app.util.ImageUtils;
import app.util.ToastUtils;

/**
 * Loads the thumbnail of a post shared from an H5 page, then opens the share sheet for the post's
 * page on the main thread.
 */
public class ShareFeedTask implements Runnable {
    public final WebActivity activity;
    public final String feedUrl;
    public final String nickName;
    public final String desc;
    public final String id;

    public ShareFeedTask(WebActivity activity, String feedUrl, String nickName, String desc, String id) {
        this.activity = activity;
        this.feedUrl = feedUrl;
        this.nickName = nickName;
        this.desc = desc;
        this.id = id;
    }

    @Override
    public void run() {
        // picUrl is both the image loaded here and the picture URL handed on to the share dialog.
        final String picUrl = ImageUrlHelper.getThumbnailUrl(activity, feedUrl);
        try {
            // The load is bound to the application context, so it does not follow the activity's
            // lifecycle. submit().get() blocks until the load ends, so run must be called off the
            // main thread.
            Glide.with(MyApplication.getInstanceContext())
                    .asBitmap()
                    .load(picUrl)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            ToastUtils.show2("分享失败");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // A non-null bitmap is scaled to 100 x 100; otherwise the launcher
                            // icon stands in as the thumbnail.
                            final Bitmap thumb = resource != null ? ImageUtils.scaleBitmap(resource, 100, 100)
                                    : BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
                            // The dialog is opened through the activity's handler rather than from
                            // the listener's thread. The link is WEB_URL plus /home/ plus the post
                            // id; for example, id 7 gives WEB_URL/home/7.
                            activity.handler.post(() -> activity.showShareDialog(0, activity.screenWidth, nickName, desc,
                                    ApiConstants.WEB_URL + "/home/" + id, thumb, picUrl));
                            // Returning false in both listeners leaves Glide's own handling of the
                            // result in place.
                            return false;
                        }
                    })
                    .submit()
                    .get();
        } catch (ExecutionException | InterruptedException e) {
            // An interrupted or failed wait is only printed, with no message to the user.
            e.printStackTrace();
        }
    }
}
