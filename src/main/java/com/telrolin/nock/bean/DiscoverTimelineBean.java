/*
 * Models a paged timeline response. The top level holds message, code and one DataBean, which
 * carries paging numbers and a list of RecordsBean posts. Each record nests an author, an
 * image-size extra, a template and a reply list with the same fields as the post classes in
 * CorporationDetailActivityBean. They are still separate types, so values cannot pass between the
 * two without copying. All members are plain storage through getters and setters with no checks or
 * copies, and the names ExtraBean and AuthorBean resolve to different nested classes depending on
 * where they appear.
 */
package com.telrolin.nock.bean;

import java.io.Serializable;
import java.util.List;

public class DiscoverTimelineBean {

    private String message;
    /**
     * An int that reads 0 when unset; ConnectQQBean stores its code as a String instead.
     */
    private int code;
    /**
     * Unlike CorporationDetailActivityBean, data here is a single object rather than a list. It is
     * null when no page was set, so check it before reading records.
     */
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results. Nothing here checks that total, size, pages and the records list agree
     * with each other.
     */
    public static class DataBean {

        /**
         * total, size and pages are stored as given and read 0 when unset; nothing recomputes
         * pages from total and size.
         */
        private int total;
        private int size;
        private int pages;
        /**
         * Null until set, and returned as the stored reference.
         */
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One timeline record. Its counts are ints that read 0 when unset, liked is a boxed
         * Boolean that may be null, and geo and updated_at are held as Object.
         */
        public static class RecordsBean {

            private String id;
            private int kind;
            private int like_count;
            private int share_count;
            private int reply_count;
            private int view_count;
            /**
             * Unboxing a null liked throws NullPointerException, so test with
             * Boolean.TRUE.equals(getLiked()) rather than using it directly as a condition.
             */
            private Boolean liked;
            private int template_id;
            private String content;
            /**
             * Resolves to RecordsBean.AuthorBean, which has auth and fictitious_order_vo; reply
             * authors use the smaller Reply_listBean.AuthorBean.
             */
            private AuthorBean author;
            private String thumbnail;
            /**
             * Typed as Object, so the stored value comes back with its runtime type; check that
             * type before casting.
             */
            private Object geo;
            /**
             * Resolves to RecordsBean.ExtraBean, which holds height and width, not to the
             * TemplateBean or HeadPortraitListBean classes of the same name.
             */
            private ExtraBean extra;
            /**
             * created_at is a String but updated_at is an Object, so the two need different
             * handling when read.
             */
            private String created_at;
            private Object updated_at;
            private TemplateBean template;
            /**
             * These lists stay null until set and are returned as the same reference, so changes
             * made through a getter's result show up in this record.
             */
            private List<Reply_listBean> reply_list;
            private List<String> media;
            private List<String> topics;

            public String getId() {
                return id;
            }

            public int getKind() {
                return kind;
            }

            public int getLike_count() {
                return like_count;
            }

            public int getShare_count() {
                return share_count;
            }

            public int getReply_count() {
                return reply_count;
            }

            public int getView_count() {
                return view_count;
            }

            public Boolean getLiked() {
                return liked;
            }

            public int getTemplate_id() {
                return template_id;
            }

            public String getContent() {
                return content;
            }

