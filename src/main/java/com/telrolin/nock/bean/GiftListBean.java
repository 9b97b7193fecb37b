/*
 * Holds a gift list response as plain mutable fields: a numeric code, a message and a list of
 * DataBean entries, each entry optionally carrying a nested FictitiousOrderVoBean. No method does
 * any work beyond storing or returning one field, so no value is checked and no call order is
 * needed. Every class here implements Serializable, which lets Java serialization write the whole
 * object graph, provided the runtime contents of the untyped fields are serializable too.
 */
package com.telrolin.nock.bean;

import java.io.Serializable;
import java.util.List;

public class GiftListBean implements Serializable {

    /**
     * Primitive int, so an unset code reads as 0 and cannot be told apart from a real 0.
     */
    private int code;
    private String message;
    /**
     * Stays null until setData is called; getData hands back this same list, not a copy, so edits
     * by a caller change the bean.
     */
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One gift entry; every field is independent, with int fields defaulting to 0 and object
     * fields defaulting to null.
     */
    public static class DataBean implements Serializable {

        private int category;
        private String created_at;
        private String description;
        /**
         * Declared as Object, so Java serialization of the entry throws NotSerializableException
         * if the object stored here is not itself Serializable.
         */
        private Object extra;
        private FictitiousOrderVoBean fictitious_order_vo;
        private int id;
        /**
         * Kept as an int rather than a boolean, so any integer is accepted and nothing here limits
         * it to two values.
         */
        private int is_fictitious;
        private String name;
        private int price;
        private int status;
        private String thumbnail;
        private String updated_at;
        private int validity_time;

        public int getCategory() {
            return category;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDescription() {
            return description;
        }

        public Object getExtra() {
            return extra;
        }

        public FictitiousOrderVoBean getFictitious_order_vo() {
            return fictitious_order_vo;
        }

        public int getId() {
            return id;
        }

        public int getIs_fictitious() {
            return is_fictitious;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getValidity_time() {
            return validity_time;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExtra(Object extra) {
            this.extra = extra;
        }

        public void setFictitious_order_vo(FictitiousOrderVoBean fictitious_order_vo) {
            this.fictitious_order_vo = fictitious_order_vo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_fictitious(int is_fictitious) {
            this.is_fictitious = is_fictitious;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setValidity_time(int validity_time) {
            this.validity_time = validity_time;
        }

        /**
         * Both lists are typed with a wildcard, so their elements can only be read as Object and
         * nothing but null can be added through these references.
         */
        public static class FictitiousOrderVoBean implements Serializable {
            private List<?> head_portrait_list;
            private List<?> nick_name_list;

            public List<?> getHead_portrait_list() {
                return head_portrait_list;
            }

            public List<?> getNick_name_list() {
                return nick_name_list;
            }

            public void setHead_portrait_list(List<?> head_portrait_list) {
                this.head_portrait_list = head_portrait_list;
            }

            public void setNick_name_list(List<?> nick_name_list) {
                this.nick_name_list = nick_name_list;
            }
        }
    }
}
