// Stand-in for androidx.camera.view.video.OnVideoSavedCallback (camera-view alpha), which no served camera-view version holds.
package androidx.camera.view.video;

public interface OnVideoSavedCallback {
    void onVideoSaved(OutputFileResults outputFileResults);

    void onError(int videoCaptureError, String message, Throwable cause);
}