            public AuthorBean getAuthor() {
                return author;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public Object getGeo() {
                return geo;
            }

            public ExtraBean getExtra() {
                return extra;
            }

            public String getCreated_at() {
                return created_at;
            }

            public Object getUpdated_at() {
                return updated_at;
            }

            public TemplateBean getTemplate() {
                return template;
            }

            public List<Reply_listBean> getReply_list() {
                return reply_list;
            }

            public List<String> getMedia() {
                return media;
            }

            public List<String> getTopics() {
                return topics;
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

            public void setShare_count(int share_count) {
                this.share_count = share_count;
            }

            public void setReply_count(int reply_count) {
                this.reply_count = reply_count;
            }

            public void setView_count(int view_count) {
                this.view_count = view_count;
            }

            public void setLiked(Boolean liked) {
                this.liked = liked;
            }

            public void setTemplate_id(int template_id) {
                this.template_id = template_id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setAuthor(AuthorBean author) {
                this.author = author;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setGeo(Object geo) {
                this.geo = geo;
            }

            public void setExtra(ExtraBean extra) {
                this.extra = extra;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setUpdated_at(Object updated_at) {
                this.updated_at = updated_at;
            }

            public void setTemplate(TemplateBean template) {
                this.template = template;
            }

            public void setReply_list(List<Reply_listBean> reply_list) {
                this.reply_list = reply_list;
            }

            public void setMedia(List<String> media) {
                this.media = media;
            }

            public void setTopics(List<String> topics) {
                this.topics = topics;
            }

            /**
             * Post author. following is boxed and may be null, while id and gender are ints that
             * read 0 when unset.
             */
            public static class AuthorBean {

                private int id;
                private String nickname;
                private int gender;
                private String auth;
                private Boolean following;
                private String avatar_url;
                /**
                 * Only this nested object is Serializable. AuthorBean itself is not, so writing
                 * the author with Java serialization throws NotSerializableException, while
                 * writing this object alone can succeed.
                 */
                private FictitiousOrderVoBean fictitious_order_vo;

                public int getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public int getGender() {
                    return gender;
                }

                public String getAuth() {
                    return auth;
                }

                public Boolean getFollowing() {
                    return following;
                }

                public String getAvatar_url() {
                    return avatar_url;
                }

                public FictitiousOrderVoBean getFictitious_order_vo() {
                    return fictitious_order_vo;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                public void setAuth(String auth) {
                    this.auth = auth;
                }

                public void setFollowing(Boolean following) {
                    this.following = following;
                }

                public void setAvatar_url(String avatar_url) {
                    this.avatar_url = avatar_url;
                }

                public void setFictitious_order_vo(FictitiousOrderVoBean fictitious_order_vo) {
                    this.fictitious_order_vo = fictitious_order_vo;
                }

                /**
                 * Serializable along with its nested classes. Writing it succeeds only when the
                 * list objects and their elements are serializable as well.
                 */
                public static class FictitiousOrderVoBean implements Serializable {
                    /**
                     * List<?> returns elements as unknown objects and accepts only null through
                     * add, so fill it by passing a whole list to the setter.
                     */
                    private List<?> nick_name_list;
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

                    /**
                     * One entry of head_portrait_list, wrapping an extra object that holds a
                     * single headUrl.
                     */
                    public static class HeadPortraitListBean implements Serializable {

                        /**
                         * Refers to HeadPortraitListBean.ExtraBean below, not to
                         * RecordsBean.ExtraBean. Either extra or its headUrl may be null when
                         * unset.
                         */
                        private ExtraBean extra;

                        public ExtraBean getExtra() {
                            return extra;
                        }

                        public void setExtra(ExtraBean extra) {
                            this.extra = extra;
                        }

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
             * ArithmeticException, so check for 0 before dividing one by the other. With height
             * 1920 and width 1080, height / width gives 1 in int arithmetic, so cast to float when
             * you need a ratio.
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
             * Template of a record. Fields are stored as given, and the int fields id, type and
             * use_count read 0 when unset.
             */
            public static class TemplateBean {

                private String back_pic;
                private String example_pic;
                /**
                 * Resolves to TemplateBean.ExtraBean, declared below, which is a separate class
                 * from RecordsBean.ExtraBean even though both hold height and width.
                 */
                private ExtraBean extra;
                private int id;
                private String plate_pic;
                private String title;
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
                 * Matches RecordsBean.ExtraBean field for field but is a distinct type, so moving
                 * values between them means copying height and width.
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
             * A reply under a record. id and post_id are Strings, like RecordsBean.id, and author
             * uses the nested AuthorBean declared below.
             */
            public static class Reply_listBean {

                /**
                 * Resolves to Reply_listBean.AuthorBean, not RecordsBean.AuthorBean, so auth and
                 * fictitious_order_vo are not available on reply authors.
                 */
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

                public void setPost_id(String post_id) {
                    this.post_id = post_id;
                }

                /**
                 * Reply author. following is boxed and may be null, while gender and id are ints
                 * that read 0 when unset.
                 */
                public static class AuthorBean {

                    private String avatar_url;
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

                    /**
                     * Accepts null, which getFollowing then returns unchanged.
                     */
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
}
