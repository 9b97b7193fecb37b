package app.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.telrolin.nock.cropimage.CropImageView;

import java.lang.ref.WeakReference;

/**
 * Task to crop bitmap asynchronously from the UI thread.
 */
public final class CropTask extends AsyncTask<Void, Void, CropTask.CropResult> {

    // region: Fields and Consts

    /** the weak reference to the crop image view */
    private final WeakReference<CropImageView> cropViewRef;

    /** the source bitmap to crop */
    private final Bitmap bitmap;

    /** the Android context used for operations */
    private final Context context;

    /** the is fixed aspect ratio for cropped bitmap */
    private final boolean fixAspectRatio;

    /** the X aspect ratio for cropped bitmap */
    private final int aspectRatioX;

    /** the Y aspect ratio for cropped bitmap */
    private final int aspectRatioY;

    /** the image URI to load (if given) */
    private final Uri sourceUri;

    /** the degrees the image was rotated after loading */
    private final int degreesRotated;

    /** the original width of the image to crop */
    private final int orgWidth;

    /** the original height of the image to crop */
    private final int orgHeight;

    /** The required width of the cropped image. */
    private final int reqWidth;

    /** The required height of the cropped image. */
    private final int reqHeight;

    /** the points of the crop window to crop */
    private final float[] cropPoints;

    /** Optional URI to save the cropped image to (instead of returning the bitmap) */
    private final Uri saveUri;

    /** the compression format to use when writing the image */
    private final Bitmap.CompressFormat saveCompressFormat;

    /** the quality (if applicable) to use when writing the image */
    private final int saveCompressQuality;

    // endregion

    /**
     * Crop result
     */
    public static final class CropResult {

        /** the cropped bitmap result (null if failed or saving to file) */
        public final Bitmap bitmap;

        /** the saved cropped bitmap URI (null if failed or not saving to file) */
        public final Uri uri;

        /** if error occurred during cropping or saving */
        public final Exception error;

        /** if it was saving to file or return bitmap */
        public final boolean isSave;

        /**
         * Init failed crop result
         */
        public CropResult(Exception error, boolean isSave) {
            // A failed result has both bitmap and uri null; isSave records which mode failed.
            this.bitmap = null;
            this.uri = null;
            this.error = error;
            this.isSave = isSave;
        }

        /**
         * Init successful crop result.<br>
         * If bitmap if not null uri must be null, and vise versa.
         */
        public CropResult(Bitmap bitmap) {
            // Bitmap mode: only bitmap is set and isSave is false.
            this.bitmap = bitmap;
            this.uri = null;
            this.error = null;
            this.isSave = false;
        }

        /**
         * Init successful crop result.<br>
         * If bitmap if not null uri must be null, and vise versa.
         */
        public CropResult(Uri uri) {
            // Save mode: only uri is set, because the bitmap was written out and recycled.
            this.bitmap = null;
            this.uri = uri;
            this.error = null;
            this.isSave = true;
        }
    }

    /**
     * Crop image task fro 'soruce' bitmap with given 'cropPoints' as percentage of the image,
     * and optionally save to the the given 'saveUri'.
     */
    public CropTask(
            final CropImageView cropImageView,
            final Bitmap bitmap,
            final float[] cropPoints,
            final int degreesRotated,
            final boolean fixAspectRatio,
            final int aspectRatioX,
            final int aspectRatioY,
            final Uri saveUri,
            final Bitmap.CompressFormat saveCompressFormat,
            final int saveCompressQuality) {

        // The view is held weakly so a running task does not keep it reachable; its context is
        // read here, on the constructing thread.
        this.cropViewRef = new WeakReference<>(cropImageView);
        this.context = cropImageView.getContext();
        this.bitmap = bitmap;
        this.cropPoints = cropPoints;
        // Bitmap mode: a null sourceUri makes doInBackground crop the given bitmap. The size
        // fields are 0 because this path never uses them.
        this.sourceUri = null;
        this.degreesRotated = degreesRotated;
        this.fixAspectRatio = fixAspectRatio;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.orgWidth = 0;
        this.orgHeight = 0;
        this.reqWidth = 0;
        this.reqHeight = 0;
        this.saveUri = saveUri;
        this.saveCompressFormat = saveCompressFormat;
        this.saveCompressQuality = saveCompressQuality;
    }

