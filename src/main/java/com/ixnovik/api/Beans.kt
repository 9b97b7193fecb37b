/*
 * Serializable data classes for request parameters and response bodies, with snake_case property
 * names. Response types make nearly every property nullable, while most Param classes take
 * non-null values. Several classes nest their own Extra or similar types, each scoped to its
 * owner.
 */
package com.ixnovik.api

import java.io.Serializable

data class MetaBean(val result_count: Int?) : Serializable

data class OkBean(val ok: Boolean?) : Serializable

data class UploadFileBean(val url: String?) : Serializable

/**
 * Every count is nullable, so a reader has to supply a default for a missing count, such as ?: 0.
 */
data class MessageCountBean(
    val count: Int?,
    val sys_count: Int?,
    val like_count: Int?,
    val fans_count: Int?,
    val reply_count: Int?
) : Serializable

/**
 * Has no properties, so every instance carries no data.
 */
class ConfigDetailParam : Serializable

/**
 * Every field is non-null and has to be supplied, as in the other Param classes except
 * ReplyCommentParams.
 */
data class ReportRiskParam(
    val resource: Int,
    val type: Int,
    val reason: String,
    val user_id: Int,
    val post_id: Long,
    val reply_id: Long
) : Serializable

/**
 * The url property and each of the four base strings inside Url can all be null independently.
 */
data class ConfigDetailBean(val url: Url?) : Serializable {
    data class Url(
        val image_base: String?,
        val thumb_base: String?,
        val video_base: String?,
        val im_chat_base: String?
    ) : Serializable
}

data class FollowToParam(val id: Int) : Serializable

data class LikePostParam(val post_id: String) : Serializable

data class LikeReplyParam(val post_id: String, val reply_id: String) : Serializable

data class MessageReadBean(val id: Int) : Serializable

data class ReplyCommentParams(val content: String?, val parent_id: String?, val who_be_replied: Int?) : Serializable

/**
 * isFollowed is camelCase, unlike the snake_case names around it.
 */
data class FriendshipBean(val status: Int?, val isFollowed: Boolean?) : Serializable

/**
 * Has the same three fields as SearchFriendBean but is a separate type, so the two cannot be used
 * interchangeably.
 */
data class FriendshipRecommendBean(val id: Int?, val nickname: String?, val avatar_url: String?) : Serializable

data class SearchFriendBean(val id: Int?, val nickname: String?, val avatar_url: String?) : Serializable

data class UserJoinedClubBean(val id: Int?) : Serializable

data class TopicInfoBean(val id: Int?, val name: String?, val rule: String?, val icon: String?, val view_count: Int?) : Serializable

/**
 * Nullable width and height, shared by TemplateDetailBean and PostHistoryBean.
 */
data class ExtraBean(val width: Int?, val height: Int?) : Serializable

/**
 * Its back_pic, plate_pic and extra width and height match the inputs of PostureEvent's
 * constructor.
 */
data class TemplateDetailBean(
    val id: Int?,
    val title: String?,
    val use_count: Int?,
    val back_pic: String?,
    val plate_pic: String?,
    val extra: ExtraBean?
) : Serializable

/** Avatar frame / nickname style the user owns. */
data class FictitiousOrderBean(
    val nick_name_list: List<Any>?,
    val head_portrait_list: List<HeadPortrait>?
) : Serializable {
    /**
     * A null extra or a null headUrl both leave a portrait without a URL.
     */
    data class HeadPortrait(val extra: Extra?) : Serializable
    /**
     * This is FictitiousOrderBean's own Extra, separate from the ReplyCommentBean and
     * MessageListBean types of the same name.
     */
    data class Extra(val headUrl: String?) : Serializable
}

/**
 * Author block shared by PostHistoryBean, ZoneInformationBean and ReplyCommentBean;
 * fictitious_order_vo nests the owned styles.
 */
