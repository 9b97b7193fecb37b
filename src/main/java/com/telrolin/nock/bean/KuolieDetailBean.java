/*
 * Holds a detail response: a String code and message around one DataBean that carries strings, lat
 * and lng doubles, int fields, a SimpleProfileBean and two lists of InterestListBean entries and
 * photo strings. SimpleProfileBean has its own nested FictitiousOrderVoBean with wildcard lists.
 * No class here implements Serializable, and every method only stores or returns a field.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class KuolieDetailBean {

    private String code;
    /**
     * Null until setData is called; every DataBean read must be guarded against it.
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

    public static class DataBean {

        private String area;
        private String city;
        /**
         * A single String alongside the structured interest_list; the two are stored separately
         * and nothing keeps them in agreement.
         */
        private String interests;
        /**
         * Primitive double, so an unset lat or lng reads as 0.0, which is itself a valid
         * coordinate and cannot be told from a missing one.
         */
        private double lat;
        private double lng;
        /**
         * Stored as an int, so any integer is accepted; no two-value check is made.
         */
        private int open;
        private String province;
        /**
         * An int like open, stored exactly as given.
         */
        private int recommend;
        /**
         * Resolves to DataBean.SimpleProfileBean; null when never set.
         */
        private SimpleProfileBean simple_profile;
        /**
         * An int user id, while the nested SimpleProfileBean holds its own id; the two are not
         * checked against each other.
         */
        private int user_id;
        private String words;
        private List<InterestListBean> interest_list;
        /**
         * Plain String entries; returned by reference, so changes by a caller show in the bean.
         */
        private List<String> photos;

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getInterests() {
            return interests;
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

        public List<InterestListBean> getInterest_list() {
            return interest_list;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setInterests(String interests) {
            this.interests = interests;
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

        public void setInterest_list(List<InterestListBean> interest_list) {
            this.interest_list = interest_list;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        /**
         * Same seven fields as the timeline AuthorBean, but a separate class, so values cannot be
         * assigned across without copying each field.
         */
        public static class SimpleProfileBean {

            private String auth;
            private String avatar_url;
            /**
             * Resolves to SimpleProfileBean.FictitiousOrderVoBean below, which is not
             * Serializable.
             */
            private FictitiousOrderVoBean fictitious_order_vo;
            /**
             * Primitive boolean read through isFollowing; false when unset.
             */
            private boolean following;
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

            public boolean isFollowing() {
                return following;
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
             * Both lists are wildcard-typed, so their elements come out as Object and
             * head_portrait_list entries need a type check before use, unlike the typed list in
             * the timeline author bean.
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

        /**
         * One interest entry; id is an int and extra an Object, each independent of the other
         * fields.
         */
        public static class InterestListBean {

            private String content;
            /**
             * Typed as Object, so its runtime type must be checked before casting.
             */
            private Object extra;
            /**
             * Null when never set; stored exactly as given.
             */
            private String icon;
            /**
             * Reads as 0 when unset, so an unset id looks the same as a real id of 0.
             */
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
