/*
 * Drives a home feed tab with a vertical, paged list of posts from followed users and, above it, a
 * horizontal strip of recommended users who can be followed in place. initData creates two view
 * models and calls three load methods; each sends its first request and attaches a LiveData
 * observer tied to the host activity's lifecycle. Every later reload only sends a request again
 * and lets those observers rebuild feedList and talentList. Pagination state (page, timelineBean)
 * moves forward in the refresh layout listeners and steps back in the timeline observer when a
 * request fails. Like, follow and event-bus handlers change list items in place and notify the
 * adapters, while TimelineFeedAdapter and the item listeners call back into the public fields and
 * methods here.
 */
package com.telrolin.nock.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telrolin.nock.Nav;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseFragment;
import com.telrolin.nock.base.MyApplication;
import com.telrolin.nock.bean.FollowingBean;
import com.telrolin.nock.bean.HometimelineBean;
import com.telrolin.nock.bean.TalentBean;
import com.telrolin.nock.bean.ZanBean;
import com.telrolin.nock.bean.add_followBean;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.ui.widget.SmoothScrollerVerticalStart;
import com.telrolin.nock.viewModel.FansFragmentViewModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.api.NockApiRepository;
import app.callback.ScrollIdleListener;
import common.core.app.listener.Refreshable;
import app.event.FollowEvent;
import app.event.RefreshEvent;
import app.event.ZanStatusEvent;
import app.net.ApiConstants;
import app.prefs.AppPrefs;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.ImageUrlHelper;
import app.util.ImageUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.viewmodel.SocialViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Home feed tab showing followed users' posts plus a horizontal strip of recommended talents.
 * Fragment state (feedList, page, touch coordinates) is shared with TimelineFeedAdapter and the listener
 * classes, which read and write it directly.
 */
