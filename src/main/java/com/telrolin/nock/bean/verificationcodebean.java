/*
 * Holds a decoded response with an integer code, a message and a nested DataBean; DataBean carries
 * a single ok flag, which is read through isOk and has no setter here.
 */
package com.telrolin.nock.bean;

public class verificationcodebean {

    private Integer code;
    private String message;
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private boolean ok;

        public boolean isOk() {
            return ok;
        }
    }
}
