/*
 * Join response: an integer code, a message, and a data object with an ok flag and a topic id
 * string.
 */
package com.telrolin.nock.bean;

public class JoinOrganizationBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean ok;
        private String topic_id;

        public boolean isOk() {
            return ok;
        }

        public String getTopic_id() {
            return topic_id;
        }

        /**
         * topic_id is the only field with a setter, so a caller can fill or replace it after
         * parsing.
         */
        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }
    }
}
