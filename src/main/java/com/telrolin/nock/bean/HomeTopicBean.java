/*
 * Topic list response in which each item has an id, an icon, a name and a title. Both the envelope
 * and the item class implement Serializable, so either can go through Java serialization.
 */
package com.telrolin.nock.bean;

import java.io.Serializable;
import java.util.List;

public class HomeTopicBean implements Serializable {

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

    /**
     * Serializable on its own, so a single item can be serialized without its envelope.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String icon;
        private String name;
        private String title;

        public int getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }
    }
}