data class AuthorBean(
    val id: Int?,
    val nickname: String?,
    val avatar_url: String?,
    val auth: String?,
    val following: Boolean?,
    val fictitious_order_vo: FictitiousOrderBean?
) : Serializable

/**
 * id is a String here, while AuthorBean and TopicInfoBean use Int ids; created_at stays a String
 * of the form TimeUtils.formatTime(String?) accepts.
 */
data class PostHistoryBean(
    val id: String?,
    val created_at: String?,
    val content: String?,
    val kind: Int?,
    val media: List<String>?,
    val thumbnail: String?,
    val topics: List<String>?,
    val share_count: Int?,
    val reply_count: Int?,
    val like_count: Int?,
    val view_count: Int?,
    val liked: Boolean?,
    val template_id: Int?,
    val template: TemplateDetailBean?,
    val extra: ExtraBean?,
    val reply_list: List<ReplyCommentBean>?,
    val author: AuthorBean?
) : Serializable

/**
 * like_count, liked and result_count are vars, so a row can change in place after parsing, for
 * example liked set to true and like_count raised by one.
 */
data class ZoneInformationBean(
    val id: String?,
    val content: String?,
    val kind: Int?,
    val media: List<String>?,
    val thumbnail: String?,
    var like_count: Int?,
    var liked: Boolean?,
    var result_count: Int?,
    val author: AuthorBean?
) : Serializable

/**
 * like_count and liked are vars that can be updated in place, as in ZoneInformationBean.
 */
data class ReplyCommentBean(
    val id: String?,
    val post_id: String?,
    val content: String?,
    val created_at: String?,
    var like_count: Int?,
    var liked: Boolean?,
    val author: AuthorBean?,
    val extra: Extra?
) : Serializable {
    /**
     * Holds a reply name and an Int uid, both nullable.
     */
    data class Extra(val reply_name: String?, val reply_uid: Int?) : Serializable
}

data class MessageListBean(
    val id: Int?,
    val read: Boolean?,
    val content: String?,
    val created_at: String?,
    val click_type: String?,
    val click_uri: String?,
    val extra: Extra?
) : Serializable {
    /**
     * Has both post_id and postId, so each key spelling fills its own property and the other stays
     * null.
     */
    data class Extra(
        val userId: String?,
        val nickname: String?,
        val avatar: String?,
        val post_id: String?,
        val reply_id: String?,
        val content: String?,
        val thumbnail: String?,
        val pic: String?,
        val postId: String?,
        val topicId: String?
    ) : Serializable
}

data class UserProfileBean(
    val avatar_url: String?,
    val nickname: String?,
    val gender: Int?,
    val birthday: String?,
    val description: String?,
    val nock_id: Int?,
    val auth: String?,
    val id: Int?
) : Serializable

/**
 * Holds the profile inside ProfileHomeBean: the fields of UserProfileBean without birthday, in a
 * different order.
 */
data class UserProfie(
    val id: Int?,
    val nickname: String?,
    val avatar_url: String?,
    val auth: String?,
    val gender: Int?,
    val nock_id: Int?,
    val description: String?
) : Serializable

data class ProfileHomeBean(
    val user_profie: UserProfie?,
    val friendship_metric: Metric?,
    val fictitious_order: FictitiousOrderBean?
) : Serializable {
    /**
     * Three nullable counts; a missing metric block and a missing count both come out as null.
     */
    data class Metric(val like_count: Int?, val follower_count: Int?, val following_count: Int?) : Serializable
}

/**
 * post_id is a Long here, while the other beans carry post ids as String.
 */
data class SplashAdExtraBean(val post_id: Long?, val topic_id: String?, val url: String?) : Serializable

data class SplashAdBean(
    val uri: String?,
    val click_type: String?,
    val extra: SplashAdExtraBean?,
    val picture: Boolean?,
    val video: Boolean?
) : Serializable {
    /**
     * Only an explicit true counts, so with null or false in both flags the ad is neither a
     * picture nor a video.
     */
    fun isPicture() = picture == true
    fun isVideo() = video == true
}
