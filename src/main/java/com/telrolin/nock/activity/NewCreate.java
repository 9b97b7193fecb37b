/*
 * Shows a paged two-column staggered grid of posture templates loaded through
 * SelectPostureFragmentViewModel, with pull-to-refresh, load-more, an empty or offline
 * placeholder, and buttons that open CameraActivity. The refresh and load-more listeners only
 * adjust page and request data. Every response comes back through the single LiveData observer set
 * up in initData, which ends the spinners, replaces or appends to postures, and creates or
 * refreshes the adapter. When the observer runs, page must therefore match the page just
 * requested, and the observer steps it back when that page comes back empty.
 */
package com.telrolin.nock.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.bean.PostureListsBean;
import com.telrolin.nock.viewModel.SelectPostureFragmentViewModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.util.ImageLoader;
import app.util.ImageUrlHelper;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewCreate  extends BaseActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView; //列表RecyclerView
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layout_empty;
    @BindView(R.id.img_empty)
    public ImageView img_empty;
    @BindView(R.id.tv_empty)
    public TextView tv_empty;
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rel_camera)
    public RelativeLayout rel_camera;
    public SelectPostureFragmentViewModel viewModel;
    /**
     * Last non-null response. Load-more reads its page count to decide whether another page
     * exists.
     */
    public PostureListsBean postureList;
    /**
     * Backing list shared with the adapter. It is changed in place and the adapter is notified,
     * rather than the list being swapped out.
     */
    public List<PostureListsBean.DataBean.RecordsBean> postures = new ArrayList<>();
    private CommonAdapter<PostureListsBean.DataBean.RecordsBean> adapter;
    public DisplayMetrics displayMetrics;
    /**
     * Item images are sized to half of this width, which is one grid column.
     */
    public int screenWidth; //屏幕宽度
    private String sortType = "0";
    private int page = 1;
    /**
     * Each request asks for 30 records per page, starting at page 1 with sort type "0".
     */
    private int pageSize = 30;
    private void bindListeners(){
        rel_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the camera without a template. The per-item button passes template extras
                // instead.
                openActivity(CameraActivity.class);
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Dropping the adapter makes the observer build a fresh one through initAdapter
                // when page 1 arrives, after it has cleared postures.
                adapter = null;
                viewModel.loadPostureLists(sortType, page, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Stops at the server's reported page count, e.g. with 3 pages the fourth
                // load-more only ends the spinner and shows a toast; with no stored response yet
                // the current page is requested again.
                if (postureList == null) {
                    viewModel.loadPostureLists(sortType, page, pageSize);
                } else if(page == postureList.getData().getPages()) {
                    refreshLayout.finishLoadMore();
                    ToastUtils.show2("没有数据了");
                }else {
                    page++;
                    viewModel.loadPostureLists(sortType, page, pageSize);
                }
            }
        });
    }
    @Override
    public void initData() {
        tv_title.setText("创作");
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        viewModel = new SelectPostureFragmentViewModel();
        viewModel.loadPostureLists(sortType, page, pageSize);
        // The initial load, refresh and load-more all report their results here.
        viewModel.getPostureLists().observe(this, new Observer<PostureListsBean>() {
            @Override
            public void onChanged(PostureListsBean postureListsBean) {
                if (postureListsBean != null) {
                    postureList = postureListsBean;
                }
                // Both spinners are ended on every emission, empty or not, whichever listener
                // started the load.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (postureListsBean != null && StringUtils.isNotEmpty(postureListsBean.getData().getRecords())) {
                    // Page 1 means a first load or a refresh, so the old items are discarded
                    // before the new records are appended.
                    if (page == 1) {
                        postures.clear();
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    layout_empty.setVisibility(View.GONE);
                    postures.addAll(postureListsBean.getData().getRecords());
                    if (adapter == null) {
                        initAdapter();
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty or null result undoes the load-more increment. For example, page 3
                    // coming back empty resets page to 2, so the next load-more asks for 3 again.
                    if (page > 1) {
                        page--;
                    }
                    if (NetworkUtils.isConnected(mContext)) {
                        // While connected, the empty placeholder appears only if nothing has
                        // loaded yet; items already shown stay visible.
                        if (postures.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            layout_empty.setVisibility(View.VISIBLE);
                            img_empty.setBackgroundResource(R.drawable.empty_data);
                            tv_empty.setText("暂无内容\uD83D\uDE04\uD83D\uDE04～");
                        }
                    } else {
                        // When offline, the network-error placeholder replaces the list even if
                        // items are already shown.
                        recyclerView.setVisibility(View.GONE);
                        layout_empty.setVisibility(View.VISIBLE);
                        img_empty.setBackgroundResource(R.drawable.interner_error);
                        tv_empty.setText("哎呀，网络出错了\uD83D\uDE2D");
                    }
                }
            }
        });
        bindListeners();

    }
    public void initAdapter() {
        adapter = new CommonAdapter<PostureListsBean.DataBean.RecordsBean>(mContext, R.layout.fragment_select_posture_item, postures) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            public void convert(ViewHolder holder, PostureListsBean.DataBean.RecordsBean postureBean, int position) {
                RelativeLayout rel_hot = holder.itemView.findViewById(R.id.rel_hot);
                RoundedImageView img_content = holder.itemView.findViewById(R.id.imageview);
                TextView tv_content = holder.itemView.findViewById(R.id.tv_content);
                TextView tv_num = holder.itemView.findViewById(R.id.tv_num);
                TextView te_reviewnum=holder.itemView.findViewById(R.id.te_reviewnum);
                int Height = postureBean.getExtra().getHeight();
                int Width = postureBean.getExtra().getWidth();
                // Missing dimensions fall back to a square tile.
                if (Height == 0 || Width == 0) {
                    Height = screenWidth / 2;
                    Width = Height;
                }
                RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) img_content.getLayoutParams();
                ll.width = screenWidth / 2;
                // Height keeps the template's aspect ratio at half-screen width. On a 1080 screen,
                // a 600x900 template gives a 540x810 tile, and a zero dimension gives 540x540.
                ll.height = (int) ((float) Height * (screenWidth / 2) / Width);
                img_content.setLayoutParams(ll);
                ImageLoader.loadUrlImageSized(mContext, ImageUrlHelper.getImageUrl(mContext, postureBean.getPlate_pic()), img_content, 600, 600);
                if ((StringUtils.isNotEmpty(postureBean.getTitle()))) {
                    tv_content.setText(postureBean.getTitle());
                } else {
                    tv_content.setText("");
                }
                if (StringUtils.isNotEmpty(postureBean.getUse_count())) {
                    tv_num.setText(postureBean.getUse_count() + "人在用");
                    // Templates used by 50 or more people show the hot badge.
                    if(postureBean.getUse_count()>49){
                        rel_hot.setVisibility(View.VISIBLE);
                    }else {
                        rel_hot.setVisibility(View.GONE);
                    }
                } else {
                    tv_num.setText("");
                    rel_hot.setVisibility(View.GONE);
                }
                // The listener is reattached on every bind so it captures the record now shown in
                // this recycled row.
                te_reviewnum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("posture_id", postureBean.getId() + "");
                        mBundle.putString("back_pic", postureBean.getBack_pic() + "");
                        // The "plate_pic" extra is filled from the example picture, not from
                        // getPlate_pic, which the thumbnail uses.
                        mBundle.putString("plate_pic", postureBean.getExample_pic() + "");
                        // The raw template dimensions are passed on, so they can be 0 even when
                        // the tile used the square fallback.
                        mBundle.putInt("posture_width", postureBean.getExtra().getWidth());
                        mBundle.putInt("posture_height", postureBean.getExtra().getHeight());
                        openActivity(CameraActivity.class, mBundle);
                    }
                });

            }
        };
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps items in the columns they were laid out in, instead of letting
        // the manager move them to fill gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager); //设置为一个2列的纵向网格布局
        recyclerView.setAdapter(adapter);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_create;
    }
}
