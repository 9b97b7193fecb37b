/*
 * Holds a response made of a code, a message and a DataBean page. DataBean carries paging counters
 * and a list of RecordsBean entries, and each entry has content, an icon, an id and an untyped
 * extra. Every member is a plain field with a getter and setter. Nothing validates, copies or
 * derives a value, so whatever a caller sets is returned unchanged. All three classes implement
 * Serializable, so Java serialization of an instance works only if the runtime objects held in the
 * Object and List fields are serializable too.
 */
package com.telrolin.nock.bean;

import java.io.Serializable;
import java.util.List;

public class KuolieLikeBean implements Serializable {

    /**
     * code is a String, so comparing it with an expected status takes equals or parsing, not ==,
     * and it reads null until set.
     */
    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean implements Serializable {

        /**
         * count_id and max_limit are typed Object, so a reader must check the runtime type before
         * casting; both stay null until their setters run.
         */
        private Object count_id;
        /**
         * current, pages, size and total are stored independently, and nothing here keeps them
         * consistent with each other or with records.size(). Each reads 0 until set.
         */
        private int current;
        private boolean hit_count;
        private Object max_limit;
        private boolean optimize_count_sql;
        private int pages;
        private boolean search_count;
        private int size;
        private int total;
        /**
         * orders is a wildcard list whose elements can be read only as Object. setOrders keeps the
         * caller's list itself, so later changes to that list show through getOrders.
         */
        private List<?> orders;
        private List<RecordsBean> records;

        public Object getCount_id() {
            return count_id;
        }

        public int getCurrent() {
            return current;
        }

        public Object getMax_limit() {
            return max_limit;
        }

        public List<?> getOrders() {
            return orders;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public boolean isHit_count() {
            return hit_count;
        }

        public boolean isOptimize_count_sql() {
            return optimize_count_sql;
        }

        public boolean isSearch_count() {
            return search_count;
        }

        public void setCount_id(Object count_id) {
            this.count_id = count_id;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setHit_count(boolean hit_count) {
            this.hit_count = hit_count;
        }

        public void setMax_limit(Object max_limit) {
            this.max_limit = max_limit;
        }

        public void setOptimize_count_sql(boolean optimize_count_sql) {
            this.optimize_count_sql = optimize_count_sql;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setSearch_count(boolean search_count) {
            this.search_count = search_count;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One entry of records; id reads 0 and the String and Object fields read null when never
         * set.
         */
        public static class RecordsBean implements Serializable {

            private String content;
            private Object extra;
            private String icon;
            private int id;

            public String getContent() {
                return content;
            }

            public Object getExtra() {
                return extra;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setExtra(Object extra) {
                this.extra = extra;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }


        }
    }
}
