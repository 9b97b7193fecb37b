/*
 * Carries a list of path strings kept by reference, so later changes to that list show through.
 */
package app.main.common.event;

import java.util.List;

public class VideoSelectedEvent {

    private List<String> paths;

    public VideoSelectedEvent(List<String> paths) {
        this.paths = paths;
    }

    public List<String> getPaths() {
        return paths;
    }
}
