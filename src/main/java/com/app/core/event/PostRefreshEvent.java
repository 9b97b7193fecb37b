/*
 * Carries a boxed refresh flag and a data string, both set once; getRefresh may return null.
 */
package com.app.core.event;

public class PostRefreshEvent {

    private Boolean refresh;
    private String data;

    public PostRefreshEvent(Boolean refresh, String data) {
        this.refresh = refresh;
        this.data = data;
    }

    public Boolean getRefresh() {
        return refresh;
    }

    public String getData() {
        return data;
    }
}
