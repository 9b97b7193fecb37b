/*
 * Shows a discover feed topped by a header with a paged topic strip and an image banner, and keeps
 * feed items in step with likes, follows and new posts. Loading runs as a chain: the top-banner
 * result triggers the center-banner request, that result triggers topics, and the topics result
 * requests timeline page pageIndex, so a full reload only needs loadTopBanners. The timeline
 * observer replaces the list on page 1 and appends on later pages. It builds a fresh header
 * wrapper whenever headerWrapper is null, which is how every refresh path forces the header to be
 * rebuilt. Like, unlike and follow results, and EventBus events, edit feedItems in place and then
 * notify the wrapper, while static accessors let other classes reach private state.
 */
package com.telrolin.nock.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.telrolin.nock.Nav;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.CameraActivity;
import com.telrolin.nock.activity.NewCreate;
import com.telrolin.nock.activity.WebActivity;
import com.telrolin.nock.adapter.BaseFragmentPagerAdapter;
import com.telrolin.nock.base.BaseFragment;
import com.telrolin.nock.bean.DiscoverTimelineBean;
import com.telrolin.nock.bean.HomeCenterBannersBean;
import com.telrolin.nock.bean.HomeTopBannersBean;
import com.telrolin.nock.bean.HomeTopicBean;
import com.telrolin.nock.bean.SubmitMediaBean;
import com.telrolin.nock.bean.ZanBean;
import com.telrolin.nock.bean.add_followBean;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.ui.widget.SmoothScrollerVerticalStart;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import common.core.app.listener.Refreshable;
import app.callback.ScrollIdleListener;
import f.d0.a.config.EventTracker;
import app.event.ZanStatusEvent;
import app.event.RefreshEvent;
import app.nock.core.event.RefreshPageEvent;
import app.main.common.event.SubmitSuccessEvent;
import app.api.NockApiRepository;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.viewmodel.HomeViewModel;
import app.viewmodel.SocialViewModel;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements Refreshable, so a host can ask whether the list sits at its top, and can trigger a
 * refresh either directly or after a smooth scroll back to the first row.
 */
public class Home_FindFragment extends BaseFragment implements Refreshable {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layout_empty;
    @BindView(R.id.img_empty)
    public ImageView img_empty;
    @BindView(R.id.tv_empty)
    public TextView tv_empty;
    /**
     * Built over the feedItems list itself rather than a copy, so any change to that list appears
     * once the wrapper around this adapter is notified.
     */
    private CommonAdapter<DiscoverTimelineBean.DataBean.RecordsBean> feedAdapter;
    /**
     * A null value means no adapter exists for the current data. The next non-empty timeline
     * result then calls setupFeedAdapter instead of notifying, and every refresh path clears this
     * field to force that rebuild.
     */
    private HeaderAndFooterWrapper<DiscoverTimelineBean.DataBean.RecordsBean> headerWrapper;
    /**
     * Positions passed to likePost and cancelLike index this list directly. They are not adapter
     * positions, which are shifted by the header row.
     */
    public List<DiscoverTimelineBean.DataBean.RecordsBean> feedItems = new ArrayList<>();//集合，存放feed数据实体
    public SocialViewModel followViewModel;
    public HomeViewModel homeViewModel;
    /**
     * Holds the latest non-null timeline response. onLoadMore reads its page count, and until the
     * first response arrives, a load-more gesture only ends the loading indicator.
     */
    public DiscoverTimelineBean timelineBean;//动态列表
    public HomeTopBannersBean topBannerBean;
    private HomeTopicBean topicBean;
    private HomeCenterBannersBean centerBannerBean;
    public DisplayMetrics displayMetrics;
    public int screenWidth;

