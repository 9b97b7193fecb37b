/*
 * Follow response whose data nests a user holding an id and a nickname.
 */
package com.telrolin.nock.bean;

public class add_followBean {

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

        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        /**
         * Has only an id and nickname, fewer fields than FollowingBean's user class.
         */
        public static class UserBean {

            private int id;
            private String nickname;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
