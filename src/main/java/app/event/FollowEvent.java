/*
 * Event wrapping one integer type, set once when constructed.
 */
package app.event;

public class FollowEvent {

    private int type;

    public FollowEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
