/*
 * Reports a focus request at a point, then whether focusing succeeded.
 */
package app.camera.lib.listener;

public interface FocusListener {
    void onFocusStart(float x, float y, float eventX, float eventY);

    void onFocusResult(boolean succ);
}
