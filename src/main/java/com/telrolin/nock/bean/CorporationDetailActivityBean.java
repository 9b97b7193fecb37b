/*
 * Models a response that lists posts. The top level holds code, message and a list of DataBean
 * posts. Each post nests its author, an image-size extra, a template and a reply list as static
 * inner classes. Data goes in only through setters and comes out through getters, with no
 * validation or copying and no defaults beyond Java's. The names ExtraBean and AuthorBean are each
 * declared at several levels, and inside a class the nearest declaration wins, so the same simple
 * name refers to different types depending on where it is used.
 */
package com.telrolin.nock.bean;

import java.io.Serializable;
import java.util.List;

public class CorporationDetailActivityBean {

    /**
     * Primitive, so an unset code reads as 0 rather than null.
     */
    private int code;
    private String message;
    /**
     * A null list means data was never set, so check for null before iterating it.
     */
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One post. Its counts are primitive ints that read 0 when unset, while liked is a boxed
     * Boolean with three possible values: true, false and null.
     */
    public static class DataBean {

        /**
         * Resolves to DataBean.AuthorBean, which has auth and fictitious_order_vo; reply authors
         * use the smaller Reply_listBean.AuthorBean.
         */
        private AuthorBean author;
        private String content;
        private String created_at;
        /**
         * Refers to DataBean.ExtraBean, which holds width and height, not to the classes of the
         * same name under TemplateBean or HeadPortraitListBean.
         */
        private ExtraBean extra;
        /**
         * Typed as Object, so whatever value is set comes back unchanged, and callers must check
         * its type before casting.
         */
        private Object geo;
        private String id;
        /**
         * An int with no range check; it reads 0 when unset.
         */
        private int kind;
        private int like_count;
        /**
         * Unboxing a null liked, for example in if (getLiked()), throws NullPointerException; test
         * with Boolean.TRUE.equals(getLiked()) instead.
         */
        private Boolean liked;
        private int reply_count;
        private int share_count;
        /**
         * Resolves to DataBean.TemplateBean. template_id is stored separately, and nothing here
         * keeps it equal to template.getId().
         */
        private TemplateBean template;
        private int template_id;
        private String thumbnail;
        /**
         * updated_at is an Object while created_at is a String, so the two date-named fields
         * cannot be read the same way without a type check.
         */
        private Object updated_at;
        private int view_count;
        /**
         * media and topics hold plain strings. Each list is stored and returned as the same
         * reference, so changing a returned list changes this post.
         */
        private List<String> media;
        /**
         * Element type is Reply_listBean, whose author field uses the reply's own AuthorBean
         * rather than DataBean.AuthorBean.
         */
        private List<Reply_listBean> reply_list;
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

