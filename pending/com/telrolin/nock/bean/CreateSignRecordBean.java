package com.telrolin.nock.bean;

public class CreateSignRecordBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
