/*
 * Topic detail response. data describes one topic with its id, name, rule, thumb, item count, join
 * count and join status, plus a list of users. Each user has a user id, avatar url, nickname and
 * title.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class TopicDetailBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String rule;
        private String thumb;
        /**
         * item_count, join_count and join_status are plain ints, so a missing value reads as 0.
         */
        private int item_count;
        private int join_count;
        private int join_status;
        /**
         * May be null when the parsed data held no user list, so check it before iterating.
         */
        private List<UserListBean> user_list;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRule() {
            return rule;
        }

        public String getThumb() {
            return thumb;
        }

        public int getItem_count() {
            return item_count;
        }

        public int getJoin_count() {
            return join_count;
        }

        public int getJoin_status() {
            return join_status;
        }

        public List<UserListBean> getUser_list() {
            return user_list;
        }

        /**
         * Same four fields as OrganizationAllPeoplesBean.DataBean minus its record id, but it is a
         * separate class.
         */
        public static class UserListBean {

            private int user_id;
            private String avatar_url;
            private String nickname;
            private String title;

            public int getUser_id() {
                return user_id;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getNickname() {
                return nickname;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
