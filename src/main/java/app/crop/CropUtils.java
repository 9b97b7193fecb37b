/*
 * Decodes images from content URIs at reduced size, turns them upright by their EXIF orientation,
 * and cuts out the region the crop points enclose. loadSampledBitmap and readRotatedBitmap
 * together produce a displayable image and report the sample size and rotation they applied.
 * cropBitmapFromUri re-decodes the source at a sample size fitted to the crop area, scales the
 * points down by that factor and hands them to cropBitmap. readRotatedBitmap recycles the bitmap
 * it was given whenever it returns a rotated copy, so the caller must use only the returned one.
 */
package app.crop;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bitmap decoding, rotation and cropping for BitmapLoadTask and CropTask, after the BitmapUtils of
 * Android-Image-Cropper (Apache 2.0). Crop points are x,y pairs of the crop window's corners in
 * the coordinates of the original image.
 */
public final class CropUtils {

    /**
     * Decoded bitmap plus the power-of-two factor it was shrunk by; multiplying its coordinates by
     * sampleSize gives original-image coordinates.
     */
    public static final class LoadInfo {
        public final Bitmap bitmap;
        public final int sampleSize;

        LoadInfo(Bitmap bitmap, int sampleSize) {
            this.bitmap = bitmap;
            this.sampleSize = sampleSize;
        }
    }

    /**
     * Upright bitmap plus the degrees applied, 0 when no rotation was read.
     */
    public static final class Rotated {
        public final Bitmap bitmap;
        public final int degrees;

        Rotated(Bitmap bitmap, int degrees) {
            this.bitmap = bitmap;
            this.degrees = degrees;
        }
    }

    /** Decodes uri down-sampled by a power of two so that it is not much larger than reqWidth x reqHeight. */
    public static LoadInfo loadSampledBitmap(Context context, Uri uri, int reqWidth, int reqHeight) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass fills only outWidth and outHeight; no pixels are allocated.
        options.inJustDecodeBounds = true;
        decode(resolver, uri, options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        // Second pass decodes pixels at the chosen sample size from a freshly opened stream.
        options.inJustDecodeBounds = false;
        // decodeStream returns null for data it cannot decode, and LoadInfo then carries a null
        // bitmap.
        return new LoadInfo(decode(resolver, uri, options), options.inSampleSize);
    }

