/*
 * Phone login response whose data carries an access token, a hash id, a user id and its own
 * integer code.
 */
package com.telrolin.nock.bean;

public class phone_loginbean {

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

        private String access_token;
        private String hash_id;
        private int user_id;
        /**
         * Separate from the outer response code, so getData().getCode() and getCode() can differ.
         */
        private int code;

        public String getAccess_token() {
            return access_token;
        }

        public String getHash_id() {
            return hash_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getCode() {
            return code;
        }
    }
}
