/*
 * Topic name list response: code, message, and a list of items that each carry only a name.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class TopicsBean {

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

        private String name;

        public String getName() {
            return name;
        }
    }
}
