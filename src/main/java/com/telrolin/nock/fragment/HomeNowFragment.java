/*
 * Shows the latest-posts feed with pull-to-refresh and paging, and hosts the actions that
 * FeedAdapter's listeners trigger: like, unlike, follow, share, open detail and open the template
 * camera. initData loads page 1 and observes DiscoverViewModel. Each result clears records for
 * page 1 or appends to it for later pages, then creates the adapter or notifies it. records is
 * shared with FeedAdapter, and every action edits it in place and calls notifyDataSetChanged.
 * Setting adapter to null before a reload makes the next result rebuild it through initAdapter.
 */
package com.telrolin.nock.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.telrolin.nock.Nav;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.CameraActivity;
import com.telrolin.nock.activity.NewCreate;
import com.telrolin.nock.base.BaseFragment;
import com.telrolin.nock.bean.DiscoverTimelineBean;
import com.telrolin.nock.bean.ZanBean;
import com.telrolin.nock.bean.add_followBean;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.ui.widget.SmoothScrollerVerticalStart;
import com.zhy.adapter.recyclerview.CommonAdapter;

import f.d0.a.config.EventTracker;
import app.event.FollowEvent;
import app.event.RefreshEvent;
import app.api.NockApiRepository;
import common.core.app.listener.Refreshable;
import app.callback.ScrollIdleListener;
import app.util.DensityUtil;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.viewmodel.DiscoverViewModel;
import app.viewmodel.SocialViewModel;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 首页-最新
 */
public class HomeNowFragment extends BaseFragment implements Refreshable {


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
     * Pixel sizes for single-media cells, set in initData. PicGridAdapter reads them through the
     * static getters below.
     */
    private int picBoxMaxWidth;
    private int picBoxMaxHeight;
    private int picBoxPortraitWidth;

    private CommonAdapter<DiscoverTimelineBean.DataBean.RecordsBean> adapter;

    /**
     * 1-based page of the latest request. Load more compares it with the server's page count, and
     * the observer steps it back when a load fails.
     */
    private int pageNumber = 1;
    private int pageSize = 50;

