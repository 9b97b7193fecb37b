/*
 * Event built either from an integer type or from a refresh flag; the field that is not set keeps
 * its default, 0 or false.
 */
package app.event;

public class RefreshEvent {

    private int type;
    private boolean refresh;

    public RefreshEvent(int type) {
        this.type = type;
    }

    public RefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public int getType() {
        return type;
    }

    public boolean isRefresh() {
        return refresh;
    }

    /**
     * Returns the same value as isRefresh.
     */
    public boolean shouldRefresh() {
        return refresh;
    }
}
