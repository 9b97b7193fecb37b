/*
 * Plain data holder for a result made of a String code, a message and one DataBean, where DataBean
 * carries paging counters, several flags and a list of RecordsBean entries. Every getter returns
 * its field as stored and every setter overwrites it, with no checks, defaults or copying. A list
 * obtained from a getter is therefore the bean's own list, and changes made to it show through.
 * Nothing links the counters to each other or to the records list.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class RelationListBean {

    /**
     * Kept as a String, so it must be compared with equals; using == on two equal codes that came
     * from different sources can yield false.
     */
    private String code;
    /**
     * Null until setData runs, so getData().getRecords() on a fresh bean throws
     * NullPointerException.
     */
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
     * Paging block where pages is stored, not computed. A caller that sets total to 25 and size to
     * 10 must also set pages to 3 itself if it wants the three values to agree.
     */
    public static class DataBean {
        /**
         * 总记录数
         */
        private int total;
        /**
         * 每页显示条数
         */
        private int size;
        /**
         * 当前页
         */
        private int current;
        /**
         * 排序字段信息
         */
        private List<?> orders;
        /**
         * 自动优化 COUNT SQL
         */
        private boolean optimize_count_sql;
        private boolean hit_count;
        /**
         * count_id and max_limit are typed Object, so they accept any value and start as null; the
         * caller must check the runtime type before casting.
         */
        private Object count_id;
        /**
         * 最大分页限制数量
         */
        private Object max_limit;
        /**
         * 是否进行 count 查询
         */
        private boolean search_count;
        /**
         * 总页数
         */
        private int pages;

        /**
         * Null until setRecords runs. Nothing ties its length to size, so it may hold more or
         * fewer entries than size.
         */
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

        /**
         * Through List<?> the elements read back only as Object, and nothing but null can be added
         * without a cast.
         */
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
         * One entry of records. Every numeric field is an int, so it holds at most 2147483647 and
         * reads as 0 when never set.
         */
        public static class RecordsBean {

            private String avatar_url;
            private int bg;
            private int gender;
            private int id;
            private int lock_stat;
            private String nickname;
            private int user_id;

            public String getAvatar_url() {
                return avatar_url;
            }

            public int getBg() {
                return bg;
            }

            public int getGender() {
                return gender;
            }

            public int getId() {
                return id;
            }

            public int getLock_stat() {
                return lock_stat;
            }

            public String getNickname() {
                return nickname;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public void setBg(int bg) {
                this.bg = bg;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLock_stat(int lock_stat) {
                this.lock_stat = lock_stat;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }
    }
}
