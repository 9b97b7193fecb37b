package com.telrolin.nock.bean;

/**
 * The envelope's int code and the DataBean's String code are separate values.
 */
public class CreateSignRecordBean {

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

    /** The repair record; its code is what friends enter to help sign the day. */
    public static class DataBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
