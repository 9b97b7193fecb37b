/*
 * Shows a vertical list of thirty placeholder rows inside a pull-to-refresh container, and never
 * fills in the row views. initView wires the refresh and load-more gestures to handlers that fetch
 * nothing and only end the spinner after a one-second delay, then builds the adapter over a list
 * made locally. The bound refreshLayout and recyclerView fields must be set before initView runs,
 * because both helpers use them straight away.
 */
package com.telrolin.nock.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CreateFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    public   RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public      RecyclerView    recyclerView;

    public CommonAdapter<String> adapter;

    /**
     * Both handlers only close their own animation after 1000 ms; no data is loaded and the list
     * never changes.
     */
    private void initRefreshListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.createfragmentlayout;
    }

    @Override
    public void initView() {

        initRefreshListeners();
        initAdapter();

    }


    public void initAdapter() {
        List<String> dataList = new ArrayList<>();

        // Produces the labels "0" through "29", thirty rows in all; convert binds nothing, so
        // these values never reach the row views.
        for (int i = 0; i < 30; i++) {
            dataList.add("" + i);
        }


        adapter = new CommonAdapter<String>(getActivity(), R.layout.createfragment_item, dataList) {


            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

            }

            @Override
            public void convert(ViewHolder holder, String item, int position) {


            }
        };
        // Vertical, not reversed, so row 0 is at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);//布局
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

    }

}