    public DiscoverViewModel timelineViewModel;
    public SocialViewModel followViewModel;
    /**
     * Backing list of FeedAdapter. It is cleared on page 1, appended to on later pages, and
     * indexed by the position that LikeClickListener captured.
     */
    public List<DiscoverTimelineBean.DataBean.RecordsBean> records = new ArrayList<>();
    /**
     * Latest non-null timeline response. Load more reads its page count and only ends the spinner
     * until one has arrived.
     */
    public DiscoverTimelineBean timelineBean;
    /**
     * Uses the looper of the thread that constructs the fragment. ShareImageListener posts the
     * share step here from Glide's callback, and posted Runnables run without going through this
     * callback.
     */
    public Handler mainHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            return false;
        }
    });

    /**
     * Screen width in pixels from initData, used for grid cell sizes, landscape video width and
     * sharing.
     */
    public int screenWidth;
    public DisplayMetrics displayMetrics;
    /**
     * Point of the latest ACTION_DOWN on any media grid. All PicTouchListener instances share it,
     * so ACTION_UP can measure how far the finger moved.
     */
    public float touchDownX = 0, touchDownY = 0;


    /**
     * Static accessors let PicGridAdapter read the private sizes; each returns 0 until initData
     * has run.
     */
    public static int getPicBoxMaxWidth(HomeNowFragment fragment) {
        return fragment.picBoxMaxWidth;
    }

    public static int getPicBoxMaxHeight(HomeNowFragment fragment) {
        return fragment.picBoxMaxHeight;
    }

    public static int getPicBoxPortraitWidth(HomeNowFragment fragment) {
        return fragment.picBoxPortraitWidth;
    }

    private void initListener() {


        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {


                // With no network, both spinners stop at once and no request is sent, so
                // pageNumber stays as it was.
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.show2("网络连接异常");
                    refreshlayout.finishRefresh();
                    refreshlayout.finishLoadMore();
                    return;
                }

                // Page 1 makes the observer clear records, and the null adapter makes it call
                // initAdapter instead of notifying.
                pageNumber = 1;
                adapter = null;
                timelineViewModel.loadDiscoverTimeline(pageNumber, pageSize);

            }
        });


        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.show2("网络连接异常");
                    refreshlayout.finishRefresh();
                    refreshlayout.finishLoadMore();
                    return;
                }
                if (timelineBean == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // pages comes from the latest response; e.g. with pages 3, pageNumber 2 requests
                // page 3, and a further pull at page 3 only shows a toast.
                if (pageNumber == timelineBean.getData().getPages()) {

                    refreshLayout.finishLoadMore();

                    ToastUtils.show2("没有数据了");

                } else {
                    pageNumber += 1;
                    timelineViewModel.loadDiscoverTimeline(pageNumber, pageSize);
                }


            }
        });


        // Any non-null follow result posts FollowEvent(2) and marks as following every record
        // whose author id matches the followed user, so all of that author's rows hide the follow
        // button.
        followViewModel.getFollowResult().observe(getActivity(), new Observer<add_followBean>() {
            @Override
            public void onChanged(add_followBean add_followBean) {

                if (add_followBean != null) {
                    ToastUtils.show2("关注成功");
                    EventBus.getDefault().post(new FollowEvent(2));

                    for (int i = 0; i < records.size(); i++) {

                        if (records.get(i).getAuthor().getId() == add_followBean.getData().getUser().getId()) {

                            records.get(i).getAuthor().setFollowing(true);
                            if (null != adapter) {
                                adapter.notifyDataSetChanged();
                            }

                        }

                    }
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE; when scrolling settles, the host
                // activity is told if it implements ScrollIdleListener.
                if (newState == 0) {

                    FragmentActivity activity = requireActivity();
                    if(activity instanceof ScrollIdleListener){
                        ((ScrollIdleListener)activity).onScrollIdle();
                    }

                }

            }
        });


    }

    /**
     * Requests camera, audio and storage permissions together. NewCreate opens only when all are
     * granted, and any refusal shows a toast.
     */
    private void openCreatePage() {
        SoulPermission.getInstance()
                .checkAndRequestPermissions(Permissions.build("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
                        new CheckRequestPermissionsListener() {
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

    @Override
    public void initData() {
        // The order here matters. Sizes and screen width are set before any row binds, the view
        // models exist before the observers and initListener use them, and this EventBus
        // registration is undone in onDestroy.
        EventBus.getDefault().register(this);


        picBoxMaxWidth = DensityUtil.dp2px(mContext, 266);
        picBoxMaxHeight = DensityUtil.dp2px(mContext, 323);

        picBoxPortraitWidth = DensityUtil.dp2px(mContext, 180);

        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;


        timelineViewModel = new DiscoverViewModel();
        followViewModel = new SocialViewModel();


        // The request starts before the observer is added; LiveData hands its latest value to a
        // new observer, so an early response is still received.
        timelineViewModel.loadDiscoverTimeline(pageNumber, pageSize);
        timelineViewModel.getDiscoverTimeline().observe(getActivity(), new Observer<DiscoverTimelineBean>() {
            @Override
            public void onChanged(DiscoverTimelineBean discoverTimelineBean) {

                // Both spinners stop on every result, since a result can answer either a refresh
                // or a load more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                if (discoverTimelineBean == null) {
                    // A failed later page steps pageNumber back so the next load more asks for the
                    // same page; e.g. a failure on page 3 leaves pageNumber at 2.
                    if (pageNumber > 1) {
                        pageNumber -= 1;
                    }
                    showErrorView();

                } else {
                    timelineBean = discoverTimelineBean;

                    if (pageNumber == 1) {
                        records.clear();
                    }

                    // A response without data hides the list and shows the empty layout.
                    if (StringUtils.isNotEmpty(discoverTimelineBean.getData())) {

                        recyclerView.setVisibility(View.VISIBLE);
                        layout_empty.setVisibility(View.GONE);


                        records.addAll(discoverTimelineBean.getData().getRecords());
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        layout_empty.setVisibility(View.VISIBLE);

                    }


                    // adapter is null on the first load and after a refresh or RefreshEvent, so
                    // the list then gets a fresh FeedAdapter over records.
                    if (adapter == null) {

                        initAdapter();
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        });


        initListener();

    }


    /**
     * 点赞
     */
    public void likePost(String id, int position) {

        // Sends {"post_id": id} as a JSON body. On success, the records entry at position is
        // marked liked, its count rises by one, the list rebinds and a "refresh_post" local
        // broadcast goes out; on error only a toast is shown.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("post_id", id);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toJSONString());

        NockApiRepository mApiRepository = new NockApiRepository();

        mApiRepository.submitZan(requestBody)
                .subscribe(new DefaultObserver<ZanBean>() {


                    @Override
                    public void handleError(DefaultObserver.ExceptionReason erroe) {
                        ToastUtils.show2("点赞失败");

                    }

                    @Override
                    public void onSuccess(ZanBean response) {

                        ToastUtils.show2("点赞成功");
                        records.get(position).setLiked(true);
                        records.get(position).setLike_count(records.get(position).getLike_count() + 1);
                        if (null != adapter) {
                            adapter.notifyDataSetChanged();
                        }
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("refresh_post"));

                    }


                });
    }




    /**
     * 打开模板相机
     */
    public void openTemplateCamera(DiscoverTimelineBean.DataBean.RecordsBean records_bean) {

        // The tracking event is sent before the template check, so taps on posts without a
        // template are still counted.
        Map<String, String> map = new HashMap<>();
        map.put("template_id", "" + records_bean.getTemplate_id());
        EventTracker.track("home_page", "dynami_same_cllick", "拍同款按钮点击", map);

        if (StringUtils.isEmpty(records_bean.getTemplate())) {
            return;
        }


        SoulPermission.getInstance()
                .checkAndRequestPermissions(Permissions.build("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
                        new CheckRequestPermissionsListener() {
                    @Override
                    public void onPermissionDenied(Permission[] deniedPermissions) {
                        ToastUtils.show2("授权失败");
                    }

                    @Override
                    public void onAllPermissionOk(Permission[] grantedPermissions) {
                        // CameraActivity receives the template's id, back_pic and example_pic as
                        // strings and its extra width and height as ints.
                        Bundle bundle = new Bundle();
                        bundle.putString("posture_id", "" + records_bean.getTemplate().getId());
                        bundle.putString("back_pic", "" + records_bean.getTemplate().getBack_pic());
                        bundle.putString("plate_pic", "" + records_bean.getTemplate().getExample_pic());
                        bundle.putInt("posture_width", records_bean.getTemplate().getExtra().getWidth());
                        bundle.putInt("posture_height", records_bean.getTemplate().getExtra().getHeight());

                        Intent intent = new Intent(getActivity(), CameraActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });


    }

    /**
     * 取消点赞
     */
    public void unlikePost(String id, int position) {

        // Unlike goes through getZanById with the post id. On success the flag is cleared and the
        // count drops only while above 0, so it never goes negative; e.g. 0 stays 0.
        NockApiRepository mApiRepository = new NockApiRepository();


        mApiRepository.getZanById(id)
                .subscribe(new DefaultObserver<ZanBean>() {


                    @Override
                    public void handleError(DefaultObserver.ExceptionReason erroe) {
                        ToastUtils.show2("取消赞失败");

                    }

                    @Override
                    public void onSuccess(ZanBean response) {
                        ToastUtils.show2("取消赞成功");
                        records.get(position).setLiked(false);
                        if (records.get(position).getLike_count() > 0) {
                            records.get(position).setLike_count(records.get(position).getLike_count() - 1);
                        }

                        if (null != adapter) {
                            adapter.notifyDataSetChanged();
                        }
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("refresh_post"));
                    }


                });

    }

    /**
     * Binds a new FeedAdapter over records with a vertical LinearLayoutManager; the observer calls
     * this whenever adapter is null.
     */
    public void initAdapter() {
        adapter = new FeedAdapter(this, getActivity(), R.layout.homefollow_item, records);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 分享
     */
    public void shareToWeChat(DiscoverTimelineBean.DataBean.RecordsBean records_bean) {

        // ThumbnailShareTask blocks on Glide's get(), which must not run on the main thread, so
        // the task runs on a new plain thread.
        new Thread(new ThumbnailShareTask(this,records_bean)).start();
    }


    public void openDetail(DiscoverTimelineBean.DataBean.RecordsBean records_bean) {

        // A null post id is passed on as an empty string.
        String id = "";

        if (records_bean.getId() != null) {
            id = records_bean.getId();
        }

        // When the detail page returns, whatever its result, a "refresh_post" local broadcast is
        // sent.
        Nav.INSTANCE.toPostDetail(this, id, new Function1<ActivityResult, Unit>() {
            @Override
            public Unit invoke(ActivityResult activityResult) {

                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("refresh_post"));

                return null;
            }
        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(RefreshEvent event) {
        // A refresh flag reloads page 1 and rebuilds the adapter like pull-to-refresh, but with no
        // network check and no spinner.
        if (event.isRefresh()) {
            pageNumber = 1;
            adapter = null;
            timelineViewModel.loadDiscoverTimeline(pageNumber, pageSize);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.nowfragmentlayout;
    }

    @Override
    public void refresh() {
        // Jumps to the top, then starts the refresh layout's own refresh, which runs the onRefresh
        // listener above.
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    @Override
    public boolean isAtTop() {
        try {
            // canScrollVertically(-1) is false only at the top; any error counts as being at the
            // top.
            return !recyclerView.canScrollVertically(-1);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    public void scrollToTop() {
        try {
            // When the smooth scroll to item 0 stops, a refresh starts; errors are only printed.
            RecyclerView.SmoothScroller smoothScroller = new SmoothScrollerVerticalStart(this.requireContext()) {
                @Override
                public void onStop() {
                    super.onStop();
                    refreshLayout.autoRefresh();
                }
            };
            smoothScroller.setTargetPosition(0);
            recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
