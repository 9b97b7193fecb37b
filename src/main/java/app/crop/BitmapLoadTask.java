package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;

import com.telrolin.nock.cropimage.CropImageView;

import java.lang.ref.WeakReference;

/**
 * Task to load bitmap asynchronously from the UI thread.
 */
public final class BitmapLoadTask extends AsyncTask<Void, Void, BitmapLoadTask.LoadResult> {

    // region: Fields and Consts

    /** the Android context used for loading */
    private final Context context;

    /** the Android uri to load the bitmap from */
    private final Uri uri;

    /** weak reference to the crop view */
    private final WeakReference<CropImageView> cropViewRef;

    /** The required width of the loaded image. */
    private final int reqWidth;

    /** The required height of the loaded image. */
    private final int reqHeight;

    // endregion

    /**
     * The result of async loading.
     */
    public static final class LoadResult {

        /** the decoded bitmap result */
        public final Bitmap bitmap;

        /** the loaded Android uri */
        public final Uri uri;

        /** the down sampling sample size that was used on loading the bitmap */
        public final int sampleSize;

        /** the degrees the image was rotated after loading */
        public final int degreesRotated;

        /** the error that occurred during async bitmap decoding */
        public final Exception error;

        /**
         * Success: error is null and the bitmap is the rotated one.
         */
        public LoadResult(Uri uri, Bitmap bitmap, int sampleSize, int degreesRotated) {
            this.uri = uri;
            this.bitmap = bitmap;
            this.sampleSize = sampleSize;
            this.degreesRotated = degreesRotated;
            this.error = null;
        }

        /**
         * Failure: bitmap null, sampleSize and degreesRotated 0.
         */
        public LoadResult(Uri uri, Exception error) {
            this.uri = uri;
            this.bitmap = null;
            this.sampleSize = 0;
            this.degreesRotated = 0;
            this.error = error;
        }
    }

    /**
     * Constructor
     */
    public BitmapLoadTask(CropImageView cropImageView, Uri uri) {
        this.uri = uri;
        cropViewRef = new WeakReference<>(cropImageView);
        context = cropImageView.getContext();
        DisplayMetrics displayMetrics =
                cropImageView.getResources().getDisplayMetrics();
        // Requested size is scaled down by density on dense screens. Example: density 3.0,
        // 1080x1920 px gives 360x640. A density of 1 or less keeps the pixel size.
        double densityAdj = displayMetrics.density > 1 ? 1 / displayMetrics.density : 1;
        reqWidth = (int) (displayMetrics.widthPixels * densityAdj);
        reqHeight = (int) (displayMetrics.heightPixels * densityAdj);
    }

    /**
     * Get Android uri to load the image from
     */
    public Uri getUri() {
        return uri;
    }

    @SuppressWarnings("all")
    @Override
    public LoadResult doInBackground(Void... params) {
        try {
            if (!isCancelled()) {

                CropUtils.LoadInfo decodeResult =
                        CropUtils.loadSampledBitmap(
                                context,
                                uri,
                                reqWidth,
                                reqHeight);

                // Checked again after the decode so the rotation pass is skipped when cancelled
                // meanwhile; null is then returned.
                if (!isCancelled()) {
                    CropUtils.Rotated orienResult =
                            CropUtils.readRotatedBitmap(decodeResult.bitmap, context,uri);

                    // The bitmap and degrees come from the rotation step; the sample size comes
                    // from the decode step.
                    return new LoadResult(
                            uri,
                            orienResult.bitmap,
                            decodeResult.sampleSize,
                            orienResult.degrees);
                }
            }
            return null;
        } catch (Exception e) {
            // Any exception becomes an error result that keeps the uri, so the view can tell which
            // load failed.
            return new LoadResult(uri, e);
        }
    }

    /**
     * Once complete, see if the crop view is still around and hand it the result.
     */
    @Override
    public void onPostExecute(LoadResult result) {
        if (result != null) {
            // The view takes ownership of the bitmap once onLoadingComplete receives it. Otherwise
            // it is recycled here so the memory is freed at once.
            boolean completeCalled = false;
            if (!isCancelled()) {
                CropImageView cropImageView = cropViewRef.get();
                if (cropImageView != null) {
                    completeCalled = true;
                    cropImageView.onLoadingComplete(result);
                }
            }
            if (!completeCalled && result.bitmap != null) {
                // fast release of unused bitmap
                result.bitmap.recycle();
            }
        }
    }
}
