/*
 * Holds a home alert response: a String code, a message and a list of DataBean items, each with an
 * optional nested ExtraBean. The classes only store and return values and, unlike some other
 * beans, do not implement Serializable, so Java serialization of them throws
 * NotSerializableException.
 */
package com.telrolin.nock.bean;

import java.util.List;

public class HomeAlertBean {

    /**
     * Here code is a String, so callers compare it as text rather than as a number; a missing code
     * reads as null.
     */
    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Typed as Object, so callers must check the runtime type before casting whatever value
         * was stored.
         */
        private Object banner_type;
        private ExtraBean extra;
        private String icon;
        private int id;
        private String share_code;
        private String title;
        private String type;
        /**
         * An int counter that reads as 0 when never set.
         */
        private int view_count;

        public Object getBanner_type() {
            return banner_type;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getShare_code() {
            return share_code;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public int getView_count() {
            return view_count;
        }

        public void setBanner_type(Object banner_type) {
            this.banner_type = banner_type;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setShare_code(String share_code) {
            this.share_code = share_code;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        /**
         * Extra data for one item; each field is set on its own and any of them may be absent.
         */
        public static class ExtraBean {

            /**
             * A long, so identifiers beyond the int range fit; unset it reads as 0, while the
             * String topic_id reads as null.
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

            public void setPost_id(long post_id) {
                this.post_id = post_id;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
