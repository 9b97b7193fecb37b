/*
 * Event carrying a single flag that tells whether an upload finished.
 */
package app.common.core.event;

public class UploadFinishEvent {

    private boolean finish;

    public UploadFinishEvent(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }
}
