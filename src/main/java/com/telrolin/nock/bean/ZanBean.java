/*
 * Response with only a code and a message and no data field.
 */
package com.telrolin.nock.bean;

public class ZanBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
