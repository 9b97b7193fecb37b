/*
 * Holds a response whose data is a single primitive boolean, read through isData and false when
 * unset, wrapped with a String code and message.
 */
package com.telrolin.nock.bean;

public class KlcardcloseOrOpenBean {

    private String code;
    private boolean data;
    private String message;

    public String getCode() {
        return code;
    }

    public boolean isData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
