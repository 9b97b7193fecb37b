/*
 * Serializable holder for an int code, a message and one DataBean. The DataBean carries sign
 * counters, a balance, timestamps kept as strings, an Object-typed client and a list of
 * SignDetailBean day entries. Every nested class implements Serializable, so the tree can be
 * written with Java serialization if the client value and the list contents are serializable.
 * Counters and the detail list are set independently, and nothing derives one from another.
 */
package com.telrolin.nock.bean;

import java.io.Serializable;
import java.util.List;

public class SignInfoBean implements Serializable {

    private int code;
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

    public static class DataBean implements Serializable {

        private int user_id;
        /**
         * total_sign_num and continuity_sign_num are separate stored ints. Neither is computed
         * from the other or from sign_detail, so a caller updating one must update the other
         * itself.
         */
        private int total_sign_num;
        private int continuity_sign_num;
        private int balance;
        private String sign_begin_at;
        private String created_at;
        private String updated_at;
        /**
         * Typed Object and null when never set. Serializing the bean fails with
         * NotSerializableException if this field holds a value whose class is not Serializable.
         */
        private Object client;
        /**
         * Returned as stored, so edits made through getSign_detail change this bean's own list.
         */
        private List<SignDetailBean> sign_detail;

        public int getBalance() {
            return balance;
        }

        public Object getClient() {
            return client;
        }

        public int getContinuity_sign_num() {
            return continuity_sign_num;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getSign_begin_at() {
            return sign_begin_at;
        }

        public List<SignDetailBean> getSign_detail() {
            return sign_detail;
        }

        public int getTotal_sign_num() {
            return total_sign_num;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public void setClient(Object client) {
            this.client = client;
        }

        public void setContinuity_sign_num(int continuity_sign_num) {
            this.continuity_sign_num = continuity_sign_num;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setSign_begin_at(String sign_begin_at) {
            this.sign_begin_at = sign_begin_at;
        }

        public void setSign_detail(List<SignDetailBean> sign_detail) {
            this.sign_detail = sign_detail;
        }

        public void setTotal_sign_num(int total_sign_num) {
            this.total_sign_num = total_sign_num;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * One day entry; day and dayTime are both stored, and no check keeps them describing the
         * same day.
         */
        public static class SignDetailBean implements Serializable {

            private String day;
            private long dayTime;
            private boolean is_sign;
            private int num;

            public String getDay() {
                return day;
            }

            public long getDayTime() {
                return dayTime;
            }

            public int getNum() {
                return num;
            }

            /**
             * The getter name is the field name is_sign with is prefixed, giving isIs_sign.
             */
            public boolean isIs_sign() {
                return is_sign;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public void setDayTime(long dayTime) {
                this.dayTime = dayTime;
            }

            public void setIs_sign(boolean is_sign) {
                this.is_sign = is_sign;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
