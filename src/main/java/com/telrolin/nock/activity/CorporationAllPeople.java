/*
 * Shows the paged member list of one topic, identified by the topic_id extra. loadPeople requests
 * a page after a cursor id and writes the results into dataList, which the adapter displays. When
 * the maxIds field is "0" the list is cleared first; otherwise the new rows are appended. The
 * cursor then moves to the id of the last row. Pull-to-refresh resets the cursor and the adapter,
 * and load-more reuses the cursor. Empty or offline results switch to an empty-state view.
 */
package com.telrolin.nock.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrolin.nock.Nav;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.bean.OrganizationAllPeoplesBean;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.view.RoundImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util.ImageLoader;
import app.util.ImageUrlHelper;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.api.NockApiRepository;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 组织话题-全部成员
 */
public class CorporationAllPeople extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.img_empty)
    public ImageView img_empty;
    @BindView(R.id.layout_empty)
    public LinearLayout layout_empty;
    @BindView(R.id.tv_empty)
    public TextView tv_empty;

    /**
     * Created by setupAdapter on the first non-empty result. A refresh sets it back to null so
     * that the next result builds a new one.
     */
    public CommonAdapter<OrganizationAllPeoplesBean.DataBean> adapter;
    /**
     * Keeps the latest page response and is overwritten on every successful load.
     */
    public OrganizationAllPeoplesBean response;
    public String topicId="";
    /**
     * Paging cursor. "0" means the next result replaces the list; any other value is the id of the
     * last loaded member, and the next result is appended after it.
     */
    public String maxIds="0";

    /**
     * The list that the adapter shows. Each page is added here before the adapter is told to
     * redraw.
     */
    public List<OrganizationAllPeoplesBean.DataBean> dataList =new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_corporation_all_people;
    }

    @Override
    public void initData() {
        tv_title.setText("全部成员");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without a topic_id extra no first request is made, and a later refresh sends the
            // empty default topic id.
            if (bundle.containsKey("topic_id")) {
                //topic_id话题id
                topicId = bundle.getString("topic_id");
                //加载数据，maxIds=0首次加载
                loadPeople(topicId,maxIds);
            }
        }
        // 初始化监听器
        initListeners();
    }

    private void initListeners() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //刷新与加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // When offline, both indicators are ended so no spinner is left running, and the
                // cursor is left unchanged.
                if (!NetworkUtils.isConnected(context)) {
                    ToastUtils.show2("网络连接异常");
                    refreshlayout.finishRefresh();
                    refreshlayout.finishLoadMore();
                    return;
                }
                //下拉刷新，maxIds恢复为0
                maxIds="0";
                // The field was reset to "0" just above, and that reset is what makes onSuccess
                // clear the old rows. With the adapter set to null, onSuccess calls setupAdapter
                // and builds a fresh adapter over the same dataList.
                adapter=null;
                loadPeople(topicId,"0");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more sends the current cursor, so the server is asked for members after the
                // last loaded id.
                if (!NetworkUtils.isConnected(context)) {
                    ToastUtils.show2("网络连接异常");
                    refreshlayout.finishRefresh();
                    refreshlayout.finishLoadMore();

                    return;
                }
                //上拉加载
                loadPeople(topicId,maxIds);
            }
        });
    }

    //加载列表
    public void loadPeople(String topicId, String maxIds){
        // The server receives the parameter maxIds, while onSuccess checks the field of the same
        // name. They agree because every call site either passes the field's current value or sets
        // the field to "0" first.
        NockApiRepository mRepository =new NockApiRepository();
        mRepository.getOrganizationAllPeoples(topicId,maxIds)
                .subscribe(new DefaultObserver<OrganizationAllPeoplesBean>() {
                    @Override
                    public void onSuccess(OrganizationAllPeoplesBean response) {
                        CorporationAllPeople.this.response =response;
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        // Clearing happens only for a first-page load, so load-more results are
                        // appended after the rows already shown.
                        if (CorporationAllPeople.this.maxIds.equals("0")) {
                            dataList.clear();
                        }
                        if (response != null&& StringUtils.isNotEmpty(response.getData())) {
                            recyclerView.setVisibility(View.VISIBLE);
                            layout_empty.setVisibility(View.GONE);
                            //数组
                            List<OrganizationAllPeoplesBean.DataBean>listBean= response.getData();
                            //将请求到的数据添加到数组中
                            dataList.addAll(listBean);
                            //获取最后一个id
                            if (dataList.size() > 0) {
                                // If the rows now end with a member whose id is 57, the cursor
                                // becomes "57", and the next load-more sends "57".
                                CorporationAllPeople.this.maxIds = "" + dataList.get(dataList.size() - 1).getId();
                            }
                            //加载数据
                            if (adapter==null){
                                setupAdapter();
                            }else{
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            //数据为空，展示空白页面，有网络，无数据
                            if (NetworkUtils.isConnected(context)) {
                                // With a network connection, an empty page shows the empty-data
                                // view only while no rows are loaded. An empty load-more page
                                // therefore leaves the current list as it is.
                                if (dataList.size() == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                    layout_empty.setVisibility(View.VISIBLE);
                                    img_empty.setBackgroundResource(R.drawable.empty_data);
                                    tv_empty.setText("暂无内容\uD83D\uDE04\uD83D\uDE04～");
                                }
                            } else {
                                // Without a network connection, the error view replaces the list
                                // even if rows were already loaded.
                                recyclerView.setVisibility(View.GONE);
                                layout_empty.setVisibility(View.VISIBLE);
                                img_empty.setBackgroundResource(R.drawable.interner_error);
                                tv_empty.setText("哎呀，网络出错了\uD83D\uDE2D");
                            }
                        }
                    }

                    @Override
                    public void handleError(ExceptionReason reason) {
                        // A failure ends both indicators and leaves the cursor unchanged, so the
                        // next pull requests the same page again.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        ToastUtils.show2("加载失败");
                    }
                });
    }


    //适配器
    public void setupAdapter() {
        // The adapter is built over dataList, the same list that onSuccess appends to before it
        // calls notifyDataSetChanged.
        adapter = new CommonAdapter<OrganizationAllPeoplesBean.DataBean>(context, R.layout.activity_corporation_all_people_item, dataList) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            public void convert(ViewHolder holder, final OrganizationAllPeoplesBean.DataBean item, int position) {
                // Each field below sets both its filled state and its empty state. Holders are
                // reused, and without the empty state a row would keep the previous member's name,
                // title or avatar.
                RoundImageView image_head = holder.itemView.findViewById(R.id.img_icon);//头像
                TextView tv_name = holder.itemView.findViewById(R.id.tv_name);//昵称
                TextView tv_bq = holder.itemView.findViewById(R.id.tv_bq);//职称
                //昵称
                if (StringUtils.isNotEmpty(item.getNickname())) {
                    tv_name.setText(item.getNickname());
                }else{
                    tv_name.setText("");
                }
                //职称
                if (StringUtils.isNotEmpty(item.getTitle())) {
                    tv_bq.setText(item.getTitle());
                    tv_bq.setVisibility(View.VISIBLE);
                }else{
                    tv_bq.setVisibility(View.GONE);
                }
                //头像
                if (StringUtils.isNotEmpty(item.getAvatar_url())) {
                    String url = item.getAvatar_url();
                    ImageLoader.loadUrlImage(context,ImageUrlHelper.getImageUrl(context, url),image_head);
                } else {
                    image_head.setImageResource(R.drawable.default_avatar_v2);
                }
                //点击跳转个人主页
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The member's user id, not the row id used for paging, chooses which
                        // profile page opens.
                        String userId = String.valueOf(item.getUser_id());
                        Nav.INSTANCE.toCommunity(CorporationAllPeople.this, userId);
                    }
                });
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


}
