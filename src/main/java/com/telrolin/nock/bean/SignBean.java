/*
 * Sign response whose data holds one integer, the continuity sign number, along with the usual
 * code and message.
 */
package com.telrolin.nock.bean;

public class SignBean {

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

        private int continuity_sign_num;

        public int getContinuity_sign_num() {
            return continuity_sign_num;
        }
    }
}
