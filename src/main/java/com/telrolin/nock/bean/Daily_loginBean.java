/*
 * Daily login response: an integer code, a message, and a data object holding one ok flag, all
 * exposed through getters only.
 */
package com.telrolin.nock.bean;

public class Daily_loginBean {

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

        public boolean isOk() {
            return ok;
        }
    }
}
