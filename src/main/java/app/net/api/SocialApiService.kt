/*
 * Declares the Retrofit endpoints for the social features: following, likes, replies, posts,
 * timelines, messages, clubs, profiles, chat messages and file uploads. Every call is a suspend
 * function returning BoundaryBaseResponse2 around its payload, so callers run it from a coroutine
 * and unwrap the envelope themselves. Each path begins with "/", so Retrofit resolves it against
 * the root of the base URL's host rather than any path the base URL carries. Timeline, reply and
 * message lists page through a max_id query string the caller supplies on each request. Bodies go
 * through the configured converter, while uploads send a multipart map of RequestBody parts.
 */
package app.net.api

import com.ixnovik.api.BoundaryBaseResponse2
import com.ixnovik.api.ConfigDetailBean
import com.ixnovik.api.ConfigDetailParam
import com.ixnovik.api.FollowToParam
import com.ixnovik.api.FriendshipBean
import com.ixnovik.api.FriendshipRecommendBean
import com.ixnovik.api.LikePostParam
import com.ixnovik.api.LikeReplyParam
import com.ixnovik.api.MessageCountBean
import com.ixnovik.api.MessageListBean
import com.ixnovik.api.MessageReadBean
import com.ixnovik.api.OkBean
import com.ixnovik.api.PostHistoryBean
import com.ixnovik.api.ProfileHomeBean
import com.ixnovik.api.ReplyCommentBean
import com.ixnovik.api.ReplyCommentParams
import com.ixnovik.api.ReportRiskParam
import com.ixnovik.api.SearchFriendBean
import com.ixnovik.api.SplashAdBean
import com.ixnovik.api.TemplateDetailBean
import com.ixnovik.api.TopicInfoBean
import com.ixnovik.api.UploadFileBean
import com.ixnovik.api.UserJoinedClubBean
import com.ixnovik.api.UserProfie
import com.ixnovik.api.UserProfileBean
import com.ixnovik.api.ZoneInformationBean
import com.ixnovik.xmessage.models.WebMessage
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * 社交模块通用接口（关注、点赞、评论、搜索等）
 */
interface SocialApiService {

    /**
     * 获取用户所在的亲友圈（部落）
     */
    @GET("/user/{user_id}/club/join")
    suspend fun getJoinedClubs(
        @Path("user_id") userId: String
    ): BoundaryBaseResponse2<List<UserJoinedClubBean>>

    /**
     * 加入亲友圈（部落）
     */
    @POST("/club/{id}/member/join")
    suspend fun joinClub(
        @Path("id") id: String
    ): BoundaryBaseResponse2<OkBean>

    /**
     * 风险上报
     */
    @POST("/report/risk")
    suspend fun reportRisk(@Body body: ReportRiskParam): BoundaryBaseResponse2<OkBean>

    /**
     * 首屏获取当前需要展示的运营广告信息
     */
    @GET("/poster/{id}")
    suspend fun getSplashAd(@Path("id") id: String): BoundaryBaseResponse2<SplashAdBean>

    /**
     * Unlike the other user calls, this one takes the user id as an Int, which Retrofit writes
     * into the path as its decimal string. For example, 42 requests /user/42/profile. It returns
     * UserProfie, a different type from the UserProfileBean used by the own-profile calls below.
     */
    @GET("/user/{user_id}/profile")
    suspend fun getUserProfile(
        @Path("user_id") user_id: Int
    ): BoundaryBaseResponse2<UserProfie>

    /**
     * 获取配置内容
     */
    @POST("/config/detail")
    suspend fun getConfigDetail(@Body body: ConfigDetailParam): BoundaryBaseResponse2<ConfigDetailBean>

    /**
     * 获取用户主页
     */
    @GET("/user/{user_id}/profile/home")
    suspend fun getProfileHome(@Path("user_id") user_id: String): BoundaryBaseResponse2<ProfileHomeBean>

    /**
     * No id is passed here, so which user's profile is returned is decided on the server side of
     * the request. The result has the same UserProfileBean type that updateProfile sends and
     * receives on this same path.
     */
    @GET("/user/my/profile")
    suspend fun getMyProfile(): BoundaryBaseResponse2<UserProfileBean>

