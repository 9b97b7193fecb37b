/*
 * Banner list response. Each item has an id, an icon, a title, a type string, a share code and an
 * extra object with further targets. The same item class also backs the top banner response, so
 * changing it affects both.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class HomeCenterBannersBean {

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

        private int id;
        private String icon;
        private String title;
        private String type;
        private String share_code;
        private ExtraBean extra;

        public int getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getShare_code() {
            return share_code;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        /**
         * Holds the targets an item can point to: a post id, a topic id and a url.
         */
        public static class ExtraBean {

            /**
             * The post id is a long while the topic id is a string, so the two ids use different
             * types and getters.
             */
            private long post_id;
            private String topic_id;
            private String url;

            public long getPost_id() {
                return post_id;
            }

            public String getTopic_id() {
                return topic_id;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
