/*
 * Holds a paged home timeline response: a code and message around a DataBean page whose records
 * list carries one RecordsBean per post. Each record nests an AuthorBean, an ExtraBean of
 * dimensions, a TemplateBean and a list of Reply_listBean replies, and several of these declare
 * their own nested classes with the same simple names, so which ExtraBean or AuthorBean a field
 * means depends on where it is declared. All methods only store or return fields; there is no
 * validation and no required call order.
 */
package com.telrolin.nock.bean;

import java.io.Serializable;
import java.util.List;

public class HometimelineBean {

    /**
     * An int code, unlike the String codes in other response beans, so an absent value reads as 0.
     */
    private int code;
    private String message;
    /**
     * Null until set, so callers need a null check before reaching records.
     */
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results; pages, size and total are stored as given and are not kept consistent
     * with each other or with the length of records.
     */
    public static class DataBean {

        private int pages;
        private int size;
        private int total;
        /**
         * Stored and returned by reference with no copy; null when never set, which differs from
         * an empty list.
         */
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One timeline post. Its ExtraBean, TemplateBean, AuthorBean and Reply_listBean fields
         * refer to the classes nested directly inside RecordsBean, because a member class of the
         * enclosing class is found before any same-named class declared deeper or elsewhere.
         */
        public static class RecordsBean {

            /**
             * Points at RecordsBean.AuthorBean, the author type that has auth and
             * fictitious_order_vo, not the smaller one used by replies.
             */
            private AuthorBean author;
            /**
             * Null when never set; no length limit is applied.
             */
            private String content;
            private String created_at;
            /**
             * Resolves to RecordsBean.ExtraBean, which holds only an int height and width that
             * default to 0.
             */
            private ExtraBean extra;
            /**
             * Typed as Object, so its runtime type depends on whatever was stored and must be
             * checked before casting.
             */
            private Object geo;
            /**
             * The post id is a String here, while the author and template ids are int.
             */
            private String id;
            private int kind;
            /**
             * Counts are ints with no check for negatives; unset counts read as 0.
             */
            private int like_count;
            /**
             * Primitive boolean, so an absent value reads as false.
             */
            private boolean liked;
            private int reply_count;
            private int share_count;
            private TemplateBean template;
            private int template_id;
            private String template_title;
            private String thumbnail;
            /**
             * Unlike created_at, which is a String, updated_at is an Object, so the two timestamps
             * cannot be handled the same way without a type check.
             */
            private Object updated_at;
            private int view_count;
            /**
             * Each element is a plain String; the list is null when never set.
             */
            private List<String> media;
            /**
             * Replies shown with the post; each Reply_listBean carries its own AuthorBean type.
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

            /**
             * Named isLiked rather than getLiked, matching the JavaBeans rule that a primitive
             * boolean property may use an is-prefixed getter.
             */
            public boolean isLiked() {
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

            public String getTemplate_title() {
                return template_title;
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

            public void setLiked(boolean liked) {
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

            public void setTemplate_title(String template_title) {
                this.template_title = template_title;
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
             * Author of a post. Its fictitious_order_vo field uses the FictitiousOrderVoBean
             * declared inside it, which is Serializable even though AuthorBean itself is not.
             */
            public static class AuthorBean {

                private String auth;
                private String avatar_url;
                /**
                 * Resolves to AuthorBean.FictitiousOrderVoBean, declared below, not the same-named
                 * class in other beans.
                 */
                private FictitiousOrderVoBean fictitious_order_vo;
                /**
                 * Primitive boolean, so it cannot be null, unlike the Boolean following in the
                 * reply author.
                 */
                private boolean following;
                /**
                 * An int with no range check; any integer is stored as given.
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
                 * Unlike the same-named classes in other beans, this one types head_portrait_list
                 * with HeadPortraitListBean, so entries can be read without casting, while
                 * nick_name_list stays a wildcard list.
                 */
                public static class FictitiousOrderVoBean implements Serializable {
                    private List<HeadPortraitListBean> head_portrait_list;
                    /**
                     * Wildcard-typed, so elements come out as Object and only null can be added
                     * through this reference.
                     */
                    private List<?> nick_name_list;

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

                    /**
                     * One entry of head_portrait_list, wrapping a nested ExtraBean that holds a
                     * headUrl string.
                     */
                    public static class HeadPortraitListBean implements Serializable {

                        /**
                         * Resolves to HeadPortraitListBean.ExtraBean, not the post's ExtraBean,
                         * since the innermost nested class with that name wins.
                         */
                        private ExtraBean extra;

                        public ExtraBean getExtra() {
                            return extra;
                        }

                        public void setExtra(ExtraBean extra) {
                            this.extra = extra;
                        }

                        /**
                         * Serializable like its enclosing classes, so a FictitiousOrderVoBean with
                         * its entries can go through Java serialization as long as the
                         * nick_name_list contents are serializable too.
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
             * Dimensions of a post; height and width are plain ints with no check that they are
             * positive.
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
             * Template attached to a post, with its own nested ExtraBean of the same shape as the
             * post's but a separate type, so one cannot be assigned to the other.
             */
            public static class TemplateBean {

                private String back_pic;
                private String example_pic;
                /**
                 * Resolves to TemplateBean.ExtraBean because TemplateBean declares its own class
                 * of that name.
                 */
                private ExtraBean extra;
                private int id;
                private String plate_pic;
                private String title;
                /**
                 * An int type code stored as given; no values are checked here.
                 */
                private int type;
                /**
                 * Counter that reads as 0 when unset.
                 */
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
                 * Same fields as RecordsBean.ExtraBean but a distinct class, so values must be
                 * copied field by field to move between them.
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
             * One reply under a post; its author field uses the AuthorBean nested in this class,
             * not RecordsBean.AuthorBean.
             */
            public static class Reply_listBean {

                /**
                 * Resolves to Reply_listBean.AuthorBean, which has no auth or fictitious_order_vo
                 * field.
                 */
                private AuthorBean author;
                private String content;
                private String id;
                /**
                 * Stored as a String, the same type as RecordsBean.id, so the two can be compared
                 * with equals without conversion.
                 */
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
                 * Reduced author for replies: five fields, with following boxed instead of
                 * primitive.
                 */
                public static class AuthorBean {

                    private String avatar_url;
                    /**
                     * A boxed Boolean, so it can be null; unboxing it into a boolean while null
                     * throws NullPointerException.
                     */
                    private Boolean following;
                    private int gender;
                    /**
                     * An int id, so unset reads as 0.
                     */
                    private int id;
                    private String nickname;

                    public String getAvatar_url() {
                        return avatar_url;
                    }

                    /**
                     * Named getFollowing rather than isFollowing because the field is a boxed
                     * Boolean.
                     */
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
}
