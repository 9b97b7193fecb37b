/*
 * Carries a list of topic strings; the list is kept by reference and is not copied.
 */
package app.main.common.event;

import java.util.List;

public class TopicSelectedEvent {

    private List<String> topics;

    public TopicSelectedEvent(List<String> topics) {
        this.topics = topics;
    }

    public List<String> getTopics() {
        return topics;
    }
}
