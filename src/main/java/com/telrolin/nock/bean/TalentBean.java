/*
 * Talent list response. Each item has an id, an avatar url, a nickname and an isfollower flag.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class TalentBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String avatar_url;
        private String nickname;
        private boolean isfollower;

        public int getId() {
            return id;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * The only setter here, so the isfollower flag can be changed in place after the list has
         * been loaded.
         */
        public void setIsfollower(boolean isfollower) {
            this.isfollower = isfollower;
        }
    }
}
