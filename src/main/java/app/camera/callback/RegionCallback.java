/*
 * Receives a selected region as an integer position and size.
 */
package app.camera.callback;

public interface RegionCallback {
    void onRegionSelected(int x, int y, int width, int height);
}