    public float startOffset = 0;
    public float endOffset = 0;
    public LinearLayout pointLayout;
    public LinearLayout topicLayout;
    /**
     * One topic page per group of up to four topics, rebuilt by buildTopicPages.
     * buildPointIndicators creates one indicator point per entry, so both lists share the same
     * indexes.
     */
    public List<BaseFragment> fragments;
    /**
     * Indicator views in page order; updatePointIndicator highlights the entry whose index matches
     * the selected page.
     */
    public List<ImageView> pointViews;
    /**
     * Inflated only once, in setupFeedAdapter, and reused as the header of every wrapper built
     * afterwards, so the topic and banner views found inside it stay valid across refreshes.
     */
    public View headView;
    public RecyclerView topicRecycler;
    public Banner centerBanner;
    public CardView bannerCard;
    /**
     * Pixel sizes converted from dp in initView; the shown code reads them only through the static
     * getters near the end of the class.
     */
    private int coverWidth;
    private int coverHeight;
    private int thumbHeight;
    /**
     * One-based page number for the timeline request. Value 1 means the next result replaces the
     * list, and any higher value means the result is appended.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    /**
     * The callback returns false for every message, so Android then passes each message on to the
     * Handler's own handleMessage.
     */
    public Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {

            return false;
        }
    });
    public ViewPager topicPager;


    /**
     * A post reported through SubmitSuccessEvent, kept until the next page-1 timeline result
     * inserts it at the top of the list and clears it.
     */
    public SubmitMediaBean submittedMedia;


    @Override
    public int getLayoutId() {
        return R.layout.homefindfragment_layout;
    }

    /**
     * Order matters here. The view models must exist before bindListeners, which observes
     * followViewModel, and the first load request is sent before its observers are attached.
     */
    @Override
    public void initView() {
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // initView call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        coverWidth = DensityUtil.dp2px(context, 266);
        coverHeight = DensityUtil.dp2px(context, 323);
        thumbHeight = DensityUtil.dp2px(context, 180);
        followViewModel = new SocialViewModel();
        homeViewModel = new HomeViewModel();

        displayMetrics = new DisplayMetrics();//获取屏幕宽高
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Stored for updateHeaderViews, which sizes the banner card from this width.
        screenWidth = displayMetrics.widthPixels;
        bindListeners();
        refreshLayout.setEnableAutoLoadMore(true);
        // Starts the load chain. LiveData hands its latest value to an observer as it starts
        // observing, so attaching observers after this request still delivers the result.
        homeViewModel.loadTopBanners();
        //请求顶部banner的数据
        homeViewModel.getTopBanners().observe(getActivity(), new Observer<HomeTopBannersBean>() {
            @Override
            public void onChanged(HomeTopBannersBean homeTopBannerBeans) {
                // The top-banner data is only stored here; the shown code reads it nowhere else,
                // and this step's role is to start the center-banner request.
                topBannerBean = homeTopBannerBeans;
                homeViewModel.loadCenterBanners();
            }
        });
        //请求中上部banner的数据
        homeViewModel.getCenterBanners().observe(getActivity(), new Observer<HomeCenterBannersBean>() {
            @Override
            public void onChanged(HomeCenterBannersBean homeCenterBannersBeans) {
                // The center banners are drawn later by updateHeaderViews, which runs only when
                // setupFeedAdapter builds a new wrapper.
                centerBannerBean = homeCenterBannersBeans;
                homeViewModel.loadHomeTopics();
            }
        });
        //请求热点话题的数据
        homeViewModel.getHomeTopics().observe(getActivity(), new Observer<HomeTopicBean>() {
            @Override
            public void onChanged(HomeTopicBean homeTopicsBeans) {
                // The topics must be stored before the timeline request, because the header built
                // after the timeline result reads topicBean.
                topicBean = homeTopicsBeans;
                // Uses the current pageIndex, so a refresh that set it to 1 gets the first page.
                homeViewModel.loadDiscoverTimeline(pageIndex, pageSize);
            }
        });

        //请求动态列表的数据
        homeViewModel.getDiscoverTimeline().observe(getActivity(), new Observer<DiscoverTimelineBean>() {
            @Override
            public void onChanged(DiscoverTimelineBean discoverTimelineBean) {
                // Both calls are made because this one result may answer either a pull-to-refresh
                // or a load-more gesture.
                refreshLayout.finishLoadMore();//结束加载更多
                refreshLayout.finishRefresh();//结束下拉刷新
                // A null result goes to showErrorView and leaves the list untouched.
                if (discoverTimelineBean == null) {
                    // Steps the page back so the next load-more asks for the same page again. For
                    // example, a failed page 3 leaves pageIndex at 2, and the next gesture
                    // requests 3 again.
                    if (pageIndex > 1) {
                        pageIndex -= 1;
                    }
                    showErrorView();
                    return;
                }

                // Only non-null responses are kept, so onLoadMore keeps using the last good page
                // count after a failure.
                timelineBean = discoverTimelineBean;
                if (pageIndex == 1) {//下拉刷新,清空集合中的所有数据
                    // Clearing and notifying before the new rows are added keeps the old adapter
                    // from drawing stale rows while a new wrapper is being built.
                    feedItems.clear();
                    if (recyclerView.getAdapter() != null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
                // When the data is empty, the list and the empty view keep their current
                // visibility; on page 1 the cleared list was already notified above.
                if (StringUtils.isNotEmpty(discoverTimelineBean.getData())) {//有数据
                    recyclerView.setVisibility(View.VISIBLE);//隐藏数据为null的占位图
                    layout_empty.setVisibility(View.GONE);
                    // New records go after the existing ones, so on pages above 1 the list grows
                    // in server order.
                    feedItems.addAll(discoverTimelineBean.getData().getRecords());//将获取的数据存到集合中

                    if (pageIndex == 1) {//下拉刷新
                        // The submitted post is inserted only on a page-1 result that has data. If
                        // page 1 comes back empty, the post stays pending for the next page-1
                        // load.
                        if (submittedMedia != null) {//头部插入拍的 数据
                            // Copies the submitted post field by field into a feed record,
                            // starting as not liked; the author also starts as not followed.
                            DiscoverTimelineBean.DataBean.RecordsBean feedItem = new DiscoverTimelineBean.DataBean.RecordsBean();
                            feedItem.setId(submittedMedia.getData().getId());
                            feedItem.setKind(submittedMedia.getData().getKind());
                            feedItem.setContent(submittedMedia.getData().getContent());
                            feedItem.setThumbnail(submittedMedia.getData().getThumbnail());
                            feedItem.setMedia(submittedMedia.getData().getMedia());
                            feedItem.setTopics(submittedMedia.getData().getTopics());
                            feedItem.setView_count(submittedMedia.getData().getView_count());
                            feedItem.setReply_count(submittedMedia.getData().getReply_count());
                            feedItem.setLike_count(submittedMedia.getData().getLike_count());
                            feedItem.setShare_count(submittedMedia.getData().getShare_count());
                            feedItem.setCreated_at(submittedMedia.getData().getCreated_at());
                            feedItem.setLiked(false);
                            feedItem.setTemplate_id(submittedMedia.getData().getTemplate_id());
                            // The template is optional and is copied only when present, so a feed
                            // item without a template keeps a null template; openTemplateCamera
                            // returns early for such items.
                            if (submittedMedia.getData().getTemplate() != null) {
                                DiscoverTimelineBean.DataBean.RecordsBean.TemplateBean templateBean = new DiscoverTimelineBean.DataBean.RecordsBean.TemplateBean();
                                templateBean.setId(submittedMedia.getData().getTemplate().getId());
                                templateBean.setType(submittedMedia.getData().getTemplate().getType());
                                templateBean.setTitle(submittedMedia.getData().getTemplate().getTitle());
                                templateBean.setPlate_pic(submittedMedia.getData().getTemplate().getPlate_pic());
                                templateBean.setExample_pic(submittedMedia.getData().getTemplate().getExample_pic());
                                templateBean.setBack_pic(submittedMedia.getData().getTemplate().getBack_pic());
                                templateBean.setUse_count(submittedMedia.getData().getTemplate().getUse_count());
                                DiscoverTimelineBean.DataBean.RecordsBean.TemplateBean.ExtraBean templateExtraBean = new DiscoverTimelineBean.DataBean.RecordsBean.TemplateBean.ExtraBean();
                                templateExtraBean.setWidth(submittedMedia.getData().getTemplate().getExtra().getWidth());
                                templateExtraBean.setHeight(submittedMedia.getData().getTemplate().getExtra().getHeight());
                                templateBean.setExtra(templateExtraBean);
                                feedItem.setTemplate(templateBean);
                            }

                            // Extra and author are copied with no null check, so the submitted
                            // post is expected to carry both, along with the author's fictitious
                            // order data.
                            DiscoverTimelineBean.DataBean.RecordsBean.ExtraBean feedExtraBean = new DiscoverTimelineBean.DataBean.RecordsBean.ExtraBean();
                            feedExtraBean.setWidth(submittedMedia.getData().getExtra().getWidth());
                            feedExtraBean.setHeight(submittedMedia.getData().getExtra().getHeight());
                            feedItem.setExtra(feedExtraBean);

                            DiscoverTimelineBean.DataBean.RecordsBean.AuthorBean authorBean = new DiscoverTimelineBean.DataBean.RecordsBean.AuthorBean();
                            authorBean.setId(submittedMedia.getData().getAuthor().getId());
                            authorBean.setAvatar_url(submittedMedia.getData().getAuthor().getAvatar_url());
                            authorBean.setGender(submittedMedia.getData().getAuthor().getGender());
                            authorBean.setNickname(submittedMedia.getData().getAuthor().getNickname());
                            authorBean.setAuth(submittedMedia.getData().getAuthor().getAuth());
                            DiscoverTimelineBean.DataBean.RecordsBean.AuthorBean.FictitiousOrderVoBean fictitious_order_vo = new DiscoverTimelineBean.DataBean.RecordsBean.AuthorBean.FictitiousOrderVoBean();
                            fictitious_order_vo.setNick_name_list(submittedMedia.getData().getAuthor().getFictitious_order_vo().getNick_name_list());
                            List<DiscoverTimelineBean.DataBean.RecordsBean.AuthorBean.FictitiousOrderVoBean.HeadPortraitListBean> head_portrait_list = new ArrayList<>();
                            DiscoverTimelineBean.DataBean.RecordsBean.AuthorBean.FictitiousOrderVoBean.HeadPortraitListBean headPortraitListBean = new DiscoverTimelineBean.DataBean.RecordsBean.AuthorBean.FictitiousOrderVoBean.HeadPortraitListBean();
                            DiscoverTimelineBean.DataBean.RecordsBean.AuthorBean.FictitiousOrderVoBean.HeadPortraitListBean.ExtraBean extraBean = new DiscoverTimelineBean.DataBean.RecordsBean.AuthorBean.FictitiousOrderVoBean.HeadPortraitListBean.ExtraBean();
                            // Keeps only the first head portrait's URL, and only when the list,
                            // that entry's extra and the URL are all non-empty; otherwise it
                            // stores an empty string. The copy always holds exactly one portrait
                            // entry.
                            extraBean.setHeadUrl((StringUtils.isNotEmpty(submittedMedia.getData().getAuthor().getFictitious_order_vo().getHead_portrait_list()) && StringUtils.isNotEmpty(submittedMedia.getData().getAuthor().getFictitious_order_vo().getHead_portrait_list().get(0).getExtra()) && StringUtils.isNotEmpty(submittedMedia.getData().getAuthor().getFictitious_order_vo().getHead_portrait_list().get(0).getExtra().getHeadUrl())) ? submittedMedia.getData().getAuthor().getFictitious_order_vo().getHead_portrait_list().get(0).getExtra().getHeadUrl() : "");
                            headPortraitListBean.setExtra(extraBean);
                            head_portrait_list.add(headPortraitListBean);
                            fictitious_order_vo.setHead_portrait_list(head_portrait_list);
                            authorBean.setFictitious_order_vo(fictitious_order_vo);
                            authorBean.setFollowing(false);
                            feedItem.setAuthor(authorBean);

                            // Inserted after the server records are added, so the new post lands
                            // at index 0 above page 1. Clearing the field means it is inserted
                            // only once.
                            feedItems.add(0, feedItem);
                            submittedMedia = null;
                        }
                    }

                    // A null wrapper means this is the first result, or a refresh cleared it;
                    // setupFeedAdapter then builds a wrapper over the already filled list, so no
                    // notify is needed on that path.
                    if (headerWrapper == null) {//第一次刷新 初始化adapter
                        setupFeedAdapter();//初始化adapter
                    } else {//获取下一页数据，给adapter 设置数据
                        headerWrapper.notifyDataSetChanged();
                    }
                }
            }
        });

        // When offline at start, the error view is shown at once; the load chain is still started
        // and may replace this state if a result arrives.
        if (!NetworkUtils.isConnected(getActivity())) {//网络没连接
            recyclerView.setVisibility(View.GONE);
            layout_empty.setVisibility(View.VISIBLE);
            img_empty.setBackgroundResource(R.drawable.interner_error);
            tv_empty.setText("哎呀，网络出错了😭");
        }
    }

    //绑定监听
    private void bindListeners() {
        //Refresh 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Pull-to-refresh resets paging and drops the wrapper, then restarts the whole chain,
            // so banners, topics and page 1 are all fetched again.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // While offline, both indicators are ended at once, because no result will arrive
                // to end them.
                if (!NetworkUtils.isConnected(getActivity())) {//网络没连接
                    ToastUtils.show2("网络连接异常");
                    refreshlayout.finishRefresh();//结束下拉刷新
                    refreshlayout.finishLoadMore();//关闭加载更多
                    return;
                }
                pageIndex = 1;
                headerWrapper = null;
                homeViewModel.loadTopBanners();//重新请求接口

            }
        });

        //LoadMore 加载更多
        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Same offline guard as the refresh listener; both indicators are ended because
                // the layout may be in either state.
                if (!NetworkUtils.isConnected(getActivity())) {
                    //没有网络
                    ToastUtils.show2("网络连接异常");
                    refreshlayout.finishRefresh();//结束下拉刷新
                    refreshlayout.finishLoadMore();//关闭加载更多
                    return;
                }
                // Before the first timeline result there is no page count to compare against, so
                // the gesture only ends the indicator.
                if (timelineBean == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Stops at the last page reported by the server. For example, with pages 3 and
                // pageIndex 3, it shows the no-more-data toast; with pageIndex 2, it requests page
                // 3. An exact match is required.
                if (pageIndex == timelineBean.getData().getPages()) {
                    refreshLayout.finishLoadMore();
                    ToastUtils.show2("没有数据了");
                } else {
                    pageIndex++;
                    homeViewModel.loadDiscoverTimeline(pageIndex, pageSize);
                }

            }

        });


        //关注
        followViewModel.getFollowResult().observe(getActivity(), new Observer<add_followBean>() {
            // After a follow succeeds, every feed item by that author is marked as followed, since
            // one author can have several posts in the list.
            @Override
            public void onChanged(add_followBean followResult) {
                if (followResult != null) {
                    ToastUtils.show2("关注成功");
                    // Type 2 is for other subscribers; this fragment's own RefreshEvent handler
                    // reloads only on type 1, so the post does not reload this feed.
                    EventBus.getDefault().post(new RefreshEvent(2));
                    //将集合中该作者的item修改成已关注
                    for (int j = 0; j < feedItems.size(); j++) {
                        // The wrapper may be notified once per matching item; each call redraws
                        // the whole list.
                        if (feedItems.get(j).getAuthor().getId() == followResult.getData().getUser().getId()) {
                            feedItems.get(j).getAuthor().setFollowing(true);
                            if (headerWrapper != null) {
                                headerWrapper.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
        // On each transition to idle, the host activity is told, but only if it implements
        // ScrollIdleListener.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {//recyclerview滚动时触发
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Tells the host activity, when it implements ScrollIdleListener, that scrolling
                // has stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滚动
                    FragmentActivity fragmentActivity = requireActivity();
                    if (fragmentActivity instanceof ScrollIdleListener) {
                        ((ScrollIdleListener) fragmentActivity).onScrollIdle();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


    }

    //点赞接口
    private void likePost(String id, int position) {
        // Sends the post id as a JSON body with a single post_id key.
        JSONObject object = new JSONObject();
        object.put("post_id", id);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                object.toJSONString()
        );
        // A new repository is made for each call; the toast and list update run only from the
        // observer callbacks, and a failure leaves the item unchanged.
        new NockApiRepository().submitZan(requestBody).subscribe(new DefaultObserver<ZanBean>() {//点赞
            @Override
            public void handleError(ExceptionReason erroe) {
                ToastUtils.show2("点赞失败");
            }

            @Override
            public void onSuccess(ZanBean response) {
                ToastUtils.show2("点赞成功");
                // position must still point at the same item when the reply arrives. A refresh in
                // between can change what sits at that index.
                feedItems.get(position).setLiked(true);
                feedItems.get(position).setLike_count(feedItems.get(position).getLike_count() + 1);
                if (headerWrapper != null) {
                    // The refresh_post local broadcast goes to any receivers of that action
                    // registered elsewhere in the app.
                    headerWrapper.notifyDataSetChanged();
                }
                //发送刷新广播
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("refresh_post"));
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //打开创建动态页面
    private void openCreatePage() {
        // Asks for camera, audio and storage permissions together, and opens the create page only
        // when all four are granted; any refusal shows a toast and nothing opens.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                ToastUtils.show2("授权失败");
            }

            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                Intent intent = new Intent(getActivity(), NewCreate.class);
                getActivity().startActivity(intent);
            }
        });

    }

    //拍同款，打开相机
    public void openTemplateCamera(DiscoverTimelineBean.DataBean.RecordsBean feedItem) {
        // The click is tracked before the template check, so it is logged even for items without a
        // template.
        Map<String, String> params = new HashMap<>();
        params.put("template_id", feedItem.getTemplate_id()+"");
        EventTracker.track("home_page", "dynami_same_cllick", "拍同款按钮点击", params);//统计事件
        // Without a template there is nothing to shoot against, so no permission is requested.
        if (StringUtils.isEmpty(feedItem.getTemplate())) {
            return;
        }
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                ToastUtils.show2("授权失败");
            }

            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                Bundle bundle = new Bundle();
                // Ids and picture values are turned into strings by appending an empty string. The
                // plate_pic key carries the template's example picture, and the sizes come from
                // the template's extra, so that extra must be present.
                bundle.putString("posture_id", feedItem.getTemplate().getId() + "");
                bundle.putString("back_pic", feedItem.getTemplate().getBack_pic() + "");
                bundle.putString("plate_pic", feedItem.getTemplate().getExample_pic() + "");
                bundle.putInt("posture_width",feedItem.getTemplate().getExtra().getWidth());
                bundle.putInt("posture_height",feedItem.getTemplate().getExtra().getHeight());
                Intent intent = new Intent(getActivity(), CameraActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    //取消点赞接口
    public void cancelLike(String id, int position) {
        // Unlike uses a second repository call keyed by post id, and mirrors likePost on success.
        new NockApiRepository().getZanById(id).subscribe(new DefaultObserver<ZanBean>() {
            @Override
            public void handleError(ExceptionReason erroe) {
                ToastUtils.show2("取消赞失败");
            }

            @Override
            public void onSuccess(ZanBean response) {
                ToastUtils.show2("取消赞成功");
                feedItems.get(position).setLiked(false);
                // The count never drops below zero. For example, an item showing 0 likes keeps 0
                // after a successful unlike.
                if (feedItems.get(position).getLike_count() > 0) {
                    feedItems.get(position).setLike_count(feedItems.get(position).getLike_count() - 1);
                }
                if (headerWrapper != null) {
                    headerWrapper.notifyDataSetChanged();
                }
                //发送刷新广播
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("refresh_post"));
            }
        });

    }

    //销毁fragments
    public void destroyPages() {//销毁fragments
        // Returns when there are no topic pages from an earlier build.
        if (!StringUtils.isNotEmpty(fragments)) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(0) != null) {
                fragments.get(0).onDestroy();
            }
        }
    }

    //创建指示器
    public void buildPointIndicators(LinearLayout layoutPoint) {//创建指示器
        // Any earlier indicator points are removed from the layout before the new set is built, so
        // a rebuild does not add points twice.
        if (StringUtils.isNotEmpty(pointViews)) {
            pointViews.clear();
            layoutPoint.removeAllViews();
        }
        pointViews = new ArrayList<>();
        // One point per topic page, and the first is highlighted because the pager starts on page
        // 0.
        for (int i = 0; i < fragments.size(); i++) {
            ImageView view = new ImageView(getActivity());
            if (i == 0) {
                view.setBackgroundResource(R.drawable.ro_fb5e9f_9_2);
            } else {
                view.setBackgroundResource(R.drawable.ro_191a38_9_2);
            }
            // Each point is 9dp wide, 2dp tall, with a 2dp margin on every side, all converted to
            // pixels through DensityUtil.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dp2px(getActivity(), 9), DensityUtil.dp2px(getActivity(), 2));
            params.setMargins(DensityUtil.dp2px(getActivity(), 2), DensityUtil.dp2px(getActivity(), 2), DensityUtil.dp2px(getActivity(), 2), DensityUtil.dp2px(getActivity(), 2));
            view.setLayoutParams(params);
            layoutPoint.addView(view);
            pointViews.add(view);
        }

    }

    public void setupFeedAdapter() {
        // The adapter receives this fragment and the shared feedItems list, and renders each
        // record with the homefollow_item layout.
        feedAdapter = new DiscoverListBuilder(this, getActivity(), R.layout.homefollow_item, feedItems);
        if (headView == null) {
            // Inflated with no parent, so the wrapper can attach it as a header row.
            headView = LayoutInflater.from(getActivity()).inflate(R.layout.pbl_activity_layout_headview, null, false);
            topicRecycler = headView.findViewById(R.id.rec_ht);
            topicLayout = headView.findViewById(R.id.layout_topic);
            topicPager = headView.findViewById(R.id.viewpager);
            pointLayout = headView.findViewById(R.id.layoutPoint);
            bannerCard = headView.findViewById(R.id.cardview);
            centerBanner = headView.findViewById(R.id.item_banner);
        }//获取headview
        // The header takes the first adapter position, so feed item i is drawn at adapter position
        // i + 1.
        headerWrapper = new HeaderAndFooterWrapper<>(feedAdapter);
        headerWrapper.addHeaderView(headView);
        // Must run after the header views are found above, since it fills them using topicBean and
        // centerBannerBean from the load chain.
        updateHeaderViews();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Setting a new layout manager and adapter each time resets the scroll position to the top
        // of the list.
        recyclerView.setAdapter(headerWrapper);
    }

    //接受eventbus返回数据
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(SubmitSuccessEvent submitSuccess) {
        // Only a successful submit that carries media triggers a reload.
        if (StringUtils.isNotEmpty(submitSuccess.isSuccess()) && submitSuccess.isSuccess()) {
            if (StringUtils.isNotEmpty(submitSuccess.getMedia())) {
                submittedMedia = submitSuccess.getMedia();
                // Reloads page 1 with a new adapter, and the submitted post is added at the top.
                pageIndex = 1;
                headerWrapper = null;
                homeViewModel.loadDiscoverTimeline(pageIndex, pageSize);
            }
        }
    }

    /**
     * Runs from setupFeedAdapter each time a wrapper is built. The topic recycler is hidden in
     * both branches, so topics are shown only through the pager.
     */
    public void updateHeaderViews() {
        //话题
        if (topicBean != null && topicBean.getData().size() > 0) {
            topicRecycler.setVisibility(View.GONE);
            topicLayout.setVisibility(View.VISIBLE);
            buildTopicPages();

            // Indicator points appear only with more than four topics, which means more than one
            // page. For example, 4 topics give one page and no points, while 5 give two pages and
            // two points.
            if (topicBean.getData().size() > 4) {
                pointLayout.setVisibility(View.VISIBLE);
                buildPointIndicators(pointLayout);
            } else {
                pointLayout.setVisibility(View.GONE);
            }
        } else {
            topicRecycler.setVisibility(View.GONE);
            topicLayout.setVisibility(View.GONE);
        }

        // The banner card is shown only when the center-banner list has entries; otherwise it is
        // hidden.
        if (centerBannerBean != null && centerBannerBean.getData().size() > 0) {//banner
            bannerCard.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bannerCard.getLayoutParams(); //取控件当前的布局参数
            // The card spans the screen width minus 12dp and has a fixed height of 100dp.
            params.width = screenWidth - DensityUtil.dp2px(context, 12);
            params.height = DensityUtil.dp2px(context, 100);
            bannerCard.setLayoutParams(params);
            // Keeps two pages on each side of the current banner alive in the inner ViewPager2.
            centerBanner.getViewPager2().setOffscreenPageLimit(2);
            // The banner is tied to this fragment's lifecycle through addBannerLifecycleObserver,
            // and a circle indicator is attached to it.
            centerBanner.setAdapter(new BannerImageAdapter<HomeCenterBannersBean.DataBean>(centerBannerBean.getData()) {
                @Override
                public void onBindView(BannerImageHolder holder, HomeCenterBannersBean.DataBean data, int position, int size) {
                    ImageLoader.loadUrlImage(getActivity(), data.getIcon(), holder.imageView);
                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Navigation runs before the click is tracked; the tracked values are
                            // the banner's id and title.
                            onBannerClicked(data);
                            Map<String, String> params = new HashMap<>();
                            params.put("post_id", data.getId() + "");
                            params.put("post_content", data.getTitle());
                            EventTracker.track("home_page", "home_banner_click", "首页banner点击次数", params);
                        }
                    });
                }
            }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));
        } else {
            bannerCard.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the topics into pages of 4 each, up to 5 pages. For example, 10 topics give pages
     * [0,4), [4,8) and [8,10). For 21 or more topics the last branch is used, so only the first
     * 20 topics are shown.
     */
    public void buildTopicPages() {
        // Old pages are handled before the fragments list is replaced by one of the branches
        // below.
        destroyPages();
        // Each branch starts from index 0 and takes runs of four, so the ranges never overlap.
        // With zero topics no branch runs; updateHeaderViews calls this method only when the list
        // is non-empty.
        if (topicBean.getData().size() > 0 && topicBean.getData().size() < 5) {
            HomeTopicsFragment fragment = new HomeTopicsFragment();
            Bundle bundle = new Bundle();
            ArrayList<HomeTopicBean.DataBean> dataBeans = new ArrayList<>();
            int from = 0, to = topicBean.getData().size();
            if (to > 0 + 4) {
                to = 0 + 4;
            }
            for (int i = from; i < to; i++) {
                dataBeans.add(topicBean.getData().get(i));
            }
            bundle.putSerializable("data", dataBeans);
            fragment.setArguments(bundle);
            fragments = new ArrayList<>();
            fragments.add(fragment);
        }
        if (topicBean.getData().size() > 4 && topicBean.getData().size() < 9) {
            HomeTopicsFragment fragment1 = new HomeTopicsFragment();
            Bundle bundle1 = new Bundle();
            ArrayList<HomeTopicBean.DataBean> dataBeans1 = new ArrayList<>();
            int from1 = 0, to1 = topicBean.getData().size();
            if (to1 > 0 + 4) {
                to1 = 0 + 4;
            }
            for (int i = from1; i < to1; i++) {
                dataBeans1.add(topicBean.getData().get(i));
            }
            bundle1.putSerializable("data", dataBeans1);
            fragment1.setArguments(bundle1);

            HomeTopicsFragment fragment2 = new HomeTopicsFragment();
            Bundle bundle2 = new Bundle();
            ArrayList<HomeTopicBean.DataBean> dataBeans2 = new ArrayList<>();
            int from2 = 4, to2 = topicBean.getData().size();
            if (to2 > 4 + 4) {
                to2 = 4 + 4;
            }
            for (int i = from2; i < to2; i++) {
                dataBeans2.add(topicBean.getData().get(i));
            }
            bundle2.putSerializable("data", dataBeans2);
            fragment2.setArguments(bundle2);

            fragments = new ArrayList<>();
            fragments.add(fragment1);
            fragments.add(fragment2);
        }
        if (topicBean.getData().size() > 8 && topicBean.getData().size() < 13) {
            HomeTopicsFragment fragment1 = new HomeTopicsFragment();
            Bundle bundle1 = new Bundle();
            ArrayList<HomeTopicBean.DataBean> dataBeans1 = new ArrayList<>();
            int from1 = 0, to1 = topicBean.getData().size();
            if (to1 > 0 + 4) {
                to1 = 0 + 4;
            }
            for (int i = from1; i < to1; i++) {
                dataBeans1.add(topicBean.getData().get(i));
            }
            bundle1.putSerializable("data", dataBeans1);
            fragment1.setArguments(bundle1);

            HomeTopicsFragment fragment2 = new HomeTopicsFragment();
            Bundle bundle2 = new Bundle();
            ArrayList<HomeTopicBean.DataBean> dataBeans2 = new ArrayList<>();
            int from2 = 4, to2 = topicBean.getData().size();
            if (to2 > 4 + 4) {
                to2 = 4 + 4;
            }
            for (int i = from2; i < to2; i++) {
                dataBeans2.add(topicBean.getData().get(i));
            }
            bundle2.putSerializable("data", dataBeans2);
            fragment2.setArguments(bundle2);


            HomeTopicsFragment fragment3 = new HomeTopicsFragment();
            Bundle bundle3 = new Bundle();
            ArrayList<HomeTopicBean.DataBean> dataBeans3 = new ArrayList<>();
            int from3 = 8, to3 = topicBean.getData().size();
            if (to3 > 8 + 4) {
                to3 = 8 + 4;
            }
            for (int i = from3; i < to3; i++) {
                dataBeans3.add(topicBean.getData().get(i));
            }
            bundle3.putSerializable("data", dataBeans3);
            fragment3.setArguments(bundle3);

            fragments = new ArrayList<>();
            fragments.add(fragment1);
            fragments.add(fragment2);
            fragments.add(fragment3);
        }
        if (topicBean.getData().size() > 12 && topicBean.getData().size() < 17) {
            HomeTopicsFragment fragment1 = new HomeTopicsFragment();
            Bundle bundle1 = new Bundle();
            ArrayList<HomeTopicBean.DataBean> dataBeans1 = new ArrayList<>();
            int from1 = 0, to1 = topicBean.getData().size();
            if (to1 > 0 + 4) {
                to1 = 0 + 4;
            }
            for (int i = from1; i < to1; i++) {
                dataBeans1.add(topicBean.getData().get(i));
            }
            bundle1.putSerializable("data", dataBeans1);
            fragment1.setArguments(bundle1);


            HomeTopicsFragment fragment2 = new HomeTopicsFragment();
            Bundle bundle2 = new Bundle();
            ArrayList<HomeTopicBean.DataBean> dataBeans2 = new ArrayList<>();
            int from2 = 4, to2 = topicBean.getData().size();
            if (to2 > 4 + 4) {
                to2 = 4 + 4;
            }
            for (int i = from2; i < to2; i++) {
                dataBeans2.add(topicBean.getData().get(i));
            }
            bundle2.putSerializable("data", dataBeans2);
            fragment2.setArguments(bundle2);


            HomeTopicsFragment fragment3 = new HomeTopicsFragment();
            Bundle bundle3 = new Bundle();
            ArrayList<HomeTopicBean.DataBean> dataBeans3 = new ArrayList<>();
            int from3 = 8, to3 = topicBean.getData().size();
            if (to3 > 8 + 4) {
                to3 = 8 + 4;
            }
            for (int i = from3; i < to3; i++) {
                dataBeans3.add(topicBean.getData().get(i));
            }
            bundle3.putSerializable("data", dataBeans3);
            fragment3.setArguments(bundle3);

            HomeTopicsFragment fragment4 = new HomeTopicsFragment();
            Bundle bundle4 = new Bundle();
            ArrayList<HomeTopicBean.DataBean> dataBeans4 = new ArrayList<>();
            int from4 = 12, to4 = topicBean.getData().size();
            if (to4 > 12 + 4) {
                to4 = 12 + 4;
            }
            for (int i = from4; i < to4; i++) {
                dataBeans4.add(topicBean.getData().get(i));
            }
            bundle4.putSerializable("data", dataBeans4);
            fragment4.setArguments(bundle4);

            fragments = new ArrayList<>();
            fragments.add(fragment1);
            fragments.add(fragment2);
            fragments.add(fragment3);
            fragments.add(fragment4);
        }
        if (topicBean.getData().size() > 16) {
            HomeTopicsFragment fragment1 = new HomeTopicsFragment();
            Bundle bundle1 = new Bundle();
            ArrayList<HomeTopicBean.DataBean> dataBeans1 = new ArrayList<>();
            int from1 = 0, to1 = topicBean.getData().size();
            if (to1 > 0 + 4) {
                to1 = 0 + 4;
            }
            for (int i = from1; i < to1; i++) {
                dataBeans1.add(topicBean.getData().get(i));
            }
            bundle1.putSerializable("data", dataBeans1);
            fragment1.setArguments(bundle1);


            HomeTopicsFragment fragment2 = new HomeTopicsFragment();
            Bundle bundle2 = new Bundle();
            ArrayList<HomeTopicBean.DataBean> dataBeans2 = new ArrayList<>();
            int from2 = 4, to2 = topicBean.getData().size();
            if (to2 > 4 + 4) {
                to2 = 4 + 4;
            }
            for (int i = from2; i < to2; i++) {
                dataBeans2.add(topicBean.getData().get(i));
            }
            bundle2.putSerializable("data", dataBeans2);
            fragment2.setArguments(bundle2);


            HomeTopicsFragment fragment3 = new HomeTopicsFragment();
            Bundle bundle3 = new Bundle();
            ArrayList<HomeTopicBean.DataBean> dataBeans3 = new ArrayList<>();
            int from3 = 8, to3 = topicBean.getData().size();
            if (to3 > 8 + 4) {
                to3 = 8 + 4;
            }
            for (int i = from3; i < to3; i++) {
                dataBeans3.add(topicBean.getData().get(i));
            }
            bundle3.putSerializable("data", dataBeans3);
            fragment3.setArguments(bundle3);

            HomeTopicsFragment fragment4 = new HomeTopicsFragment();
            Bundle bundle4 = new Bundle();
            ArrayList<HomeTopicBean.DataBean> dataBeans4 = new ArrayList<>();
            int from4 = 12, to4 = topicBean.getData().size();
            if (to4 > 12 + 4) {
                to4 = 12 + 4;
            }
            for (int i = from4; i < to4; i++) {
                dataBeans4.add(topicBean.getData().get(i));
            }
            bundle4.putSerializable("data", dataBeans4);
            fragment4.setArguments(bundle4);


            HomeTopicsFragment fragment5 = new HomeTopicsFragment();
            Bundle bundle5 = new Bundle();
            ArrayList<HomeTopicBean.DataBean> dataBeans5 = new ArrayList<>();
            int from5 = 16, to5 = topicBean.getData().size();
            if (to5 > 16 + 4) {
                to5 = 16 + 4;
            }
            for (int i = from5; i < to5; i++) {
                dataBeans5.add(topicBean.getData().get(i));
            }
            bundle5.putSerializable("data", dataBeans5);
            fragment5.setArguments(bundle5);
            fragments = new ArrayList<>();
            fragments.add(fragment1);
            fragments.add(fragment2);
            fragments.add(fragment3);
            fragments.add(fragment4);
            fragments.add(fragment5);
        }

        // Uses the child fragment manager, because these topic pages live inside this fragment.
        BaseFragmentPagerAdapter viewPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments);
        topicPager.setAdapter(viewPagerAdapter);

        // A new page listener is added on each rebuild of the pages.
        topicPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is updated only when points were built, which happens only with
                // more than four topics.
                if (getTopicBean(Home_FindFragment.this).getData().size() > 4) {
                    updatePointIndicator(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    /**
     * These static accessors let code outside this class read or write private state; each setter
     * returns the value it stored.
     */
    public static HomeCenterBannersBean setCenterBannerBean(Home_FindFragment home_findFragment, HomeCenterBannersBean homeCenterBannersBeans) {
        home_findFragment.centerBannerBean = homeCenterBannersBeans;
        return homeCenterBannersBeans;
    }

    public static HomeTopicBean getTopicBean(Home_FindFragment home_findFragment) {
        return home_findFragment.topicBean;
    }

    public static com.telrolin.nock.bean.HomeTopicBean setTopicBean(Home_FindFragment home_findFragment, com.telrolin.nock.bean.HomeTopicBean homeTopicBean) {
        home_findFragment.topicBean = homeTopicBean;
        return homeTopicBean;
    }

    /**
     * Gives other classes a way to call the private likePost. The position must index feedItems,
     * not the adapter.
     */
    public static void callLikeFeedPost(Home_FindFragment home_findFragment, String postId, int position) {
        home_findFragment.likePost(postId, position);
    }

    public static int getPageIndex(Home_FindFragment home_findFragment) {
        return home_findFragment.pageIndex;
    }

    /**
     * A caller changing the page here also changes the page the next load-more starts from.
     */
    public static int setPageIndex(Home_FindFragment home_findFragment, int pageIndex) {
        home_findFragment.pageIndex = pageIndex;
        return pageIndex;
    }

    public static int getPageSize(Home_FindFragment home_findFragment) {
        return home_findFragment.pageSize;

    }

    public static HeaderAndFooterWrapper getHeaderWrapper(Home_FindFragment home_findFragment) {
        return home_findFragment.headerWrapper;
    }

    public static HeaderAndFooterWrapper setHeaderWrapper(Home_FindFragment home_findFragment, HeaderAndFooterWrapper headerWrapper) {
        home_findFragment.headerWrapper = headerWrapper;
        return headerWrapper;
    }

    public static int getCoverWidth(Home_FindFragment home_findFragment) {
        return home_findFragment.coverWidth;
    }

    public static int getCoverHeight(Home_FindFragment home_findFragment) {
        return home_findFragment.coverHeight;

    }

    public static int getThumbHeight(Home_FindFragment home_findFragment) {
        return home_findFragment.thumbHeight;

    }

    /**
     * Highlights only the selected page. For example, with three points and pos 1, the second
     * point gets the highlighted drawable and the other two get the plain one.
     */
    public void updatePointIndicator(int pos) {
        for (int i = 0; i < pointViews.size(); i++) {//更新指示器
            if (pos == i) {
                pointViews.get(i).setBackgroundResource(R.drawable.ro_fb5e9f_9_2);
            } else {
                pointViews.get(i).setBackgroundResource(R.drawable.ro_191a38_9_2);
            }

        }
    }

    /**
     * Builds a horizontal topic list on topicRecycler, which holds one item per topic.
     */
    public void setupTopicAdapter() {
        CommonAdapter<HomeTopicBean.DataBean> adapter = new CommonAdapter<HomeTopicBean.DataBean>(getActivity(), R.layout.hometopic_item, topicBean.getData()) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            public void convert(ViewHolder viewHolder, HomeTopicBean.DataBean topic, int position) {//topic代表dataBean的实体
                ImageView img_pic = viewHolder.itemView.findViewById(R.id.img_pic);
                // Reads the current topicBean by position at bind time, so a newer topics result
                // changes what each row shows.
                ImageLoader.loadUrlImage(getActivity(), getTopicBean(Home_FindFragment.this).getData().get(position).getIcon(), img_pic);
                img_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the topic by name, then tracks its id and name.
                        Nav.INSTANCE.toTopic(Home_FindFragment.this,  getTopicBean(Home_FindFragment.this).getData().get(position).getName());

                        Map<String, String> params = new HashMap<>();
                        params.put("post_id", getTopicBean(Home_FindFragment.this).getData().get(position).getId() + "");
                        params.put("post_content", getTopicBean(Home_FindFragment.this).getData().get(position).getName());
                        EventTracker.track("home_page", "home_talk_click", "首页推荐页话题点击次数", params);

                    }
                });

            }
        };
        // Turns off the overscroll glow at the ends of the horizontal strip.
        topicRecycler.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);//水平
        topicRecycler.setLayoutManager(llm);
        topicRecycler.setAdapter(adapter);
    }

    //在后台线程处理该条动态
    public void startBackgroundTask(DiscoverTimelineBean.DataBean.RecordsBean feedItem) {
        // Runs FindShareTask for this item on a new plain thread, so the task starts off the main
        // thread and is not tied to the fragment's lifecycle.
        new Thread(new FindShareTask(this, feedItem)).start();

    }

    /**
     * Only type 1 reloads everything; other types are ignored here, including the type 2 that this
     * fragment posts after a follow.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(RefreshEvent refreshFragment) {
        if (refreshFragment.getType() == 1) {
            pageIndex = 1;
            headerWrapper = null;
            homeViewModel.loadTopBanners();
        }
    }

    /**
     * Performs the same full reload as pull-to-refresh, but does not check the network first.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(RefreshPageEvent refreshFragment) {
        if (refreshFragment.isRefresh()) {
            pageIndex = 1;
            headerWrapper = null;
            homeViewModel.loadTopBanners();
        }
    }

    /**
     * Jumps to the top first, so the pull-down indicator is visible when the refresh starts;
     * autoRefresh then leads to the refresh listener and the full reload.
     */
    @Override
    public void refresh() {
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    @Override
    public boolean isAtTop() {
        // A list that cannot scroll upward is at its top. Any error counts as being at the top, so
        // the caller never gets an exception.
        try {
            return !recyclerView.canScrollVertically(-1);
        } catch (Throwable e) {
            e.printStackTrace();
            return true;
        }
    }

    @Override
    public void scrollToTopAndRefresh() {
        try {
            // Refreshes only after the smooth scroll stops, so the reload begins once row 0 is in
            // view.
            final RecyclerView.SmoothScroller scroller = new SmoothScrollerVerticalStart(requireContext()) {
                @Override
                public void onStop() {
                    super.onStop();
                    refreshLayout.autoRefresh();
                }
            };
            scroller.setTargetPosition(0);
            recyclerView.getLayoutManager().startSmoothScroll(scroller);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies a like or unlike made elsewhere to every item with the same post id. The count rises
     * by 1, or falls by 1 but not below 0.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(ZanStatusEvent likeStatus) {//点赞或者取消成功刷新feed
        if (likeStatus != null) {
            String id = likeStatus.getPostId();
            for (int i = 0; i < feedItems.size(); i++) {
                // Matching is by string equality on the post id, so each item id must be set.
                if (feedItems.get(i).getId().equals(id)) {
                    if (likeStatus.isLiked()) {//点赞
                        feedItems.get(i).setLiked(true);
                        feedItems.get(i).setLike_count(feedItems.get(i).getLike_count() + 1);
                        if (headerWrapper != null) {
                            headerWrapper.notifyDataSetChanged();
                        }


                    } else {//取消赞
                        feedItems.get(i).setLiked(false);
                        if (feedItems.get(i).getLike_count() > 0) {
                            feedItems.get(i).setLike_count(feedItems.get(i).getLike_count() - 1);
                        }
                        if (headerWrapper != null) {
                            headerWrapper.notifyDataSetChanged();
                        }

                    }
                }
            }
        }
    }

    public void openFeedItem(DiscoverTimelineBean.DataBean.RecordsBean feedItem) {
        // A missing id is sent as an empty string, both for tracking and for navigation.
        String itemId = feedItem.getId() != null ? feedItem.getId() : "";
        String content = feedItem.getContent();
        // Only the first five characters go into tracking. For example, content Hello world is
        // tracked as Hello; shorter or null content is sent as it is.
        if (content != null && content.length() > 5) {
            content = content.substring(0, 5);
        }
        Map<String, String> params = new HashMap<>();
        params.put("post_id", itemId);
        params.put("post_content", content);
        EventTracker.track("home_page", "home_recommend_click", "推荐动态点击", params);


        // When the detail screen returns, the refresh_post broadcast is sent whatever the result,
        // so receivers can reload after possible changes there.
        Nav.INSTANCE.toPostDetail(Home_FindFragment.this, itemId, new kotlin.jvm.functions.Function1<ActivityResult, Unit>() {
            @Override
            public Unit invoke(ActivityResult activityResult) {
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("refresh_post"));
                return null;
            }
        });


    }

    /**
     * The banner type picks the destination: topic, url, post or create. Any other type opens
     * nothing, but the removeTopic call below still runs.
     */
    public void onBannerClicked(HomeCenterBannersBean.DataBean bannerItem) {//首页banner点击
        if (bannerItem.getType().equals("topic")) {//topic.话题详情
            String topicId = bannerItem.getExtra().getTopic_id();
            // The topic id is turned into a string by appending an empty string, then passed as
            // the topic argument.
            Nav.INSTANCE.toTopic(Home_FindFragment.this, topicId+"");
        } else if (bannerItem.getType().equals("url")) {//url.跳转到H5
            String url = bannerItem.getExtra().getUrl();
            Intent intent1 = new Intent(getActivity(), WebActivity.class);
            intent1.putExtra("webTitle", "");
            // The web page opens with an empty title, and the banner's share code is passed along.
            intent1.putExtra("webUrl", url);
            intent1.putExtra("share_code", bannerItem.getShare_code());
            startActivity(intent1);
        } else if (bannerItem.getType().equals("post")) {//post动态详情
            String postId = bannerItem.getExtra().getPost_id() + "";
            Nav.INSTANCE.toPostDetail(Home_FindFragment.this,postId, new kotlin.jvm.functions.Function1<ActivityResult, Unit>() {
                @Override
                public Unit invoke(ActivityResult activityResult) {
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("refresh_post"));
                    return null;
                }
            });

        } else if (bannerItem.getType().equals("create")) {//create创建
            openCreatePage();
        }
        // Runs for every banner click, after the navigation step, using the banner's own id as
        // text.
        homeViewModel.removeTopic(bannerItem.getId() + "");
    }


}
