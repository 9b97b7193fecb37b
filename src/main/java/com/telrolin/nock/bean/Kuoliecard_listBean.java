/*
 * Models a response whose DataBean page lists RecordsBean entries. Each entry combines location
 * text and lat/lng, free text, photos, an interest list and a nested SimpleProfileBean, which in
 * turn holds a FictitiousOrderVoBean. A reader walks down through getData, getRecords and then
 * getSimple_profile or getInterest_list per record. Any of those levels can be null, so each step
 * needs a check. No class here implements Serializable, and none computes or checks a value.
 * Setters keep the references they are given.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class Kuoliecard_listBean {

    /**
     * code is a String, so a check against a numeric status has to compare text or parse it first.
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
     * current, pages, size and total are plain stored ints with no relation enforced between them.
     * records may be null or hold fewer entries than size.
     */
    public static class DataBean {

        /**
         * count_id and max_limit are typed Object and stay null until set, so any use needs an
         * instanceof check before casting.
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
         * orders is a wildcard list; its elements can be read only as Object.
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
         * One card entry. Each field is independent and unchecked, and the getters return exactly
         * what the setters stored.
         */
        public static class RecordsBean {

            /**
             * area, city and province are separate Strings, and nothing here checks that they
             * agree with lat and lng.
             */
            private String area;
            private String city;
            /**
             * interests is a single String kept apart from interest_list. Setting one never
             * updates the other, so code that changes one must change both if both are read.
             */
            private String interests;
            /**
             * kl_ba, open and recommend are ints with no range checks, so any value, including a
             * negative one, is accepted. Each reads 0 when unset.
             */
            private int kl_ba;
            /**
             * lat and lng are doubles that read 0.0 when never set, and this class cannot tell
             * that apart from a real zero coordinate.
             */
            private double lat;
            private double lng;
            private int open;
            private String province;
            private int recommend;
            /**
             * user_id is stored separately from simple_profile.id, and the class does not require
             * the two to match.
             */
            private int user_id;
            private String words;
            private List<InterestListBean> interest_list;
            private SimpleProfileBean simple_profile;
            /**
             * photos holds String values. setPhotos keeps the caller's list, so later edits to
             * that list appear through getPhotos.
             */
            private List<String> photos;


            public String getArea() {
                return area;
            }

            public String getCity() {
                return city;
            }

            public List<InterestListBean> getInterest_list() {
                return interest_list;
            }

            public String getInterests() {
                return interests;
            }

            public int getKl_ba() {
                return kl_ba;
            }

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }

            public int getOpen() {
                return open;
            }

            public List<String> getPhotos() {
                return photos;
            }

            public String getProvince() {
                return province;
            }

            public int getRecommend() {
                return recommend;
            }

            public SimpleProfileBean getSimple_profile() {
                return simple_profile;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getWords() {
                return words;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setInterest_list(List<InterestListBean> interest_list) {
                this.interest_list = interest_list;
            }

            public void setInterests(String interests) {
                this.interests = interests;
            }

            public void setKl_ba(int kl_ba) {
                this.kl_ba = kl_ba;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public void setOpen(int open) {
                this.open = open;
            }

            public void setPhotos(List<String> photos) {
                this.photos = photos;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public void setSimple_profile(SimpleProfileBean simple_profile) {
                this.simple_profile = simple_profile;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setWords(String words) {
                this.words = words;
            }

            /**
             * One interest item. extra is an untyped Object, so a reader must check its runtime
             * type before casting it.
             */
            public static class InterestListBean {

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

            /**
             * Profile summary nested in each record. Its id is independent of the record's
             * user_id.
             */
            public static class SimpleProfileBean {

                private String auth;
                private String avatar_url;
                private FictitiousOrderVoBean fictitious_order_vo;
                /**
                 * following is a primitive boolean exposed through isFollowing, the is-prefix form
                 * JavaBeans uses for boolean. It reads false when unset, so "absent" and "false"
                 * look the same.
                 */
                private boolean following;
                /**
                 * gender is an int with no range check; it reads 0 when unset.
                 */
                private int gender;
                private int id;
                private String nickname;


                public String getAuth() {
                    return auth;
                }

                public String getAvatar_url() {
                    return avatar_url;
                }

                public FictitiousOrderVoBean getFictitious_order_vo() {
                    return fictitious_order_vo;
                }

                public int getGender() {
                    return gender;
                }

                public int getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public boolean isFollowing() {
                    return following;
                }

                public void setAuth(String auth) {
                    this.auth = auth;
                }

                public void setAvatar_url(String avatar_url) {
                    this.avatar_url = avatar_url;
                }

                public void setFictitious_order_vo(FictitiousOrderVoBean fictitious_order_vo) {
                    this.fictitious_order_vo = fictitious_order_vo;
                }

                public void setFollowing(boolean following) {
                    this.following = following;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                /**
                 * Wraps two wildcard lists whose elements can be read only as Object. Either list
                 * may be null until set.
                 */
                public static class FictitiousOrderVoBean {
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
    }
}
