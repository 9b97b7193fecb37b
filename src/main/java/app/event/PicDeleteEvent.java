/*
 * Event carrying one flag that tells whether a picture was deleted.
 */
package app.event;

public class PicDeleteEvent {

    private boolean deleted;

    public PicDeleteEvent(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
