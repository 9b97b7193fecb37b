package app.callback;

/**
 * Implemented by the host activity to hear that a feed list stopped scrolling.
 */
public interface ScrollIdleListener {

    /**
     * It is called with no arguments, so a host cannot tell which feed list stopped.
     */
    void onScrollIdle();
}
