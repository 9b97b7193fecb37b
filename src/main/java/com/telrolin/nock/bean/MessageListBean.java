/*
 * Message list response. Each message has a string id, its content and an extra object with the
 * avatar, nickname, status and topic id. Everything is a string, including status and the ids.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class MessageListBean {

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

    public static class DataBean {

        private String id;
        private String content;
        private ExtraBean extra;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public static class ExtraBean {

            private String avatar;
            private String nickname;
            /**
             * Held as a string, not a number, so callers compare it as text.
             */
            private String status;
            private String topicId;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getStatus() {
                return status;
            }

            public String getTopicId() {
                return topicId;
            }

            /**
             * The only setter in this class, so a message's status can be updated in place after
             * the list is loaded.
             */
            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
