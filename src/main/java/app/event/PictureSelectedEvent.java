/*
 * Event carrying selected picture paths; getPaths returns the same list that was passed in,
 * without a copy.
 */
package app.event;

import java.util.List;

public class PictureSelectedEvent {

    private List<String> paths;

    public PictureSelectedEvent(List<String> paths) {
        this.paths = paths;
    }

    public List<String> getPaths() {
        return paths;
    }
}
