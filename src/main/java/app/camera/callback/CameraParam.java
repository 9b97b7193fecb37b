package app.camera.callback;

/**
 * Current camera state: lightMode 0 off, 1 on, 2 auto, 3 fill; sizeMode -1 square, 0 standard,
 * 1 full screen.
 */
public class CameraParam {
    /**
     * This is a plain mutable holder. Fields start as false and 0, which means back camera, light
     * off and standard size.
     */
    public boolean faceFront;
    public int lightMode;
    public int sizeMode;
}
