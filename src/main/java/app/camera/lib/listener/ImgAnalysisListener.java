/*
 * Receives analyzed CameraX image frames along with a timestamp.
 */
package app.camera.lib.listener;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

public interface ImgAnalysisListener {
    void onImageAnalysis(@NonNull ImageProxy image, long timestamp);
}
