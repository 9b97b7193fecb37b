/*
 * Serializable holder for an int code, a message and one DataBean. The DataBean has ids, counters,
 * content strings, lists of media and topic strings, and a size ExtraBean. It also holds a
 * TemplateBean with its own ExtraBean, and an AuthorBean whose FictitiousOrderVoBean holds a list
 * of HeadPortraitListBean entries. Every nested class implements Serializable, so the tree can be
 * written with Java serialization provided every value held in its fields is itself serializable.
 * Accessors only read or replace fields, return lists as stored and perform no checks.
 */
package com.telrolin.nock.bean;

import java.io.Serializable;
import java.util.List;

public class SubmitMediaBean implements Serializable {

    private int code;
    /**
     * Null until setData runs, so getData().getAuthor() on a fresh bean throws
     * NullPointerException.
     */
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

    public static class DataBean implements Serializable {

        /**
         * id is a String here while the template and author ids are ints, so comparing them needs
         * a conversion first.
         */
        private String id;
        /**
         * updated_at is typed Object while created_at is a String. Callers must check its runtime
         * type before casting, and it is null when never set.
         */
        private Object updated_at;
        /**
         * kind is an int stored as given; no set of allowed values is checked here.
         */
        private int kind;
        private String content;
        /**
         * Any value stored in geo must be Serializable or null, or writing the bean throws
         * NotSerializableException.
         */
        private Object geo;
        private String thumbnail;
        /**
         * view_count, like_count, reply_count and share_count are independent ints with no lower
         * bound or overflow check. A caller adding 1 to 2147483647 gets -2147483648.
         */
        private int view_count;
        private int like_count;
        private int reply_count;
        private int share_count;
        /**
         * template_id and template are stored separately, and setTemplate does not change
         * template_id. A caller that uses both must keep template_id equal to template.getId()
         * itself.
         */
        private int template_id;
        /**
         * This is DataBean.ExtraBean, a distinct type from TemplateBean.ExtraBean even though both
         * hold width and height. A value of one cannot be assigned to the other.
         */
        private ExtraBean extra;
        private String created_at;
        /**
         * TemplateBean implements Serializable, so a DataBean with a non-null template can be
         * serialized.
         */
        private TemplateBean template;
        /**
         * Null until setAuthor runs, so getAuthor().getNickname() on a fresh DataBean throws
         * NullPointerException.
         */
        private AuthorBean author;
        /**
         * media and topics are lists of strings returned as stored; they are null until set, not
         * empty.
         */
        private List<String> media;
        private List<String> topics;

        public AuthorBean getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public Object getGeo() {
            return geo;
        }

        public String getId() {
            return id;
        }

        public int getKind() {
            return kind;
        }

        public int getLike_count() {
            return like_count;
        }

        public List<String> getMedia() {
            return media;
        }

        public int getReply_count() {
            return reply_count;
        }

        public int getShare_count() {
            return share_count;
        }

        public TemplateBean getTemplate() {
            return template;
        }

        public int getTemplate_id() {
            return template_id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public List<String> getTopics() {
            return topics;
        }

        public Object getUpdated_at() {
            return updated_at;
        }

        public int getView_count() {
            return view_count;
        }

        public void setAuthor(AuthorBean author) {
            this.author = author;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public void setGeo(Object geo) {
            this.geo = geo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public void setMedia(List<String> media) {
            this.media = media;
        }

        public void setReply_count(int reply_count) {
            this.reply_count = reply_count;
        }

        public void setShare_count(int share_count) {
            this.share_count = share_count;
        }

        public void setTemplate(TemplateBean template) {
            this.template = template;
        }

        public void setTemplate_id(int template_id) {
            this.template_id = template_id;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setTopics(List<String> topics) {
            this.topics = topics;
        }

        public void setUpdated_at(Object updated_at) {
            this.updated_at = updated_at;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        /**
         * Holds width and height as ints, 0 when never set; nothing checks that they are positive.
         */
        public static class ExtraBean implements Serializable {

            private int width;
            private int height;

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

        public static class TemplateBean implements Serializable {

            private int id;
            private String title;
            /**
             * type is an int stored as given; no set of allowed values is checked here.
             */
            private int type;
            /**
             * plate_pic, back_pic and example_pic are plain strings with no format check, null
             * when never set.
             */
            private String plate_pic;
            private String back_pic;
            private String example_pic;
            /**
             * use_count is an int with no lower bound; it reads 0 when never set.
             */
            private int use_count;
            /**
             * Code in DataBean must name this field's type TemplateBean.ExtraBean, because there
             * the bare name ExtraBean means DataBean.ExtraBean.
             */
            private ExtraBean extra;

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
             * Shadows the outer ExtraBean inside TemplateBean.
             */
            public static class ExtraBean implements Serializable {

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

        /**
         * Author block where id and gender are ints and auth and avatar_url are strings.
         * fictitious_order_vo is null unless set, so reaching head_portrait_list through it needs
         * a null check.
         */
        public static class AuthorBean implements Serializable {

            private int id;
            private String nickname;
            private String avatar_url;
            private int gender;
            private String auth;
            /**
             * Its type is AuthorBean.FictitiousOrderVoBean, separate from the
             * FictitiousOrderVoBean in SelectHelpRecordBean, whose head_portrait_list is a
             * wildcard list rather than typed entries.
             */
            private FictitiousOrderVoBean fictitious_order_vo;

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

            public void setAuth(String auth) {
                this.auth = auth;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public void setFictitious_order_vo(FictitiousOrderVoBean fictitious_order_vo) {
                this.fictitious_order_vo = fictitious_order_vo;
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
             * nick_name_list is a wildcard list whose elements read back as Object, while
             * head_portrait_list is typed to HeadPortraitListBean. Both serialize only if the list
             * class and its elements are Serializable.
             */
            public static class FictitiousOrderVoBean implements Serializable {
                private List<?> nick_name_list;
                private List<HeadPortraitListBean> head_portrait_list;

                public List<HeadPortraitListBean> getHead_portrait_list() {
                    return head_portrait_list;
                }

                public List<?> getNick_name_list() {
                    return nick_name_list;
                }

                public void setHead_portrait_list(List<HeadPortraitListBean> head_portrait_list) {
                    this.head_portrait_list = head_portrait_list;
                }

                public void setNick_name_list(List<?> nick_name_list) {
                    this.nick_name_list = nick_name_list;
                }

                public static class HeadPortraitListBean implements Serializable {

                    private DiscoverTimelineBean.DataBean.RecordsBean.AuthorBean.FictitiousOrderVoBean.HeadPortraitListBean.ExtraBean extra;

                    public DiscoverTimelineBean.DataBean.RecordsBean.AuthorBean.FictitiousOrderVoBean.HeadPortraitListBean.ExtraBean getExtra() {
                        return extra;
                    }

                    public void setExtra(DiscoverTimelineBean.DataBean.RecordsBean.AuthorBean.FictitiousOrderVoBean.HeadPortraitListBean.ExtraBean extra) {
                        this.extra = extra;
                    }

                    public static class ExtraBean implements Serializable {

                        /**
                         * headUrl is a plain string, null when never set, with no URL format
                         * check.
                         */
                        private String headUrl;

                        public String getHeadUrl() {
                            return headUrl;
                        }

                        public void setHeadUrl(String headUrl) {
                            this.headUrl = headUrl;
                        }
                    }
                }
            }
        }
    }
}
