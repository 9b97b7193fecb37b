/*
 * Holds one refresh flag that is set at construction and only read afterwards.
 */
package app.nock.core.event;

public class RefreshPageEvent {

    private boolean refresh;

    public RefreshPageEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
