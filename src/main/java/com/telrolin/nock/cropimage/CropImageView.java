/*
 * Shows a bitmap scaled and centered in the view, dims everything outside a rectangular crop
 * window, and lets touches move the window or drag its corners. onLoadingComplete stores the
 * loaded bitmap, its sample size and its EXIF turn, then rebuilds the matrices.
 * saveCroppedImageAsync sends the window, mapped back to original-image pixels, to a background
 * crop, whose result arrives in onCroppingComplete. matrix is used in both directions, to place
 * the window and to convert it back to the image. Each rebuild of the matrix resets the window to
 * the whole image.
 */
package com.telrolin.nock.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.crop.BitmapLoadTask;
import app.crop.CropTask;

/**
 * Shows an image with a crop window that can be moved (drag inside) and resized (drag a corner),
 * after Android-Image-Cropper (Apache 2.0). Loading and cropping run in BitmapLoadTask / CropTask;
 * crop points are given in the coordinates of the original image.
 */
public class CropImageView extends View {

    public enum Guidelines {OFF, ON_TOUCH, ON}

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnSaveCroppedImageCompleteListener {
        void onSaveCroppedImageComplete(CropImageView view, Uri uri, Exception error);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A 24dp grab radius in pixels around each corner; twice this is the smallest allowed window
     * side.
     */
    private final float touchSlop = 24 * getResources().getDisplayMetrics().density;
    /** raw (sampled, un-rotated) image coordinates to view coordinates */
    private final Matrix matrix = new Matrix();
    /** the loaded bitmap (already turned upright by its EXIF orientation) to view coordinates */
    private final Matrix drawMatrix = new Matrix();
    /**
     * The image's bounds in view coordinates; every move and resize of the window is clamped to
     * it.
     */
    private final RectF imageRect = new RectF();
    /**
     * The crop window in view coordinates.
     */
    private final RectF window = new RectF();
    private Bitmap bitmap;
    private Uri imageUri;
    /**
     * Downsampling factor of the loaded bitmap; multiplying raw coordinates by it gives
     * original-image pixels.
     */
    private int sampleSize = 1;
    /**
     * The EXIF turn reported by the loader. userDegrees is the extra turn the user added, kept in
     * the range 0..359.
     */
    private int exifDegrees;
    private int userDegrees;
    /**
     * The corner being dragged, numbered 0 left-top, 1 right-top, 2 right-bottom and 3
     * left-bottom. -1 means the whole window moves.
     */
    private int dragCorner = -1;
    private float lastX, lastY;
    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    private OnSaveCroppedImageCompleteListener onSaveCroppedImageCompleteListener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        onSetImageUriCompleteListener = listener;
    }

    public void setOnSaveCroppedImageCompleteListener(OnSaveCroppedImageCompleteListener listener) {
        onSaveCroppedImageCompleteListener = listener;
    }

