/*
 * Shows one club as a list whose header holds the banner, name, counts, rule text, member strip
 * and join button, followed by the club's posts in pages. Loading is a two-step chain:
 * loadTopicDetail with the club name fills topicDetail, its observer then requests the page of
 * posts after lastPostId, and the post observer appends to postList and either builds or redraws
 * the list. Refresh, joining, leaving and a PostRefreshEvent all reset lastPostId to "0" and
 * postWrapper to null, so the next page rebuilds the list and header from scratch. Post rows call
 * back here through PostAdapter for likes, follows, the template camera, post detail and sharing.
 */
package com.telrolin.nock.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.telrolin.nock.Nav;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.bean.CorporationDetailActivityBean;
import com.telrolin.nock.bean.JoinOrganizationBean;
import com.telrolin.nock.bean.ShareConfigBean;
import com.telrolin.nock.bean.TopicDetailBean;
import com.telrolin.nock.bean.ZanBean;
import com.telrolin.nock.bean.add_followBean;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.view.RoundImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import f.d0.a.config.EventTracker;
import app.event.ClubRefreshEvent;
import app.event.FollowEvent;
import com.app.core.event.PostRefreshEvent;
import app.api.NockApiRepository;
import app.prefs.AppPrefs;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.ViewHolder2;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.ImageUrlHelper;
import app.util.NetworkUtils;
import app.viewbinding.ViewBindingUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.viewmodel.CorporationDetailViewModel;
import app.viewmodel.OrganizationViewModel;
import app.viewmodel.SocialViewModel;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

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

/**
 * Entered with club_name and club_id extras; without a club name nothing is ever loaded and
 * updateHeader returns at once.
 */
public class CorporationDetailActivity extends BaseActivity {

    @BindView(R.id.img_back)
    public ImageView img_back;

    @BindView(R.id.img_share)
    public ImageView img_share;

    @BindView(R.id.layout_loading)
    public LinearLayout layout_loading;

    @BindView(R.id.layout_upload)
    public LinearLayout layout_upload;

    @BindView(R.id.my_icon)
    public RoundImageView my_icon;

    @BindView(R.id.layout_top)
    public LinearLayout layout_top;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;

    /**
     * Requests the topic detail and the post pages; both answers come back through LiveData
     * observed in initObservers.
     */
    public CorporationDetailViewModel viewModel;

    /**
     * Public so FollowClickListener can call follow on it; the answer is handled by the
     * follow-result observer.
     */
    public SocialViewModel followViewModel;

    /**
     * Header views, looked up again each time setupPostList inflates a new header; they stay null
     * until the first page of posts arrives.
     */
    public  ImageView imgBanner;
    public ImageView imgColor ;
    public TextView tvJoin ;
    public TextView tvName ;
    public TextView tvNum ;
    public TextView tvDes ;
    public TextView tvDesMore ;
    public  LinearLayout layoutUser;
    public RecyclerView recyclerPeople;
    public  ImageView imgMorePeople;
    public LinearLayout layoutEmpty;
    public ImageView imgEmpty;
    public TextView tvEmpty;

    /**
     * Sends join and leave requests; leaving is started from the quit dialog, and both answers
     * trigger a full reload.
     */
    public OrganizationViewModel joinViewModel;

    /**
     * postWrapper being null is the signal that the next page must rebuild the whole list, which
     * is why every reset path sets it to null before reloading.
     */
    private CommonAdapter<CorporationDetailActivityBean.DataBean> postAdapter;
    private HeaderAndFooterWrapper<CorporationDetailActivityBean.DataBean> postWrapper;

    private CommonAdapter<TopicDetailBean.DataBean.UserListBean> peopleAdapter;

    /**
     * Latest club detail. updateHeader and the header click handlers read its data directly, so it
     * must be set before setupPostList runs; the topic observer ensures this by requesting posts
     * only after it is stored.
     */
    private TopicDetailBean topicDetail;

