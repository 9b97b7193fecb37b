/*
 * Declares the backend HTTP endpoints as a Retrofit interface, each method binding one verb and
 * path to a response bean that Retrofit's converter fills from the reply. Every call returns an
 * RxJava 3 Observable, so a request is sent only once the caller subscribes. Data reaches the
 * server in four ways: a caller-built RequestBody as the whole body, a QueryMap of query
 * parameters, values put into {placeholders} in the path, or a list of multipart parts for file
 * uploads. Paths without a leading slash resolve under the Retrofit base URL.
 */
package app.api;

import com.telrolin.nock.bean.BaseBean;
import com.telrolin.nock.bean.CancleFollower;
import com.telrolin.nock.bean.ConnectQQBean;
import com.telrolin.nock.bean.CorporationDetailActivityBean;
import com.telrolin.nock.bean.CreateSignRecordBean;
import com.telrolin.nock.bean.Daily_loginBean;
import com.telrolin.nock.bean.DiscoverTimelineBean;
import com.telrolin.nock.bean.ExchangeGoodsBean;
import com.telrolin.nock.bean.FollowingBean;
import com.telrolin.nock.bean.GiftListBean;
import com.telrolin.nock.bean.HomeAlertBean;
import com.telrolin.nock.bean.HomeCenterBannersBean;
import com.telrolin.nock.bean.HomeTopBannersBean;
import com.telrolin.nock.bean.HomeTopicBean;
import com.telrolin.nock.bean.HometimelineBean;
import com.telrolin.nock.bean.JoinOrganizationBean;
import com.telrolin.nock.bean.JurisdictionBean;
import com.telrolin.nock.bean.KlCardStateBean;
import com.telrolin.nock.bean.KlFreeBean;
import com.telrolin.nock.bean.KlcardcloseOrOpenBean;
import com.telrolin.nock.bean.KuolieDetailBean;
import com.telrolin.nock.bean.KuolieLikeBean;
import com.telrolin.nock.bean.Kuoliecard_listBean;
import com.telrolin.nock.bean.MessageListBean;
import com.telrolin.nock.bean.MyAllClubBean;
import com.telrolin.nock.bean.MyProfileBean;
import com.telrolin.nock.bean.OrganizationAllPeoplesBean;
import com.telrolin.nock.bean.OrganizationsBean;
import com.telrolin.nock.bean.PostureListsBean;
import com.telrolin.nock.bean.RelationListBean;
import com.telrolin.nock.bean.SelectHelpRecordBean;
import com.telrolin.nock.bean.ShareConfigBean;
import com.telrolin.nock.bean.SignBean;
import com.telrolin.nock.bean.SignInfoBean;
import com.telrolin.nock.bean.SignRecordBean;
import com.telrolin.nock.bean.SignTaskListBean;
import com.telrolin.nock.bean.SubmitMediaBean;
import com.telrolin.nock.bean.TalentBean;
import com.telrolin.nock.bean.TopicDetailBean;
import com.telrolin.nock.bean.TopicsBean;
import com.telrolin.nock.bean.UploadIconBean;
import com.telrolin.nock.bean.UploadMediaBean;
import com.telrolin.nock.bean.VersionUpdateBean;
import com.telrolin.nock.bean.ZanBean;
import com.telrolin.nock.bean.add_followBean;
import com.telrolin.nock.bean.phone_loginbean;
import com.telrolin.nock.bean.verificationcodebean;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    @POST("user/account/wechat_login")
    Observable<BaseBean> wechatLogin(@Body RequestBody params);

    @POST("user/account/bind_wechat")
    Observable<BaseBean> bindWechat(@Body RequestBody params);

    /**
     * Shares phone_loginbean with flashLogin, so both login routes yield a reply of the same shape
     * and can be read by the same code.
     */
    @POST("user/account/phone_login")
    Observable<phone_loginbean> phoneLogin(@Body RequestBody params);//手机验证码登录

    @POST("user/account/phone/exist")
    Observable<BaseBean> checkPhoneExists(@Body RequestBody params);

    @POST("user/account/flash_login")
    Observable<phone_loginbean> flashLogin(@Body RequestBody params);//一键登录

    @GET("home/functions")
    Observable<HomeTopBannersBean> getHomeFunctions(@QueryMap Map<String,String> params);//首页功能banner

    @GET("home/banners")
    Observable<HomeCenterBannersBean> getHomeBanners(@QueryMap Map<String,String> params);//首页banner

    @GET("home/topics")
    Observable<HomeTopicBean> getHomeTopics(@QueryMap Map<String,String> params);

    /**
     * The uid is URL-encoded into the path, e.g. uid 42 gives share/config/share/42; the
     * one-segment share/config/{code} below is a separate endpoint with its own bean.
     */
    @GET("share/config/share/{uid}")
    Observable<BaseBean> getShareConfigByUser(@Path("uid") String uid);

    @GET("share/config/{code}")
    Observable<ShareConfigBean> getShareConfig(@Path("code") String code);//分享配置




    /**
     * Same path as updateMyProfile; only the verb differs, GET reading with query parameters and
     * POST writing with a body, and both parse into MyProfileBean.
     */
    @GET("user/my/profile")
    Observable<MyProfileBean> getMyProfile(@QueryMap Map<String,String> params);//获取用户信息

    @GET("mission/missions")
    Observable<SignTaskListBean> getMissions(@QueryMap Map<String,String> params);



    @GET("home/banners/{banner_id}")
    Observable<BaseBean> getHomeBanner(@Path("banner_id") String banner_id);



    /**
     * getFollowing and getFollowers differ only in the last path segment and share FollowingBean,
     * so one list parser serves both; user_id picks whose relations are listed.
     */
    @GET("friendship/{user_id}/following")
    Observable<FollowingBean> getFollowing(@Path("user_id") String user_id,@QueryMap Map<String,String> params);//关注的列表

    @GET("friendship/{user_id}/follower")
    Observable<FollowingBean> getFollowers(@Path("user_id") String user_id,@QueryMap Map<String,String> params);//粉丝的列表

    @GET("friendship/recommend/talent")
    Observable<TalentBean> getRecommendTalents(@QueryMap Map<String,String> params);//推荐的达人

    //topic话题 topic_id--话题ID
    @POST("user/topic/relation/join/{topic_id}")
    Observable<JoinOrganizationBean> joinTopicRelation(@Path("topic_id") String topic_id);//加入话题

    //topic话题 topic_id--话题ID
    @POST("user/topic/relation/exit/{topic_id}")
    Observable<JoinOrganizationBean> exitTopicRelation(@Path("topic_id") String topic_id);//退出话题



    @GET("topic/topics")
    Observable<TopicsBean> getTopics(@QueryMap Map<String,String> params);

    @GET("topic/organizations")
    Observable<OrganizationsBean> getOrganizations(@QueryMap Map<String,String> params);//话题的列表

    @GET("topic/my/organizations")
    Observable<MyAllClubBean> getMyOrganizations();//我的话题

    /**
     * Looks the topic up by its name in the path, whereas getTopicUsers and the join and exit
     * calls take a topic_id.
     */
    @GET("topic/{name}/info")
    Observable<TopicDetailBean> getTopicInfo(@Path("name") String name);//获取话题的详情

    @GET("topic/{topic_id}/users")
    Observable<OrganizationAllPeoplesBean> getTopicUsers(@Path("topic_id") String topic_id,@QueryMap Map<String,String> params);//话题的所有用户


    //发现
    @GET("feed/new_timeline")
    Observable<DiscoverTimelineBean> getNewTimeline(@QueryMap Map<String,String> params);

    //首页
    @GET("feed/home_timeline")
    Observable<HometimelineBean> getHomeTimeline(@QueryMap Map<String,String> params);//首页

    /**
     * Parses into DiscoverTimelineBean like getNewTimeline, so both feeds are read with one bean
     * type.
     */
    @GET("feed/discover_timeline")
    Observable<DiscoverTimelineBean> getDiscoverTimeline(@QueryMap Map<String,String> params);



    //股路列表
    @GET("card/relation/{uid}/{type}")
    Observable<RelationListBean> getRelationList(@Path("uid") String uid,
                                         @Path("type") String type,
                                         @QueryMap Map<String,String> params);//股路列表

    /**
     * Creation and listing both POST a body; listExtendCards reads data yet still sends its
     * parameters in the body rather than as query parameters.
     */
    @POST("extend/card/save")
    Observable<BaseBean> saveExtendCard(@Body RequestBody params);//创建拓列

    @POST("extend/card/list")
    Observable<Kuoliecard_listBean> listExtendCards(@Body RequestBody params);

    @GET("extend/card/{uid}/time")
    Observable<KlFreeBean> getExtendCardTime(@Path("uid") String uid);


    @GET("extend/card/{uid}/check/{type}")
    Observable<BaseBean> checkExtendCard(@Path("uid") String uid,@Path("type") String type);

    @GET("extend/card/{uid}/info")
    Observable<KuolieDetailBean> getExtendCardInfo(@Path("uid") String uid);

    /**
     * open is sent as plain path text, so which values it accepts is decided by the caller and
     * server, not by any type here.
     */
    @POST("extend/card/{uid}/switch/{open}")
    Observable<KlcardcloseOrOpenBean> switchExtendCard(@Path("uid") String uid,@Path("open") String open);//关闭员开启拓列

    //用户申请加入拓列
    @POST("extend/card/{uid}/hi/{tid}")
    Observable<KlCardStateBean> sayHiToExtendCard(@Path("uid") String uid,@Path("tid") String tid);

    //解锁对方
    @POST("card/relation/{uid}/unlock/{rid}")
    Observable<BaseBean> unlockRelation(@Path("uid") String uid,@Path("rid") String rid);

    @POST("card/relation/slide/{sourceUid}/{targetUid}/{status}")
    Observable<KlCardStateBean> slideCardRelation(@Path("sourceUid") String sourceUid,@Path("targetUid") String targetUid, @Path("status") String status);//滑动扩列的用户


    @POST("goods/list")
    Observable<GiftListBean> listGoods(@Body RequestBody params);

    /**
     * reason goes in the query string, URL-encoded, not in the body; Retrofit leaves the parameter
     * out entirely when reason is null.
     */
    @POST("apply/record/{topic_id}/apply")
    Observable<Daily_loginBean> applyForTopic(@Path("topic_id") String topic_id, @Query("reason") String reason);//申请加入

    /**
     * Has nothing beyond the path value, so Retrofit posts an empty body; examineApplyUpload hits
     * the same path with multipart parts instead.
     */
    @POST("apply/record/{topic_id}/examine/apply")
    Observable<Daily_loginBean> examineApply(@Path("topic_id") String topic_id);

    @Multipart
    @POST("apply/record/{topic_id}/examine/apply")
    Observable<Daily_loginBean> examineApplyUpload(@Path("topic_id") String topic_id,@Part List<MultipartBody.Part> requestBody);



    @POST("user/account/daily/save/cid")
    Observable<BaseBean> saveDailyCid(@Body RequestBody params);//保存推送的cid

    /**
     * The annotation name user_id binds the placeholder; the Java parameter name id plays no part
     * in the URL.
     */
    @POST("user/account/{user_id}/daily_login")
    Observable<Daily_loginBean> dailyLogin(@Path("user_id") String id);

