/*
 * Models a paged response with an int code, a DataBean page and RecordsBean entries that carry a
 * typed list of UserListBean members. All four classes implement Serializable, so an instance
 * survives Java serialization when the runtime contents of count_id, max_limit and orders are
 * serializable too. Setters store the references as given, without copies or checks.
 */
package com.telrolin.nock.bean;

import java.io.Serializable;
import java.util.List;

public class OrganizationsBean implements Serializable {

    /**
     * code is an int, so an absent value reads 0 and cannot be told apart from a real 0.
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
        this.code =   code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Page wrapper. Its paging ints read 0 until set, and nothing keeps pages, size and total
     * consistent with records.
     */
    public static class DataBean implements Serializable {

        /**
         * count_id and max_limit are Object and stay null until set, so casts need a runtime type
         * check first.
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
         * One record. Each field is stored and returned unchanged, and no field is checked against
         * another.
         */
        public static class RecordsBean implements Serializable {

            private int hot_status;
            private String icon;
            private int id;
            private int item_count;
            /**
             * join is the wrapper Boolean, so it can be null as well as true or false. Unboxing a
             * null getJoin() result into a boolean throws NullPointerException.
             */
            private Boolean join;
            private int join_count;
            /**
             * join_status is an int here and reads 0 when unset.
             */
            private int join_status;
            private String name;
            private int recommend_status;
            private int status;
            private String title;
            private int type;
            /**
             * rule is declared with its accessors ahead of the remaining fields. Member order in
             * the class body does not change behaviour.
             */
            private String rule;

            public String getRule() {
                return rule;
            }

            public void setRule(String rule) {
                this.rule = rule;
            }

            /**
             * user_list is typed List<UserListBean>, so its elements are read without casts. It
             * stays null until set, and setUser_list keeps the caller's list itself.
             */
            private List<UserListBean> user_list;
            private int view_count;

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

            /**
             * The getter uses get rather than is because the type is the wrapper Boolean.
             * JavaBeans introspection applies the is-prefix only to primitive boolean.
             */
            public Boolean getJoin() {
                return join;
            }

            public int getJoin_count() {
                return join_count;
            }

            public int getJoin_status() {
                return join_status;
            }

            public String getName() {
                return name;
            }

            public int getRecommend_status() {
                return recommend_status;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public List<UserListBean> getUser_list() {
                return user_list;
            }

            public int getView_count() {
                return view_count;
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

            public void setJoin(Boolean join) {
                this.join = join;
            }

            public void setJoin_count(int join_count) {
                this.join_count = join_count;
            }

            public void setJoin_status(int join_status) {
                this.join_status = join_status;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRecommend_status(int recommend_status) {
                this.recommend_status = recommend_status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUser_list(List<UserListBean> user_list) {
                this.user_list = user_list;
            }

            public void setView_count(int view_count) {
                this.view_count = view_count;
            }


            /**
             * One member entry inside user_list. It is Serializable so that serializing a
             * RecordsBean can include its list contents.
             */
            public static class UserListBean implements Serializable {

                private String avatar_url;
                /**
                 * id, topic_id and user_id are separate ints, each 0 when unset, and the class
                 * never checks one against another.
                 */
                private int id;
                private String nickname;

                private String title;
                private int topic_id;
                private int user_id;

                public String getAvatar_url() {
                    return avatar_url;
                }

                public int getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getTitle() {
                    return title;
                }

                public int getTopic_id() {
                    return topic_id;
                }

                public int getUser_id() {
                    return user_id;
                }

                public void setAvatar_url(String avatar_url) {
                    this.avatar_url = avatar_url;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setTopic_id(int topic_id) {
                    this.topic_id = topic_id;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }
            }
        }
    }
}
