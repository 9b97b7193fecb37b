/*
 * Receives the thumbnail Bitmap that ThumbnailShareTask requested, shrinks it for sharing and
 * hands it to ShareImageRunnable on the fragment's mainHandler.
 */
package com.telrolin.nock.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telrolin.nock.R;

import app.util.ImageUtils;
import app.util.ToastUtils;

public class ShareImageListener implements RequestListener<Bitmap> {
    public final ThumbnailShareTask task;

    public ShareImageListener(ThumbnailShareTask task){
        this.task = task;
    }

    @Override
    public boolean onResourceReady(@Nullable Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

        final Bitmap bitmap;



        // A loaded image is scaled to 100x100 and a null one is replaced by the launcher icon; if
        // either path yields null, a failure toast is shown and the share stops.
        if (resource != null) {


            bitmap = ImageUtils.scaleBitmap(resource, 100, 100);

        } else {
            bitmap = BitmapFactory.decodeResource(task.fragment.getResources(), R.drawable.ic_launcher);
        }

        if (bitmap == null) {
            ToastUtils.show2("分享失败");
            return false;
        }

        // The share call is posted to mainHandler instead of running here, on the thread that
        // delivers Glide's callback.
        task.fragment.mainHandler.post(new ShareImageRunnable(this,bitmap));

        // Returning false lets Glide finish the request normally, so the task's get() returns.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        ToastUtils.show2("分享失败");
        return false;
    }
}