//首页

    @GET("home/alert")
    Observable<HomeAlertBean> getHomeAlert();

    @GET("pkg/version/latest")
    Observable<VersionUpdateBean> getLatestVersion(@QueryMap Map<String,String> params);

    @GET("template/type/{type}")
    Observable<PostureListsBean> getTemplatesByType(@Path("type") String type, @QueryMap Map<String,String> params);


    @GET("user/account/{userId}/status")
    Observable<Daily_loginBean> getUserStatus(@Path("userId") String userId);

    //签到信息

    @POST("user/sign/{id}/info")
    Observable<SignInfoBean> getSignInfo(@Path("id") String id);


    /**
     * Uploading media and submitting the post are two separate requests; nothing in this interface
     * carries the uploadPostMedia result into the submitPostMedia body.
     */
    @Multipart
    @POST("file/upload/post/media")
    Observable<UploadMediaBean> uploadPostMedia(@Part List<MultipartBody.Part> requestBody);//普通发布上传图片

    @POST("post/media")
    Observable<SubmitMediaBean> submitPostMedia(@Body RequestBody params);//普通发布上传提交

    @POST("post/media/activity")
    Observable<SubmitMediaBean> submitActivityMedia(@Body RequestBody params);//进行活动上传提交

//    分享之后的服务器回调
    @GET("activity/share/{activityId}")
    Observable<JoinOrganizationBean> getActivityShare(@Path("activityId") String activityId);







