/*
 * Builds the intent that opens CropImageActivity, and reads what comes back. A caller calls
 * activity(uri), optionally setGuidelines, then start. start puts the source Uri and a
 * CropImageOptions bundle into the intent and launches it for result under
 * CROP_IMAGE_ACTIVITY_REQUEST_CODE. getActivityResult later reads the parcelled ActivityResult
 * from a result intent. getPickImageResultUri turns an image chooser's result into a Uri, and
 * falls back to a fixed file in the external cache when the result looks like a camera capture.
 */
package com.telrolin.nock.cropimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import java.io.File;

/**
 * Starts CropImageActivity and reads its result (after Android-Image-Cropper, Apache 2.0).
 */
public final class CropImage {
    /**
     * start passes this request code to startActivityForResult, so result handling has to compare
     * against the same value.
     */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The picked image, or the camera output file when the result came from the camera. */
    public static Uri getPickImageResultUri(Context context, Intent data) {
        // Treated as a camera result when there is no intent, no data Uri, or the action is
        // ACTION_IMAGE_CAPTURE. For example, a gallery pick that carries a content Uri and no
        // capture action returns that Uri directly.
        boolean isCamera = data == null || data.getData() == null
                || MediaStore.ACTION_IMAGE_CAPTURE.equals(data.getAction());
        if (!isCamera) {
            return data.getData();
        }
        // getExternalCacheDir returns null when external storage is unavailable, and then this
        // method returns null. The file name is fixed, so every camera result resolves to the same
        // path.
        File dir = context.getExternalCacheDir();
        return dir == null ? null : Uri.fromFile(new File(dir.getPath(), "pickImageResult.jpg"));
    }

    public static ActivityResult getActivityResult(Intent data) {
        // A null intent gives null. An intent without this extra also gives null, because
        // getParcelableExtra returns null for a missing key.
        return data == null ? null : (ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
    }

    public static final class ActivityBuilder {
        private final Uri source;
        /**
         * Starts from the CropImageOptions field defaults; guidelines is the only option this
         * builder can change.
         */
        private final CropImageOptions options = new CropImageOptions();

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.guidelines = guidelines;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra("CROP_IMAGE_EXTRA_SOURCE", source);
            intent.putExtra("CROP_IMAGE_EXTRA_OPTIONS", options);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static class ActivityResult implements Parcelable {
        private final Uri uri;
        private final Exception error;
        private final float[] cropPoints;
        private final Rect cropRect;
        private final int rotation;

        public ActivityResult(Uri uri, Exception error, float[] cropPoints, Rect cropRect, int rotation) {
            this.uri = uri;
            this.error = error;
            this.cropPoints = cropPoints;
            this.cropRect = cropRect;
            this.rotation = rotation;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: uri, error, cropPoints,
         * cropRect, rotation. Changing one side without the other misreads every later field.
         */
        protected ActivityResult(Parcel in) {
            uri = in.readParcelable(Uri.class.getClassLoader());
            error = (Exception) in.readSerializable();
            cropPoints = in.createFloatArray();
            cropRect = in.readParcelable(Rect.class.getClassLoader());
            rotation = in.readInt();
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(uri, flags);
            // The error travels by Java serialization, so writing fails if the exception or
            // anything it holds is not serializable.
            dest.writeSerializable(error);
            dest.writeFloatArray(cropPoints);
            dest.writeParcelable(cropRect, flags);
            dest.writeInt(rotation);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets Android rebuild results from a Parcel, for example when getParcelableExtra unpacks
         * the result intent.
         */
        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in);
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