    public DisplayMetrics displayMetrics;
    public int screenWidth;

    /**
     * Backing list shared with PostAdapter. It is cleared only when a page arrives while
     * lastPostId is "0", so old posts stay on screen until a reload answers.
     */
    public List<CorporationDetailActivityBean.DataBean> postList = new ArrayList<>();

    /**
     * Last page answer that had data; updateHeader uses its presence to tell an empty club from a
     * failed or offline load.
     */
    public CorporationDetailActivityBean corporationBean;

    /**
     * Pixel limits read by MediaAdapter when sizing a single picture or video, from 266dp, 323dp
     * and 180dp converted in initView.
     */
    private int heightSmall;
    private int heightLarge;
    private int heightMedium;
    /**
     * Finger-down position written by PostTouchListener and compared on finger-up; all rows share
     * this one pair.
     */
    public float touchDownX = 0;
    public float touchDownY = 0;

    /**
     * Paging cursor. "0" means the first page; after each non-empty page it holds the id of the
     * last post in postList, so the next request continues after it.
     */
    public String lastPostId = "0";

    /**
     * The one open dialog. Both dialog methods return early while it is set, and their dismiss
     * listeners clear it.
     */
    private BaseDialog dialog;

    private String clubName = "";

    /**
     * Filled by loadShareConfig when the config answer has data, which is also when the share
     * button is made visible.
     */
    private ShareConfigBean shareConfig;


    private String clubId = "";


