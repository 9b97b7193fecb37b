/*
 * Callback that receives whether the active camera is now the front one.
 */
package app.camera.lib.listener;

public interface CameraFaceListener {
    void onCameraFaceChanged(boolean front);
}
