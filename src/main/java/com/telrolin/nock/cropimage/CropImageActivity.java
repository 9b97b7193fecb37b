/*
 * Lets the user crop an image in a CropImageView and returns the result to the launching activity.
 * onCreate reads the source Uri and the CropImageOptions from the intent and starts an async load
 * only on a fresh start. onStart registers the activity as the view's load and save listener and
 * onStop clears both, so the view holds a reference to it only between those calls. OK either
 * finishes at once or saves asynchronously, and the save callback then calls finishWithResult;
 * cancel and back set RESULT_CANCELED and send a broadcast.
 */
package com.telrolin.nock.cropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.telrolin.nock.R;

import java.io.File;
import java.io.IOException;

public class CropImageActivity extends Activity
        implements CropImageView.OnSetImageUriCompleteListener,
                    CropImageView.OnSaveCroppedImageCompleteListener, View.OnClickListener{

    /** The crop image view widget used in the activity */
    private CropImageView cropImageView;

    // these options will be set from the launching activity intent extras
    /** the options that were set for the crop image */
    private CropImageOptions cropOptions;

    private Button cancelButton,okButton;

    private Button leftRotateButton ,rightRotateButton;

    @Override
    public void onSaveCroppedImageComplete(CropImageView view, Uri uri, Exception error) {
        // Success and failure both go through finishWithResult, which picks the result code from
        // whether error is null.
        finishWithResult(uri, error);
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {

        if (error == null) {
            if (cropOptions.initialCropWindowRectangle != null) {
                cropImageView.setCropRect(cropOptions.initialCropWindowRectangle);
            }
            // An initialRotation of -1 or lower leaves the loaded rotation alone; 0 or more, for
            // example 90, is passed on.
            if (cropOptions.initialRotation > -1) {
                cropImageView.setRotatedDegrees(cropOptions.initialRotation);
            }
        } else {
            // A failed load ends the activity at once with a null Uri and the load error.
            finishWithResult(null, error);
        }
    }

    public void cropImage() {
        // With noOutputImage set, nothing is written and the Uri is null, but the result still
        // records the view's crop points, rect and rotation.
        if (cropOptions.noOutputImage) {
            finishWithResult(null, null);
        } else {
            // save result directly to the URI from the crop view
            Uri uri = getOutputUri();
            // The activity stays open here; it finishes when onSaveCroppedImageComplete is called.
            cropImageView.saveCroppedImageAsync(
                            uri,
                            cropOptions.outputCompressFormat,
                            cropOptions.outputCompressQuality,
                            cropOptions.outputRequestWidth,
                            cropOptions.outputRequestHeight);
        }
    }

    public Uri getOutputUri() {
        Uri outputUri = cropOptions.outputUri;
        // Uri.EMPTY means no destination was given, and outputUri must be non-null or this equals
        // call throws NullPointerException.
        if (outputUri.equals(Uri.EMPTY)) {
            try {
                // use a temp file in the cache dir with the extension of the compress format
                String mimeType = ".webp";
                if (cropOptions.outputCompressFormat == Bitmap.CompressFormat.JPEG) {
                    mimeType = ".jpg";
                } else if (cropOptions.outputCompressFormat == Bitmap.CompressFormat.PNG) {
                    mimeType = ".png";
                }

                outputUri =
                        Uri.fromFile(
                                File.createTempFile("cropped", mimeType, getCacheDir()));
            } catch (IOException e) {
                // The checked IOException is rethrown unchecked, so it escapes cropImage instead
                // of reaching finishWithResult.
                throw new RuntimeException("Failed to create temp file for output image", e);
            }
        }

        return outputUri;
    }

    /**
     * Crop points, rect and rotation are read from the view when this is called, so they show the
     * view's state at finish time.
     */
    public Intent buildResultIntent(Uri uri, Exception error){
        // create the result object with all the needed info

            CropImage.ActivityResult result =
                    new CropImage.ActivityResult(
                            uri,
                            error,
                            cropImageView.getCropPoints(),
                            cropImageView.getCropRect(),
                            cropImageView.getRotatedDegrees());

        Intent intent = new Intent();
        intent.putExtra("CROP_IMAGE_EXTRA_RESULT", result);
        return intent;
    }


    public  void  rotateImage(int degrees){
        cropImageView.rotateImage(degrees);
    }

    /**
     * Result with cropped image data or error if failed.
     */
    public  void finishWithResult(Uri uri, Exception error){
        // Any error gives code 204, which differs from RESULT_OK (-1) and RESULT_CANCELED (0), so
        // a caller tells failure apart by checking for 204.
        int resultCode =
                error == null ? RESULT_OK : 204;
        setResult(resultCode, buildResultIntent(uri, error));
        finish();
    }

    public void cancelCrop(){
        // No data intent is attached, so the caller gets null data on cancel.
        setResult(RESULT_CANCELED);
        Intent intent = new Intent();
        // This broadcast goes out on every cancel, whether it came from the button or the back
        // key.
        intent.setAction("com.newtouch.caeras");
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancelCrop();
    }





    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_crop:
                cancelCrop();
                break;
            case R.id.ok_crop:
                cropImage();
                break;
            case R.id.left_rotate:
                // Left and right rotate by the same amount with opposite signs; with
                // rotationDegrees of 90, left passes -90 and right passes 90.
                rotateImage(-cropOptions.rotationDegrees);
                break;
            case R.id.right_rotate:
                rotateImage(cropOptions.rotationDegrees);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.crop_image_activity);
        cropImageView = (CropImageView)findViewById(R.id.cropImageView);
        cancelButton = (Button)findViewById(R.id.cancel_crop);
        leftRotateButton = (Button)findViewById(R.id.left_rotate);
        rightRotateButton = (Button)findViewById(R.id.right_rotate);
        okButton = (Button)findViewById(R.id.ok_crop);
        Intent intent = getIntent();
        Uri imageUri = intent.getParcelableExtra("CROP_IMAGE_EXTRA_SOURCE");
        // cropOptions must be present, because every click handler and callback dereferences it.
        cropOptions = intent.getParcelableExtra("CROP_IMAGE_EXTRA_OPTIONS");
        // When savedInstanceState is non-null the load is skipped, so a recreated activity does
        // not start a second load.
        if (savedInstanceState == null){

            cropImageView.setImageUriAsync(imageUri);

        }

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        leftRotateButton.setOnClickListener(this);
        rightRotateButton.setOnClickListener(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        cropImageView.setOnSetImageUriCompleteListener(this);
        cropImageView.setOnSaveCroppedImageCompleteListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        cropImageView.setOnSetImageUriCompleteListener(null);
        cropImageView.setOnSaveCroppedImageCompleteListener(null);
    }

}
