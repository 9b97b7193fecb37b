/*
 * Wraps CameraX's CameraView for taking photos. initCamera must run first: it picks the lens,
 * binds to the lifecycle, turns the flash off, optionally starts an analysis use case, and tells
 * the camera listener the camera is ready. CameraParam holds the shared state: lens facing, light
 * mode (0 off, 1 on, 2 auto, 3 torch) and size mode, which onMeasure turns into a height from the
 * width. Touches send focus points to the focus listener, and takePhoto saves a JPEG and reports
 * its URI. Any listener may be null.
 */
package com.zensatra.lib.core;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.concurrent.Executor;

import app.camera.callback.CameraParam;
import app.camera.lib.listener.CameraFaceListener;
import app.camera.lib.listener.CameraListener;
import app.camera.lib.listener.FocusListener;
import app.camera.lib.listener.ImgAnalysisListener;

/**
 * Photo camera view: preview sized by the size mode, flash and fill light, front/back switch,
 * tap to focus, and analysis frames when the option asks for them.
 */
public class CameraView extends androidx.camera.view.CameraView {
    private static final String TAG = "CameraView";

    /**
     * getCameraParam returns this same object, so callers see the state the view updates.
     */
    private final CameraParam cameraParam = new CameraParam();
    /** Height over width for a size given by the caller; 0 when none was given. */
    private float customRatio;
    private CameraListener cameraListener;
    private FocusListener focusListener;
    private CameraFaceListener cameraFaceListener;
    private ImgAnalysisListener imgAnalysisListener;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCameraListener(CameraListener listener) {
        cameraListener = listener;
    }

    public void setOnFocusListener(FocusListener listener) {
        focusListener = listener;
    }

    public void setOnCameraFaceListener(CameraFaceListener listener) {
        cameraFaceListener = listener;
    }

    public void setOnImgAnalysisListener(ImgAnalysisListener listener) {
        imgAnalysisListener = listener;
    }

    public CameraParam getCameraParam() {
        return cameraParam;
    }

    public void initCamera(CameraOption option, LifecycleOwner lifecycleOwner) {
        // Analysis always uses the back camera.
        cameraParam.faceFront = option.isFaceFront() && !option.isAnalysisImg();
        cameraParam.sizeMode = option.getRatio();
        customRatio = 0;
        setCameraLensFacing(cameraParam.faceFront ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK);
        bindToLifecycle(lifecycleOwner);
        closeFlash();
        if (option.isAnalysisImg()) {
            startAnalysis(lifecycleOwner);
        }
        requestLayout();
        if (cameraListener != null) {
            cameraListener.onCameraReady();
        }
    }

    public void initCameraWithSize(CameraOption option, LifecycleOwner lifecycleOwner, int width, int height) {
        initCamera(option, lifecycleOwner);
        // Set after initCamera, which clears it; for example, width 1080 and height 1440 give
        // 1.333.
        customRatio = (float) height / width;
        requestLayout();
    }

    /**
     * Frames come from a CameraX analysis use case on the back camera; without a camera it only
     * logs.
     */
    private void startAnalysis(LifecycleOwner lifecycleOwner) {
        // Analysis frames and the provider callback both run on the main thread.
        Executor executor = ContextCompat.getMainExecutor(getContext());
        long start = System.currentTimeMillis();
        // KEEP_ONLY_LATEST drops frames that arrive while one is still open, so a slow listener
        // sees only the newest.
        ImageAnalysis analysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
        analysis.setAnalyzer(executor, image -> {
            if (imgAnalysisListener != null) {
                // The timestamp is milliseconds since analysis was set up, not the camera's frame
                // time.
                imgAnalysisListener.onImageAnalysis(image, System.currentTimeMillis() - start);
            } else {
                // Without a listener the frame is closed here; with one, the listener must close
                // it or CameraX delivers no further frames.
                image.close();
            }
        });
        try {
            ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(getContext());
            future.addListener(() -> {
                try {
                    // The analysis use case is bound separately through the process camera
                    // provider, always on the back camera.
                    future.get().bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, analysis);
                } catch (Exception e) {
                    Log.e(TAG, "image analysis not started", e);
                }
            }, executor);
        } catch (IllegalStateException e) {
            // If CameraX cannot be obtained, the failure is logged and analysis is skipped.
            Log.e(TAG, "CameraX not available", e);
        }
    }

    public void takePhoto() {
        File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "IMG_" + System.currentTimeMillis() + ".jpg");
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        // Front-camera photos are saved flagged as horizontally mirrored.
        metadata.setReversedHorizontal(cameraParam.faceFront);
        ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions.Builder(file)
                .setMetadata(metadata).build();
        takePicture(options, ContextCompat.getMainExecutor(getContext()), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
                Uri uri = results.getSavedUri();
                if (cameraListener != null) {
                    // When CameraX reports no saved URI, a URI is built from the output file.
                    cameraListener.onPhotoUriTaken(uri != null ? uri : Uri.fromFile(file));
                }
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                Log.e(TAG, "takePhoto failed", exception);
            }
        });
    }

    public void switchCamera() {
        toggleCamera();
        // faceFront is flipped to follow toggleCamera, so it stays correct only if it matched the
        // lens before.
        cameraParam.faceFront = !cameraParam.faceFront;
        // The front camera has no fill light.
        if (cameraParam.faceFront && cameraParam.lightMode == 3) {
            // The light mode drops to 0 and the torch goes off.
            closeFlash();
        }
        if (cameraFaceListener != null) {
            cameraFaceListener.onCameraFaceChanged(cameraParam.faceFront);
        }
    }

    public void cancel() {
        if (cameraListener != null) {
            cameraListener.onCancel();
        }
    }

    public void closeFlash() {
        setLight(0, ImageCapture.FLASH_MODE_OFF);
    }

    public void openFlash() {
        setLight(1, ImageCapture.FLASH_MODE_ON);
    }

    public void autoFlash() {
        setLight(2, ImageCapture.FLASH_MODE_AUTO);
    }

    public void fillFlash() {
        // Fill light keeps the capture flash off and lights the scene continuously with the torch
        // instead.
        setLight(3, ImageCapture.FLASH_MODE_OFF);
    }

    private void setLight(int lightMode, int flashMode) {
        cameraParam.lightMode = lightMode;
        setFlash(flashMode);
        // The torch is on only in mode 3; every other mode turns it off, so leaving fill light
        // also ends it.
        enableTorch(lightMode == 3);
    }

    public void setCameraSize(int sizeMode) {
        cameraParam.sizeMode = sizeMode;
        // Choosing a size mode drops any custom ratio set by initCameraWithSize.
        customRatio = 0;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        float ratio = customRatio;
        if (ratio == 0) {
            // For example, a width of 1080 gives a height of 1080 for -1, 1920 for 1, and 1440 for
            // 0 or any other mode.
            ratio = cameraParam.sizeMode == -1 ? 1f : cameraParam.sizeMode == 1 ? 16f / 9 : 4f / 3;
        }
        // The parent's height spec is ignored; the height is always exact and derived from the
        // width.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && focusListener != null) {
            // Focus is reported on finger up, with view and then screen coordinates, the order
            // FocusImageView.startFocus takes them.
            focusListener.onFocusStart(event.getX(), event.getY(), event.getRawX(), event.getRawY());
        }
        super.onTouchEvent(event);
        // Always returns true, so the view keeps receiving the gesture through to ACTION_UP.
        return true;
    }
}
