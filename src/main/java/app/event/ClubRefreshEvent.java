/*
 * Event carrying a single refresh flag, read through isRefresh.
 */
package app.event;

public class ClubRefreshEvent {

    private boolean refresh;

    public ClubRefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
