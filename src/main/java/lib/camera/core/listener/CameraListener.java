/*
 * Camera event callbacks: open, close, cancel, record start and stop, captured photo or video
 * path, and a picked Uri.
 */
package lib.camera.core.listener;

import android.net.Uri;

public interface CameraListener {
    void onVideoRecorded(String videoPath);

    void onPictureTaken(String imagePath);

    void onRecordStarted();

    void onRecordStopped();

    void onCameraClosed();

    void onCancel();

    void onCameraOpened();

    void onImagePicked(Uri uri);
}
