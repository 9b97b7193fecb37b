/*
 * Callbacks for playback end with a success flag, confirm with a Uri, and cancel.
 */
package support.camera.api;

import android.net.Uri;

public interface VideoPlayListener {
    void onFinished(boolean succ);

    void onConfirm(Uri uri);

    void onCancel();
}
