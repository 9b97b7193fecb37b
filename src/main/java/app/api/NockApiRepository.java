/*
 * Exposes the app's network calls as RxJava Observables, each wrapping one call on the service
 * returned by the inherited getApiService(). Arguments either go straight through to that call or
 * are first packed into a fresh HashMap of string values, with most map values run through
 * encodeParam for URL encoding. Every returned Observable is set to subscribe on the io()
 * scheduler and deliver results on the Android main thread, so callers can update UI directly in
 * their observers. The class keeps no fields of its own; the only shared piece is the service
 * object obtained from the parent class on each call.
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Part;

/**
 * API Repository 集中定义所有的网络请求
 */
public class NockApiRepository extends ApiClient {

    /**
     * Returns the value in form-URL-encoded UTF-8, e.g. "a b&c" becomes "a+b%26c" and "20" stays
     * "20". If encoding throws, the stack trace is printed and the input is returned unchanged; a
     * null input makes URLEncoder throw, so null comes back as null rather than failing the
     * caller.
     */
    private String encodeParam(String param) {
        // Seeding with the raw input is what the catch path relies on: the method then returns
        // whatever was passed in, never an empty string.
        String encodeParam = param;
        try {
            // The charset is named by string, so the checked UnsupportedEncodingException must be
            // caught; the broad Exception catch also takes the NullPointerException from a null
            // input.
            encodeParam = URLEncoder.encode(encodeParam, "UTF-8");
        } catch (Exception e) {
            // Failures are only printed and never rethrown, so callers cannot tell an encoded
            // value from one that was passed through as is.
            e.printStackTrace();
        }
        return encodeParam;
    }