    /** Rotates bitmap upright by the EXIF orientation of the image at uri. */
    public static Rotated readRotatedBitmap(Bitmap bitmap, Context context, Uri uri) {
        // Stays 0 when the stream cannot be opened, the EXIF tag is absent, or reading throws.
        int degrees = 0;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null) {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                // Only the three plain rotations are mapped; mirrored and other orientations count
                // as 0.
                degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            }
        } catch (Exception ignored) {
        }
        if (degrees > 0 && bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.setRotate(degrees);
            // createBitmap shifts the rotated result into positive coordinates, so rotating about
            // the origin works; e.g. a 400x300 image turned 90 degrees becomes 300x400.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            // The source is recycled only when a different bitmap came back, so the returned
            // bitmap is never recycled.
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            bitmap = rotated;
        }
        return new Rotated(bitmap, degrees);
    }

    /** Crops the image at uri (orgWidth x orgHeight) to points, decoding it no larger than needed. */
    public static Bitmap cropBitmapFromUri(Context context, Uri uri, float[] points, int degreesRotated,
                                           int orgWidth, int orgHeight, boolean fixAspectRatio,
                                           int aspectRatioX, int aspectRatioY, int reqWidth, int reqHeight) throws IOException {
        // Bounding box of the crop points, clipped to the original image size.
        Rect rect = getRect(points, orgWidth, orgHeight, fixAspectRatio, aspectRatioX, aspectRatioY);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The sample size comes from the crop area, not the whole image. E.g. a 4000x3000 crop
        // with 1000x1000 requested: 1500 > 1000 and 2000 > 1000, so it doubles to 2; then 750 is
        // not > 1000, so it stays 2.
        options.inSampleSize = sampleSize(rect.width(), rect.height(),
                reqWidth > 0 ? reqWidth : rect.width(), reqHeight > 0 ? reqHeight : rect.height());
        Bitmap full = decode(context.getContentResolver(), uri, options);
        if (full == null) {
            return null;
        }
        // Points are in original-image pixels; dividing by the sample size maps them into the
        // decoded bitmap, e.g. x = 800 at sample 2 becomes 400.
        float[] scaled = new float[points.length];
        for (int i = 0; i < points.length; i++) {
            scaled[i] = points[i] / options.inSampleSize;
        }
        Bitmap result = cropBitmap(full, scaled, degreesRotated, fixAspectRatio, aspectRatioX, aspectRatioY);
        // Only the intermediate full bitmap is recycled, never the crop that is returned.
        if (result != full) {
            full.recycle();
        }
        return result;
    }

    /** Crops bitmap to the bounding box of points, rotated by degreesRotated. */
    public static Bitmap cropBitmap(Bitmap bitmap, float[] points, int degreesRotated, boolean fixAspectRatio,
                                    int aspectRatioX, int aspectRatioY) {
        // Clipped to this bitmap's own size, which after sampling can be smaller than the
        // original.
        Rect rect = getRect(points, bitmap.getWidth(), bitmap.getHeight(), fixAspectRatio, aspectRatioX, aspectRatioY);
        Matrix matrix = new Matrix();
        // createBitmap applies the matrix to the cut-out region and shifts the result to positive
        // coordinates, so the pivot does not move the output.
        matrix.setRotate(degreesRotated, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        Bitmap result = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height(), matrix, true);
        // createBitmap can hand back the source itself when the region is the whole bitmap and no
        // transform applies. Copying then gives a separate bitmap, so cropBitmapFromUri's recycle
        // of its full bitmap cannot destroy the result.
        return result == bitmap ? bitmap.copy(bitmap.getConfig(), false) : result;
    }

    public static void saveBitmap(Context context, Bitmap bitmap, Uri uri, Bitmap.CompressFormat format, int quality) throws IOException {
        // try-with-resources closes the stream even if compress throws.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(format, quality, out);
        }
    }

    /**
     * Takes the axis-aligned bounding box of the x,y pairs, clips it to 0..width and 0..height,
     * and trims it to a square when a 1:1 ratio is fixed.
     */
    private static Rect getRect(float[] points, int width, int height, boolean fixAspectRatio,
                                int aspectRatioX, int aspectRatioY) {
        // These start values let the first point set all four edges.
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        // The i + 1 bound skips a trailing value that has no partner.
        for (int i = 0; i + 1 < points.length; i += 2) {
            left = Math.min(left, points[i]);
            right = Math.max(right, points[i]);
            top = Math.min(top, points[i + 1]);
            bottom = Math.max(bottom, points[i + 1]);
        }
        // Rounding happens after clipping. E.g. corners (10.4,20), (310.6,20), (310.6,220) and
        // (10.4,220) in a 300x300 image give left 10, top 20, right 300 and bottom 220, a 290x200
        // rect.
        Rect rect = new Rect(Math.round(Math.max(0, left)), Math.round(Math.max(0, top)),
                Math.round(Math.min(width, right)), Math.round(Math.min(height, bottom)));
        // Only equal ratio values trigger trimming; any other fixed ratio is returned as clipped.
        // In the example, 290 > 200 with a 1:1 ratio, so right drops by 90 to 210.
        if (fixAspectRatio && aspectRatioX == aspectRatioY && rect.width() != rect.height()) {
            if (rect.height() > rect.width()) {
                // Trimming moves the bottom or right edge, so the top-left corner stays fixed.
                rect.bottom -= rect.height() - rect.width();
            } else {
                rect.right -= rect.width() - rect.height();
            }
        }
        return rect;
    }

    /**
     * Returns the largest power of two for which both decoded dimensions stay above the requested
     * ones, or 1 when even halving would not.
     */
    private static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        while (height / 2 / sampleSize > reqHeight && width / 2 / sampleSize > reqWidth) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * Opens a new stream on each call, so the bounds pass and the pixel pass each read from the
     * start.
     */
    private static Bitmap decode(ContentResolver resolver, Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
