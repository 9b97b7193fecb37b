/*
 * Receives each available CameraX ImageProxy frame together with its timestamp.
 */
package app.camera.callback;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

public interface FrameCallback {
    void onFrameAvailable(@NonNull ImageProxy image, long timestamp);
}
