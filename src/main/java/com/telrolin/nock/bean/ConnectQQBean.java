/*
 * Models a response whose data is a list of DataBean entries. Each entry carries communication and
 * url strings plus loosely typed fields held as Object. The getters and setters only store and
 * return values, with no checks or copies.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class ConnectQQBean {

    /**
     * Unlike the int code in CancleFollower, code is a String here, so compare it with equals
     * rather than ==.
     */
    private String code;
    private String message;
    /**
     * Stays null until setData is called. getData returns the stored list itself, so changes made
     * through it affect this object.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String communication;
        /**
         * These Object fields accept any value type, so callers must check the runtime type before
         * casting.
         */
        private Object created_at;
        private Object extra;
        private Object id;
        private Object type;
        private Object updated_at;
        private String url;

        public String getCommunication() {
            return communication;
        }

        public Object getCreated_at() {
            return created_at;
        }

        public Object getExtra() {
            return extra;
        }

        public Object getId() {
            return id;
        }

        public Object getType() {
            return type;
        }

        public Object getUpdated_at() {
            return updated_at;
        }

        public String getUrl() {
            return url;
        }

        public void setCommunication(String communication) {
            this.communication = communication;
        }

        public void setCreated_at(Object created_at) {
            this.created_at = created_at;
        }

        public void setExtra(Object extra) {
            this.extra = extra;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setUpdated_at(Object updated_at) {
            this.updated_at = updated_at;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
