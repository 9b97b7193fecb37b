/*
 * Models a response whose DataBean page lists RecordsBean entries. Each entry has three picture
 * strings, a title, an int type, a use counter and a typed ExtraBean holding height and width.
 * Values are stored and returned unchanged, with no validation, copying or derived values, and no
 * class here implements Serializable.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class PostureListsBean {

    /**
     * code is an int, so an unset code reads 0.
     */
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

    /**
     * Page wrapper. The paging ints are stored independently of records, and records stays null
     * until set.
     */
    public static class DataBean {

        /**
         * count_id and max_limit are Object and null until set, so a reader must check the type
         * before casting.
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
         * orders is a wildcard list readable only as Object elements.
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
         * One list entry. back_pic, example_pic and plate_pic are independent Strings, and any of
         * them can be null.
         */
        public static class RecordsBean {

            private String back_pic;
            private String example_pic;
            /**
             * extra is typed ExtraBean here rather than Object, so height and width are read
             * without casts. Callers still need a null check because the field is null when unset.
             */
            private ExtraBean extra;
            private int id;
            private String plate_pic;
            private String title;
            private int type;
            /**
             * type and use_count are ints with no range checks, and both read 0 when unset.
             */
            private int use_count;

            public String getBack_pic() {
                return back_pic;
            }

            public String getExample_pic() {
                return example_pic;
            }

            public ExtraBean getExtra() {
                return extra;
            }

            public int getId() {
                return id;
            }

            public String getPlate_pic() {
                return plate_pic;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public int getUse_count() {
                return use_count;
            }

            public void setBack_pic(String back_pic) {
                this.back_pic = back_pic;
            }

            public void setExample_pic(String example_pic) {
                this.example_pic = example_pic;
            }

            public void setExtra(ExtraBean extra) {
                this.extra = extra;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPlate_pic(String plate_pic) {
                this.plate_pic = plate_pic;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUse_count(int use_count) {
                this.use_count = use_count;
            }

            /**
             * height and width are plain ints that read 0 when unset, and nothing checks that they
             * are positive. A caller computing width / height must guard against a zero height,
             * and int division truncates: width 3 and height 2 give 1, not 1.5.
             */
            public static class ExtraBean {

                private int height;
                private int width;

                public int getHeight() {
                    return height;
                }

                public int getWidth() {
                    return width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }
    }
}