    /**
     * The whole UserProfileBean is serialized by the converter as the JSON body. Fields left at
     * their defaults are sent as they are, so callers normally start from a bean fetched with
     * getMyProfile. The response carries the profile as the server returns it.
     */
    @POST("/user/my/profile")
    suspend fun updateProfile(@Body body: UserProfileBean): BoundaryBaseResponse2<UserProfileBean>

    /**
     * Both ids are substituted into their path placeholders and URL-encoded by Retrofit's default
     * path handling. This is the removal counterpart of replyToPost, which creates a reply under
     * the same post id.
     */
    @DELETE("/post/{postId}//reply/{reply_id}")
    suspend fun deleteReply(@Path("postId") postId: String, @Path("reply_id") replyId: String): BoundaryBaseResponse2<OkBean>

    /**
     * 遍历用户的所有点赞
     * GET /feed/like_timeline
     */
    @GET("/feed/like_timeline")
    suspend fun getLikeTimeline(
        @Query("max_id") max_id: String,
        @Query("user_id") user_id: String
    ): BoundaryBaseResponse2<List<PostHistoryBean>>

    /**
     * 获取帖子的指定回复
     * GET /post/{postId}/reply/{replyId}
     */
    @GET("/post/{postId}/reply/{replyId}")
    suspend fun getReply(
        @Path("postId") postId: String,
        @Path("replyId") replyId: String
    ): BoundaryBaseResponse2<OkBean>

    /**
     * 取消点赞回复
     * DELETE /like/reply/{reply_id}
     */
    @DELETE("/like/reply/{reply_id}")
    suspend fun unlikeReply(
        @Path("reply_id") replyId: String
    ): BoundaryBaseResponse2<OkBean>

    /**
     * 遍历用户发表的帖子
     * GET /feed/user_timeline
     */
    @GET("/feed/user_timeline")
    suspend fun getUserTimeline(
        @Query("max_id") max_id: String,
        @Query("author_id") author_id: String
    ): BoundaryBaseResponse2<List<PostHistoryBean>>

    /**
     * 获取帖子的回复列表
     * GET /post/{id}/reply
     */
    @GET("/post/{id}/reply")
    suspend fun getPostReplies(
        @Path("id") id: String,
        @Query("max_id") max_id: String
    ): BoundaryBaseResponse2<List<ReplyCommentBean>>

    /**
     * 删除帖子
     * DELETE /post/{post_id}
     */
    @DELETE("/post/{post_id}")
    suspend fun deletePost(
        @Path("post_id") postId: String
    ): BoundaryBaseResponse2<OkBean>

    /**
     * 取消点赞
     * DELETE /like/post/{post_id}
     */
    @DELETE("/like/post/{post_id}")
    suspend fun unlikePost(
        @Path("post_id") postId: String
    ): BoundaryBaseResponse2<OkBean>

    /**
     * 注销账号申请
     * POST /user/account/apply_cancel
     */
    @POST("/user/account/apply_cancel")
    suspend fun cancelAccountApply(): BoundaryBaseResponse2<OkBean>

    /**
     * 搜索用户
     * GET /user/find/{key}
     */
    @GET("/user/find/{key}")
    suspend fun searchUsers(
        @Path("key") key: String
    ): BoundaryBaseResponse2<List<SearchFriendBean>>

    /**
     * 取消关注
     * DELETE /friendship/my/following/{user_id}
     */
    @DELETE("/friendship/my/following/{user_id}")
    suspend fun unfollow(
        @Path("user_id") id: String
    ): BoundaryBaseResponse2<Boolean>

    /**
     * 关注
     * POST /friendship/my/following
     */
    @POST("/friendship/my/following")
    suspend fun follow(
        @Body body: FollowToParam
    ): BoundaryBaseResponse2<Any>

    /**
     * 遍历话题帖子列表
     * GET /feed/topic_timeline
     */
    @GET("/feed/topic_timeline")
    suspend fun getTopicTimeline(
        @Query("max_id") max_id: String,
        @Query("topic_id") topic_id: String
    ): BoundaryBaseResponse2<List<PostHistoryBean>>

    /**
     * 遍历模板帖子列表
     * GET /feed/template_timeline
     */
    @GET("/feed/template_timeline")
    suspend fun getTemplateTimeline(
        @Query("max_id") max_id: String,
        @Query("template_id") template_id: String
    ): BoundaryBaseResponse2<List<PostHistoryBean>>

