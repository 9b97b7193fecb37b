/*
 * Notified with the new on/off state whenever the torch changes.
 */
package app.camera.callback;

public interface ToggleCallback {

    void onTorchChanged(boolean enabled);
}
