/*
 * Holds a response with an int code, a message and a boolean data flag. Until they are set, code
 * reads 0, data reads false and message is null.
 */
package com.telrolin.nock.bean;

public class CancleFollower {

    private int code;
    private String message;
    private boolean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
