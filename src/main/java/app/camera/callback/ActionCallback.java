/*
 * Single-method callback notified when an action has completed.
 */
package app.camera.callback;

public interface ActionCallback {

    void onComplete();
}
