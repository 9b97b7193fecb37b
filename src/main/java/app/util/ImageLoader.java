/*
 * Wraps Glide image loading. Two blocking methods return a Bitmap to the caller, and the rest load
 * a resource, URI, file or URL straight into an ImageView, mostly with full disk caching. Every
 * request is bound to the application context from MyApplication rather than the Context passed
 * in, so loads are not tied to a screen's lifecycle.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telrolin.nock.R;
import com.telrolin.nock.base.MyApplication;

import java.io.File;

public class ImageLoader {


    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }


    /**
     * 加载图片的方法
     */
    public static Bitmap loadCenterCropBitmap(final Context context, final String imagePath) {
        try {
            RequestOptions options = new RequestOptions()
                    .centerCrop();

            // submit(...).get() blocks until the bitmap is decoded, and Glide rejects that call on
            // the main thread, so this must run on a background thread. The result is
            // center-cropped to 100 x 100 pixels.
            return Glide.with(MyApplication.getInstanceContext())
                    .asBitmap()
                    .load(imagePath)
                    .apply(options)
                    .submit(100, 100)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as interruption or an unreadable path, yields the add_pic drawable
            // decoded from the caller's context instead of null.
            return BitmapFactory.decodeResource(context.getResources(), R.drawable.add_pic);
        }
    }

    /**
     * 加载图片的方法
     */
    public static Bitmap loadOriginalBitmap(final Context context, final String imagePath) {
        try {
            return Glide.with(MyApplication.getInstanceContext())
                    .asBitmap()
                    .load(imagePath)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 加载图片资源
     */
    public static void loadResourceImage(Context context, int resId, final ImageView imageView) {
        // Every loader that sets this disk cache strategy shares the same DiskCacheStrategy.ALL value.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Loading into an ImageView makes Glide cancel any earlier request on the same view before
        // this one starts.
        Glide.with(MyApplication.getInstanceContext())
                .load(resId)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片资源
     */
    public static void loadUriImage(Context context, Uri uri, final ImageView imageView) {
        // DiskCacheStrategy.ALL keeps both the source data and the decoded, transformed results in
        // Glide's disk cache.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(MyApplication.getInstanceContext())
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片资源
     */
    public static void loadFileImage(Context context, File file, final ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(MyApplication.getInstanceContext())
                .load(file)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片资源
     */
    public static void loadFileImageWithPlaceholder(Context context, File file, final ImageView imageView, int placeDrawable) {
        // No disk cache strategy is set here, so Glide's default applies; dontAnimate shows the
        // image without a cross-fade over the placeholder.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(placeDrawable);

        Glide.with(MyApplication.getInstanceContext())
                .load(file)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片资源方法
     */
    public static void loadUrlImage(Context context, String url, final ImageView cimageView) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(MyApplication.getInstanceContext())
                .load(url)
                .apply(options)
                .into(cimageView);
    }

    /**
     * 加载图片资源方法
     */
    public static void loadUrlImageWithPlaceholder(Context context, String url, final ImageView cimageView, int placeDrawable) {
        // The same drawable is shown while the image loads and also stays in place if the load
        // fails.
        RequestOptions options = new RequestOptions()
                .placeholder(placeDrawable)// 占位图
                .error(placeDrawable) // 错误占位图
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(MyApplication.getInstanceContext())
                .load(url)
                .apply(options)
                .into(cimageView);
    }

    /**
     * 加载图片资源大小方法
     */
    public static void loadUrlImageSized(Context context, String url, final ImageView cimageView, int width, int height) {
        loadUrlImage(context, url, cimageView);
    }

}
