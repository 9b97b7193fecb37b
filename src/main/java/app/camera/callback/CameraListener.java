/*
 * Callbacks reporting a camera session's progress and failures, and saved results as a file path
 * or content Uri.
 */
package app.camera.callback;

import android.net.Uri;

public interface CameraListener {

    void onStart();

    void onFailure(String msg);

    void onCancel();

    void onPreview();

    void onFileSaved(String filePath);

    void onUriSaved(Uri uri);

    void onFinish();

    void onRetry();
}
