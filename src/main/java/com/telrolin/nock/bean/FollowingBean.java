/*
 * Response listing follow entries. Each entry has its own id and status and a nested user with id,
 * avatar url and nickname. The user id and the entry id are separate fields, so callers pick the
 * one they need.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class FollowingBean {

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
        private int status;
        private UserBean user;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * status is the one field with a setter, so callers can change an entry in place after the
         * list has been loaded.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public static class UserBean {

            private int id;
            private String avatar_url;
            private String nickname;

            public int getId() {
                return id;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
