/*
 * Share settings response whose data gives a picture url, a title, content text and a click url,
 * all strings read through getters.
 */
package com.telrolin.nock.bean;

public class ShareConfigBean {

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

        private String pic_url;
        private String title;
        private String content;
        private String click_url;

        public String getPic_url() {
            return pic_url;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getClick_url() {
            return click_url;
        }
    }
}