    public void setImageUriAsync(Uri uri) {
        new BitmapLoadTask(this, uri).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void onLoadingComplete(BitmapLoadTask.LoadResult result) {
        // On a load error, the previous bitmap, rotation and window stay as they were, but the
        // listener is still called with the error.
        if (result.error == null) {
            bitmap = result.bitmap;
            imageUri = result.uri;
            sampleSize = result.sampleSize;
            exifDegrees = result.degreesRotated;
            userDegrees = 0;
            updateMatrix();
        }
        if (onSetImageUriCompleteListener != null) {
            onSetImageUriCompleteListener.onSetImageUriComplete(this, result.uri, result.error);
        }
    }

    public void saveCroppedImageAsync(Uri saveUri, Bitmap.CompressFormat format, int quality, int reqWidth, int reqHeight) {
        // A bitmap must already be loaded, because rawWidth reads it. The original size is the raw
        // size times sampleSize: a raw 1000x750 at sampleSize 4 is passed as 4000x3000.
        new CropTask(this, imageUri, getCropPoints(), getRotatedDegrees(), rawWidth() * sampleSize,
                rawHeight() * sampleSize, false, 1, 1, reqWidth, reqHeight, saveUri, format, quality)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void onCroppingComplete(CropTask.CropResult result) {
        // Only save results reach the listener; any other result is dropped here.
        if (result.isSave && onSaveCroppedImageCompleteListener != null) {
            onSaveCroppedImageCompleteListener.onSaveCroppedImageComplete(this, result.uri, result.error);
        }
    }

    /** The corners of the crop window (x,y pairs) in the original image. */
    public float[] getCropPoints() {
        // The window's corners clockwise from left-top, the same order onTouchEvent uses for
        // dragCorner.
        float[] points = {window.left, window.top, window.right, window.top,
                window.right, window.bottom, window.left, window.bottom};
        Matrix inverse = new Matrix();
        // The inverse of matrix takes view points back to raw sampled coordinates, and the loop
        // then scales them up to the original image. For example, at sampleSize 2 a corner at raw
        // (100, 50) is reported as (200, 100).
        matrix.invert(inverse);
        inverse.mapPoints(points);
        for (int i = 0; i < points.length; i++) {
            points[i] *= sampleSize;
        }
        return points;
    }

    /** The bounds of the crop window in the original image. */
    public Rect getCropRect() {
        // Returns null before any image is loaded.
        if (bitmap == null) {
            return null;
        }
        RectF rect = new RectF(window);
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        // mapRect gives the axis-aligned bounding box of the mapped rectangle. Under a
        // quarter-turn rotation that is still exactly the window, only with width and height
        // swapped.
        inverse.mapRect(rect);
        return new Rect(Math.round(rect.left * sampleSize), Math.round(rect.top * sampleSize),
                Math.round(rect.right * sampleSize), Math.round(rect.bottom * sampleSize));
    }

    /** Sets the crop window to rect, given in the original image. */
    public void setCropRect(Rect rect) {
        // Divides by sampleSize to get raw coordinates, then maps them into view space.
        RectF r = new RectF(rect.left / (float) sampleSize, rect.top / (float) sampleSize,
                rect.right / (float) sampleSize, rect.bottom / (float) sampleSize);
        matrix.mapRect(r);
        // intersect clips r to the image. A rectangle that misses the image entirely leaves the
        // window unchanged.
        if (r.intersect(imageRect)) {
            window.set(r);
            invalidate();
        }
    }

    /** The rotation from the original image to the shown one. */
    public int getRotatedDegrees() {
        // Wraps the sum into one turn, for example 270 + 180 = 450 gives 90.
        return (exifDegrees + userDegrees) % 360;
    }

    public void setRotatedDegrees(int degrees) {
        // Converts an absolute angle into a relative turn. With a current rotation of 90 and a
        // target of 0, it calls rotateImage(-90), and userDegrees ends at 270.
        rotateImage(degrees - getRotatedDegrees());
    }

    public void rotateImage(int degrees) {
        if (bitmap != null) {
            // The double modulo keeps negative turns in range: 0 + (-90) gives ((-90 % 360) + 360)
            // % 360 = 270. Calls made before a bitmap is loaded are ignored.
            userDegrees = ((userDegrees + degrees) % 360 + 360) % 360;
            updateMatrix();
        }
    }

    private int rawWidth() {
        // The loaded bitmap is already upright. After a 90 or 270 degree EXIF turn, its height is
        // therefore the raw width.
        return exifDegrees % 180 == 0 ? bitmap.getWidth() : bitmap.getHeight();
    }

    private int rawHeight() {
        return exifDegrees % 180 == 0 ? bitmap.getHeight() : bitmap.getWidth();
    }

    /** Fits the rotated image into the view and resets the crop window to the whole image. */
    private void updateMatrix() {
        // Before layout the width is 0 and there is nothing to fit to. onSizeChanged calls this
        // again once the view has a size.
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        matrix.setRotate(getRotatedDegrees());
        RectF bounds = new RectF(0, 0, rawWidth(), rawHeight());
        matrix.mapRect(bounds);
        // Rotating moves the raw bounds to negative coordinates. The shift brings the rotated box
        // back to start at 0,0 before scaling.
        matrix.postTranslate(-bounds.left, -bounds.top);
        float scale = Math.min(getWidth() / bounds.width(), getHeight() / bounds.height());
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bounds.width() * scale) / 2, (getHeight() - bounds.height() * scale) / 2);
        // The bitmap already includes the EXIF turn, so drawMatrix rotates only by userDegrees. It
        // uses the same scale and centering as matrix, so the drawn bitmap lands exactly on
        // imageRect.
        drawMatrix.setRotate(userDegrees);
        RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawMatrix.mapRect(shown);
        drawMatrix.postTranslate(-shown.left, -shown.top);
        drawMatrix.postScale(scale, scale);
        drawMatrix.postTranslate((getWidth() - bounds.width() * scale) / 2, (getHeight() - bounds.height() * scale) / 2);
        imageRect.set(0, 0, rawWidth(), rawHeight());
        matrix.mapRect(imageRect);
        // Every rebuild, whether from a load, a rotation or a resize, discards the user's crop
        // window.
        window.set(imageRect);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, drawMatrix, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x88000000);
        // Four dim bands: full-width strips above and below the window, then the left and right
        // strips between its top and bottom, so no pixel is darkened twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, window.top, paint);
        canvas.drawRect(imageRect.left, window.bottom, imageRect.right, imageRect.bottom, paint);
        canvas.drawRect(imageRect.left, window.top, window.left, window.bottom, paint);
        canvas.drawRect(window.right, window.top, imageRect.right, window.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // The border stroke is 2dp, converted to pixels.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        canvas.drawRect(window, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            // Returning false on ACTION_DOWN means this view receives no further events of that
            // gesture.
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float[] corners = {window.left, window.top, window.right, window.top,
                        window.right, window.bottom, window.left, window.bottom};
                dragCorner = -1;
                // Every corner is tested in turn, so when the slop zones of a small window
                // overlap, the highest-numbered matching corner wins.
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(x - corners[2 * i]) < touchSlop && Math.abs(y - corners[2 * i + 1]) < touchSlop) {
                        dragCorner = i;
                    }
                }
                // A touch that is neither near a corner nor inside the window is declined.
                if (dragCorner < 0 && !window.contains(x, y)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The delta is taken from the previous event. lastX and lastY are also set on
                // DOWN, so the first MOVE measures from the touch-down point.
                float dx = x - lastX, dy = y - lastY;
                float min = 2 * touchSlop;
                if (dragCorner < 0) {
                    // Clamps the move so the window stays inside imageRect. For example, if
                    // window.left is 10 px right of imageRect.left and dx is -30, dx becomes -10.
                    // A window that fills the image cannot move.
                    dx = Math.max(imageRect.left - window.left, Math.min(imageRect.right - window.right, dx));
                    dy = Math.max(imageRect.top - window.top, Math.min(imageRect.bottom - window.bottom, dy));
                    window.offset(dx, dy);
                } else {
                    // Corners 0 and 3 move the left edge, and 1 and 2 move the right edge. Corners
                    // 0 and 1 move the top, and 2 and 3 move the bottom. Each edge stays inside
                    // imageRect and at least min away from the opposite edge.
                    if (dragCorner == 0 || dragCorner == 3) {
                        window.left = Math.max(imageRect.left, Math.min(window.right - min, window.left + dx));
                    } else {
                        window.right = Math.min(imageRect.right, Math.max(window.left + min, window.right + dx));
                    }
                    if (dragCorner < 2) {
                        window.top = Math.max(imageRect.top, Math.min(window.bottom - min, window.top + dy));
                    } else {
                        window.bottom = Math.min(imageRect.bottom, Math.max(window.top + min, window.bottom + dy));
                    }
                }
                invalidate();
                break;
            default:
                // UP, CANCEL and any other action end a corner drag.
                dragCorner = -1;
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
