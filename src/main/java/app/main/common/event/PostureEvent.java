/*
 * Carries one posture's id, two picture strings, a width and a height. The constructor sets all
 * five fields, and the getters only read them back.
 */
package app.main.common.event;

public class PostureEvent {

    private String postureId;
    private String backPic;
    private String platePic;
    private int postureWidth;
    private int postureHeight;

    /**
     * Stores each argument as given, with no null check, so a null picture string reaches the
     * getters unchanged.
     */
    public PostureEvent(String postureId, String backPic, String platePic, int postureWidth, int postureHeight) {
        this.postureId = postureId;
        this.backPic = backPic;
        this.platePic = platePic;
        this.postureWidth = postureWidth;
        this.postureHeight = postureHeight;
    }

    public String getPostureId() {
        return postureId;
    }

    public String getBackPic() {
        return backPic;
    }

    public String getPlatePic() {
        return platePic;
    }

    public int getPostureWidth() {
        return postureWidth;
    }

    public int getPostureHeight() {
        return postureHeight;
    }
}
