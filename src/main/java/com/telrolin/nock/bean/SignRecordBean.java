/*
 * Sign record list response. Each record has a creation time kept as a string, a number, a type
 * and a type detail.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class SignRecordBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Kept as the raw string; no date parsing happens here.
         */
        private String created_at;
        private int num;
        private int type;
        private int type_detail;

        public String getCreated_at() {
            return created_at;
        }

        public int getNum() {
            return num;
        }

        public int getType() {
            return type;
        }

        public int getType_detail() {
            return type_detail;
        }
    }
}