    /**
     * 获取消息列表
     * GET /app/message/my/list
     */
    @GET("/app/message/my/list")
    suspend fun getMessageList(
        @Query("max_id") maxId: String,
        @Query("type") type: String
    ): BoundaryBaseResponse2<List<MessageListBean>>

    /**
     * 获取消息数量
     * GET /app/message/my/count
     */
    @GET("/app/message/my/count")
    suspend fun getMessageCount(): BoundaryBaseResponse2<MessageCountBean>

    /**
     * 获取帖子详情
     * GET /post/{id}
     */
    @GET("/post/{id}")
    suspend fun getPostDetail(
        @Path("id") id: String
    ): BoundaryBaseResponse2<ZoneInformationBean>

    /**
     * 点赞帖子
     * POST /like/post
     */
    @POST("/like/post")
    suspend fun likePost(
        @Body body: LikePostParam
    ): BoundaryBaseResponse2<OkBean>

    /**
     * 点赞评论
     * POST /like/reply
     */
    @POST("/like/reply")
    suspend fun likeReply(
        @Body body: LikeReplyParam
    ): BoundaryBaseResponse2<OkBean>
    /**
     * The topic is addressed by name rather than id. Retrofit percent-encodes the name as a path
     * segment, so "a b" becomes /topic/a%20b/info, and names containing "/" or non-ASCII
     * characters are encoded instead of splitting the path.
     */
    @GET("/topic/{name}/info")
    suspend fun getTopicInfo(
        @Path("name") name: String
    ): BoundaryBaseResponse2<TopicInfoBean>

    /**
     * 获取源用户与目标用户之间的关系
     * GET /friendship/show
     */
    @GET("/friendship/show")
    suspend fun getFriendship(
        @Query("source_id") source_id: String,
        @Query("target_id") target_id: String
    ): BoundaryBaseResponse2<FriendshipBean>

    /**
     * 发表评论
     * POST /post/{id}/reply
     */
    @POST("/post/{id}/reply")
    suspend fun replyToPost(
        @Path("id") id: String,
        @Body body: ReplyCommentParams
    ): BoundaryBaseResponse2<ReplyCommentBean>

    /**
     * 查询推荐关注人
     * GET /friendship/recommend/talent
     */
    @GET("/friendship/recommend/talent")
    suspend fun getRecommendTalents(): BoundaryBaseResponse2<List<FriendshipRecommendBean>>

    /**
     * 标记消息为已读
     * POST /app/message/mark_read
     */
    @POST("/app/message/mark_read")
    suspend fun markMessageRead(
        @Body body: MessageReadBean
    ): BoundaryBaseResponse2<OkBean>
    /**
     * 获得模板信息
     * GET /template/{id}
     */
    @GET("/template/{id}")
    suspend fun getTemplateDetail(
        @Path("id") id: String
    ): BoundaryBaseResponse2<TemplateDetailBean>

    /** IM: {to, content_type, text, resource_id} */
    @POST("/im/message")
    suspend fun sendImMessage(@Body body: Map<String, @JvmSuppressWildcards Any?>): BoundaryBaseResponse2<WebMessage>

    /**
     * after_id is sent as the decimal form of the Int, so 120 requests /im/messages?after_id=120.
     * The result is a list of the same WebMessage type that sendImMessage returns, so sent and
     * fetched messages can be held in one collection.
     */
    @GET("/im/messages")
    suspend fun getImMessages(@Query("after_id") afterId: Int): BoundaryBaseResponse2<List<WebMessage>>

    @POST("/im/read")
    suspend fun markImRead(@Body body: Map<String, @JvmSuppressWildcards Any>): BoundaryBaseResponse2<OkBean>

    @Multipart
    @POST("/file/upload/im/media")
    suspend fun uploadImMedia(
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>
    ): BoundaryBaseResponse2<UploadFileBean>

    /**
     * This has the same multipart shape as uploadImMedia: key-named RequestBody parts and an
     * UploadFileBean result. Only the target path differs, so the part names and bodies a caller
     * builds can be reused for both uploads.
     */
    @Multipart
    @POST("/file/upload/user/avatar")
    suspend fun uploadAvatar(
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>
    ): BoundaryBaseResponse2<UploadFileBean>

    /**
     * 退出亲友圈（部落）
     */
    @POST("/club/{id}/member/exit")
    suspend fun exitClub(
        @Path("id") id: String
    ): BoundaryBaseResponse2<OkBean>
}
