/*
 * Receives a crop rectangle's four edges and a flip flag whenever either changes.
 */
package app.camera.callback;

public interface CropCallback {
    void onRectChanged(float left, float top, float right, float bottom);

    void onFlipChanged(boolean horizontal);
}
