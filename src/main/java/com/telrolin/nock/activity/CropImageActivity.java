/*
 * An activity with no layout that lets the user pick an image from the gallery, crops it, and
 * returns a saved copy. onCreate fixes the output file (headPic.jpg in the app's files directory)
 * and opens the picker at once. onActivityResult runs twice. The first result, with request code
 * REQUEST_PICK, starts the crop screen. The second result, with request code 203, is the crop
 * outcome; on success, saveCroppedImage decodes and saves the image and returns its path under the
 * "PhotoPath" extra with result code 101.
 */
package com.telrolin.nock.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.telrolin.nock.cropimage.CropImage;
import com.telrolin.nock.cropimage.CropImageView;

import app.util.ImageUtils;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;

public class CropImageActivity extends Activity {
    /**
     * Marks the picker's result so onActivityResult can tell it apart from the crop result, which
     * arrives with request code 203.
     */
    public static final int REQUEST_PICK = 200;
    private String fileName;
    private String dirPath;
    private Uri imageUri;
    private Bitmap bitmap;

    private void startCrop(Uri imageUri) {
        // Starts the crop screen with guidelines hidden; its result returns to onActivityResult.
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .start(this);
    }

    /**
     * "Photo" opens the gallery picker, lower-case "camera" opens the camera, and any other string
     * starts nothing.
     */
    private void startImageChooser(String str) {
        if (str.equals("Photo"))
            startActivityForResult(createIntent(this, "Photo"), REQUEST_PICK);
        else if (str.equals("camera"))
            startActivityForResult(createIntent(this, "Camera"), REQUEST_PICK);
    }

    public void saveCroppedImage(Uri uri) {
        if (bitmap != null)
            bitmap.recycle();
        if (bitmap == null) {
            // The cropped image is read through the content resolver and written as JPEG to
            // dirPath + fileName. On success, result code 101 carries the full path. If the stream
            // cannot be opened, the trace is printed and no result is set.
            ContentResolver localContentResolver = getContentResolver();
            try {
                bitmap = BitmapFactory.decodeStream(localContentResolver.openInputStream(uri));
                ImageUtils.saveBitmap(bitmap, dirPath, fileName, "jpeg");
                Intent mIntent = new Intent();
                mIntent.putExtra("PhotoPath", dirPath + fileName);
                setResult(101, mIntent);
            } catch (FileNotFoundException localFileNotFoundException) {
                localFileNotFoundException.printStackTrace();
            }
        }
        // The activity finishes whether or not the save succeeded.
        finish();
        System.gc();
    }

    public Intent createIntent(Context context, String str) {
        Intent intent = null;
        if (str.equals("Camera")) {
            Uri uri = null;
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null)
                uri = Uri.fromFile(new File(externalCacheDir.getPath(), "pickImageResult.jpg"));
            intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (uri != null)
                intent.putExtra("output", uri);
        } else {
            intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
        }
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or crop screen ends the activity.
        if (resultCode == RESULT_CANCELED) {
            finish();
        }
        if (data != null) {
            // A picked image goes straight to the crop screen, and the early return keeps the
            // activity open while cropping.
            if ((requestCode == REQUEST_PICK) && (resultCode == RESULT_OK)) {
                startCrop(CropImage.getPickImageResultUri(this, data));
                return;
            } else if (requestCode == 203) {
                CropImage.ActivityResult activityResult = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    saveCroppedImage(activityResult.getUri());
                } else if (resultCode == 204) {
                    ToastUtils.show2("剪裁失败"+activityResult.getError());
                    finish();
                }
            }
        } else {
            // A result with no data ends the activity.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name is fixed, so each crop overwrites the previous headPic.jpg. dirPath ends in "/"
        // so that dirPath + fileName forms a full path.
        fileName = "headPic.jpg";
        dirPath = getFilesDir().getAbsolutePath() + "/";
        File dir = new File(dirPath);
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        imageUri = Uri.fromFile(new File(dirPath, fileName));
        // The picker opens immediately, so the activity's whole lifetime is this pick-and-crop
        // flow.
        startImageChooser("Photo");
    }
}
