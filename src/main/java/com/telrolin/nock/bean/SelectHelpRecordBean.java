/*
 * Serializable holder for an int code, a message and a list of DataBean entries. Each entry has
 * ids, a created_at string and a SimpleProfileBean, which in turn holds a FictitiousOrderVoBean of
 * two wildcard lists. Each nested class implements Serializable as well, so the whole tree can be
 * written with Java serialization, provided the lists and what they hold are serializable too.
 * Accessors only read or replace fields.
 */
package com.telrolin.nock.bean;

import java.io.Serializable;
import java.util.List;

public class SelectHelpRecordBean implements Serializable {

    /**
     * An int, unlike the String code in RelationListBean, so it reads as 0 when never set.
     */
    private int code;
    private String message;
    /**
     * Null until setData runs; getData hands back this same list, not a copy.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Must stay Serializable, because writing the outer bean writes every element of data. A
     * single element of a non-serializable class makes the write throw NotSerializableException.
     */
    public static class DataBean implements Serializable{

        private int id;
        private int rid;
        private int user_id;
        private SimpleProfileBean simple_profile;
        /**
         * Kept as the raw string; no parsing or format check happens here.
         */
        private String created_at;

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public int getRid() {
            return rid;
        }

        public SimpleProfileBean getSimple_profile() {
            return simple_profile;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public void setSimple_profile(SimpleProfileBean simple_profile) {
            this.simple_profile = simple_profile;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public static class SimpleProfileBean implements Serializable{

            private int id;
            private String nickname;
            private String avatar_url;
            /**
             * Null unless set, so getFictitious_order_vo().getNick_name_list() needs a null check
             * first.
             */
            private FictitiousOrderVoBean fictitious_order_vo;
            private String auth;
            private int gender;
            /**
             * A primitive boolean, so it is false when never set, and its getter is named
             * isFollowing.
             */
            private boolean following;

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
             * Its two List<?> fields serialize only if the list class and every element it holds
             * are Serializable. Elements read back only as Object.
             */
            public static class FictitiousOrderVoBean implements Serializable{
                private List<?> head_portrait_list;
                private List<?> nick_name_list;

                public List<?> getNick_name_list() {
                    return nick_name_list;
                }

                public List<?> getHead_portrait_list() {
                    return head_portrait_list;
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