    /**
     * Crop image task from 'soruceUri' with given 'cropPoints' as percentage of the image,
     * <br>
     * optionally down-sample image to requested size, <br>
     * and optionally save to the given 'saveUri'.
     */
    public CropTask(
            final CropImageView cropImageView,
            final Uri sourceUri,
            final float[] cropPoints,
            final int degreesRotated,
            final int orgWidth,
            final int orgHeight,
            final boolean fixAspectRatio,
            final int aspectRatioX,
            final int aspectRatioY,
            final int reqWidth,
            final int reqHeight,
            final Uri saveUri,
            final Bitmap.CompressFormat saveCompressFormat,
            final int saveCompressQuality) {

        this.cropViewRef = new WeakReference<>(cropImageView);
        this.context = cropImageView.getContext();
        this.sourceUri = sourceUri;
        this.cropPoints = cropPoints;
        this.degreesRotated = degreesRotated;
        this.fixAspectRatio = fixAspectRatio;
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.orgWidth = orgWidth;
        this.orgHeight = orgHeight;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.saveUri = saveUri;
        this.saveCompressFormat = saveCompressFormat;
        this.saveCompressQuality = saveCompressQuality;
        // Uri mode: bitmap is null, so doInBackground loads and crops from sourceUri.
        this.bitmap = null;
    }

    /**
     * Get Android uri to load the cropped image from
     */
    public Uri getSourceUri() {
        return this.sourceUri;
    }

    /**
     * Crop image in background.
     */
    @Override
    public CropTask.CropResult doInBackground(Void... params) {
        try {
            // When cancelled before starting, null is returned, and onPostExecute delivers
            // nothing.
            if (!isCancelled()) {
                Bitmap bitmap = null;
                // If neither source is set, bitmap stays null, and a non-saving call returns a
                // result with a null bitmap.
                if (sourceUri != null) {
                    bitmap = CropUtils.cropBitmapFromUri(context, sourceUri, cropPoints,
                            degreesRotated, orgWidth, orgHeight, fixAspectRatio, aspectRatioX,
                            aspectRatioY, reqWidth, reqHeight);
                } else if (this.bitmap != null) {
                    bitmap = CropUtils.cropBitmap(this.bitmap, cropPoints, degreesRotated,
                            fixAspectRatio, aspectRatioX, aspectRatioY);
                }
                if (saveUri == null) {
                    return new CropResult(bitmap);
                } else {
                    CropUtils.saveBitmap(context, bitmap, saveUri, saveCompressFormat,
                            saveCompressQuality);
                    // After saving, only the URI goes back to the caller, so the bitmap is
                    // recycled here and never leaves the task.
                    bitmap.recycle();
                    return new CropResult(saveUri);
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            // Any failure in loading, cropping or saving becomes an error result rather than
            // propagating.
            return new CropResult(e, saveUri != null);
        }
    }

    /**
     * Once complete, see if the crop view is still around and hand it the result.
     */
    @Override
    public void onPostExecute(CropResult result) {
        // A null result means the task was cancelled in the background, so there is nothing to
        // deliver.
        if (result != null) {
            // The view takes ownership of the bitmap once it is handed over. It is recycled here
            // only if no view received it.
            boolean completeCalled = false;
            if (!isCancelled()) {
                CropImageView cropImageView = cropViewRef.get();
                if (cropImageView != null) {
                    completeCalled = true;
                    cropImageView.onCroppingComplete(result);
                }
            }
            if (!completeCalled && result.bitmap != null) {
                // fast release of unused bitmap
                result.bitmap.recycle();
            }
        }
    }
}
