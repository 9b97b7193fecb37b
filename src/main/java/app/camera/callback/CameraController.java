/*
 * Contract for driving a camera, from capture, focus and zoom settings through stopping preview
 * and release.
 */
package app.camera.callback;

public interface CameraController {
    void startCapture();

    void setFocusRect(float x, float y, float width, float height);

    void setZoom(float zoom);

    void cancel();

    void setOrientation(int rotation);

    void switchCamera();

    CameraParam getCameraParam();

    void stopPreview();

    void release();
}