    /**
     * Created with the activity, so it runs posted work on the thread that built the activity; the
     * share posters are posted to it. The callback itself handles no messages.
     */
    public Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_corporation_detail;
    }

    @Override
    public void initView() {

        // Registered for PostRefreshEvent here and unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // Status and navigation bars are drawn over the content, so the top bar is then pushed
        // down by the status bar height.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColorInt(0).navigationBarColorInt(0).fitsSystemWindows(false).init();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, ViewBindingUtils.INSTANCE.getStatusBarHeight(context), 0, 0);
        layout_top.setLayoutParams(params);

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screen width in pixels, used by MediaAdapter for cell sizes and by the member strip for
        // quarter-width items.
        screenWidth = displayMetrics.widthPixels;

        heightSmall = DensityUtil.dp2px(context, 266.0F);

        heightLarge = DensityUtil.dp2px(context, 323.0F);

        heightMedium = DensityUtil.dp2px(context, 180.0F);

        // The viewer's own stored avatar, when present, goes into my_icon.
        if (StringUtils.isNotEmpty(AppPrefs.getAvatar(context))) {
            ImageLoader.loadUrlImage(context, AppPrefs.getAvatar(context), my_icon);
        }

        // Created before initObservers, which attaches to their LiveData.
        joinViewModel = new OrganizationViewModel();
        followViewModel = new SocialViewModel();
        viewModel = new CorporationDetailViewModel();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("club_name")) {
                clubName = bundle.getString("club_name");
            }

            if (bundle.containsKey("club_id")) {
                clubId = bundle.getString("club_id");
            }

            // Loading starts only when club_name is present; club_id is used only by getClubId to
            // finish the club share link.
            if (StringUtils.isNotEmpty(clubName)) {
                postWrapper = null;
                lastPostId = "0";
                viewModel.loadTopicDetail(clubName);
                loadShareConfig("share_club");
            }
        }

        // Observers are attached after the first requests are sent; LiveData still delivers a
        // value set earlier once the activity becomes active.
        initObservers();
    }

    private void initObservers() {
        // Step one of loading: a topic detail answer is stored and then requests the page of posts
        // after lastPostId for that topic's id.
        viewModel.getTopicDetail().observe(this, new Observer<TopicDetailBean>() {
            @Override
            public void onChanged(TopicDetailBean topicDetailBean) {

                topicDetail = topicDetailBean;

                // A null answer or one without data stops the chain here, and no posts are
                // requested.
                if (topicDetail != null && topicDetail.getData() != null) {
                    viewModel.loadCorporationDetail(lastPostId, topicDetail.getData().getId() + "");
                }
            }
        });
        // Step two: a page of posts. The loading view and both refresh indicators are ended first,
        // whatever the answer holds.
        viewModel.getCorporationDetail().observe(this, new Observer<CorporationDetailActivityBean>() {
            @Override
            public void onChanged(CorporationDetailActivityBean impressionsActivityBean) {

                layout_loading.setVisibility(View.GONE);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                // A first-page answer, even an empty one, clears the list first; later pages
                // append to it.
                if (lastPostId.equals("0")) {
                    postList.clear();
                }

                // Only an answer with data is stored and added to the list.
                if (impressionsActivityBean != null && StringUtils.isNotEmpty(impressionsActivityBean.getData())) {
                    corporationBean = impressionsActivityBean;
                    recyclerView.setVisibility(View.VISIBLE);

                    postList.addAll(impressionsActivityBean.getData());

                    // Example: if a page ends with post 87, lastPostId becomes "87" and load more
                    // asks for the posts after it.
                    if (postList.size() > 0)
                        lastPostId = postList.get(postList.size() - 1).getId() + "";

                    // A null wrapper means a reset happened, so the list and header are rebuilt;
                    // otherwise the wrapper only redraws the rows.
                    if (postWrapper == null) {
                        setupPostList();
                    } else {
                        postWrapper.notifyDataSetChanged();
                    }

                    layout_loading.setVisibility(View.GONE);

                } else {
                    // An empty first page still rebuilds the list so the header can show its empty
                    // state; an empty later page changes nothing, so paging ends there.
                    if (lastPostId.equals("0")) {
                        //刷新
                        setupPostList();
                    }
                }
            }
        });
        // Follow answer: shows a toast, posts FollowEvent(2) and marks the followed author on
        // every loaded post so their follow buttons hide on redraw.
        followViewModel.getFollowResult().observe(this, new Observer<add_followBean>() {
            @Override
            public void onChanged(add_followBean add_followBean) {
                if (add_followBean != null) {
                    ToastUtils.show2("关注成功");

                    EventBus.getDefault().post(new FollowEvent(2));

                    // Several posts can share one author, so the whole list is checked rather than
                    // stopping at the first match.
                    for (int i = 0; i < postList.size(); i++) {
                        if (postList.get(i).getAuthor().getId() == add_followBean.getData().getUser().getId()) {
                            postList.get(i).getAuthor().setFollowing(true);
                            if (postWrapper != null)
                                postWrapper.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // Join answer: on success it posts ClubRefreshEvent and reloads from the first page so the
        // join status and buttons update; a failed join only shows a toast.
        joinViewModel.getJoinOrganization().observe(this, new Observer<JoinOrganizationBean>() {
            @Override
            public void onChanged(JoinOrganizationBean joinOrganizationBean) {

                if (StringUtils.isNotEmpty(joinOrganizationBean)) {
                    if (StringUtils.isNotEmpty(joinOrganizationBean.getData())) {
                        if (joinOrganizationBean.getData().isOk()) {
                            ToastUtils.show2("加入成功");
                            EventBus.getDefault().post(new ClubRefreshEvent(true));
                            //刷新数据
                            lastPostId = "0";
                            postWrapper = null;
                            if (StringUtils.isNotEmpty(clubName)) {
                                viewModel.loadTopicDetail(clubName);
                            } else {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }

                        } else {
                            ToastUtils.show2("加入失败");
                        }
                    }
                }
            }
        });
        // Leave answer, sent from the quit dialog: same reload as after joining.
        joinViewModel.getLeaveOrganization().observe(this, new Observer<JoinOrganizationBean>() {
            @Override
            public void onChanged(JoinOrganizationBean joinOrganizationBean) {

                if (StringUtils.isNotEmpty(joinOrganizationBean)) {
                    if (StringUtils.isNotEmpty(joinOrganizationBean.getData())) {
                        if (joinOrganizationBean.getData().isOk()) {
                            ToastUtils.show2("退出成功");
                            EventBus.getDefault().post(new ClubRefreshEvent(true));
                            //刷新数据
                            lastPostId = "0";
                            postWrapper = null;

                            if (StringUtils.isNotEmpty(clubName)) {
                                viewModel.loadTopicDetail(clubName);
                            } else {
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            ToastUtils.show2("退出失败");
                        }
                    }
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the submit screen for this club name; updateHeader makes this button visible only
        // for join status 2.
        layout_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Nav.INSTANCE.toSubmit(CorporationDetailActivity.this, clubName);

            }
        });

        // Pull to refresh: when offline it ends the indicators with a toast; otherwise it resets
        // paging and reloads the topic detail, which in turn loads page one.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout r) {
                if (!NetworkUtils.isConnected(context)) {
                    ToastUtils.show2("网络连接异常");
                    r.finishRefresh();
                    r.finishLoadMore();
                    return;
                }

                lastPostId = "0";
                postWrapper = null;

                if (StringUtils.isNotEmpty(clubName)) {
                    viewModel.loadTopicDetail(clubName);
                } else {
                    r.finishRefresh();
                    r.finishLoadMore();
                }

            }
        });

        // Load more also goes through loadTopicDetail but keeps lastPostId, so the chain fetches
        // the page after the last shown post. topicDetail is replaced, but the header is redrawn
        // from it only on a rebuild.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout r) {
                if (!NetworkUtils.isConnected(context)) {
                    ToastUtils.show2("网络连接异常");
                    r.finishRefresh();
                    r.finishLoadMore();
                    return;
                }

                if (StringUtils.isNotEmpty(clubName)) {
                    viewModel.loadTopicDetail(clubName);
                } else {
                    r.finishRefresh();
                    r.finishLoadMore();
                }
            }
        });

        // Shares the club with whatever loadShareConfig stored.
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareClub(shareConfig);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; a refresh event that carries data does the same offline check,
     * reset and reload as pull to refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(PostRefreshEvent event) {
        if (StringUtils.isNotEmpty(event.getRefresh())) {
            //刷新数据
            if (event.getRefresh()) {
                if (StringUtils.isNotEmpty(event.getData())) {
                    if (!NetworkUtils.isConnected(context)) {
                        ToastUtils.show2("网络连接异常");
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        return;
                    }

                    lastPostId = "0";
                    postWrapper = null;

                    if (StringUtils.isNotEmpty(clubName)) {
                        viewModel.loadTopicDetail(clubName);
                    } else {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        }

    }

    /**
     * Likes the post at position in postList: sends {"post_id": id} as JSON, then on success sets
     * liked, adds one to the count, redraws and broadcasts refresh_post.
     */
    public void likePost(String postId, int position) {

        JSONObject map = new JSONObject();
        map.put("post_id", postId);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), map.toJSONString());
        new NockApiRepository().submitZan(mBody).subscribe(new DefaultObserver<ZanBean>() {
            @Override
            public void handleError(ExceptionReason exceptionReason) {
                ToastUtils.show2("点赞失败");
            }

            @Override
            public void onSuccess(ZanBean zanBean) {
                ToastUtils.show2("点赞成功");
                // position is the postList index that PostAdapter passed in, and it is used
                // unchanged when the answer arrives.
                postList.get(position).setLiked(true);
                postList.get(position).setLike_count(postList.get(position).getLike_count() + 1);
                if (postWrapper != null)
                    postWrapper.notifyDataSetChanged();

                // A local broadcast, so only receivers registered inside this app get
                // refresh_post.
                Intent intent2 = new Intent("refresh_post");
                LocalBroadcastManager.getInstance(CorporationDetailActivity.this.context).sendBroadcast(intent2);
            }
        });
    }

    /**
     * Removes a like by post id; the count is lowered only while above 0, so a count of 0 stays 0.
     */
    public void unlikePost(String postId, int position) {

        new NockApiRepository().getZanById(postId).subscribe(new DefaultObserver<ZanBean>() {
            @Override
            public void handleError(ExceptionReason exceptionReason) {
                ToastUtils.show2("取消赞失败");
            }

            @Override
            public void onSuccess(ZanBean zanBean) {
                ToastUtils.show2("取消赞成功");
                postList.get(position).setLiked(false);
                Log.e("ssssssss", postList.get(0).getLiked() + "");
                if (postList.get(position).getLike_count() > 0) {
                    postList.get(position).setLike_count(postList.get(position).getLike_count() - 1);
                }
                if (postWrapper != null)
                    postWrapper.notifyDataSetChanged();

                Intent intent2 = new Intent("refresh_post");
                LocalBroadcastManager.getInstance(CorporationDetailActivity.this.context).sendBroadcast(intent2);
            }
        });
    }

    /**
     * Logs the click with the template id, then, for posts with a template, asks for camera, audio
     * and storage permissions and opens CameraActivity with the template's id, pictures and size.
     */
    public void openPostureCamera(CorporationDetailActivityBean.DataBean post) {

        Map<String, String> params = new HashMap<>();
        params.put("template_id", post.getTemplate_id() + "");
        EventTracker.track("home_page", "dynami_same_cllick", "拍同款按钮点击", params);

        // Posts without a template only log the click.
        if (!StringUtils.isEmpty(post.getTemplate())) {
            SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
                @Override
                public void onPermissionDenied(@NonNull Permission[] refusedPermissions) {
                    ToastUtils.show2("授权失败");
                }

                @Override
                public void onAllPermissionOk(@NonNull Permission[] allPermissions) {
                    Bundle bundle = new Bundle();
                    // All extras come from getTemplate(); width and height come from its extra
                    // record.
                    bundle.putString("posture_id", post.getTemplate().getId() + "");
                    bundle.putString("back_pic", post.getTemplate().getBack_pic() + "");
                    bundle.putString("plate_pic", post.getTemplate().getExample_pic() + "");
                    bundle.putInt("posture_width", post.getTemplate().getExtra().getWidth());
                    bundle.putInt("posture_height", post.getTemplate().getExtra().getHeight());
                    Intent intent = new Intent(context, CameraActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * A failed request hides the share button; a success with data stores the config and shows the
     * button.
     */
    public void loadShareConfig(String key) {

        new NockApiRepository().getShareConfig(key).subscribe(new DefaultObserver<ShareConfigBean>() {
            @Override
            public void handleError(ExceptionReason exceptionReason) {
                img_share.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSuccess(ShareConfigBean shareConfigBean) {
                if (StringUtils.isNotEmpty(shareConfigBean) && StringUtils.isNotEmpty(shareConfigBean.getData())) {
                    shareConfig = shareConfigBean;
                    img_share.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Bottom dialog with the full rule text, 266 by 400dp; a call while any dialog is open does
     * nothing.
     */
    public void showRuleDialog(String dess) {

        if (dialog != null) {
            return;
        }

        (dialog = new BaseDialog(context, R.layout.buka_dialog_layout2) {
            @Override
            public void bindHolder(ViewHolder2 holder) {

                TextView text = holder.getItemView().findViewById(R.id.tv_des);
                ImageView img_dismiss = holder.getItemView().findViewById(R.id.img_cancle);

                text.setText(dess);

                img_dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

            }
        }).setDimAmount(0.4).setBottomAnimation().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field on dismiss lets the next dialog open.
                CorporationDetailActivity.this.dialog = null;
            }
        }).setSize(DensityUtil.dp2px(context, 266.0F), DensityUtil.dp2px(context, 400.0F)).show();
    }

    /**
     * Confirmation for leaving the club, 300 by 170dp; continue sends the leave request for the
     * current topic id and then closes.
     */
    public void showQuitDialog() {

        if (dialog != null) {
            return;
        }

        (dialog = new BaseDialog(context, R.layout.quit_dialog_layout) {
            @Override
            public void bindHolder(ViewHolder2 holder) {

                TextView tvCancle = holder.getItemView().findViewById(R.id.tv_cancle);
                TextView tvContinute = holder.getItemView().findViewById(R.id.tv_continue);

                tvCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

                tvContinute.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The answer arrives in the leave observer, which reloads the screen.
                        joinViewModel.leaveOrganization(topicDetail.getData().getId() + "");
                        dismiss();
                    }
                });

            }
        }).setDimAmount(0.4).setBottomAnimation().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                CorporationDetailActivity.this.dialog = null;
            }
        }).setSize(DensityUtil.dp2px(context, 300.0F), DensityUtil.dp2px(context, 170.0F)).show();
    }

    /**
     * Rebuilds everything: a new PostAdapter over postList, a newly inflated header, a new wrapper
     * and a new layout manager. It runs for the first page after each reset; later pages only
     * redraw.
     */
    public void setupPostList() {
        postAdapter = new PostAdapter(this, context, R.layout.homefollow_item, postList);
        View headView = LayoutInflater.from(context).inflate(R.layout.activity_corporation_detail_headview, null, false);
        imgBanner = headView.findViewById(R.id.img_ba);
        imgColor = headView.findViewById(R.id.img_color);
        tvJoin = headView.findViewById(R.id.tv_join);
        tvName = headView.findViewById(R.id.tv_name);
        tvNum = headView.findViewById(R.id.tv_num);
        tvDes = headView.findViewById(R.id.tv_des);
        tvDesMore = headView.findViewById(R.id.tv_des_more);
        layoutUser = headView.findViewById(R.id.layout_user);
        recyclerPeople = headView.findViewById(R.id.rec_people);
        imgMorePeople = headView.findViewById(R.id.more_people);
        layoutEmpty = headView.findViewById(R.id.layout_empty);
        imgEmpty = headView.findViewById(R.id.img_empty);
        tvEmpty = headView.findViewById(R.id.tv_empty);
        postWrapper = new HeaderAndFooterWrapper<>(postAdapter);
        postWrapper.addHeaderView(headView);
        // updateHeader needs the header views found above and runs before the wrapper is set on
        // the RecyclerView.
        updateHeader();
        LinearLayoutManager postLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(postLayoutManager);
        recyclerView.setAdapter(postWrapper);
    }

    /**
     * Horizontal member strip in the header. Each item is a quarter of the screen wide and 100dp
     * tall, and tapping an avatar opens that user's community page.
     */
    public void setupPeopleList(List<TopicDetailBean.DataBean.UserListBean> peopleList) {
        peopleAdapter = new CommonAdapter<TopicDetailBean.DataBean.UserListBean>(context, R.layout.homecorporation_people_item, peopleList) {

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            public void convert(ViewHolder holder, final TopicDetailBean.DataBean.UserListBean userListBean, int position) {

                RoundImageView icon = holder.itemView.findViewById(R.id.img_icon);

                TextView name = holder.itemView.findViewById(R.id.tv_name);

                TextView tvbq = holder.itemView.findViewById(R.id.tv_bq);

                LinearLayout layout_size = holder.itemView.findViewById(R.id.layout_size);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_size.getLayoutParams();
                // On a 1080px wide screen each item is 270px, so four fit across.
                layoutParams.width = screenWidth / 4;
                layoutParams.height = DensityUtil.dp2px(mContext, 100.0F);
                layout_size.setLayoutParams(layoutParams);

                if (StringUtils.isNotEmpty(userListBean.getNickname())) {
                    name.setText(userListBean.getNickname());
                }

                if (StringUtils.isNotEmpty(userListBean.getTitle())) {
                    tvbq.setText(userListBean.getTitle());
                    tvbq.setVisibility(View.VISIBLE);
                } else {
                    tvbq.setVisibility(View.GONE);
                }

                if (StringUtils.isNotEmpty(userListBean.getAvatar_url())) {
                    ImageLoader.loadUrlImage(mContext, ImageUrlHelper.getImageUrl(mContext, userListBean.getAvatar_url()), icon);
                } else {
                    icon.setImageResource(R.drawable.default_avatar_v2);
                }

                icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String userId = String.valueOf(userListBean.getUser_id());
                        Nav.INSTANCE.toCommunity(CorporationDetailActivity.this, userId);
                    }
                });
            }

        };

        recyclerPeople.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager postLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerPeople.setLayoutManager(postLayoutManager);
        recyclerPeople.setAdapter(peopleAdapter);
    }

    /**
     * A missing id is sent as an empty string; whenever the detail screen returns a result,
     * refresh_post is broadcast.
     */
    public void openPostDetail(CorporationDetailActivityBean.DataBean post) {
        String postId = "";
        if (post.getId() != null) {
            postId = post.getId();
        }

        Nav.INSTANCE.toPostDetail(this, postId, new Function1<ActivityResult, Unit>() {
            @Override
            public Unit invoke(ActivityResult data) {
                Intent intent2 = new Intent("refresh_post");
                LocalBroadcastManager.getInstance(CorporationDetailActivity.this.context).sendBroadcast(intent2);

                return null;
            }
        });
    }

    /**
     * Each share starts its own thread because the loaders block while Glide fetches the image.
     */
    public void shareThumbnail(CorporationDetailActivityBean.DataBean post) {
        Thread thread = new Thread(new ThumbnailShareLoader(this, post));
        thread.start();
    }

    public void shareClub(ShareConfigBean shareConfigBean) {
        Thread thread = new Thread(new ShareConfigLoader(this, shareConfigBean));
        thread.start();
    }

    /**
     * Fills the header from topicDetail and the post state; it returns early without a club name
     * and otherwise reads topicDetail's data directly.
     */
    public void updateHeader() {

        if (StringUtils.isEmpty(clubName))
            return;

        // With no stored page answer, offline shows the network error view and online shows the
        // empty view only for an empty postList. With a stored answer, the empty view follows the
        // postList size.
        if (StringUtils.isEmpty(corporationBean)) {
            if (NetworkUtils.isConnected(context)) {
                if (postList.size() == 0) {
                    //数据为空
                    layoutEmpty.setVisibility(View.VISIBLE);
                    imgEmpty.setBackgroundResource(R.drawable.empty_data);
                    tvEmpty.setText("暂无内容\uD83D\uDE04\uD83D\uDE04～");
                }
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
                imgEmpty.setBackgroundResource(R.drawable.interner_error);
                tvEmpty.setText("哎呀，网络出错了\uD83D\uDE2D");
            }
        } else {
            if (postList.size() == 0) {
                //数据为空
                layoutEmpty.setVisibility(View.VISIBLE);
                imgEmpty.setBackgroundResource(R.drawable.empty_data);
                tvEmpty.setText("暂无内容\uD83D\uDE04\uD83D\uDE04～");
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        }

        // Join status sets the button and the upload entry. Status 0 or 4 shows the join label, 1
        // the pending label, 2 the joined label with upload shown, and 3 the refused label; any
        // other value leaves both as inflated.
        if (topicDetail.getData().getJoin_status() == 0 || topicDetail.getData().getJoin_status() == 4) {
            //未加入
            layout_upload.setVisibility(View.GONE);
            tvJoin.setBackgroundResource(R.drawable.ro_fb5e9f_50);
            tvJoin.setText("加入");
        } else if (topicDetail.getData().getJoin_status() == 1) {
            //申请中
            tvJoin.setBackgroundResource(R.drawable.ro_00dceb_30);
            layout_upload.setVisibility(View.GONE);
            tvJoin.setText("申请中");
        } else if (topicDetail.getData().getJoin_status() == 2) {
            //通过
            tvJoin.setBackgroundResource(R.drawable.ro_fb5e9f_50);
            layout_upload.setVisibility(View.VISIBLE);
            tvJoin.setText("已加入");
        } else if (topicDetail.getData().getJoin_status() == 3) {
            //拒绝
            tvJoin.setBackgroundResource(R.drawable.ro_fb5e9f_50);
            layout_upload.setVisibility(View.GONE);
            tvJoin.setText("拒绝");
        }

        if (StringUtils.isNotEmpty(topicDetail.getData().getName())) {
            tvName.setText(topicDetail.getData().getName());
        }

        if (StringUtils.isNotEmpty(topicDetail.getData().getRule())) {
            tvDes.setText(topicDetail.getData().getRule());

            // The line count is known only after layout, so a one-time global layout listener
            // limits the rule to three lines and shows the more button when the text is longer; it
            // removes itself after its first call.
            tvDes.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 获取TextView的布局
                    Layout layout = tvDes.getLayout();

                    // 检查是否可以获取到布局信息
                    if (layout != null) {
                        int lineCount = layout.getLineCount();

                        if (lineCount > 3) {
                            //超过三行
                            tvDes.setMaxLines(3);

                            tvDesMore.setVisibility(View.VISIBLE);

                        } else {
                            //不超过三行
                            tvDesMore.setVisibility(View.GONE);
                        }
                    } else {
                        tvDesMore.setVisibility(View.GONE);
                    }

                    // 移除监听器，以避免重复回调
                    tvDes.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            // Opens the full rule text in showRuleDialog.
            tvDesMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRuleDialog(topicDetail.getData().getRule());
                }
            });
        }

        if (StringUtils.isNotEmpty(topicDetail.getData().getThumb())) {
            ImageLoader.loadUrlImage(context, topicDetail.getData().getThumb(), imgBanner);
        }

        // Example: 12 members and 30 posts read 12人已加入  ·  30篇内容.
        tvNum.setText(topicDetail.getData().getJoin_count() + "人已加入" + "  ·  " + topicDetail.getData().getItem_count() + "篇内容");

        // The member strip is shown only when the user list has at least one entry.
        if (StringUtils.isNotEmpty(topicDetail.getData().getUser_list()) && topicDetail.getData().getUser_list().size() > 0) {

            layoutUser.setVisibility(View.VISIBLE);

            setupPeopleList(topicDetail.getData().getUser_list());
        } else {
            layoutUser.setVisibility(View.GONE);
        }

        imgMorePeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, CorporationAllPeople.class);
                Bundle bundle = new Bundle();
                bundle.putString("topic_id", "" + topicDetail.getData().getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Status 2 opens the leave confirmation; 0 or 4 opens the join application with the topic
        // id as club_id; 1 and 3 do nothing.
        tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (topicDetail.getData().getJoin_status() == 2) {
                    //通过
                    if (dialog == null)
                        showQuitDialog();
                }

                if (topicDetail.getData().getJoin_status() == 0 || topicDetail.getData().getJoin_status() == 4) {
                    //加入
                    Intent intent = new Intent(context, ApplyJoinClub.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("club_id", topicDetail.getData().getId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Read by ShareImagePoster to finish the club share link.
     */
    public String getClubId() {
        return clubId;
    }

    /**
     * Getters for the pixel limits that MediaAdapter reads through PostAdapter's activity field.
     */
    public int getHeightSmall() {
        return heightSmall;
    }

    public int getHeightLarge() {
        return heightLarge;
    }

    public int getHeightMedium() {
        return heightMedium;
    }
}