    /**
     * 获取阔列点赞列表
     */
    public Observable<KuolieLikeBean> getKuolieLike(@Body RequestBody body){
        // Every method in this class keeps the same shape: it takes the call from getApiService()
        // and applies subscribeOn(...) and then observeOn(...) with the same arguments. Keep that order when
        // adding a method, so every caller gets the same behaviour.
        return getApiService().listInterests(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 删除关系
     */
    public Observable<BaseBean> deleteRelation(String uid,String rid){
        // uid goes first and rid second, in the same order as the service call's parameters;
        // neither value is encoded here, so callers pass them ready to send.
        return getApiService().unlockRelation(uid,rid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 用id获取阔列状态
     */
    public Observable<KlCardStateBean> getKlCardStateByUid(String uid, String tid){
        // Returns the same KlCardStateBean type as getKlCardState, so both calls can feed one
        // result handler; uid and tid are passed through without encoding.
        return getApiService().sayHiToExtendCard(uid, tid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取点赞 by id
     */
    public Observable<ZanBean> getZanById(String id){
        // The single id is the only input and is not encoded; the result arrives as a ZanBean, the
        // same type submitZan emits.
        return getApiService().cancelLike(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取阔列状态
     */
    public Observable<KlCardStateBean> getKlCardState(String sourceUid, String targetUid, String status){
        // Three string arguments are forwarded in the order sourceUid, targetUid, status; swapping
        // the two ids changes which relation the request names.
        return getApiService().slideCardRelation(sourceUid, targetUid, status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 查询阔列是否免费
     */
    public Observable<KlFreeBean> getKlFree(String uid){
        // Only the user id is sent; the KlFreeBean result is delivered on the main thread like
        // every other call here.
        return getApiService().getExtendCardTime(uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取礼物列表
     */
    public Observable<GiftListBean> getGiftList(@Body RequestBody body){
        // The request body is built entirely by the caller; this method adds nothing to it and
        // only attaches the schedulers.
        return getApiService().listGoods(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 打开或关闭阔列
     */
    public Observable<KlcardcloseOrOpenBean> getKlCardCloseOrOpen(String uid, String open){
        // open is a String, not a boolean, so the caller chooses the exact text sent for the open
        // or closed state.
        return getApiService().switchExtendCard(uid, open).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交点赞
     */
    public Observable<ZanBean> submitZan(@Body RequestBody body){
        // As with the other body-based calls, the RequestBody is forwarded untouched and its
        // content type is whatever the caller gave it.
        return getApiService().likePost(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取阔列详情
     */
    public Observable<KuolieDetailBean> getKuolieDetail(String uid){
        // uid is forwarded unencoded; the KuolieDetailBean comes back on the main thread.
        return getApiService().getExtendCardInfo(uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取话题
     */
    public Observable<TopicsBean> getTopics(){
        // A new empty map is created on each call, so no map is shared between requests and this
        // method adds no parameters of its own.
        HashMap<String, String> params = new HashMap<>();
        return getApiService().getTopics(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取公司机构列表
     *
     */
    public Observable<OrganizationsBean> getOrganizations(int pageNum,int pageSize){
        HashMap<String, String> params = new HashMap<>();
        // Page numbers are turned into strings before encoding, e.g. getOrganizations(1, 20)
        // builds {"page"="1", "size"="20"}; digits are unchanged by URL encoding, so negative or
        // zero values are sent as given ("-1", "0").
        params.put("page",encodeParam(""+pageNum));
        params.put("size",encodeParam(""+pageSize));
        return getApiService().getOrganizations(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取公司活动列表
     *
     */
    public Observable<CorporationDetailActivityBean> getCorporationDetail(String max_id, String topic_id){
        HashMap<String, String> params = new HashMap<>();
        // String concatenation turns a null max_id into the literal text "null", so unlike
        // getOrganizationAllPeoples this map never holds a null value here.
        params.put("max_id", encodeParam("" +max_id));
        // topic_id goes into the map, not as a separate argument; a null topic_id is likewise sent
        // as "null".
        params.put("topic_id", encodeParam("" +topic_id));
        return getApiService().getTopicTimeline(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取公司机构加入列表
     *
     */
    public Observable<OrganizationAllPeoplesBean> getOrganizationAllPeoples(String topic_id, String max_id){
        HashMap<String, String> params = new HashMap<>();
        // max_id is encoded directly, so a null max_id makes encodeParam catch the exception and
        // store null; HashMap accepts null values. topic_id travels as its own argument, outside
        // the map.
        params.put("max_id", encodeParam(max_id));
        return getApiService().getTopicUsers(topic_id, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取banner
     */
    public Observable<HomeTopBannersBean> getHomeTopBanners(){
        HashMap<String, String> params = new HashMap<>();
        // Empty map, built fresh per call; the service receives no page or size here, unlike the
        // timeline calls.
        return getApiService().getHomeFunctions(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取发现广告
     */
    public Observable<HomeCenterBannersBean> getHomeCenterBanners(){
        HashMap<String, String> params = new HashMap<>();
        // Same empty-map pattern as getHomeTopBanners, delivering a HomeCenterBannersBean instead.
        return getApiService().getHomeBanners(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 点击banner
     * banner_id banner的id
     */
    public Observable<BaseBean> clickBanner(String banner_id){
        // banner_id is passed raw, not through encodeParam; the BaseBean result carries no banner
        // data.
        return getApiService().getHomeBanner(banner_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取话题
     *
     */
    public Observable<HomeTopicBean> getHomeTopics(){
        HashMap<String, String> params = new HashMap<>();
        // Builds no parameters; each call gets its own empty map.
        return getApiService().getHomeTopics(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取主页时间线
     */
    public Observable<HometimelineBean> getHomeTimeline(int pageNum,int pageSize){
        HashMap<String, String> params = new HashMap<>();
        // Same paging scheme as getOrganizations: getHomeTimeline(2, 10) builds {"page"="2",
        // "size"="10"}.
        params.put("page",encodeParam(""+pageNum));
        params.put("size",encodeParam(""+pageSize));
        return getApiService().getHomeTimeline(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取用户信息
     */
    public Observable<MyProfileBean> getMyProfile(){
        HashMap<String, String> params = new HashMap<>();
        // An empty map is still passed even though nothing is added, keeping the call shape the
        // same as the paged variants.
        return getApiService().getMyProfile(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 获取发现主页时间线
     */
    public Observable<DiscoverTimelineBean> getDiscoverTimeline(int pageNum,int pageSize){
        HashMap<String, String> params = new HashMap<>();
        // Paging keys and encoding match getHomeTimeline; only the service call and result type
        // differ.
        params.put("page",encodeParam(""+pageNum));
        params.put("size",encodeParam(""+pageSize));
        return getApiService().getDiscoverTimeline(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取发现时间线（另一接口）
     */
    public Observable<DiscoverTimelineBean> getDiscoverTimelineFeed(int pageNum,int pageSize){
        HashMap<String, String> params = new HashMap<>();
        // Takes the same page and size map as getDiscoverTimeline and emits the same
        // DiscoverTimelineBean type, so one list adapter can consume either feed.
        params.put("page",encodeParam(""+pageNum));
        params.put("size",encodeParam(""+pageSize));
        return getApiService().getNewTimeline(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取全部姿势
     */
    public Observable<PostureListsBean> getPostureLists(String type,int page,int size){
        // Only page and size go into the map; type is a separate argument, e.g.
        // getPostureLists("x", 1, 30) sends type "x" plus {"page"="1", "size"="30"}, with type
        // left unencoded.
        HashMap<String, String> params = new HashMap<>();
        params.put("page",encodeParam(""+page));
        params.put("size",encodeParam(""+size));
        return getApiService().getTemplatesByType(type,params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交媒体标签
     */
    public Observable<SubmitMediaBean> submitMedia(@Body RequestBody body){
        // The body is built by the caller; the result type SubmitMediaBean is shared with
        // uploadMediaRequest.
        return getApiService().submitPostMedia(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交创行
     */
    public Observable<SubmitMediaBean> uploadMediaRequest(@Body RequestBody body){
        // Same body-in, SubmitMediaBean-out shape as submitMedia, sent to a different service
        // call.
        return getApiService().submitActivityMedia(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取话题详情
     */
    public Observable<TopicDetailBean> getTopicDetail(String name){
        // name is forwarded without encodeParam, so any escaping it needs must already be done by
        // the caller.
        return getApiService().getTopicInfo(name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传媒体文件
     */
    public Observable<UploadMediaBean> uploadMediaFiles(@Part List<MultipartBody.Part> file){
        // The list of multipart parts is handed on unchanged; an empty list is passed as is, and
        // nothing here checks sizes or types.
        return getApiService().uploadPostMedia(file).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传头像
     */
    public Observable<UploadIconBean> uploadIcon(@Part List<MultipartBody.Part> file){
        // Same multipart pattern as uploadMediaFiles, but the result is read as an UploadIconBean.
        return getApiService().uploadUserAvatar(file).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传头像文件
     */
    public Observable<UploadIconBean> uploadIconFiles(@Part List<MultipartBody.Part> file){
        // Also returns UploadIconBean and takes the same part list as uploadIcon, but goes to a
        // different service call.
        return getApiService().uploadExtendCardFile(file).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 创行发送评论或回复
     */
    public Observable<BaseBean> postBaseRequest(@Body RequestBody body){
        // The caller's body is forwarded to wechatLogin and the reply is read only as a BaseBean,
        // so any extra fields in the response are not exposed here.
        return getApiService().wechatLogin(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 每日登陆激活
     * userid 用户id
     */
    public Observable<Daily_loginBean> getDailyLogin(String userid){
        // userid is passed raw; the Daily_loginBean arrives on the main thread.
        return getApiService().dailyLogin(userid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 每日登陆激活
     * userid 用户id
     */
    public Observable<Daily_loginBean> getDailyLoginById(String userid){
        // Takes the same userid and returns the same Daily_loginBean type as getDailyLogin, but
        // calls getUserStatus.
        return getApiService().getUserStatus(userid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 每日登陆激活
     */
    public Observable<Daily_loginBean> getDailyLoginByBody(@Body RequestBody body){
        // The body is forwarded unchanged and the reply is parsed as Daily_loginBean, the type
        // shared by the neighbouring calls.
        return getApiService().markMessageRead(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传话题文件
     * topic_id 话题id
     */
    public Observable<Daily_loginBean> uploadTopicFiles(String topic_id, @Part List<MultipartBody.Part> body){
        // topic_id is sent alongside the part list and is not encoded; the parts are forwarded in
        // the order given.
        return getApiService().examineApplyUpload(topic_id, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 按code请求
     */
    public Observable<Daily_loginBean> getDailyLoginByCode(String code){
        // code is the only input and is forwarded unencoded.
        return getApiService().helpSign(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 按话题id和原因提交
     */
    public Observable<Daily_loginBean> reportTopic(String topic_id,String reason){
        // Both strings go through unencoded, topic_id first and reason second; free-text reasons
        // are sent exactly as typed.
        return getApiService().applyForTopic(topic_id,reason).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 添加好友
     */
    public Observable<add_followBean> addFollow(@Body RequestBody body){
        // The follow request content comes entirely from the caller's body.
        return getApiService().follow(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取取关的用户列表
     */
    public Observable<CancleFollower> getCancelFollower(String user_id){
        // user_id is forwarded raw; the result is parsed as CancleFollower.
        return getApiService().unfollow(user_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 更新用户类型
     */
    public Observable<BaseBean> updateUserType(String uid, String type){
        // uid and type are forwarded in that order, unencoded; only a BaseBean status comes back.
        return getApiService().checkExtendCard(uid, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 关注用户列表
     */
    public Observable<FollowingBean> getFollowing(String user_id,String max_id){
        HashMap<String, String> params = new HashMap<>();
        // A null max_id is stored as null after encodeParam's catch, unlike getCorporationDetail,
        // which would send "null"; user_id is passed outside the map.
        params.put("max_id",encodeParam(max_id));
        return getApiService().getFollowing(user_id,params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 粉丝列表
     */
    public Observable<FollowingBean> getFollowList(String user_id, String max_id){
        HashMap<String, String> params = new HashMap<>();
        // Same cursor handling as getFollowing and the same FollowingBean result type, but the
        // request goes to getFollowers.
        params.put("max_id", encodeParam(max_id));
        return getApiService().getFollowers(user_id,params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取消息列表
     */
    public Observable<MessageListBean> getMessageList(String type, String max_id){
        HashMap<String, String> params = new HashMap<>();
        // Both keys are encoded, e.g. getMessageList("a b", "5") builds {"max_id"="5",
        // "type"="a+b"}; a null for either becomes a null map value.
        params.put("max_id", encodeParam(max_id));
        params.put("type", encodeParam(type));
        return getApiService().getMyMessages(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发现talent列表
     */
    public Observable<TalentBean> getTalentList(String max_id){
        HashMap<String, String> params = new HashMap<>();
        // Cursor-style paging via max_id only, with no size parameter.
        params.put("max_id", encodeParam(max_id));
        return getApiService().getRecommendTalents(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发现关系列表
     */
    public Observable<RelationListBean> getRelationList(String uid, String type, String page, String size){
        HashMap<String, String> params = new HashMap<>();
        // page and size arrive here as strings and are encoded directly, so null becomes a null
        // map value and non-numeric text is sent as is; uid and type go outside the map.
        params.put("page", encodeParam(page));
        params.put("size", encodeParam(size));
        return getApiService().getRelationList(uid,type,params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交打卡记录
     */
    public Observable<CreateSignRecordBean> getCreateSignRecord(String uid, String day) {
        // uid and day are passed through unencoded; the day format is whatever the caller
        // supplies.
        return getApiService().repairSign(uid,day).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取首页提醒
     */
    public Observable<HomeAlertBean> getHomeAlert() {
        // Takes no input and builds no map.
        return getApiService().getHomeAlert().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取QQ连接
     */
    public Observable<ConnectQQBean> getConnectQQ(String type) {
        // type is the only argument and is forwarded unencoded.
        return getApiService().getContacts(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取权限
     */
    public Observable<JurisdictionBean> getJurisdiction(String type) {
        // type is forwarded unencoded; the JurisdictionBean result is delivered on the main
        // thread.
        return getApiService().getAuthorities(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取验证码
     */
    public Observable<verificationcodebean> requestVerificationCode(@Body RequestBody body) {
        // The body built by the caller holds all request data.
        return getApiService().sendSms(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 绑定手机号
     */
    public Observable<phone_loginbean> bindPhone(@Body RequestBody body) {
        // Returns phone_loginbean, the same type as loginByPhone, so both flows can share result
        // handling.
        return getApiService().flashLogin(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查看记录
     */
    public Observable<SelectHelpRecordBean> getSelectHelpRecord(String uid,String day) {
        // uid and day are forwarded in that order without encoding.
        return getApiService().getHelpSignRecord(uid, day).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 手机号登录
     */
    public Observable<phone_loginbean> loginByPhone(@Body RequestBody body) {
        // The body is forwarded unchanged; the result shares its type with bindPhone.
        return getApiService().phoneLogin(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取用户资料
     */
    public Observable<MyProfileBean> fetchMyProfile(@Body RequestBody body) {
        // Sends the caller's body to updateMyProfile and emits a MyProfileBean, the same type
        // getMyProfile returns.
        return getApiService().updateMyProfile(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //兑换商品
    public Observable<ExchangeGoodsBean> exchangeGoods(@Body RequestBody body){
        // Body in, ExchangeGoodsBean out, on the usual io and main-thread schedulers.
        return getApiService().exchangeGoods(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检查版本更新
     */
    public Observable<VersionUpdateBean> getVersionUpdate(String name) {
        HashMap<String, String> params = new HashMap<>();
        // The package name is put in raw, without encodeParam, so it is sent exactly as given.
        params.put("package_name", name);
        return getApiService().getLatestVersion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 用户提交打卡信息
     */
    public Observable<SignBean> submitSign(@Body RequestBody body) {
        // The sign-in payload comes wholly from the body; the SignBean result is delivered on the
        // main thread.
        return getApiService().signIn(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取用户载是否打卡
     */
    public Observable<SignInfoBean> getSignInfo(String userid) {
        // userid is forwarded unencoded.
        return getApiService().getSignInfo(userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取打卡记录
     */
    public Observable<SignRecordBean> getSignRecord(String userid) {
        // The SignRecordBean is built from getAllBalanceRecords for this userid.
        return getApiService().getAllBalanceRecords(userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取用户持有卡片
    public Observable<Kuoliecard_listBean> getKuoliecardList(@Body RequestBody body) {
        // The body is forwarded as is; the cards come back as a Kuoliecard_listBean.
        return getApiService().listExtendCards(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**获取用户所在圈子
     */
    public Observable<MyAllClubBean> getMyAllClub() {
        // Takes no arguments; the current user is not sent from here.
        return getApiService().getMyOrganizations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 获取分享配置
     *
     */
    public Observable<ShareConfigBean> getShareConfig( String code) {
        // code is forwarded raw; the ShareConfigBean arrives on the main thread.
        return getApiService().getShareConfig(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * 按uid请求网络
     *
     */
    public Observable<BaseBean> getBaseByUid( String uid) {
        // uid is forwarded raw and only a BaseBean comes back.
        return getApiService().getShareConfigByUser(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**获取签到任务列表
     */
    public Observable<SignTaskListBean> getSignTaskList() {
        // Another fresh empty map; nothing is added before the request.
        HashMap<String, String> params = new HashMap<>();
        return getApiService().getMissions(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**确认完成签到任务
     */
    public Observable<BaseBean> postAction(@Body RequestBody body) {
        // The body is forwarded to bindWechat and only a BaseBean status comes back.
        return getApiService().bindWechat(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**领取积分阔列
     */
    public Observable<BaseBean> saveAction(@Body RequestBody body) {
        // Body in, BaseBean out; no fields are added here.
        return getApiService().saveExtendCard(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**提交请求体
     */
    public Observable<BaseBean> submitRequestBody(@Body RequestBody body) {
        // The body is forwarded unchanged and only the BaseBean status is returned.
        return getApiService().checkPhoneExists(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**领取阔列
     */
    public Observable<BaseBean> updateAction(@Body RequestBody body) {
        // The caller's body is passed to saveDailyCid as is.
        return getApiService().saveDailyCid(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**获取机构加入录
     */
    public Observable<JoinOrganizationBean> getJoinOrganizationByActivity(String activityId) {
        // activityId is forwarded unencoded, and the result is read as a JoinOrganizationBean.
        return getApiService().getActivityShare(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**获取机构加入录
     */
    public Observable<JoinOrganizationBean> getJoinOrganizationByTopic(String topic_id) {
        // topic_id is forwarded to exitTopicRelation and the reply is read as the same
        // JoinOrganizationBean type used by getJoinOrganization.
        return getApiService().exitTopicRelation(topic_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**加入机构确认
     */
    public Observable<JoinOrganizationBean> getJoinOrganization(String topic_id) {
        // Same argument and result type as getJoinOrganizationByTopic, sent to joinTopicRelation
        // instead.
        return getApiService().joinTopicRelation(topic_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**扎心提交陈述体
     */
    public Observable<BaseBean> submitBodyAction(@Body RequestBody body) {
        // The body is forwarded to updatePhone and only the BaseBean status is returned.
        return getApiService().updatePhone(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
