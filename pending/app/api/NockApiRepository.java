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

import g.a.a.c.g0;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import m.c0;
import m.x;

import p.z.a_2;
import p.z.q_2;

/**
 * API Repository 集中定义所有的网络请求
 */
public class NockApiRepository extends ApiClient {

    /**
     * Percent-encodes one query value with UTF-8, as form encoding does, so a space becomes "+"
     * and a character such as "中" becomes "%E4%B8%AD". Digits and ASCII letters come back
     * unchanged.
     */
    private String encodeParam(String param) {
        String encodeParam = param;
        // Any exception is swallowed here. A null param makes URLEncoder throw, and the method
        // then returns null, so callers may put a null value into their map.
        try {
            encodeParam = URLEncoder.encode(encodeParam, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure this is the unencoded input, so callers can't tell whether encoding happened.
        return encodeParam;
    }



    /**
     * 获取阔列点赞列表
     */
    public g0<KuolieLikeBean> getKuolieLike(@a_2 c0 body){
        // Every method in this class keeps the same shape: it takes the call from getApiService()
        // and applies d6(...) and then o4(...) with the same arguments. Keep that order when
        // adding a method, so every caller gets the same behaviour.
        return getApiService().getKuolieLike(body).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 删除关系
     */
    public g0<BaseBean> deleteRelation(String uid,String rid){
        return getApiService().deleteRelation(uid,rid).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 用id获取阔列状态
     */
    public g0<KlCardStateBean> getKlCardStateByUid(String uid, String tid){
        return getApiService().getKlCardStateByUid(uid, tid).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取点赞 by id
     */
    public g0<ZanBean> getZanById(String id){
        return getApiService().getZanById(id).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取阔列状态
     */
    public g0<KlCardStateBean> getKlCardState(String sourceUid, String targetUid, String status){
        return getApiService().getKlCardState(sourceUid, targetUid, status).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }
    /**
     * 查询阔列是否免费
     */
    public g0<KlFreeBean> getKlFree(String uid){
        return getApiService().getKlFree(uid).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取礼物列表
     */
    public g0<GiftListBean> getGiftList(@a_2 c0 body){
        return getApiService().getGiftList(body).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 打开或关闭阔列
     */
    public g0<KlcardcloseOrOpenBean> getKlCardCloseOrOpen(String uid, String open){
        return getApiService().getKlCardCloseOrOpen(uid, open).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 提交点赞
     */
    public g0<ZanBean> submitZan(@a_2 c0 body){
        return getApiService().submitZan(body).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取阔列详情
     */
    public g0<KuolieDetailBean> getKuolieDetail(String uid){
        return getApiService().getKuolieDetail(uid).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取话题
     */
    public g0<TopicsBean> getTopics(){
        HashMap<String, String> params = new HashMap<>();
        // The map is deliberately empty. The service method still takes a query map, so no query
        // parameters are sent.
        return getApiService().getTopics(params).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取公司机构列表
     *
     */
    public g0<OrganizationsBean> getOrganizations(int pageNum,int pageSize){
        HashMap<String, String> params = new HashMap<>();
        // The page number is turned into a string before encoding. For example, 2 becomes "2" and
        // -1 becomes "-1", since digits and '-' pass through unchanged.
        params.put("page",encodeParam(""+pageNum));
        params.put("size",encodeParam(""+pageSize));
        return getApiService().getOrganizations(params).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取公司活动列表
     *
     */
    public g0<CorporationDetailActivityBean> getCorporationDetail(String max_id, String topic_id){
        HashMap<String, String> params = new HashMap<>();
        // Concatenating with "" turns a null max_id into the literal text "null" instead of a null
        // value. That differs from getOrganizationAllPeoples, which passes max_id straight to
        // encodeParam.
        params.put("max_id", encodeParam("" +max_id));
        // The same rule applies here: a null topic_id is sent as "null".
        params.put("topic_id", encodeParam("" +topic_id));
        return getApiService().getCorporationDetail(params).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取公司机构加入列表
     *
     */
    public g0<OrganizationAllPeoplesBean> getOrganizationAllPeoples(String topic_id, String max_id){
        HashMap<String, String> params = new HashMap<>();
        // Here max_id is not prefixed with "", so a null max_id reaches the map as null through
        // encodeParam.
        params.put("max_id", encodeParam(max_id));
        // topic_id goes to the service as its own argument rather than through encodeParam, so it
        // is passed exactly as given.
        return getApiService().getOrganizationAllPeoples(topic_id, params).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取banner
     */
    public g0<HomeTopBannersBean> getHomeTopBanners(){
        // This is an empty map, so the request carries no query parameters.
        HashMap<String, String> params = new HashMap<>();
        return getApiService().getHomeTopBanners(params).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取发现广告
     */
    public g0<HomeCenterBannersBean> getHomeCenterBanners(){
        // This is an empty map, so the request carries no query parameters.
        HashMap<String, String> params = new HashMap<>();
        return getApiService().getHomeCenterBanners(params).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 点击banner
     * banner_id banner的id
     */
    public g0<BaseBean> clickBanner(String banner_id){
        return getApiService().clickBanner(banner_id).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取话题
     *
     */
    public g0<HomeTopicBean> getHomeTopics(){
        // This is an empty map, so the request carries no query parameters.
        HashMap<String, String> params = new HashMap<>();
        return getApiService().getHomeTopics(params).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取主页时间线
     */
    public g0<HometimelineBean> getHomeTimeline(int pageNum,int pageSize){
        HashMap<String, String> params = new HashMap<>();
        // Same page and size conversion as getOrganizations, e.g. page 1 and size 20 become "1"
        // and "20".
        params.put("page",encodeParam(""+pageNum));
        params.put("size",encodeParam(""+pageSize));
        return getApiService().getHomeTimeline(params).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取用户信息
     */
    public g0<MyProfileBean> getMyProfile(){
        // This is an empty map, so the request carries no query parameters.
        HashMap<String, String> params = new HashMap<>();
        return getApiService().getMyProfile(params).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }
    /**
     * 获取发现主页时间线
     */
    public g0<DiscoverTimelineBean> getDiscoverTimeline(int pageNum,int pageSize){
        HashMap<String, String> params = new HashMap<>();
        // Same page and size conversion as getHomeTimeline.
        params.put("page",encodeParam(""+pageNum));
        params.put("size",encodeParam(""+pageSize));
        return getApiService().getDiscoverTimeline(params).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取发现时间线（另一接口）
     */
    public g0<DiscoverTimelineBean> getDiscoverTimelineFeed(int pageNum,int pageSize){
        HashMap<String, String> params = new HashMap<>();
        // This uses the same parameters as getDiscoverTimeline but calls a different service
        // method. Both return DiscoverTimelineBean.
        params.put("page",encodeParam(""+pageNum));
        params.put("size",encodeParam(""+pageSize));
        return getApiService().getDiscoverTimelineFeed(params).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取全部姿势
     */
    public g0<PostureListsBean> getPostureLists(String type,int page,int size){
        HashMap<String, String> params = new HashMap<>();
        // type is not encoded or put in the map. Only page and size go into the query map.
        params.put("page",encodeParam(""+page));
        params.put("size",encodeParam(""+size));
        return getApiService().getPostureLists(type,params).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 提交媒体标签
     */
    public g0<SubmitMediaBean> submitMedia(@a_2 c0 body){
        return getApiService().submitMedia(body).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 提交创行
     */
    public g0<SubmitMediaBean> uploadMediaRequest(@a_2 c0 body){
        return getApiService().uploadMediaRequest(body).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取话题详情
     */
    public g0<TopicDetailBean> getTopicDetail(String name){
        return getApiService().getTopicDetail(name).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 上传媒体文件
     */
    public g0<UploadMediaBean> uploadMediaFiles(@q_2 List<x.c_2> file){
        // The file parts are passed through as built by the caller. This class does not check
        // whether the list is empty or null.
        return getApiService().uploadMediaFiles(file).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 上传头像
     */
    public g0<UploadIconBean> uploadIcon(@q_2 List<x.c_2> file){
        return getApiService().uploadIcon(file).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 上传头像文件
     */
    public g0<UploadIconBean> uploadIconFiles(@q_2 List<x.c_2> file){
        return getApiService().uploadIconFiles(file).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }


    /**
     * 创行发送评论或回复
     */
    public g0<BaseBean> postBaseRequest(@a_2 c0 body){
        return getApiService().postBaseRequest(body).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }
    /**
     * 每日登陆激活
     * userid 用户id
     */
    public g0<Daily_loginBean> getDailyLogin(String userid){
        return getApiService().getDailyLogin(userid).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }
    /**
     * 每日登陆激活
     * userid 用户id
     */
    public g0<Daily_loginBean> getDailyLoginById(String userid){
        return getApiService().getDailyLoginById(userid).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }
    /**
     * 每日登陆激活
     */
    public g0<Daily_loginBean> getDailyLoginByBody(@a_2 c0 body){
        return getApiService().getDailyLoginByBody(body).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 上传话题文件
     * topic_id 话题id
     */
    public g0<Daily_loginBean> uploadTopicFiles(String topic_id, @q_2 List<x.c_2> body){
        // topic_id is passed unencoded next to the file parts. The response type is reused from
        // the daily-login calls.
        return getApiService().uploadTopicFiles(topic_id, body).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }
    /**
     * 按code请求
     */
    public g0<Daily_loginBean> getDailyLoginByCode(String code){
        return getApiService().getDailyLoginByCode(code).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }
    /**
     * 按话题id和原因提交
     */
    public g0<Daily_loginBean> reportTopic(String topic_id,String reason){
        // topic_id and reason are passed without encodeParam, unlike the map-based queries in this
        // class.
        return getApiService().reportTopic(topic_id,reason).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 添加好友
     */
    public g0<add_followBean> addFollow(@a_2 c0 body){
        return getApiService().addFollow(body).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取取关的用户列表
     */
    public g0<CancleFollower> getCancelFollower(String user_id){
        return getApiService().getCancelFollower(user_id).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 更新用户类型
     */
    public g0<BaseBean> updateUserType(String uid, String type){
        return getApiService().updateUserType(uid, type).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }
    /**
     * 关注用户列表
     */
    public g0<FollowingBean> getFollowing(String user_id,String max_id){
        HashMap<String, String> params = new HashMap<>();
        // A null max_id becomes a null map value through encodeParam.
        params.put("max_id",encodeParam(max_id));
        return getApiService().getFollowing(user_id,params).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }
    /**
     * 粉丝列表
     */
    public g0<FollowingBean> getFollowList(String user_id, String max_id){
        HashMap<String, String> params = new HashMap<>();
        // A null max_id becomes a null map value here as well.
        params.put("max_id", encodeParam(max_id));
        return getApiService().getFollowList(user_id,params).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取消息列表
     */
    public g0<MessageListBean> getMessageList(String type, String max_id){
        HashMap<String, String> params = new HashMap<>();
        // Both max_id and type go through encodeParam, and a null value for either stays null.
        params.put("max_id", encodeParam(max_id));
        // The insertion order in a HashMap does not fix the order of the query parameters.
        params.put("type", encodeParam(type));
        return getApiService().getMessageList(params).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 发现talent列表
     */
    public g0<TalentBean> getTalentList(String max_id){
        HashMap<String, String> params = new HashMap<>();
        // A null max_id becomes a null map value.
        params.put("max_id", encodeParam(max_id));
        return getApiService().getTalentList(params).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 发现关系列表
     */
    public g0<RelationListBean> getRelationList(String uid, String type, String page, String size){
        HashMap<String, String> params = new HashMap<>();
        // page and size arrive here as strings. Unlike the int overloads, a null value is possible
        // and stays null.
        params.put("page", encodeParam(page));
        params.put("size", encodeParam(size));
        // uid and type are passed as separate arguments and are not encoded.
        return getApiService().getRelationList(uid,type,params).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 提交打卡记录
     */
    public g0<CreateSignRecordBean> getCreateSignRecord(String uid, String day) {
        return getApiService().getCreateSignRecord(uid,day).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取首页提醒
     */
    public g0<HomeAlertBean> getHomeAlert() {
        return getApiService().getHomeAlert().d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取QQ连接
     */
    public g0<ConnectQQBean> getConnectQQ(String type) {
        return getApiService().getConnectQQ(type).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取权限
     */
    public g0<JurisdictionBean> getJurisdiction(String type) {
        return getApiService().getJurisdiction(type).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取验证码
     */
    public g0<verificationcodebean> requestVerificationCode(@a_2 c0 body) {
        return getApiService().requestVerificationCode(body).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 绑定手机号
     */
    public g0<phone_loginbean> bindPhone(@a_2 c0 body) {
        return getApiService().bindPhone(body).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 查看记录
     */
    public g0<SelectHelpRecordBean> getSelectHelpRecord(String uid,String day) {
        return getApiService().getSelectHelpRecord(uid, day).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 手机号登录
     */
    public g0<phone_loginbean> loginByPhone(@a_2 c0 body) {
        return getApiService().loginByPhone(body).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取用户资料
     */
    public g0<MyProfileBean> fetchMyProfile(@a_2 c0 body) {
        return getApiService().fetchMyProfile(body).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    //兑换商品
    public g0<ExchangeGoodsBean> exchangeGoods(@a_2 c0 body){
        return getApiService().exchangeGoods(body).d6(g.a.a.n.b_2.e()).o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 检查版本更新
     */
    public g0<VersionUpdateBean> getVersionUpdate(String name) {
        HashMap<String, String> params = new HashMap<>();
        // package_name is the only value in the class put into a map without encodeParam.
        params.put("package_name", name);
        // From here down the same two chained calls are split across lines. Their order and
        // arguments match the one-line methods.
        return getApiService().getVersionUpdate(params)
                .d6(g.a.a.n.b_2.e())
                .o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 用户提交打卡信息
     */
    public g0<SignBean> submitSign(@a_2 c0 body) {
        return getApiService().submitSign(body)
                .d6(g.a.a.n.b_2.e())
                .o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取用户载是否打卡
     */
    public g0<SignInfoBean> getSignInfo(String userid) {
        return getApiService().getSignInfo(userid)
                .d6(g.a.a.n.b_2.e())
                .o4(g.a.a.a.e.b_2.d());
    }

    /**
     * 获取打卡记录
     */
    public g0<SignRecordBean> getSignRecord(String userid) {
        return getApiService().getSignRecord(userid)
                .d6(g.a.a.n.b_2.e())
                .o4(g.a.a.a.e.b_2.d());
    }

    //获取用户持有卡片
    public g0<Kuoliecard_listBean> getKuoliecardList(@a_2 c0 body) {
        return getApiService().getKuoliecardList(body)
                .d6(g.a.a.n.b_2.e())
                .o4(g.a.a.a.e.b_2.d());
    }

    /**获取用户所在圈子
     */
    public g0<MyAllClubBean> getMyAllClub() {
        return getApiService().getMyAllClub()
                .d6(g.a.a.n.b_2.e())
                .o4(g.a.a.a.e.b_2.d());
    }
    /**
     * 获取分享配置
     *
     */
    public g0<ShareConfigBean> getShareConfig( String code) {
        return getApiService().getShareConfig(code)
                .d6(g.a.a.n.b_2.e())
                .o4(g.a.a.a.e.b_2.d());
    }
    /**
     * 按uid请求网络
     *
     */
    public g0<BaseBean> getBaseByUid( String uid) {
        return getApiService().getBaseByUid(uid)
                .d6(g.a.a.n.b_2.e())
                .o4(g.a.a.a.e.b_2.d());
    }

    /**获取签到任务列表
     */
    public g0<SignTaskListBean> getSignTaskList() {
        // This is an empty map, so the request carries no query parameters.
        HashMap<String, String> params = new HashMap<>();
        return getApiService().getSignTaskList(params)
                .d6(g.a.a.n.b_2.e())
                .o4(g.a.a.a.e.b_2.d());
    }

    /**确认完成签到任务
     */
    public g0<BaseBean> postAction(@a_2 c0 body) {
        return getApiService().postAction(body)
                .d6(g.a.a.n.b_2.e())
                .o4(g.a.a.a.e.b_2.d());
    }

    /**领取积分阔列
     */
    public g0<BaseBean> saveAction(@a_2 c0 body) {
        return getApiService().saveAction(body)
                .d6(g.a.a.n.b_2.e())
                .o4(g.a.a.a.e.b_2.d());
    }

    /**提交请求体
     */
    public g0<BaseBean> submitRequestBody(@a_2 c0 body) {
        return getApiService().submitRequestBody(body)
                .d6(g.a.a.n.b_2.e())
                .o4(g.a.a.a.e.b_2.d());
    }

    /**领取阔列
     */
    public g0<BaseBean> updateAction(@a_2 c0 body) {
        return getApiService().updateAction(body)
                .d6(g.a.a.n.b_2.e())
                .o4(g.a.a.a.e.b_2.d());
    }

    /**获取机构加入录
     */
    public g0<JoinOrganizationBean> getJoinOrganizationByActivity(String activityId) {
        // This method and getJoinOrganizationByTopic share a response type but call different
        // service methods, one keyed by activity id and one by topic id.
        return getApiService().getJoinOrganizationByActivity(activityId)
                .d6(g.a.a.n.b_2.e())
                .o4(g.a.a.a.e.b_2.d());
    }

    /**获取机构加入录
     */
    public g0<JoinOrganizationBean> getJoinOrganizationByTopic(String topic_id) {
        return getApiService().getJoinOrganizationByTopic(topic_id)
                .d6(g.a.a.n.b_2.e())
                .o4(g.a.a.a.e.b_2.d());
    }
    /**加入机构确认
     */
    public g0<JoinOrganizationBean> getJoinOrganization(String topic_id) {
        // It takes the same topic_id as getJoinOrganizationByTopic but calls getJoinOrganization
        // on the service.
        return getApiService().getJoinOrganization(topic_id)
                .d6(g.a.a.n.b_2.e())
                .o4(g.a.a.a.e.b_2.d());
    }

    /**扎心提交陈述体
     */
    public g0<BaseBean> submitBodyAction(@a_2 c0 body) {
        return getApiService().submitBodyAction(body)
                .d6(g.a.a.n.b_2.e())
                .o4(g.a.a.a.e.b_2.d());
    }
}
