/*
 * Pairs a boxed outcome flag with the SubmitMediaBean it refers to; both are read-only after
 * construction.
 */
package app.main.common.event;

import com.telrolin.nock.bean.SubmitMediaBean;

public class SubmitSuccessEvent {

    private Boolean success;
    private SubmitMediaBean media;

    public SubmitSuccessEvent(Boolean success, SubmitMediaBean media) {
        this.success = success;
        this.media = media;
    }

    /**
     * Returns the boxed value, so it is null when null was passed in, and unboxing it then throws.
     */
    public Boolean isSuccess() {
        return success;
    }

    public SubmitMediaBean getMedia() {
        return media;
    }
}
