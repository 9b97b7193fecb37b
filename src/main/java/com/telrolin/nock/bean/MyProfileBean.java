/*
 * Profile response whose data holds the user's auth string, avatar url, birthday, card status,
 * description, gender and nickname.
 */
package com.telrolin.nock.bean;

public class MyProfileBean {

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

        private String auth;
        private String avatar_url;
        /**
         * birthday is kept as a plain string, with no date parsing.
         */
        private String birthday;
        /**
         * card_status and gender are integers, unlike the string fields around them.
         */
        private int card_status;
        private String description;
        private int gender;
        private String nickname;

        public String getAuth() {
            return auth;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getCard_status() {
            return card_status;
        }

        public String getDescription() {
            return description;
        }

        public int getGender() {
            return gender;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
