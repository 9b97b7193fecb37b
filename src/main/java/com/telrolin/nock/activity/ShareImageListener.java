/*
 * Glide callback for the club share picture: it scales the loaded bitmap to 100x100 and posts it
 * to the activity's handler for sharing, or shows a failure toast.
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

public class ShareImageListener implements RequestListener<Bitmap> {
    public ShareImageListener(final ShareConfigLoader loader) {
        this.loader = loader;
    }

    public final ShareConfigLoader loader;

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        ToastUtils.show2("分享失败");
        // Returning false lets Glide go on with its normal failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = null;
        if (resource != null) {
            // A null resource falls back to the launcher icon so the share still has a picture.
            bitmap = ImageUtils.scaleBitmap(resource, 100, 100);
        } else
            bitmap = BitmapFactory.decodeResource(loader.activity.getResources(), R.drawable.ic_launcher);

        // Sharing is posted to the activity's handler, so share runs on the thread that built the
        // activity and not inside this callback.
        if (bitmap == null)
            ToastUtils.show2("分享失败");
        else
            loader.activity.handler.post(new ShareImagePoster(this, bitmap));

        return false;
    }
}