        public Boolean getLiked() {
            return liked;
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

        public Object getUpdated_at() {
            return updated_at;
        }

        public int getView_count() {
            return view_count;
        }

        public List<String> getMedia() {
            return media;
        }

        public List<Reply_listBean> getReply_list() {
            return reply_list;
        }

        public List<String> getTopics() {
            return topics;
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

        public void setLiked(Boolean liked) {
            this.liked = liked;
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

        public void setUpdated_at(Object updated_at) {
            this.updated_at = updated_at;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public void setMedia(List<String> media) {
            this.media = media;
        }

        public void setReply_list(List<Reply_listBean> reply_list) {
            this.reply_list = reply_list;
        }

        public void setTopics(List<String> topics) {
            this.topics = topics;
        }

        /**
         * Author of a post. following is boxed and may be null, gender and id are ints that read 0
         * when unset, and fictitious_order_vo nests further Serializable classes.
         */
        public static class AuthorBean {

            private String auth;
            private String avatar_url;
            /**
             * FictitiousOrderVoBean is Serializable but AuthorBean is not, so writing an
             * AuthorBean with Java serialization throws NotSerializableException. Writing only
             * this nested object can succeed.
             */
            private FictitiousOrderVoBean fictitious_order_vo;
            private Boolean following;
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

            public Boolean getFollowing() {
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

            public void setFollowing(Boolean following) {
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
             * Implements Serializable, so Java serialization writes both lists. This succeeds only
             * when the list objects and their elements are serializable too.
             */
            public static class FictitiousOrderVoBean implements Serializable {
                /**
                 * With the wildcard element type, entries come back as unknown objects and add
                 * accepts only null, so fill the list by passing a whole list to the setter.
                 */
                private List<?> nick_name_list;
                /**
                 * Each entry keeps its head picture URL one level down, in extra.headUrl.
                 */
                private List<HeadPortraitListBean> head_portrait_list;

                public List<?> getNick_name_list() {
                    return nick_name_list;
                }

                public List<HeadPortraitListBean> getHead_portrait_list() {
                    return head_portrait_list;
                }

                public void setNick_name_list(List<?> nick_name_list) {
                    this.nick_name_list = nick_name_list;
                }

                public void setHead_portrait_list(List<HeadPortraitListBean> head_portrait_list) {
                    this.head_portrait_list = head_portrait_list;
                }

                public static class HeadPortraitListBean implements Serializable {

                    /**
                     * Resolves to HeadPortraitListBean.ExtraBean, declared just below, which holds
                     * headUrl, not to the width and height ExtraBean of DataBean.
                     */
                    private ExtraBean extra;

                    public ExtraBean getExtra() {
                        return extra;
                    }

                    public void setExtra(ExtraBean extra) {
                        this.extra = extra;
                    }

                    /**
                     * Its only field is headUrl. If extra or headUrl was never set, the read
                     * yields null, so check each step of getExtra().getHeadUrl() for null.
                     */
                    public static class ExtraBean implements Serializable {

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

        /**
         * Holds height and width as ints, both 0 when unset. Integer division by 0 throws
         * ArithmeticException, so check for 0 before dividing one by the other. With height 1920
         * and width 1080, height / width gives 1 in int arithmetic, so cast to float when you need
         * a ratio.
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

        /**
         * Template attached to a post. Its extra field uses TemplateBean.ExtraBean, a separate
         * class with the same height and width fields as DataBean.ExtraBean, so a value of one
         * cannot be assigned to the other.
         */
        public static class TemplateBean {

            private String back_pic;
            private String example_pic;
            private ExtraBean extra;
            private int id;
            private String plate_pic;
            private String title;
            /**
             * type and use_count are ints that read 0 when unset. The template id is an int, while
             * the post id is a String.
             */
            private int type;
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
             * Matches DataBean.ExtraBean field for field but is a distinct class, so converting
             * between them means copying height and width by hand.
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

        /**
         * A reply on a post. post_id is a String, the same type as DataBean.id, and author uses
         * the nested AuthorBean declared below.
         */
        public static class Reply_listBean {

            private AuthorBean author;
            private String content;
            private String id;
            private String post_id;

            public AuthorBean getAuthor() {
                return author;
            }

            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
            }

            public String getPost_id() {
                return post_id;
            }

            public void setAuthor(AuthorBean author) {
                this.author = author;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Stores any string, null included; nothing checks it against the id of the post that
             * holds the reply.
             */
            public void setPost_id(String post_id) {
                this.post_id = post_id;
            }

            /**
             * Reply author, with avatar_url, following, gender, id and nickname. It has no auth or
             * fictitious_order_vo, unlike DataBean.AuthorBean, so code shared between post and
             * reply authors cannot rely on those two fields.
             */
            public static class AuthorBean {

                private String avatar_url;
                /**
                 * Boxed like the post author's following, so it is null when unset.
                 */
                private Boolean following;
                private int gender;
                private int id;
                private String nickname;

                public String getAvatar_url() {
                    return avatar_url;
                }

                public Boolean getFollowing() {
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

                public void setAvatar_url(String avatar_url) {
                    this.avatar_url = avatar_url;
                }

                public void setFollowing(Boolean following) {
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
            }
        }
    }
}
