/*
 * Callbacks for a camera screen: photo and video results, readiness, cancel, and button taps.
 */
package app.camera.lib.listener;

import android.net.Uri;

public interface CameraListener {
    void onPhotoTaken(String filePath);

    void onPhotoUriTaken(Uri fileUri);

    void onCameraReady();

    void onVideoTaken(String path);

    void onCancel();

    void onPostureClick();

    void onAlbumClick();

    void onVideoClick();
}
