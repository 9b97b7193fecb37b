/*
 * Event pairing a post id with a liked flag, both fixed at construction.
 */
package app.event;

public class ZanStatusEvent {

    private String postId;
    private boolean liked;

    public ZanStatusEvent(String postId, boolean liked) {
        this.postId = postId;
        this.liked = liked;
    }

    public String getPostId() {
        return postId;
    }

    public boolean isLiked() {
        return liked;
    }
}
