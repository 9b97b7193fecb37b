/*
 * Receives the bitmap from the share thumbnail request started by FindShareTask. A loaded bitmap
 * is scaled to 100x100; a null one is replaced by the launcher icon. The result is handed to the
 * fragment's messageHandler as a FindShareRunnable. A failed load or a null bitmap only shows a
 * toast.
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

/**
 * Holds the task so the runnable can reach its fragment and record.
 */
public class FindShareBitmapListener implements RequestListener<Bitmap> {
    public final FindShareTask task;

    public FindShareBitmapListener(final FindShareTask task) {
        this.task = task;
    }

    @Override
    public boolean onResourceReady(
        Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap;
        if (null
            != resource)
        {
            bitmap =
                ImageUtils.scaleBitmap(resource, 100, 100);
        } else {
            bitmap = BitmapFactory.decodeResource(task.fragment.getResources(), R.drawable.ic_launcher);
        }
        // Guards against scaleBitmap or decodeResource returning null.
        if (bitmap == null) {
            ToastUtils.show2("分享失败");
        } else {
            // The share is posted to the fragment's handler and not called from this Glide
            // callback.
            task.fragment.messageHandler
                .post(new FindShareRunnable(this, bitmap));
        }

        // Returning false lets Glide go on to complete the target, so the blocking get() in
        // FindShareTask returns.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        ToastUtils.show2("分享失败");
        // Returning false lets the failure reach the future, where FindShareTask catches it as an
        // ExecutionException.
        return false;
    }
}