//    点赞相关的操作

    @POST("like/post")
    Observable<ZanBean> likePost(@Body RequestBody params);

    //取消点赞
    @DELETE("like/post/{post_id}")
    Observable<ZanBean> cancelLike(@Path("post_id") String post_id);

    @POST("interest/list")
    Observable<KuolieLikeBean> listInterests(@Body RequestBody params);//扩列的兴趣

//    用户签到

    @POST("user/sign/sign")
    Observable<SignBean> signIn(@Body RequestBody params);

    @GET("app/message/my/list")
    Observable<MessageListBean> getMyMessages(@QueryMap Map<String,String> params);//获取我的消息列表

    /**
     * The leading slash makes this path absolute, so it replaces any path part of the base URL and
     * resolves from the host root, unlike the relative app/message/my/list above; the two share a
     * prefix only when the base URL has no path.
     */
    @POST("/app/message/mark_read")
    Observable<Daily_loginBean> markMessageRead(@Body RequestBody params);//将消息标记成已读



//    帮助签到

    @POST("help/sign/help/{code}")
    Observable<Daily_loginBean> helpSign(@Path("code") String code);



    /**
     * repairSign and getHelpSignRecord take the same uid and day pair but differ in verb, prefix
     * and reply bean; day is a String, so its format is whatever the caller writes.
     */
    @POST("repair/sign/{uid}/{day}")
    Observable<CreateSignRecordBean> repairSign(@Path("uid") String uid,@Path("day") String day);//补签

    @GET("help/sign/{uid}/{day}")
    Observable<SelectHelpRecordBean> getHelpSignRecord(@Path("uid") String uid,@Path("day") String day);//帮签详情



    //通讯录连接
    @GET("contact/contacts/{type}")
    Observable<ConnectQQBean> getContacts(@Path("type")String type);//连接QQ


    /**
     * Following POSTs a body, while unfollow names the user in the path of a DELETE; the two parse
     * into different beans.
     */
    @POST("friendship/my/following")
    Observable<add_followBean> follow(@Body RequestBody params);

    @DELETE("friendship/my/following/{user_id}")
    Observable<CancleFollower> unfollow(@Path("user_id") String user_id);

    @GET("authority/authorities/{type}")
    Observable<JurisdictionBean> getAuthorities(@Path("type") String type);

    @Multipart
    @POST("file/upload/user/avatar")
    Observable<UploadIconBean> uploadUserAvatar(@Part List<MultipartBody.Part> requestBody);//上传用户头像

    @POST("user/my/profile")
    Observable<MyProfileBean> updateMyProfile(@Body RequestBody params);

    @Multipart
    @POST("file/upload/extend/card")
    Observable<UploadIconBean> uploadExtendCardFile(@Part List<MultipartBody.Part> requestBody);//创建拓列上传图片

    /**
     * Reads records with a POST that carries only the uid in the path, so the body sent is empty.
     */
    @POST("balance/record/{uid}/record")
    Observable<SignRecordBean> getAllBalanceRecords(@Path("uid") String uid);//查看所有的积分



    @POST("order/exchange_goods")
    Observable<ExchangeGoodsBean> exchangeGoods(@Body RequestBody params);//兑换商城的接口

    @POST("user/account/phone/update")
    Observable<BaseBean> updatePhone(@Body RequestBody params);

    @GET("feed/topic_timeline")
    Observable<CorporationDetailActivityBean> getTopicTimeline(@QueryMap Map<String,String> params);//话题详情的活动列表

    @POST("user/common/send_sms")
    Observable<verificationcodebean> sendSms(@Body RequestBody params);




}
