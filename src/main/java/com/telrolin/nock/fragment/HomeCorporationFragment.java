/*
 * Shows a paged list of clubs under a header that lists the clubs the user has joined, with
 * pull-to-refresh, load-more and join/leave updates. initData requests the user's clubs and
 * contact info, then observeData wires the listeners and LiveData observers. Each arrival of the
 * user's clubs requests a page of organizations, and each organizations result fills clubRecords
 * and either rebuilds the wrapped adapter (when headerWrapper is null) or just notifies it. Shared
 * state is page, headerWrapper, myAllClub, organizations and connectQQ. Organizations are only
 * requested once myAllClub is set, which updateHeadView relies on when the header is built.
 */
package com.telrolin.nock.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.ApplyJoinClub;
import com.telrolin.nock.activity.CorporationDetailActivity;
import com.telrolin.nock.base.BaseFragment;
import com.telrolin.nock.bean.ConnectQQBean;
import com.telrolin.nock.bean.JoinOrganizationBean;
import com.telrolin.nock.bean.MyAllClubBean;
import com.telrolin.nock.bean.OrganizationsBean;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.view.RoundImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import app.ui.keyboard.ClipboardHelper;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.ImageUrlHelper;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.ui.dialog.ViewHolder2;
import app.ui.dialog.BaseDialog;
import app.api.NockApiRepository;
import app.viewmodel.OrganizationViewModel;
import app.event.ClubRefreshEvent;
import app.prefs.AppPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeCorporationFragment extends BaseFragment {
    @BindView(R.id.img_empty)
    public ImageView img_empty;
    @BindView(R.id.tv_empty)
    public TextView tv_empty;
    @BindView(R.id.layout_empty)
    public LinearLayout layout_empty;
    /**
     * Shared by both listeners and the observers; every load path ends both the refresh and
     * load-more indicators so the spinner does not stay up.
     */
    @BindView(R.id.refreshLayout)  public RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Inflated only on the first initRecyclerView call and reused whenever the adapter is rebuilt
     * after a refresh.
     */
    public View headView;
    public LinearLayout headLayout;
    public RecyclerView headRecyclerView;
    public TextView tvClubNum, tvCreateClub;
    public ImageView imgHeadEmpty;
    /**
     * page is the 1-based page currently shown; pageSize is the fixed count of 50 passed to
     * loadOrganizations on every request.
     */
    private int page = 1, pageSize = 50;
    /**
     * A null value tells the organizations observer to rebuild the whole adapter through
     * initRecyclerView instead of notifying; refresh paths set it to null on purpose.
     */
    private HeaderAndFooterWrapper<OrganizationsBean.DataBean.RecordsBean> headerWrapper;
    public DisplayMetrics displayMetrics;
    public int screenWidth;
    private CommonAdapter<OrganizationsBean.DataBean.RecordsBean> clubAdapter;
    public OrganizationViewModel viewModel;
    /**
     * Last successful page response; load-more compares page against its page count to decide
     * whether another page exists.
     */
    public OrganizationsBean organizations;
    /**
     * Stays null until loadContactInfo succeeds; the create-club click checks it before opening
     * the dialog.
     */
    public ConnectQQBean connectQQ;
    /**
     * Non-null while the dialog is showing; the dismiss listener clears it, so at most one dialog
     * is opened at a time.
     */
    private BaseDialog customerServiceDialog;

    /**
     * Backing list handed to clubAdapter by reference: cleared when page 1 arrives, appended for
     * later pages, and patched in place by the join and leave observers.
     */
    public List<OrganizationsBean.DataBean.RecordsBean> clubRecords;
    /**
     * Replaced only by a response that carries data, so a failed reload keeps the previous value
     * for the header.
     */
    public MyAllClubBean myAllClub;

    /**
     * Observers are bound to the hosting activity's lifecycle via getActivity(), not to the
     * fragment's own lifecycle.
     */
    private void observeData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // When offline, shows a network-error toast and ends both indicators so the pull
                // gesture does not leave a spinner running.
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.show2("网络连接异常");
                    refreshlayout.finishRefresh();
                    refreshlayout.finishLoadMore();
                    return;
                }
                // Resetting page to 1 and nulling headerWrapper makes the next organizations
                // result clear clubRecords and rebuild the adapter and header. The chain is
                // loadMyClubs, then the my-clubs observer, then loadOrganizations(1, 50).
                page = 1;
                headerWrapper = null;
                viewModel.loadMyClubs();
                // Contact info is reloaded on pull-to-refresh as well, so the create-club dialog
                // uses fresh data.
                loadContactInfo();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.show2("网络连接异常");
                    refreshlayout.finishRefresh();
                    refreshlayout.finishLoadMore();
                    return;
                }
                // No page has arrived yet, so there is no page count to compare against and
                // nothing more is requested.
                if(organizations ==null){
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Stops only on exact equality with the page count. Example: with 3 pages, page 3
                // stops here, while page 2 becomes 3 and goes through loadMyClubs, whose observer
                // then requests page 3, so each load-more also refreshes the user's clubs.
                if (page == organizations.getData().getPages()) {
                    refreshLayout.finishLoadMore();
                } else {
                    page++;
                    viewModel.loadMyClubs();
                }

            }
        });
        viewModel.getMyClubs().observe(getActivity(), new Observer<MyAllClubBean>() {
            @Override
            public void onChanged(MyAllClubBean myAllClubBean) {
                // Only a response that has data replaces myAllClub; otherwise the previous value
                // is kept and still drives the next step.
                if (StringUtils.isNotEmpty(myAllClubBean)) {
                    if (StringUtils.isNotEmpty(myAllClubBean.getData())) {
                        myAllClub = myAllClubBean;
                    }
                }
                // Without any stored my-clubs data no organizations request is made, so the
                // indicators are closed here instead of by the organizations observer.
                if (myAllClub != null) {
                    viewModel.loadOrganizations(page, pageSize);
                } else {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
        viewModel.getOrganizations().observe(getActivity(), new Observer<OrganizationsBean>() {
            @Override
            public void onChanged(OrganizationsBean organizationsBean) {
                // Indicators end first, whatever the outcome of the page load.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // A null result counts as a failure: page is rolled back so the next load-more
                // retries the same page. Example: a failed page 3 sets page back to 2, and the
                // next pull asks for 3 again.
                if (organizationsBean == null) {
                    if (page > 1) {
                        page -= 1;
                    }
                    showErrorView();
                    return;
                }
                organizations = organizationsBean;
                // Page 1 replaces the list while later pages append, so a refresh never mixes old
                // and new records.
                if (page == 1) {
                    clubRecords.clear();
                }
                // The empty layout is chosen from the response's data object, not from the record
                // count.
                if (StringUtils.isNotEmpty(organizationsBean.getData())) {
                    recyclerView.setVisibility(View.VISIBLE);
                    layout_empty.setVisibility(View.GONE);
                    clubRecords.addAll(organizationsBean.getData().getRecords());
                } else {
                    recyclerView.setVisibility(View.GONE);
                    layout_empty.setVisibility(View.VISIBLE);
                }
                // The first result after init or after a refresh builds the adapter; later pages
                // only notify, since clubRecords is the same list the adapter holds.
                if (headerWrapper == null) {
                    initRecyclerView();
                } else {
                    headerWrapper.notifyDataSetChanged();
                }

            }
        });
        viewModel.getJoinOrganization().observe(getActivity(), new Observer<JoinOrganizationBean>() {
            @Override
            public void onChanged(JoinOrganizationBean joinOrganizationBean) {
                // Reacts only to a response with data whose isOk is true; otherwise shows a
                // failure toast and leaves the list as it is.
                if (StringUtils.isNotEmpty(joinOrganizationBean)) {
                    if (StringUtils.isNotEmpty(joinOrganizationBean.getData())) {
                        if (joinOrganizationBean.getData().isOk()) {
                            ToastUtils.show2("加入成功");
                            for (int i = 0; i < clubRecords.size(); i++) {
                                // The record id is turned into a string by concatenation so it can
                                // match topic_id; for example, id 42 matches "42". Only the first
                                // matching record is updated.
                                if (joinOrganizationBean.getData().getTopic_id().equals("" + clubRecords.get(i).getId())) {
                                    clubRecords.get(i).setJoin(true);
                                    // Besides the flag, the count rises by one and the current
                                    // user is put first in user_list, so the first avatar slot
                                    // shows them without reloading from the server.
                                    clubRecords.get(i).setJoin_count(clubRecords.get(i).getJoin_count() + 1);
                                    OrganizationsBean.DataBean.RecordsBean.UserListBean userListBean = new OrganizationsBean.DataBean.RecordsBean.UserListBean();
                                    userListBean.setNickname(AppPrefs.getNickName(context));
                                    userListBean.setAvatar_url(AppPrefs.getAvatar(context));
                                    userListBean.setUser_id(AppPrefs.getUserId(context));
                                    clubRecords.get(i).getUser_list().add(0, userListBean);
                                    break;
                                }
                            }
                            // The whole wrapper is notified, so the header and every row are
                            // rebound.
                            headerWrapper.notifyDataSetChanged();
                        } else {
                            ToastUtils.show2("加入失败");
                        }
                    }
                }
            }
        });
        viewModel.getLeaveOrganization().observe(getActivity(), new Observer<JoinOrganizationBean>() {
            @Override
            public void onChanged(JoinOrganizationBean joinOrganizationBean) {
                if (StringUtils.isNotEmpty(joinOrganizationBean)) {
                    if (StringUtils.isNotEmpty(joinOrganizationBean.getData())) {
                        if (joinOrganizationBean.getData().isOk()) {
                            ToastUtils.show2("退出成功");
                            // Mirrors the join observer: the matching record is marked not joined
                            // and its count drops by one.
                            for (int i = 0; i < clubRecords.size(); i++) {
                                if (joinOrganizationBean.getData().getTopic_id().equals("" + clubRecords.get(i).getId())) {
                                    clubRecords.get(i).setJoin(false);
                                    clubRecords.get(i).setJoin_count(clubRecords.get(i).getJoin_count() - 1);
                                    // Removes the first user_list entry whose user_id equals the
                                    // stored user id; breaking right after the removal avoids
                                    // stepping over the shifted indices.
                                    for (int j = 0; j < clubRecords.get(i).getUser_list().size(); j++) {
                                        if (clubRecords.get(i).getUser_list().get(j).getUser_id() == AppPrefs.getUserId(getActivity())) {
                                            clubRecords.get(i).getUser_list().remove(j);
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }

                            headerWrapper.notifyDataSetChanged();
                        } else {
                            ToastUtils.show2("退出失败");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        displayMetrics = new DisplayMetrics();
        // Screen width is measured here because initRecyclerView later sizes the header layout
        // from it.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        // clubRecords must exist before any organizations result arrives, since the observer
        // clears and fills it.
        clubRecords = new ArrayList<>();
        viewModel = new OrganizationViewModel();
        viewModel.loadMyClubs();
        loadContactInfo();
        // Loads are requested before the observers are attached; results reach the fragment
        // through the view model's LiveData.
        observeData();
    }

    public void loadContactInfo() {
        // Results arrive asynchronously; on success connectQQ is replaced, and errors are ignored,
        // so the previous value (or null) stays.
        new NockApiRepository().getConnectQQ("contact").subscribe(new DefaultObserver<ConnectQQBean>() {
            @Override
            public void onSuccess(ConnectQQBean o) {
                connectQQ = o;
            }

            @Override
            public void handleError(ExceptionReason erroe) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.homecorporation_layout;
    }

    public void initRecyclerView() {
        // A new adapter is created on every rebuild, but it wraps the same clubRecords list, so
        // later addAll calls show up after a notify.
        clubAdapter = new CommonAdapter<OrganizationsBean.DataBean.RecordsBean>(getActivity(), R.layout.homecorporation_layout_item, clubRecords) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            public void convert(ViewHolder holder, OrganizationsBean.DataBean.RecordsBean a, int position) {
                // position counts the header row
                int pp = position - 1;
                // Child views are looked up on every bind rather than cached in the holder.
                ImageView img_bottom = (ImageView) holder.itemView.findViewById(R.id.img_bottom);
                RoundedImageView img_pic = (RoundedImageView) holder.itemView.findViewById(R.id.img_pic);
                TextView tv_name = (TextView) holder.itemView.findViewById(R.id.tv_name);
                RelativeLayout rel_img1 = (RelativeLayout) holder.itemView.findViewById(R.id.rel_img1);
                RoundImageView img1 = (RoundImageView) holder.itemView.findViewById(R.id.img1);
                RelativeLayout rel_img2 = (RelativeLayout) holder.itemView.findViewById(R.id.rel_img2);
                RoundImageView img2 = (RoundImageView) holder.itemView.findViewById(R.id.img2);
                RelativeLayout rel_img3 = (RelativeLayout) holder.itemView.findViewById(R.id.rel_img3);
                RoundImageView img3 = (RoundImageView) holder.itemView.findViewById(R.id.img3);
                RelativeLayout rel_img4 = (RelativeLayout) holder.itemView.findViewById(R.id.rel_img4);
                RoundImageView img4 = (RoundImageView) holder.itemView.findViewById(R.id.img4);
                TextView tv_num = (TextView) holder.itemView.findViewById(R.id.tv_num);
                TextView tv_add = (TextView) holder.itemView.findViewById(R.id.tv_add);
                TextView tv_title = (TextView) holder.itemView.findViewById(R.id.tv_title);
                RelativeLayout rel_pic = (RelativeLayout) holder.itemView.findViewById(R.id.rel_pic);
                // The bottom image appears only on the row whose shifted index pp is the last
                // index of clubRecords. Example: with 10 records, only pp 9 shows it.
                if (pp == clubRecords.size() - 1) {
                    img_bottom.setVisibility(View.VISIBLE);
                } else {
                    img_bottom.setVisibility(View.GONE);
                }
                // Opens the detail screen with the club name and the club id passed as a string
                // extra.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), CorporationDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("club_name", a.getName());
                        bundle.putString("club_id", "" + a.getId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                // join_status picks the button: 0 or 4 show "加入" (join), 1 shows "申请中" (applying)
                // on a different background, 2 hides the button as already joined, and 3 shows
                // "拒绝" (rejected). Any other value leaves the button untouched.
                if (a.getJoin_status() == 0 || a.getJoin_status() == 4) {
                    tv_add.setBackgroundResource(R.drawable.ro_fb5e9f_50);
                    tv_add.setVisibility(View.VISIBLE);
                    tv_add.setText("加入");
                } else if (a.getJoin_status() == 1) {
                    tv_add.setBackgroundResource(R.drawable.ro_00dceb_30);
                    tv_add.setVisibility(View.VISIBLE);
                    tv_add.setText("申请中");
                } else if (a.getJoin_status() == 2) {
                    tv_add.setBackgroundResource(R.drawable.ro_fb5e9f_50);
                    tv_add.setVisibility(View.GONE);
                    tv_add.setText("已加入");
                } else if (a.getJoin_status() == 3) {
                    tv_add.setBackgroundResource(R.drawable.ro_fb5e9f_50);
                    tv_add.setVisibility(View.VISIBLE);
                    tv_add.setText("拒绝");
                }

                // Status 2 starts a leave request through the view model, and statuses 0 and 4
                // open the apply screen with club_id as an int extra. Statuses 1 and 3 do nothing
                // on tap.
                tv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (a.getJoin_status() == 2) {
                            viewModel.leaveOrganization("" + a.getId());
                        }
                        if (a.getJoin_status() == 0 || a.getJoin_status() == 4) {
                            Intent intent = new Intent(getActivity(), ApplyJoinClub.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("club_id", a.getId());

                            intent.putExtras(bundle);
                            startActivity(intent);

                        }

                    }
                });
                // Empty names and titles are set to "" so a recycled row does not keep text from
                // an earlier record.
                if (StringUtils.isNotEmpty(a.getName())) {
                    tv_name.setText(a.getName());
                } else {
                    tv_name.setText("");
                }
                if (StringUtils.isNotEmpty(a.getTitle())) {
                    tv_title.setText(a.getTitle());
                } else {
                    tv_title.setText("");
                }
                // The club icon URL is passed to ImageLoader as it is, while member avatars below
                // go through ImageUrlHelper.getImageUrl first.
                if (StringUtils.isNotEmpty(a.getIcon())) {
                    ImageLoader.loadUrlImage(mContext, a.getIcon(), img_pic);
                }


                // Example: a join count of 12 shows "12人加入".
                tv_num.setText(a.getJoin_count() + "人加入");
                // The whole avatar strip is hidden when the club has no listed users.
                if (a.getUser_list().size() == 0) {
                    rel_pic.setVisibility(View.GONE);
                } else {
                    rel_pic.setVisibility(View.VISIBLE);
                }

                // Up to four avatar slots are filled from the front of user_list, one slot per
                // user. Example: 2 users show slots 1 and 2, while 6 users fill all four slots and
                // the rest are not shown. An entry with an empty avatar URL gets the default
                // avatar drawable.
                if (a.getUser_list().size() == 0) {
                    rel_img1.setVisibility(View.GONE);
                    rel_img2.setVisibility(View.GONE);
                    rel_img3.setVisibility(View.GONE);
                    rel_img4.setVisibility(View.GONE);
                } else if (a.getUser_list().size() == 1) {
                    rel_img1.setVisibility(View.VISIBLE);
                    rel_img2.setVisibility(View.GONE);
                    rel_img3.setVisibility(View.GONE);
                    rel_img4.setVisibility(View.GONE);
                    if (StringUtils.isNotEmpty(a.getUser_list().get(0).getAvatar_url())) {
                        ImageLoader.loadUrlImage(getActivity(), ImageUrlHelper.getImageUrl(getActivity(),a.getUser_list().get(0).getAvatar_url()), img1);
                    } else {
                        img1.setImageResource(R.drawable.default_avatar_v2);
                    }
                } else if (a.getUser_list().size() == 2) {
                    rel_img1.setVisibility(View.VISIBLE);
                    rel_img2.setVisibility(View.VISIBLE);
                    rel_img3.setVisibility(View.GONE);
                    rel_img4.setVisibility(View.GONE);
                    if (StringUtils.isNotEmpty(a.getUser_list().get(0).getAvatar_url())) {
                        ImageLoader.loadUrlImage(getActivity(),  ImageUrlHelper.getImageUrl(getActivity(),a.getUser_list().get(0).getAvatar_url()), img1);
                    } else {
                        img1.setImageResource(R.drawable.default_avatar_v2);
                    }
                    if (StringUtils.isNotEmpty(a.getUser_list().get(1).getAvatar_url())) {
                        ImageLoader.loadUrlImage(getActivity(),  ImageUrlHelper.getImageUrl(getActivity(),a.getUser_list().get(1).getAvatar_url()), img2);
                    } else {
                        img2.setImageResource(R.drawable.default_avatar_v2);
                    }
                } else if (a.getUser_list().size() == 3) {
                    rel_img1.setVisibility(View.VISIBLE);
                    rel_img2.setVisibility(View.VISIBLE);
                    rel_img3.setVisibility(View.VISIBLE);
                    rel_img4.setVisibility(View.GONE);
                    if (StringUtils.isNotEmpty(a.getUser_list().get(0).getAvatar_url())) {
                        ImageLoader.loadUrlImage(getActivity(),  ImageUrlHelper.getImageUrl(getActivity(),a.getUser_list().get(0).getAvatar_url()), img1);
                    } else {
                        img1.setImageResource(R.drawable.default_avatar_v2);
                    }
                    if (StringUtils.isNotEmpty(a.getUser_list().get(1).getAvatar_url())) {
                        ImageLoader.loadUrlImage(getActivity(),  ImageUrlHelper.getImageUrl(getActivity(),a.getUser_list().get(1).getAvatar_url()), img2);
                    } else {
                        img2.setImageResource(R.drawable.default_avatar_v2);
                    }
                    if (StringUtils.isNotEmpty(a.getUser_list().get(2).getAvatar_url())) {
                        ImageLoader.loadUrlImage(getActivity(),  ImageUrlHelper.getImageUrl(getActivity(),a.getUser_list().get(2).getAvatar_url()), img3);
                    } else {
                        img3.setImageResource(R.drawable.default_avatar_v2);
                    }
                } else {
                    rel_img1.setVisibility(View.VISIBLE);
                    rel_img2.setVisibility(View.VISIBLE);
                    rel_img3.setVisibility(View.VISIBLE);
                    rel_img4.setVisibility(View.VISIBLE);
                    if (StringUtils.isNotEmpty(a.getUser_list().get(0).getAvatar_url())) {
                        ImageLoader.loadUrlImage(getActivity(),  ImageUrlHelper.getImageUrl(getActivity(),a.getUser_list().get(0).getAvatar_url()), img1);
                    } else {
                        img1.setImageResource(R.drawable.default_avatar_v2);
                    }
                    if (StringUtils.isNotEmpty(a.getUser_list().get(1).getAvatar_url())) {
                        ImageLoader.loadUrlImage(getActivity(),  ImageUrlHelper.getImageUrl(getActivity(),a.getUser_list().get(1).getAvatar_url()), img2);
                    } else {
                        img2.setImageResource(R.drawable.default_avatar_v2);
                    }
                    if (StringUtils.isNotEmpty(a.getUser_list().get(2).getAvatar_url())) {
                        ImageLoader.loadUrlImage(getActivity(),  ImageUrlHelper.getImageUrl(getActivity(),a.getUser_list().get(2).getAvatar_url()), img3);
                    } else {
                        img3.setImageResource(R.drawable.default_avatar_v2);
                    }
                    if (StringUtils.isNotEmpty(a.getUser_list().get(3).getAvatar_url())) {
                        ImageLoader.loadUrlImage(getActivity(),  ImageUrlHelper.getImageUrl(getActivity(),a.getUser_list().get(3).getAvatar_url()), img4);
                    } else {
                        img4.setImageResource(R.drawable.default_avatar_v2);
                    }
                }
            }
        };
        // Inflated with a null parent, so the header is created once and keeps its views across
        // adapter rebuilds.
        if (headView == null) {
            headView = LayoutInflater.from(getActivity()).inflate(R.layout.homecorporation_layout_headview, null, false);
            headLayout = (LinearLayout) headView.findViewById(R.id.layout_head_all);
            headRecyclerView = (RecyclerView) headView.findViewById(R.id.head_recyclerview);
            tvClubNum = (TextView) headView.findViewById(R.id.tv_club_num);
            tvCreateClub = (TextView) headView.findViewById(R.id.tv_create_club);
            imgHeadEmpty = (ImageView) headView.findViewById(R.id.img_);

            // The header's inner layout is pinned to the screen width measured in initData, with a
            // wrap-content height.
            LinearLayout.LayoutParams headLayoutLayoutParams = (LinearLayout.LayoutParams) headLayout.getLayoutParams();
            headLayoutLayoutParams.width = screenWidth;
            headLayoutLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            headLayout.setLayoutParams(headLayoutLayoutParams);
        }
        // Runs on every rebuild so the joined-club count and list match the latest myAllClub.
        updateHeadView();
        // A new wrapper and a new vertical layout manager are set on each rebuild, with the single
        // reused header view added first.
        headerWrapper = new HeaderAndFooterWrapper<>(clubAdapter);
        headerWrapper.addHeaderView(headView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(headerWrapper);

    }

    /**
     * Requires myAllClub and its data to be set; for example, 3 joined clubs show "我加入的社团 (3)".
     */
    public void updateHeadView() {
        tvClubNum.setText("我加入的社团 (" + myAllClub.getData().getRecords().size() + ")");
        tvCreateClub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only once contact info has loaded and no dialog is already
                // showing, so repeated taps do not stack dialogs.
                if (StringUtils.isNotEmpty(connectQQ) && StringUtils.isNotEmpty(connectQQ.getData()) && customerServiceDialog == null) {
                    showCustomerServiceDialog();
                }
            }
        });
        // With joined clubs, a horizontal list of them is shown; with none, the empty image is
        // shown in its place.
        if (myAllClub.getData().getRecords().size() > 0) {
            headRecyclerView.setVisibility(View.VISIBLE);
            imgHeadEmpty.setVisibility(View.GONE);
            CommonAdapter adapter = new CommonAdapter<MyAllClubBean.DataBean.RecordsBean>(getActivity(), R.layout.homecorporation_headview_item, myAllClub.getData().getRecords()) {
                @Override
                public void onBindViewHolder(ViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }

                @Override
                public void convert(ViewHolder holder, MyAllClubBean.DataBean.RecordsBean a, int position) {
                    TextView tv_name = (TextView) holder.itemView.findViewById(R.id.tv_name);
                    ImageView img_bottom = (ImageView) holder.itemView.findViewById(R.id.img_bottom);
                    if (StringUtils.isNotEmpty(a.getName())) {
                        tv_name.setText(a.getName());
                    } else {
                        // A nameless club shows a row of dots as a placeholder.
                        tv_name.setText(".......");
                    }
                    ImageUrlHelper.setMarquee(tv_name);
                    // Here position is used directly, with no header offset, to show the bottom
                    // image on the last joined club.
                    if (position == myAllClub.getData().getRecords().size() - 1) {
                        img_bottom.setVisibility(View.VISIBLE);
                    } else {
                        img_bottom.setVisibility(View.GONE);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the same detail screen as a main list row, with the same
                            // string extras.
                            Intent intent = new Intent(getActivity(), CorporationDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("club_name", a.getName());
                            bundle.putString("club_id", "" + a.getId());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                }
            };
            // Over-scroll effects are turned off for the horizontal header list.
            headRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearLayoutManager headLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            headRecyclerView.setLayoutManager(headLayoutManager);
            headRecyclerView.setAdapter(adapter);
        } else {
            headRecyclerView.setVisibility(View.GONE);
            imgHeadEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 设置客服QQ窗口
     */
    public void showCustomerServiceDialog() {
        // Reads only the first entry of the contact data; the caller has already checked that the
        // data is not empty.
        customerServiceDialog = new BaseDialog(getActivity(), R.layout.customer_service_layout) {
            @Override
            public void bindHolder(ViewHolder2 holder) {
                ImageView img_close = (ImageView) holder.getItemView().findViewById(R.id.img_close);
                TextView tv_des = (TextView) holder.getItemView().findViewById(R.id.tv_des);
                TextView tv_qqnum = (TextView) holder.getItemView().findViewById(R.id.tv_qqnum);
                ImageView img_pic = (ImageView) holder.getItemView().findViewById(R.id.img_pic);
                RelativeLayout rel_copy = (RelativeLayout) holder.getItemView().findViewById(R.id.rel_copy);
                tv_des.setText("添加NOCK官方客服QQ号\n更加快捷创建属于自己的社团");
                // Shows the contact number after a "QQ号：" label and loads the picture from that
                // entry's URL.
                tv_qqnum.setText("QQ号：" + connectQQ.getData().get(0).getCommunication());
                ImageLoader.loadUrlImage(HomeCorporationFragment.this.getContext(), connectQQ.getData().get(0).getUrl(), img_pic);
                img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                rel_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the contact number with an empty label, confirms with a toast,
                        // and closes the dialog.
                        ClipboardHelper.INSTANCE.copyText(HomeCorporationFragment.this.getActivity(), "", connectQQ.getData().get(0).getCommunication());
                        ToastUtils.show2("复制成功");
                        dismiss();
                    }
                });
            }
        };
        // The dialog is dimmed by 0.4, slides in from the bottom and is sized to 301 by 457 dp
        // converted to pixels. Its dismiss listener clears the field so the dialog can be opened
        // again.
        customerServiceDialog.setDimAmount(0.4)
                .setBottomAnimation()
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        customerServiceDialog = null;
                    }
                })
                .setSize(DensityUtil.dp2px(getActivity(), 301.f),
                        DensityUtil.dp2px(getActivity(), 457.f)).show();

    }

    /**
     * Delivered on the main thread. It repeats the pull-to-refresh reset (page 1, adapter rebuild,
     * my-clubs reload) but does not reload contact info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(ClubRefreshEvent event) {
        // Only an event whose refresh flag is set and true triggers the reload.
        if (StringUtils.isNotEmpty(event.isRefresh())) {
            if (event.isRefresh()) {
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.show2("网络连接异常");
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                page = 1;
                headerWrapper = null;
                viewModel.loadMyClubs();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the bus no longer delivers events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
