/*
 * Wraps a paged response whose records each carry ids, counters, int status values, text and image
 * strings. DataBean keeps current, pages, size and total as stored values beside the records list,
 * and nothing keeps them consistent. Every member is a bare field with a getter and setter. There
 * is no validation and no copying, and no class here implements Serializable.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class MyAllClubBean {
    /**
     * code is a String, so status checks need equals or parsing rather than ==; it reads null
     * until set.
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

    /**
     * Page wrapper. The four paging ints read 0 and records reads null until the setters run.
     */
    public static class DataBean {

        /**
         * count_id and max_limit are typed Object, so callers must check the runtime type before
         * casting.
         */
        private Object count_id;
        private int current;
        private boolean hit_count;
        private Object max_limit;
        private boolean optimize_count_sql;
        private int pages;
        private boolean search_count;
        private int size;
        private int total;
        /**
         * orders is a wildcard list readable only as Object elements, and setOrders stores the
         * caller's list itself.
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
         * One record. join_status and user_list are typed Object here, while OrganizationsBean
         * declares the same names as int and List<UserListBean>. Moving values between the two
         * classes therefore needs explicit conversion and casts.
         */
        public static class RecordsBean {

            /**
             * admin_uid, hot_status, recommend_status, status and type are ints with no range
             * checks, so every int value is accepted and unset ones read 0.
             */
            private int admin_uid;
            private int hot_status;
            private String icon;
            private int id;
            /**
             * item_count, join_count and view_count are int counters with no checks, so they are
             * limited to Integer.MAX_VALUE and accept negative values.
             */
            private int item_count;
            /**
             * join is a primitive boolean read through isJoin. It is false when never set, so an
             * unset flag and a false flag cannot be told apart.
             */
            private boolean join;
            private int join_count;
            /**
             * join_status and user_list stay null until set, and a reader needs an instanceof
             * check before casting either one.
             */
            private Object join_status;
            private String name;
            private int recommend_status;
            private String rule;
            private int status;
            private String thumb;
            private String title;
            private int type;
            private Object user_list;
            private int view_count;

            public int getAdmin_uid() {
                return admin_uid;
            }

            public int getHot_status() {
                return hot_status;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public int getItem_count() {
                return item_count;
            }

            public int getJoin_count() {
                return join_count;
            }

            public Object getJoin_status() {
                return join_status;
            }

            public String getName() {
                return name;
            }

            public int getRecommend_status() {
                return recommend_status;
            }

            public String getRule() {
                return rule;
            }

            public int getStatus() {
                return status;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public Object getUser_list() {
                return user_list;
            }

            public int getView_count() {
                return view_count;
            }

            public boolean isJoin() {
                return join;
            }

            public void setAdmin_uid(int admin_uid) {
                this.admin_uid = admin_uid;
            }

            public void setHot_status(int hot_status) {
                this.hot_status = hot_status;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setItem_count(int item_count) {
                this.item_count = item_count;
            }

            public void setJoin(boolean join) {
                this.join = join;
            }

            public void setJoin_count(int join_count) {
                this.join_count = join_count;
            }

            public void setJoin_status(Object join_status) {
                this.join_status = join_status;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRecommend_status(int recommend_status) {
                this.recommend_status = recommend_status;
            }

            public void setRule(String rule) {
                this.rule = rule;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUser_list(Object user_list) {
                this.user_list = user_list;
            }

            public void setView_count(int view_count) {
                this.view_count = view_count;
            }
        }
    }
}
