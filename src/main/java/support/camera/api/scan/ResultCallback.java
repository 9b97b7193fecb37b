/*
 * Reports an outcome as a success flag plus a URL string.
 */
package support.camera.api.scan;

public interface ResultCallback {
    void onResult(boolean succ, String url);
}
