/*
 * Glide listener for a share image request: on failure it shows a toast, and on success it makes a
 * 100 by 100 thumbnail from the loaded bitmap, or from the launcher icon when that bitmap is null,
 * then posts a ShowShareDialogTask carrying itself and the thumbnail to the activity's handler.
 */
package com.telrolin.nock.activity;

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

public class WebShareImageListener implements RequestListener<Bitmap> {
    public final ShareImageTask task;

    public WebShareImageListener(ShareImageTask task) {
        this.task = task;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        ToastUtils.show2("分享失败");
        // Returning false leaves Glide to run its own failure handling as well.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap thumb;
        if (resource != null) {
            thumb = ImageUtils.scaleBitmap(resource, 100, 100);
        } else {
            thumb = BitmapFactory.decodeResource(task.activity.getResources(),
                    R.drawable.ic_launcher);
        }
        // Covers a failed scale or decode: no dialog is posted and only the toast is shown.
        if (thumb == null) {
            ToastUtils.show2("分享失败");
        } else {
            // Posting through the handler runs the dialog task later on the handler's looper
            // thread, not inside this callback.
            task.activity.handler.post(new ShowShareDialogTask(this, thumb));
        }
        return false;
    }
}
