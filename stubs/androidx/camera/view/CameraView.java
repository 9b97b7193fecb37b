// Stand-in for androidx.camera.view.CameraView (camera-view alpha, in no served camera-view) and the camera device behind it: no preview; a picture is the view's frame as JPEG, a clip an empty file.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.view.video.OnVideoSavedCallback;
import androidx.camera.view.video.OutputFileResults;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class CameraView extends FrameLayout {
    public enum CaptureMode { IMAGE, VIDEO, MIXED }

    private File videoFile;
    private Executor videoExecutor;
    private OnVideoSavedCallback videoCallback;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // There is no lens, flash or torch here: these settings change nothing.
    public void bindToLifecycle(LifecycleOwner lifecycleOwner) {
    }

    public void setCaptureMode(CaptureMode captureMode) {
    }

    public void setCameraLensFacing(Integer lensFacing) {
    }

    public void toggleCamera() {
    }

    public void setFlash(int flashMode) {
    }

    public void enableTorch(boolean torch) {
    }

    public void takePicture(ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        executor.execute(() -> {
            File file = options.getFile();
            try (OutputStream out = file != null ? new FileOutputStream(file) : options.getOutputStream()) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ImageCapture.ERROR_FILE_IO, e.getMessage(), e));
                return;
            }
            callback.onImageSaved(new ImageCapture.OutputFileResults(file != null ? Uri.fromFile(file) : null));
        });
    }

    /**
     * CameraView begins recording from the camera at this call; this stub only keeps the file,
     * executor and callback. So isRecording is true at once, and nothing reaches the file until
     * stopRecording creates it empty.
     */
    public void startRecording(File file, Executor executor, OnVideoSavedCallback callback) {
        videoFile = file;
        videoExecutor = executor;
        videoCallback = callback;
    }

    public boolean isRecording() {
        return videoFile != null;
    }

    public void stopRecording() {
        if (videoFile == null) {
            return;
        }
        File file = videoFile;
        OnVideoSavedCallback callback = videoCallback;
        videoFile = null;
        videoExecutor.execute(() -> {
            try {
                new FileOutputStream(file).close();
                callback.onVideoSaved(new OutputFileResults(Uri.fromFile(file)));
            } catch (IOException e) {
                callback.onError(ImageCapture.ERROR_FILE_IO, e.getMessage(), e);
            }
        });
    }
}
