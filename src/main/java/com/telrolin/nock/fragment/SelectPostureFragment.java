/*
 * Shows a two-column staggered grid of posture templates of one type, loaded page by page through
 * SelectPostureFragmentViewModel and observed as LiveData. initData reads the type from the
 * arguments, requests page 1, registers the observer and then installs the refresh and load-more
 * listeners. Those listeners change the shared page counter and adapter before asking the view
 * model again. The observer merges each response into records and builds or notifies the adapter,
 * or else switches to an empty or network-error view. Tapping a card's use button posts a
 * PostureEvent with the template's pictures and size and closes the host activity.
 */
package com.telrolin.nock.fragment;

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
import com.telrolin.nock.base.BaseFragment;
import com.telrolin.nock.bean.PostureListsBean;
import com.telrolin.nock.viewModel.SelectPostureFragmentViewModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import f.d0.a.config.EventTracker;
import app.main.common.event.PostureEvent;
import app.util.ImageLoader;
import app.util.ImageUrlHelper;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPostureFragment extends BaseFragment {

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
     * Null until the first accepted page arrives; the refresh listener sets it back to null so the
     * next response rebuilds the adapter and layout manager.
     */
    private CommonAdapter<PostureListsBean.DataBean.RecordsBean> adapter;

    /**
     * Backing list handed to the adapter; page 1 replaces its contents and later pages append, so
     * the grid shows every loaded page in order.
     */
    public List<PostureListsBean.DataBean.RecordsBean> records = new ArrayList<>();
    /**
     * 1-based page counter shared by the listeners and the observer; load-more raises it before
     * requesting and a null response lowers it again.
     */
    private int page = 1;
    private int pageSize = 30;
    /**
     * Template type sent with each request, "0" unless the "type" argument is present; it is also
     * compared with each response's first record and sent with the click tracking event.
     */
    private String postureType = "0";
    public DisplayMetrics displayMetrics;
    public int screenWidth; //屏幕宽度
    public SelectPostureFragmentViewModel viewModel;
    /**
     * Last non-null response; load-more reads its page count from here.
     */
    public PostureListsBean postureList;

    private void initRefreshListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to the first page so the observer clears records; the adapter is dropped so
                // initAdapter runs again on the next data.
                page = 1;
                adapter = null;
                viewModel.loadPostureLists(postureType, page, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more stops once the current page equals the server's page count; before any
                // response has arrived it only ends the load-more indicator.
                if (postureList == null) {
                    refreshLayout.finishLoadMore();
                } else if (page == postureList.getData().getPages()) {
                    refreshLayout.finishLoadMore();
                    ToastUtils.show2("没有数据了");
                } else {
                    // Raised before the request; if the response is null the observer undoes this
                    // so the same page is asked for again next time.
                    page = page + 1;
                    viewModel.loadPostureLists(postureType, page, pageSize);
                }

            }
        });


    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_select_posture;
    }

    @Override
    public void initData() {
        displayMetrics = new DisplayMetrics();
        // screenWidth is measured before any item is bound, since convert sizes every image from
        // it.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        viewModel = new SelectPostureFragmentViewModel();
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("type")) {
                postureType = bundle.getString("type");
            }
        }
        // The request is issued before observe is registered; a value already stored in the
        // LiveData is still delivered once the observer becomes active.
        viewModel.loadPostureLists(postureType, page, pageSize);
        // Observation is tied to the host activity's lifecycle rather than the fragment's.
        viewModel.getPostureLists().observe(getActivity(), new Observer<PostureListsBean>() {
            @Override
            public void onChanged(PostureListsBean postureListsBean) {
                if (postureListsBean != null) {
                    postureList = postureListsBean;
                } else if (page > 1) {
                    page--;
                }
                // Both indicators are ended on every response, whichever of refresh or load-more
                // started it.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Data is used only when the first record's type, turned into a string, equals
                // postureType; an empty or non-matching page falls through to the empty-state
                // branch as if nothing came back.
                if (postureListsBean != null && StringUtils.isNotEmpty(postureListsBean.getData().getRecords()) && String.valueOf(postureListsBean.getData().getRecords().get(0).getType()).equals(postureType)) {
                    if (page == 1) {
                        records.clear();
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    layout_empty.setVisibility(View.GONE);
                    records.addAll(postureListsBean.getData().getRecords());
                    records.size();
                    // First data after start or refresh creates the adapter; later pages only
                    // notify it, which rebinds all items.
                    if (adapter == null) {
                        initAdapter();
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // While online, the no-content view appears only if nothing is loaded yet, so
                    // an empty later page keeps the existing grid; offline, the network-error view
                    // replaces the grid even when records exist.
                    if (NetworkUtils.isConnected(getActivity())) {
                        if (records.size() == 0) {

                            recyclerView.setVisibility(View.GONE);
                            layout_empty.setVisibility(View.VISIBLE);
                            img_empty.setBackgroundResource(R.drawable.empty_data);
                            tv_empty.setText("暂无内容\uD83D\uDE04\uD83D\uDE04～");
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        layout_empty.setVisibility(View.VISIBLE);
                        img_empty.setBackgroundResource(R.drawable.interner_error);
                        tv_empty.setText("哎呀，网络出错了\uD83D\uDE2D");
                    }
                }
            }
        });
        initRefreshListeners();
    }

    /**
     * Builds the item adapter over records and attaches a two-column vertical staggered layout;
     * the observer calls it only while adapter is null.
     */
    public void initAdapter() {
        adapter = new CommonAdapter<PostureListsBean.DataBean.RecordsBean>(getActivity(), R.layout.fragment_select_posture_item, records) {

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            public void convert(ViewHolder holder, PostureListsBean.DataBean.RecordsBean t, int position) {
                RoundedImageView roundedImageView = holder.itemView.findViewById(R.id.imageview);
                TextView tv_content = holder.itemView.findViewById(R.id.tv_content);
                TextView te_num = holder.itemView.findViewById(R.id.tv_num);
                TextView te_reviewnum = holder.itemView.findViewById(R.id.te_reviewnum);

                //(实际图片宽度)屏幕宽度/2   = 大图预览的实际宽度
                //大图预览的实际宽度(fullWidth) / 大图初始的宽度(initWidth) = width / X 大图高度
                int initheight = t.getExtra().getHeight();
                int initwidth = t.getExtra().getWidth();

                // Missing dimensions fall back to a square, so the card becomes half the screen
                // wide and equally tall.
                if (initheight == 0 || initwidth == 0) {
                    initheight = screenWidth / 2;
                    initwidth = screenWidth / 2;
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) roundedImageView.getLayoutParams();

                layoutParams.width = screenWidth / 2;
                // Height keeps the picture's aspect ratio at half the screen width, with
                // screenWidth/2 divided as integers first. Example: screen 1080, picture 600x800
                // gives 540 wide and 800*540/600 = 720 tall.
                layoutParams.height = (int) ((float) initheight * (screenWidth / 2) / initwidth);

                roundedImageView.setLayoutParams(layoutParams);
                // The image is requested at a fixed 600 by 600 size, independent of the layout
                // params set above.
                ImageLoader.loadUrlImageSized(getActivity(), ImageUrlHelper.getImageUrl(getActivity(), t.getPlate_pic()), roundedImageView, 600, 600);
                if (StringUtils.isNotEmpty(t.getTitle())) {
                    tv_content.setText(t.getTitle());
                } else {
                    tv_content.setText("");
                }
                if (StringUtils.isNotEmpty(t.getUse_count())) {
                    te_num.setText(t.getUse_count() + "人在用");
                } else {
                    te_num.setText("");
                }

                // Only the te_reviewnum view handles taps, not the whole card.
                te_reviewnum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, String> kv = new HashMap<>();
                        kv.put("type", postureType);
                        kv.put("template_id", t.getId() + "");
                        kv.put("template_title", t.getTitle());
                        EventTracker.track("photo_pose_page", "use_pose_click", "使用姿势模板点击", kv);

                        // The event is given the raw extra width and height, not the square
                        // fallback used for display, so a zero size reaches it as zero; the
                        // activity is finished right after.
                        EventBus.getDefault().post(new PostureEvent(t.getId() + "", t.getBack_pic(), t.getExample_pic(), t.getExtra().getWidth(), t.getExtra().getHeight()));
                        getActivity().finish();
                    }
                });

            }
        };


        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to close
        // gaps.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }


}
