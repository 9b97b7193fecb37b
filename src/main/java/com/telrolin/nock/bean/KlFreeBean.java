/*
 * Holds a response whose DataBean carries seven int fields, wrapped with an int code and a
 * message. Methods only store and return fields, with no checks linking any field to another.
 */
package com.telrolin.nock.bean;

public class KlFreeBean {

    private int code;
    /**
     * Null until setData is called, so a caller must check it before reading any count.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * All seven fields are primitive ints, so a field that was never set reads as 0, the same as a
     * real zero.
     */
    public static class DataBean {

        private int balance;
        /**
         * No relation between a free value and its limit is enforced; either may be negative or
         * larger than the other.
         */
        private int hi_free;
        private int hi_limit;
        private int like_free;
        private int like_limit;
        private int unlike_limit;
        private int user_id;

        public int getBalance() {
            return balance;
        }

        public int getHi_free() {
            return hi_free;
        }

        public int getHi_limit() {
            return hi_limit;
        }

        public int getLike_free() {
            return like_free;
        }

        public int getLike_limit() {
            return like_limit;
        }

        public int getUnlike_limit() {
            return unlike_limit;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setHi_free(int hi_free) {
            this.hi_free = hi_free;
        }

        public void setHi_limit(int hi_limit) {
            this.hi_limit = hi_limit;
        }

        public void setLike_free(int like_free) {
            this.like_free = like_free;
        }

        public void setLike_limit(int like_limit) {
            this.like_limit = like_limit;
        }

        public void setUnlike_limit(int unlike_limit) {
            this.unlike_limit = unlike_limit;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
