/*
 * Preview and capture start/stop callbacks, plus four state constants from STATE_IDLE 0 to
 * STATE_DONE 3.
 */
package app.camera.callback;

public  interface CaptureMode {
    int STATE_IDLE = 0;
    int STATE_PREVIEW = 1;
    int STATE_CAPTURING = 2;
    int STATE_DONE = 3;

    void onPreviewStart();

    void onPreviewStop();

    void onCaptureStart();

    void onCaptureEnd();
}
