package common.core.app.listener;

/**
 * A tab page that can be refreshed; HomeFragment and its child pages implement it.
 */
public interface Refreshable {

    void refresh();

    boolean isAtTop();

    /**
     * Both scroll defaults do nothing. Pages override what they support.
     */
    default void scrollToTop() {
    }

    default void scrollToTopAndRefresh() {
    }
}
