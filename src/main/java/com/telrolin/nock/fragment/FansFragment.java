/*
 * Shows a paged list of fans entries for the profile user id given by the hosting MyFansActivity,
 * with pull-to-refresh, load-more, an empty or offline placeholder, and a per-row button that
 * cancels a follow. Paging runs on lastId: "0" means a first page, and after each page it becomes
 * the id of the last loaded entry, which the next loadFans call sends. Every page, whether from
 * initView, a refresh gesture, load-more or refresh(), lands in the one fans-list observer, which
 * merges it into dataList and builds the adapter on first use. The fragment must sit in a
 * MyFansActivity, since initView and every row bind cast the activity to that type.
 */
package com.telrolin.nock.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrolin.nock.Nav;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.MyFansActivity;
import com.telrolin.nock.base.BaseFragment;
import com.telrolin.nock.bean.CancleFollower;
import com.telrolin.nock.bean.FollowingBean;
import com.telrolin.nock.view.RoundImageView;
import com.telrolin.nock.viewModel.FansFragmentViewModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.prefs.AppPrefs;
import app.util.ActivityStack;
import app.util.ImageLoader;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FansFragment extends BaseFragment {


    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    public LinearLayout layout_empty;
    @BindView(R.id.img_empty)
    public ImageView img_empty;
    @BindView(R.id.tv_empty)
    public TextView tv_empty;

    /**
     * Null until the first non-empty page arrives; the refresh paths set it back to null so the
     * next page builds a new adapter over the same dataList.
     */
    public CommonAdapter<FollowingBean.DataBean> adapter;

    public FansFragmentViewModel viewModel;
    /**
     * Paging cursor sent to loadFans as a string; the value "0" also tells the page observer to
     * clear dataList before adding rows.
     */
    public String lastId = "0";
    /**
     * The adapter is built over this list, and pages are added to it, so new rows appear after
     * notifyDataSetChanged or a rebuilt adapter.
     */
    public List<FollowingBean.DataBean> dataList = new ArrayList<>();
    public MyFansActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fansfragmentlayout;
    }

    private void initRefreshListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Offline, no request is made, so both spinners are closed here; online, the page
                // observer closes them when the result arrives.
                if (!NetworkUtils.isConnected(getActivity())){
                    ToastUtils.show2("\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38");
                    refreshlayout.finishRefresh();
                    refreshlayout.finishLoadMore();
                }else {
                    // Resetting the cursor makes the observer clear dataList, and nulling adapter
                    // makes it build a new adapter rather than notify the old one.
                    lastId = "0";
                    adapter = null;
                    viewModel.loadFans(activity.getProfileUserId(), "" + lastId);
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                if (!NetworkUtils.isConnected(getActivity())){
                    ToastUtils.show2("\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38");
                    refreshlayout.finishRefresh();
                    refreshlayout.finishLoadMore();
                }else {
                    // lastId is kept, so the request asks for the entries after the last one
                    // shown.
                    viewModel.loadFans(activity.getProfileUserId(), "" + lastId);
                }

            }
        });

        // On a successful cancel the host activity is asked to reload both of its lists; a null
        // result and a false data flag both end in the failure toast.
        viewModel.getCancelFollowResult().observe(getActivity(), new Observer<CancleFollower>() {
            @Override
            public void onChanged(CancleFollower cancleFollower) {

                if (StringUtils.isNotEmpty(cancleFollower)){
                    if (cancleFollower.isData()){
                        ToastUtils.show2("\u53d6\u6d88\u5173\u6ce8\u6210\u529f");
                        activity.refreshFans();
                        activity.refreshFollower();
                    }else {
                        ToastUtils.show2("\u5931\u8d25");
                    }
                }else {
                    ToastUtils.show2("\u5931\u8d25");
                }
            }
        });


    }


    @Override
    public void initView() {
        activity = (MyFansActivity)getActivity();
        viewModel = new FansFragmentViewModel();
        initRefreshListeners();
        // Lets the layout start onLoadMore by itself as the list nears its end.
        refreshLayout.setEnableAutoLoadMore(true);
        // First request, with lastId still "0".
        viewModel.loadFans(activity.getProfileUserId(), "" + lastId);

        viewModel.getFansList().observe(getActivity(), new Observer<FollowingBean>() {
            @Override
            public void onChanged(FollowingBean followingBean) {

                // Both spinners close on each result, because it may answer either gesture.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                // Example: after a refresh lastId is "0", so old rows are dropped before the new
                // page; on load-more lastId holds an id such as "57" and the page is appended.
                if (lastId.equals("0")){
                    dataList.clear();
                }

                if (followingBean != null&&StringUtils.isNotEmpty(followingBean.getData())) {
                    recyclerView.setVisibility(View.VISIBLE);
                    layout_empty.setVisibility(View.GONE);

                    dataList.addAll(followingBean.getData());
                    // Example: a page whose ids end 12, 9, 5 leaves lastId "5" for the next
                    // load-more.
                    if (dataList.size() > 0) {
                        lastId = "" + dataList.get(dataList.size() - 1).getId();
                    }

                    if (adapter == null) {
                        initAdapter();
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    // Online, an empty page shows the no-data placeholder only when nothing is
                    // loaded yet, so an empty later page leaves the rows shown; offline, the
                    // network placeholder hides the list even when rows exist.
                    if (NetworkUtils.isConnected(getActivity())){
                        if (dataList.size() == 0) {

                            recyclerView.setVisibility(View.GONE);
                            layout_empty.setVisibility(View.VISIBLE);
                            img_empty.setBackgroundResource(R.drawable.empty_data);
                            tv_empty.setText("\u6682\u65e0\u5185\u5bb9\ud83d\ude04\ud83d\ude04\uff5e");
                        }
                    }else {
                        recyclerView.setVisibility(View.GONE);
                        layout_empty.setVisibility(View.VISIBLE);
                        img_empty.setBackgroundResource(R.drawable.interner_error);
                        tv_empty.setText("\u54ce\u5440\uff0c\u7f51\u7edc\u51fa\u9519\u4e86\ud83d\ude2d");
                    }
                }
            }
        });

    }


    public void initAdapter() {
        // Each row bind reads the host activity and the signed-in user id again, so the follow
        // button follows the current profile.
        adapter = new CommonAdapter<FollowingBean.DataBean>(getActivity(), R.layout.fansfragment_item, dataList) {


            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

            }

            @Override
            public void convert(ViewHolder holder, FollowingBean.DataBean item, int position) {

                RoundImageView imgIcon = (RoundImageView) holder.itemView.findViewById(R.id.img_icon);
                TextView tv_name = (TextView) holder.itemView.findViewById(R.id.tv_name);
                TextView tv_bq = (TextView) holder.itemView.findViewById(R.id.tv_bq);
                TextView tv_follow = (TextView) holder.itemView.findViewById(R.id.tv_follow);
                // A missing user or nickname writes an empty name, so a reused row view does not
                // keep the previous name.
                if (StringUtils.isNotEmpty(item.getUser())&&StringUtils.isNotEmpty(item.getUser().getNickname())){
                    tv_name.setText(item.getUser().getNickname());
                }else {
                    tv_name.setText("");
                }

                // Without a user or avatar url the default avatar is set, replacing any image left
                // from an earlier bind.
                if (StringUtils.isNotEmpty(item.getUser())&&StringUtils.isNotEmpty(item.getUser().getAvatar_url())) {
                    ImageLoader.loadUrlImage(mContext, item.getUser().getAvatar_url(), imgIcon);
                } else {
                    imgIcon.setImageResource(R.drawable.default_avatar_v2);
                }
                MyFansActivity activity = (MyFansActivity)getActivity();
                // the follow button is only shown on the signed-in user's own list
                if (activity.getProfileUserId().equals(""+AppPrefs.getUserId(getActivity()))&&StringUtils.isNotEmpty(activity.getProfileUserId())){
                    tv_follow.setVisibility(View.VISIBLE);
                }else {
                    tv_follow.setVisibility(View.GONE);
                }

                // Only statuses 1 and 2 set text here; for any other status the view keeps the
                // text it already had.
                if (item.getStatus()==1){
                    tv_follow.setText("\u5df2\u5173\u6ce8");
                }else if (item.getStatus()==2){
                    tv_follow.setText("\u4e92\u76f8\u5173\u6ce8");
                }

                // Tapping the avatar first closes any open CommunityActivity and
                // MineCommunityActivity through ActivityStack, then opens the community page for
                // that user when the entry has one.
                imgIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityStack.getInstance().finishActivity("CommunityActivity");
                        ActivityStack.getInstance().finishActivity("MineCommunityActivity");
                        FollowingBean.DataBean.UserBean userBean = item.getUser();
                        if (userBean!=null){
                            Nav.INSTANCE.toCommunity(FansFragment.this,String.valueOf(userBean.getId()));
                        }
                    }
                });

                // The user id goes out as a string; the outcome comes back through the
                // cancel-follow observer set up in initRefreshListeners.
                tv_follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (StringUtils.isNotEmpty(item.getUser())&&StringUtils.isNotEmpty(item.getUser().getId())){
                            viewModel.cancelFollow(""+item.getUser().getId());
                        }else {
                            ToastUtils.show2("\u5931\u8d25");
                        }

                    }
                });


            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Same reset as the refresh gesture but with no network check, so the host can reload this
     * list from outside.
     */
    public void refresh() {
        lastId = "0";
        adapter = null;
        viewModel.loadFans(activity.getProfileUserId(), "" + lastId);
    }
}
