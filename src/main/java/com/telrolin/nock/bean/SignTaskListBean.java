/*
 * Sign task list response. Each task has an id, a title and integer settings for type, amount,
 * rate, click type and time set.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class SignTaskListBean {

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
     * All fields except title are integers and exposed only through getters, so a task cannot be
     * changed after parsing.
     */
    public static class DataBean {

        private int id;
        private String title;
        private int type;
        private int amount;
        private int rate;
        private int click_type;
        private int time_set;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getAmount() {
            return amount;
        }

        public int getRate() {
            return rate;
        }

        public int getClick_type() {
            return click_type;
        }

        public int getTime_set() {
            return time_set;
        }
    }
}