public class Home_FollowFragment extends BaseFragment implements Refreshable {
    /**
     * Spins through rotateAnimator while the talent strip reloads; the animator looks the view up
     * again through the activity rather than using this field.
     */
    @BindView(R.id.img_rotate)
    public ImageView img_rotate;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Horizontal strip of recommended users, filled by setupTopicAdapter from talentList.
     */
    @BindView(R.id.rec_topic)
    public RecyclerView rec_topic;
    /**
     * Shown in place of recyclerView when the timeline has nothing to show, with an icon and text
     * chosen by network state.
     */
    @BindView(R.id.layout_empty2)
    public LinearLayout layout_empty2;
    @BindView(R.id.img_empty2)
    public ImageView img_empty2;
    @BindView(R.id.tv_empty2)
    public TextView tv_empty2;
    @BindView(R.id.layout_refresh)
    public LinearLayout layout_refresh;
    @BindView(R.id.layout_top)
    public LinearLayout layout_top;
    /**
     * Hint shown only while the user follows nobody; a successful follow or a non-empty following
     * list hides it.
     */
    @BindView(R.id.tv_des)
    public TextView tv_des;
    /**
     * setAppBarScrollable toggles its scroll flags, so the header collapses with the list only
     * while there is feed content.
     */
    @BindView(R.id.collapsingToolbarLayout)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Shared view model for timeline, talent and follow requests; initData creates it, so any
     * method that touches it needs initData to have run first.
     */
    public SocialViewModel presenter;
    /**
     * Adapter for rec_topic; set to null before a talent reload so the talent observer builds a
     * fresh one instead of notifying the old one.
     */
    public CommonAdapter<TalentBean.DataBean> topicAdapter;
    public CommonAdapter<TalentBean.DataBean> talentAdapter;
    /**
     * Null means the next timeline result builds a new TimelineFeedAdapter; the event-bus reload
     * handlers null it for that reason.
     */
    public CommonAdapter<HometimelineBean.DataBean.RecordsBean> feedAdapter;
    /**
     * Backing list of topicAdapter, shared by reference, so it is edited in place and the adapter
     * notified rather than the list replaced.
     */
    public List<TalentBean.DataBean> talentList = new ArrayList<>();
    /**
     * Backing list of feedAdapter, also read by TimelineFeedAdapter; page 1 results replace its
     * contents and later pages are appended.
     */
    public List<HometimelineBean.DataBean.RecordsBean> feedList = new ArrayList<>();
    /**
     * Lets one follow request run at a time: a recommended user's follow button clears it and any
     * follow result sets it again.
     */
    public Boolean followEnabled = true;
    /**
     * Last non-null talent response; when it holds data, a follow removes the user from the strip
     * instead of only flagging the entry.
     */
    public TalentBean talentBean = null;
    public FansFragmentViewModel fansViewModel;
    /**
     * Last non-null timeline response; load-more reads its page count to tell whether another page
     * exists.
     */
    public HometimelineBean timelineBean;
    /**
     * 1-based page of the latest timeline request; reset to 1 on refresh and increased by
     * load-more.
     */
    private int page = 1;
    private int pageSize = 30;
    /**
     * Pixel sizes computed from dp values in initData; they stay zero until it runs and are
     * exposed through the getters below.
     */
    private int picWidth;
    private int picMaxHeight;
    private int picSquareSize;
    /**
     * Display width in pixels from initData, also passed to share.
     */
    private int screenWidth;
    /**
     * Position of the last ACTION_DOWN on any feed item, written by ItemTouchListener and compared
     * on ACTION_UP to tell a tap from a drag; all items share this one pair.
     */
    public float touchDownX = 0;
    public float touchDownY = 0;
    /**
     * Created on the first refresh-button click and reused after that; the talent observer cancels
     * it when a result arrives.
     */
    public ObjectAnimator rotateAnimator;
    /**
     * The callback returns false, so messages fall through to default handling and posted
     * Runnables run normally; it uses the looper of the thread that built the fragment, and
     * shareRecord posts through it to leave its worker thread.
     */
    public Handler uiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            return false;
        }
    });

    public int getPicWidth() {
        return picWidth;
    }

    public int getPicMaxHeight() {
        return picMaxHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getPicSquareSize() {
        return picSquareSize;
    }

    /**
     * Wires the refresh button, pull-to-refresh, load-more, the follow-result observer and the
     * list scroll listener; it dereferences presenter and fansViewModel, so it must run after
     * initData creates them.
     */
    private void setupListeners() {
        layout_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //网络请求前开启动画
                if (rotateAnimator == null) {
                    // Rotates from 0 to 359 degrees every 300 ms at a constant speed and restarts
                    // without end until the talent observer cancels it.
                    int duration = 300;
                    rotateAnimator = ObjectAnimator.ofFloat(getActivity().findViewById(R.id.img_rotate), "rotation", 0f, 359f);
                    rotateAnimator.setDuration(duration);
                    rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
                    rotateAnimator.setInterpolator(new LinearInterpolator());
                    rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                    rotateAnimator.start();
                } else {
                    rotateAnimator.start();
                }
                // Dropping the adapter makes the talent observer build a new one for the fresh
                // list instead of notifying this one.
                topicAdapter = null;
                presenter.loadTalent("0");
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // With no connection no request is sent, so no observer result will arrive to
                // close the indicators; both are closed here at once.
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.show2("网络连接异常");
                    refreshlayout.finishRefresh();
                    refreshlayout.finishLoadMore();
                    return;
                }

                // Pull-to-refresh restarts paging at 1, so the observer clears feedList before
                // adding; it also reloads the following list that controls tv_des.
                page = 1;
                presenter.loadHomeTimeline(page, pageSize);
                fansViewModel.loadFans(AppPrefs.getUserId(getActivity()) + "", "0");

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.show2("网络连接异常");
                    refreshlayout.finishRefresh();
                    refreshlayout.finishLoadMore();
                    return;
                }
                // With no timeline response yet there is no page count to compare with, so
                // load-more simply ends.
                if (timelineBean == null) {
                    refreshLayout.finishLoadMore();
                } else {
                    // Example: getPages() of 3 with page 3 means the last page is already shown,
                    // so load-more stops; with page 2 it asks for page 3. The timeline observer
                    // rolls page back if that request fails.
                    if (page == timelineBean.getData().getPages()) {
                        refreshLayout.finishLoadMore();
                        ToastUtils.show2("没有数据了");
                    } else {
                        page++;
                        presenter.loadHomeTimeline(page, pageSize);
                    }
                }
            }
        });

        // Handles the result of every follow request from the recommendation strip; it reopens the
        // follow gate first, so a failed follow can be tried again.
        presenter.getFollowResult().observe(getActivity(), new Observer<add_followBean>() {
            @Override
            public void onChanged(add_followBean add_followBean) {
                followEnabled = true;
                if (add_followBean != null) {
                    Log.e("关注成功", "" + add_followBean.getData().getUser().getNickname());
                    ToastUtils.show2("关注成功");
                    // This posts type 1, and this class's own FollowEvent handler reacts only to
                    // type 2, so the post does not reload this tab.
                    EventBus.getDefault().post(new FollowEvent(1));
                    // The user now follows someone, so the hint for following nobody goes away.
                    tv_des.setVisibility(View.GONE);
                    //删除列表
                    int index = -1;
                    // Finds the followed user's position in the strip by id; index stays -1 when
                    // the user is not there.
                    for (int i = 0; i < talentList.size(); i++) {
                        if (talentList.get(i).getId() == add_followBean.getData().getUser().getId()) {
                            index = i;
                            break;
                        }
                    }
                    if (index > -1) {  //移除数据
                        // A talent response with data means the strip shows suggestions, so the
                        // followed user is removed; otherwise the entry is only marked as
                        // followed.
                        if (talentBean != null && talentBean.getData().size() > 0) {
                            if (topicAdapter != null)
                                topicAdapter.notifyItemRemoved(index);//通知移除数据
                            talentList.remove(index);
                            // Rebinds the items after the gap so their click handlers get the
                            // shifted positions. Example: with 5 items, removing index 2 leaves 4,
                            // and positions 2 and 3 are rebound.
                            if (index != talentList.size()) {
                                if (topicAdapter != null)
                                    topicAdapter.notifyItemRangeChanged(index, talentList.size() - index);
                            }
                            // Below three suggestions the strip reloads from scratch with a new
                            // adapter.
                            if (talentList.size() < 3) {
                                topicAdapter = null;
                                presenter.loadTalent("0");
                            }
                        } else {
                            //拿自己关注列表的时候
                            talentList.get(index).setIsfollower(true);
                            if (talentAdapter != null) {
                                talentAdapter.notifyDataSetChanged();

                            }
                        }

                    }

                    // Marks every feed post by the same author as followed; the loop does not stop
                    // at the first match.
                    for (int i = 0; i < feedList.size(); i++) {
                        if (feedList.get(i).getAuthor().getId() == add_followBean.getData().getUser().getId()) {
                            feedList.get(i).getAuthor().setFollowing(true);
                            if (feedAdapter != null) {
                                feedAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                } else {
                    ToastUtils.show2("关注失败");
                }

            }
        });
        // When the feed stops scrolling, a host activity that implements ScrollIdleListener is
        // told; other hosts are ignored.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 列表滚动空闲时通知父Activity
                    FragmentActivity activity = requireActivity();
                    if (activity instanceof ScrollIdleListener) {
                        ScrollIdleListener scrollIdleListener = (ScrollIdleListener) activity;
                        scrollIdleListener.onScrollIdle();
                    }


                }
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void initData() {
        // Checked first because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Image sizes for feed items, converted from dp to pixels for this device.
        picWidth = DensityUtil.dp2px(context, 266);
        picMaxHeight = DensityUtil.dp2px(context, 323);
        picSquareSize = DensityUtil.dp2px(context, 180);

        // The view models must exist before the load calls and setupListeners below, since all of
        // them dereference these fields.
        presenter = new SocialViewModel();
        fansViewModel = new FansFragmentViewModel();


        // Raw display width in pixels, read from the default display of the host activity's
        // window.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;

        //拿已关注&热门达人
        loadFollowing();
        setupListeners();
        loadTalents();
        requestTimeline();


    }

    /**
     * Sends a like for the post id; on success it marks the item at index in feedList as liked and
     * adds one to its count, so index must still be that post's position when the response
     * arrives.
     */
    public void likePost(String id, int index) {
        //点赞
        JSONObject object = new JSONObject();
        object.put("post_id", id);
        // The body is a JSON object with the single key post_id, sent as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());

        NockApiRepository repository = new NockApiRepository();
        repository.submitZan(requestBody)
                .subscribe(new DefaultObserver<ZanBean>() {
                    @Override
                    public void handleError(DefaultObserver.ExceptionReason error) {
                        ToastUtils.show2("点赞失败");
                    }

                    @Override
                    public void onSuccess(ZanBean t) {
                        ToastUtils.show2("点赞成功");
                        feedList.get(index).setLiked(true);
                        feedList.get(index).setLike_count(feedList.get(index).getLike_count() + 1);
                        if (feedAdapter != null)
                            feedAdapter.notifyDataSetChanged();

                        // Tells local receivers of the refresh_post action that a post's like
                        // state changed.
                        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(requireContext());

                        Intent intent = new Intent("refresh_post");

                        localBroadcastManager.sendBroadcast(intent);
                    }
                });


    }

    /**
     * AppBarLayout applies the exit-until-collapsed flag only together with the scroll flag, so
     * the false branch pins the header and the true branch lets it collapse as the list scrolls.
     */
    public void setAppBarScrollable(Boolean enable) {
        if (!enable) {
            //取消滚动
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            collapsingToolbarLayout.setLayoutParams(params);

        } else {
            //开启滚动
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            collapsingToolbarLayout.setLayoutParams(params);

        }
    }

    /**
     * Removes a like through getZanById; on success it clears the liked flag and lowers the count
     * of the item at index, never below zero.
     */
    public void unlikePost(String id, int index) {
        //取消点赞
        NockApiRepository repository = new NockApiRepository();
        repository.getZanById(id)
                .subscribe(new DefaultObserver<ZanBean>() {
                    @Override
                    public void handleError(DefaultObserver.ExceptionReason error) {
                        ToastUtils.show2("取消赞失败");
                    }

                    @Override
                    public void onSuccess(ZanBean t) {
                        ToastUtils.show2("取消赞成功");
                        feedList.get(index).setLiked(false);
                        // A count of 0 stays 0 instead of going negative.
                        if (feedList.get(index).getLike_count() > 0) {
                            feedList.get(index).setLike_count(feedList.get(index).getLike_count() - 1);
                        }

                        if (feedAdapter != null)
                            feedAdapter.notifyDataSetChanged();

                        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(requireContext());

                        Intent intent = new Intent("refresh_post");

                        localBroadcastManager.sendBroadcast(intent);
                    }
                });


    }

    /**
     * Fetches the current page and attaches the observer that handles every timeline result,
     * including later refreshes and load-more pages.
     */
    public void requestTimeline() {
        presenter.loadHomeTimeline(page, pageSize);
        presenter.getHomeTimeline().observe(getActivity(), new Observer<HometimelineBean>() {
            @Override
            public void onChanged(HometimelineBean timelineBean1) {
                // Both indicators are closed on every result, since either refresh or load-more
                // may have started the request.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                // On failure a load-more page is rolled back, so the next attempt asks for the
                // same page again; for example, a failed page 3 leaves page at 2.
                if (timelineBean1 == null) {
                    if (page > 1) {
                        page -= 1;
                    }
                    showErrorView();

                    return;
                } else {
                    timelineBean = timelineBean1;
                }
                // Page 1 replaces the list and later pages append to it.
                if (page == 1) {
                    feedList.clear();
                }

                if (StringUtils.isNotEmpty(timelineBean1.getData())) {
                    recyclerView.setVisibility(View.VISIBLE);
                    layout_empty2.setVisibility(View.GONE);
                    setAppBarScrollable(true);
                    feedList.addAll(timelineBean1.getData().getRecords());
                    int size = feedList.size();
                    Log.e("ssssssssss", size + "");
                    // The first result, or the first after an event handler nulls the adapter,
                    // builds the adapter; later results only notify it, since it shares feedList.
                    if (feedAdapter == null) {
                        setupFeedAdapter();
                    } else {
                        feedAdapter.notifyDataSetChanged();
                    }
                } else {
                    //无数据时

                    if (NetworkUtils.isConnected(getActivity())) {
                        //有网络
                        if (feedList.size() == 0) {
                            // Reached only when the feed is empty overall; an empty later page
                            // leaves the records already shown in place.
                            setAppBarScrollable(false);
                            recyclerView.setVisibility(View.GONE);
                            layout_empty2.setVisibility(View.VISIBLE);
                            img_empty2.setBackgroundResource(R.drawable.empty_data);
                            tv_empty2.setText("暂无内容😄😄～");
                        }
                    } else {
                        //无网络
                        setAppBarScrollable(false);
                        // With no connection the network-error view replaces the list, even if
                        // records were loaded before.
                        recyclerView.setVisibility(View.GONE);
                        layout_empty2.setVisibility(View.VISIBLE);
                        img_empty2.setBackgroundResource(R.drawable.interner_error);
                        tv_empty2.setText("哎呀，网络出错了😭");
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.homefollowfragment_layout;
    }

    /**
     * Requests the current user's following list with the same arguments as pull-to-refresh and
     * attaches its observer; a null result changes nothing.
     */
    public void loadFollowing() {
        fansViewModel.loadFans(AppPrefs.getUserId(getActivity()) + "", "0");

        fansViewModel.getFansList().observe(getActivity(), new Observer<FollowingBean>() {
            @Override
            public void onChanged(FollowingBean followingBean) {
                if (followingBean == null) {
                    return;
                }
                if (followingBean.getData().size() > 0) {
                    tv_des.setVisibility(View.GONE);

                } else {
                    tv_des.setVisibility(View.VISIBLE);
                }
                // Every non-null following result enables refresh and load-more and shows the
                // header and the list.
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);

                layout_top.setVisibility(View.VISIBLE);
                layout_top.setBackgroundColor(getResources().getColor(R.color.transparent));
                recyclerView.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Requests recommended users and attaches the observer that refills talentList on this load
     * and on every later reload.
     */
    public void loadTalents() {
        presenter.loadTalent("0");
        presenter.getTalent().observe(getActivity(), new Observer<TalentBean>() {
            @Override
            public void onChanged(TalentBean talentBean1) {
                if (talentBean1 == null) {
                    return;
                }

                // Kept for the follow observer, which checks it to choose between removing and
                // flagging a followed user.
                talentBean = talentBean1;

                //停止动画
                if (rotateAnimator != null)
                    rotateAnimator.cancel();
                // The whole list is replaced, not merged; a null topicAdapter, set by the refresh
                // button or the follow handler, leads to a new adapter here.
                if (StringUtils.isNotEmpty(talentBean1)) {
                    int size = talentList.size();
                    talentList.clear();
                    talentList.addAll(talentBean1.getData());
                    if (topicAdapter != null) {
                        topicAdapter.notifyDataSetChanged();
                    } else {
                        setupTopicAdapter(rec_topic);
                    }
                }

            }
        });
    }

    /**
     * Builds the TimelineFeedAdapter around feedList and hands it this fragment, so item bindings
     * and listeners can read sizes, touch state and callbacks here.
     */
    public void setupFeedAdapter() {
        feedAdapter = new TimelineFeedAdapter(this, getActivity(), R.layout.homefollow_item, feedList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(feedAdapter);
    }

    /**
     * Binds each recommended user to an item with a name, an avatar that opens that user's
     * community page when tapped, and a follow button.
     */
    public void setupTopicAdapter(RecyclerView rec_topic) {
        topicAdapter = new CommonAdapter<TalentBean.DataBean>(getActivity(), R.layout.homefollow_recommenditem, talentList) {

            @Override
            public void convert(ViewHolder holder, TalentBean.DataBean talent, final int position) {
                ImageView img_newbook_icon = (ImageView) holder.itemView.findViewById(R.id.img_newbook_icon);
                RelativeLayout rel_add = (RelativeLayout) holder.itemView.findViewById(R.id.rel_add);
                TextView tv_name = (TextView) holder.itemView.findViewById(R.id.tv_name);
                if (StringUtils.isNotEmpty(talent.getNickname())) {
                    tv_name.setText(talent.getNickname());
                }
                // Avatars with no URL get the default drawable, so a recycled view never keeps
                // another user's picture.
                if (StringUtils.isNotEmpty(talent.getAvatar_url())) {
                    ImageLoader.loadUrlImage(getActivity(), ImageUrlHelper.getImageUrl(getActivity(), talent.getAvatar_url()), img_newbook_icon);

                } else {
                    img_newbook_icon.setImageResource(R.drawable.default_avatar_v2);
                }
                img_newbook_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 点击跳转页面
                        Nav.INSTANCE.toCommunity(Home_FollowFragment.this, String.valueOf(talent.getId()));
                    }
                });
                rel_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //关注
                        if (followEnabled) {
                            // Only one follow request runs at a time; taps while the gate is
                            // closed are ignored until the follow observer reopens it.
                            followEnabled = false;
                            presenter.follow(talent.getId());
                        }

                    }
                });
            }
        };
        // Horizontal list with no overscroll effect.
        rec_topic.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rec_topic.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rec_topic.setAdapter(topicAdapter);

    }

    /**
     * Loads the post thumbnail on a worker thread, because submit().get() blocks until Glide
     * finishes, then passes a 100x100 scaled bitmap and the post's link to share through
     * uiHandler.
     */
    public void shareRecord(HometimelineBean.DataBean.RecordsBean record) {
        // 尝试加载封面
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Glide is bound to the application context, so the load is not tied to this
                    // fragment's lifecycle.
                    Glide.with(MyApplication.getInstanceContext())
                            .asBitmap()
                            .load(ImageUrlHelper.getThumbnailUrl(getActivity(), record.getThumbnail()))
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    ToastUtils.show2("分享失败");
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    Bitmap bitmap;
                                    // A null resource falls back to the launcher icon; if that
                                    // still gives no bitmap, the share stops with a failure toast.
                                    if (resource != null) {
                                        bitmap = ImageUtils.scaleBitmap(resource, 100, 100);

                                    } else {
                                        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                                    }
                                    if (bitmap == null) {
                                        ToastUtils.show2("分享失败");
                                        return false;
                                    }
                                    final Bitmap finalBitmap = bitmap;
                                    // share is posted through uiHandler so it runs on that
                                    // handler's looper thread rather than in the Glide callback.
                                    uiHandler.post(new Runnable() {
                                        @Override
                                        public void run() {

                                            // Shares the author's nickname, the post text, a link
                                            // made of the web base URL plus /home/ plus the post
                                            // id, the scaled bitmap and the thumbnail URL.
                                            share(
                                                    screenWidth,
                                                    record.getAuthor().getNickname(),
                                                    record.getContent(),
                                                    ApiConstants.WEB_URL + "/home/" + record.getId(),
                                                    finalBitmap,
                                                    ImageUrlHelper.getThumbnailUrl(getActivity(), record.getThumbnail()));
                                        }
                                    });


                                    return false;
                                }
                            })
                            .submit()
                            .get();


                } catch (ExecutionException e) {
                    // A failed load makes get throw ExecutionException after the listener's toast;
                    // both exceptions are only logged.
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Opens the post detail page, using an empty id when the record has none, and broadcasts
     * refresh_post when that page returns, whatever its result.
     */
    public void openRecordDetail(HometimelineBean.DataBean.RecordsBean record) {
        String id = "";
        if (record.getId() != null) {
            id = record.getId();
        }
        Nav.INSTANCE.toPostDetail(this, id, new Function1<ActivityResult, Unit>() {
            @Override
            public Unit invoke(ActivityResult activityResult) {
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(requireContext());

                Intent intent = new Intent("refresh_post");

                localBroadcastManager.sendBroadcast(intent);
                return null;
            }

        });
    }

    /**
     * Copies a like change made elsewhere onto every feed item with the matching post id,
     * adjusting the count the same way likePost and unlikePost do, on the main thread. Each
     * record's id must be non-null for the equals call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(ZanStatusEvent zanStatusBus) {
        if (zanStatusBus != null) {
            String post_id = zanStatusBus.getPostId();
            for (int i = 0; i < feedList.size(); i++) {
                if (feedList.get(i).getId().equals(post_id)) {  //改变点赞状态
                    if (zanStatusBus.isLiked()) {
                        feedList.get(i).setLiked(true);
                        feedList.get(i).setLike_count(feedList.get(i).getLike_count() + 1);
                        if (feedAdapter != null)
                            feedAdapter.notifyDataSetChanged();

                    } else {
                        feedList.get(i).setLiked(false);
                        if (feedList.get(i).getLike_count() > 0) {
                            feedList.get(i).setLike_count(feedList.get(i).getLike_count() - 1);
                        }
                        if (feedAdapter != null)
                            feedAdapter.notifyDataSetChanged();
                    }
                }

            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initData so EventBus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Jumps to the top without animation, then autoRefresh shows the header and fires the
     * pull-to-refresh listener, which reloads page 1.
     */
    @Override
    public void refresh() {
        recyclerView.scrollToPosition(0);
        refreshLayout.autoRefresh();
    }

    /**
     * The list is at the top when it cannot scroll further up (direction -1); any error counts as
     * being at the top.
     */
    @Override
    public boolean isAtTop() {
        try {
            // false 代表已到达顶部，true 代表未到达顶部
            boolean canScroll = recyclerView.canScrollVertically(-1);
            return !canScroll;
        } catch (Throwable exception) {
            exception.printStackTrace();
            return true;
        }
    }


    /**
     * Smoothly scrolls to the first item and, once the scroller stops, starts the same refresh as
     * refresh(); a missing layout manager throws here and is only logged.
     */
    @Override
    public void scrollToTop() {
        try {
            RecyclerView.SmoothScroller smoothScroller = new SmoothScrollerVerticalStart(this.requireContext()) {

                @Override
                public void onStop() {
                    super.onStop();
                    // 滚动完成后，顺带刷新一下内容
                    refreshLayout.autoRefresh();

                }
            };
            smoothScroller.setTargetPosition(0);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            layoutManager.startSmoothScroll(smoothScroller);

        } catch (Throwable exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Type 2 reloads the talent strip and page 1 of the timeline, and feedAdapter is nulled so the
     * timeline observer builds a new adapter. Other types, including the type 1 this class posts,
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(FollowEvent event) {
        if (event.getType() == 2) {
            presenter.loadTalent("0");
            feedAdapter = null;
            page = 1;
            presenter.loadHomeTimeline(1, pageSize);
        }

    }

    /**
     * Does the same reload as a type 2 FollowEvent, but only when the event asks for a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(RefreshEvent event) {
        if (event.isRefresh()) {
            presenter.loadTalent("0");
            feedAdapter = null;
            page = 1;
            presenter.loadHomeTimeline(1, pageSize);
        }

    }
}
