/*
 * Drives the sign-in screen. initView sets up a one-item RecyclerView holding the week panel, a
 * two-page task and exchange ViewPager with its tab indicator, and a title bar that fades in on
 * scroll. initData calls refreshSignInfo, whose result fills the week panel through showSignInfo.
 * Tapping a missed day runs repairSign, which chains two requests before showHelpDialog, and its
 * invite button leads to showHelpCode. The task pages call startShareTask or startInviteTask; both
 * go through shareApp, and only the first also calls reportShare. Request errors are dropped,
 * except that the loading layout is hidden.
 */
package com.telrolin.nock.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.telrolin.nock.R;
import com.telrolin.nock.adapter.BaseFragmentPagerAdapter;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.base.BaseFragment;
import com.telrolin.nock.bean.BaseBean;
import com.telrolin.nock.bean.CreateSignRecordBean;
import com.telrolin.nock.bean.SelectHelpRecordBean;
import com.telrolin.nock.bean.ShareConfigBean;
import com.telrolin.nock.bean.SignInfoBean;
import com.telrolin.nock.databinding.BukaDialogLayout2Binding;
import com.telrolin.nock.databinding.BukaDialogLayoutBinding;
import com.telrolin.nock.databinding.SigntaskfragmentTopBinding;
import com.telrolin.nock.fragment.SignTaskFragment;
import com.telrolin.nock.fragment.SignTaskFragment2;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.view.FixedDataScrollDisabledRecyclerView;
import com.telrolin.nock.view.ImageIndicator2;
import com.telrolin.nock.view.NestedScrollLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.api.NockApiRepository;
import app.prefs.AppPrefs;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.ViewHolder2;
import app.ui.keyboard.ClipboardHelper;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.StringUtils;

/**
 * Sign-in centre: this week's sign-in days with N豆 balance, make-up sign-in with friends' help
 * for a missed day, and the task / exchange pages.
 */
public class SignInActivity extends BaseActivity {
    @BindView(R.id.lay_top)
    public LinearLayout lay_top;
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_detail)
    public TextView tv_detail;
    @BindView(R.id.layout_loading)
    public LinearLayout layout_loading;
    @BindView(R.id.img_alpha)
    public ImageView img_alpha;
    @BindView(R.id.nestedscroll)
    public NestedScrollLayout nestedscroll;
    @BindView(R.id.combo_top_view)
    public FixedDataScrollDisabledRecyclerView combo_top_view;
    @BindView(R.id.home_tab)
    public TabLayout home_tab;
    @BindView(R.id.home_viewpager)
    public ViewPager home_viewpager;
    @BindView(R.id.imageIndicator)
    public ImageIndicator2 imageIndicator;
    @BindView(R.id.img_top)
    public ImageView img_top;

    /**
     * Tab labels by index. The order must match the pages added in initView: the task page first,
     * the exchange page second.
     */
    private final String[] tabTitles = {"做任务", "兑好礼"};
    /**
     * Binding of the week panel. It is inflated once in initView and reused, so showSignInfo
     * rewrites the day slots on each refresh.
     */
    private SigntaskfragmentTopBinding top;
    /**
     * Screen width in pixels, read in initView and later passed to share by shareApp.
     */
    private int screenWidth;
    /**
     * The help dialog while it is open, else null. showHelpDialog checks it so that a second tap
     * cannot open another copy.
     */
    private BaseDialog helpDialog;
    /**
     * Last result of refreshSignInfo, kept even when its data is empty. getSignInfo hands it out,
     * and it is null before the first success.
     */
    private SignInfoBean signInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    /**
     * Reads the screen width first so that shareApp has it later. The title-bar fade sets
     * img_alpha to scrollY divided by lay_top's height, capped at 1. For example, scrolling 150 px
     * over a 300 px top gives 0.5. The max(1, …) keeps a height of 0 before layout from dividing
     * by zero; any scroll then gives full opacity.
     */
    @Override
    public void initView() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        img_back.setOnClickListener(view -> finish());
        tv_detail.setOnClickListener(view -> openActivity(NmiDetailed.class));

        // The week panel is the only item of the top list.
        combo_top_view.setLayoutManager(new LinearLayoutManager(this));
        // attachToParent is false because the RecyclerView adds the item view itself when it lays
        // out the holder.
        top = SigntaskfragmentTopBinding.inflate(getLayoutInflater(), combo_top_view, false);
        top.tvRule.setOnClickListener(view -> openActivity(SignRuleActivity.class));
        // The adapter hands out the same panel root every time and binds nothing. Every update
        // goes straight through top, which works because getItemCount is 1.
        combo_top_view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(top.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });

        List<BaseFragment> pages = new ArrayList<>();
        pages.add(new SignTaskFragment());
        pages.add(new SignTaskFragment2());
        home_viewpager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), pages));
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set after it.
        // getTabAt(i) exists for both indexes because two pages were added.
        home_tab.setupWithViewPager(home_viewpager);
        for (int i = 0; i < tabTitles.length; i++) {
            home_tab.getTabAt(i).setText(tabTitles[i]);
        }
        imageIndicator.setupWithTabLayout(home_tab);
        home_viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwards the page index and offset so the indicator follows a swipe as it
                // happens.
                imageIndicator.onPageScrolled(position, positionOffset);
            }
        });
        // The title bar fades in while the week panel scrolls away.
        nestedscroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                img_alpha.setAlpha(Math.min(1f, scrollY / (float) Math.max(1, lay_top.getHeight()))));
    }

    @Override
    public void initData() {
        refreshSignInfo();
    }

    /** Loads the week's sign-in state and the balance into the week panel. */
    public void refreshSignInfo() {
        // The user id is sent as a string. The result arrives in DefaultObserver's onSuccess or
        // handleError.
        new NockApiRepository().getSignInfo("" + AppPrefs.getUserId(context))
                .subscribe(new DefaultObserver<SignInfoBean>() {
                    @Override
                    public void onSuccess(SignInfoBean signInfoBean) {
                        // The loading layout is hidden on success and on error alike, so it never
                        // stays up after the request ends.
                        layout_loading.setVisibility(View.GONE);
                        signInfo = signInfoBean;
                        // The panel is filled only when both the bean and its data are non-empty;
                        // otherwise it keeps what it showed before.
                        if (StringUtils.isNotEmpty(signInfoBean) && StringUtils.isNotEmpty(signInfoBean.getData())) {
                            showSignInfo(signInfoBean.getData());
                        }
                    }

                    @Override
                    public void handleError(ExceptionReason exceptionReason) {
                        layout_loading.setVisibility(View.GONE);
                    }
                });
    }

    public SignInfoBean getSignInfo() {
        return signInfo;
    }

    /**
     * Fills the header with the nickname, balance, streak and total days. It then matches
     * sign_detail entries to the seven day slots by index. A missed day shows 补签 and gets a click
     * that calls repairSign with that day's date. Any other day shows its reward, for example +5,
     * and has its click listener set to null, which clears one left from an earlier refresh.
     */
    private void showSignInfo(SignInfoBean.DataBean data) {
        top.tvName.setText(AppPrefs.getNickName(context));
        top.tvAllNum.setText(String.valueOf(data.getBalance()));
        top.tvContinuityDays.setText(String.valueOf(data.getContinuity_sign_num()));
        top.tvDays.setText(String.valueOf(data.getTotal_sign_num()));
        List<View> days = Arrays.asList(top.layDay1, top.layDay2, top.layDay3, top.layDay4, top.layDay5, top.layDay6, top.layDay7);
        List<ImageView> states = Arrays.asList(top.imgDay1State, top.imgDay2State, top.imgDay3State, top.imgDay4State,
                top.imgDay5State, top.imgDay6State, top.imgDay7State);
        List<TextView> nums = Arrays.asList(top.tvDay1Num, top.tvDay2Num, top.tvDay3Num, top.tvDay4Num,
                top.tvDay5Num, top.tvDay6Num, top.tvDay7Num);
        List<SignInfoBean.DataBean.SignDetailBean> details = data.getSign_detail();
        // Both dates are zero-padded yyyy-MM-dd strings, so comparing them as text orders them as
        // dates. An unsigned today is therefore never missed.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The loop stops at the shorter of the seven slots and the detail list, and does nothing
        // when the list is null. Slots past the end of the list keep their earlier state.
        for (int i = 0; i < days.size() && details != null && i < details.size(); i++) {
            SignInfoBean.DataBean.SignDetailBean detail = details.get(i);
            // dayTime is taken as epoch milliseconds and formatted in the device's default time
            // zone.
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(detail.getDayTime()));
            boolean missed = !detail.isIs_sign() && day.compareTo(today) < 0;
            // The state image's selected flag marks signed days.
            states.get(i).setSelected(detail.isIs_sign());
            nums.get(i).setText(missed ? "补签" : "+" + detail.getNum());
            days.get(i).setOnClickListener(missed ? view -> repairSign(day) : null);
        }
    }

    /** Opens (or creates) the make-up record of a missed day and shows who has helped so far. */
    private void repairSign(String day) {
        // Both requests below use the same user id and day string.
        String uid = "" + AppPrefs.getUserId(context);
        // The make-up record is requested first. The helper list is fetched only after that
        // succeeds with data, because the dialog needs the record's code.
        new NockApiRepository().getCreateSignRecord(uid, day)
                .subscribe(new DefaultObserver<CreateSignRecordBean>() {
                    @Override
                    public void onSuccess(CreateSignRecordBean record) {
                        // Empty record data ends the chain with nothing shown.
                        if (StringUtils.isEmpty(record.getData())) {
                            return;
                        }
                        new NockApiRepository().getSelectHelpRecord(uid, day)
                                .subscribe(new DefaultObserver<SelectHelpRecordBean>() {
                                    @Override
                                    public void onSuccess(SelectHelpRecordBean helpRecord) {
                                        // The code from the first response and the helpers from
                                        // the second go to the dialog; the helpers may be null.
                                        showHelpDialog(record.getData().getCode(), helpRecord.getData());
                                    }

                                    // An error in the helper request is dropped silently, and no
                                    // dialog opens.
                                    @Override
                                    public void handleError(ExceptionReason exceptionReason) {
                                    }
                                });
                    }

                    // An error in creating the record is dropped silently as well.
                    @Override
                    public void handleError(ExceptionReason exceptionReason) {
                    }
                });
    }

    private void showHelpDialog(String code, List<SelectHelpRecordBean.DataBean> helpers) {
        // A dialog already on screen wins. The dismiss listener set below puts helpDialog back to
        // null, so a later tap on a missed day can open a new one.
        if (helpDialog != null) {
            return;
        }
        helpDialog = new BaseDialog(context, R.layout.buka_dialog_layout) {
            @Override
            public void bindHolder(ViewHolder2 holder) {
                BukaDialogLayoutBinding b = BukaDialogLayoutBinding.bind(holder.getItemView());
                List<ImageView> icons = Arrays.asList(b.imgIcon1, b.imgIcon2);
                List<TextView> names = Arrays.asList(b.tvName1, b.tvName2);
                // A null helper list counts as zero.
                int count = helpers == null ? 0 : helpers.size();
                // At most two helpers are shown, one per slot. A helper without a profile leaves
                // its slot as the layout has it.
                for (int i = 0; i < count && i < icons.size(); i++) {
                    SelectHelpRecordBean.DataBean.SimpleProfileBean profile = helpers.get(i).getSimple_profile();
                    if (profile != null) {
                        ImageLoader.loadUrlImage(context, profile.getAvatar_url(), icons.get(i));
                        names.get(i).setText(profile.getNickname());
                    }
                }
                // Progress out of two; for example, one helper gives 1/2.
                b.tvZhuliNum.setText(count + "/2");
                b.imgCancle.setOnClickListener(view -> dismiss());
                // Invite closes this dialog before showing the help code.
                b.tvInvite.setOnClickListener(view -> {
                    dismiss();
                    showHelpCode(code);
                });
            }
        }
                .setDimAmount(0.4)
                .setOnDismissListener(dialog -> helpDialog = null)
                .setSize(DensityUtil.dp2px(context, 301), DensityUtil.dp2px(context, 400));
        helpDialog.show();
    }

    /** Shows the help code and puts it on the clipboard, where a friend's app picks it up. */
    private void showHelpCode(String code) {
        // The code goes onto the clipboard, with an empty label, before the dialog opens. So it is
        // copied even if the dialog is closed at once.
        ClipboardHelper.INSTANCE.copyText(context, "", code);
        // A second dialog, 301 x 300 dp, shows the same code; its cancel button only closes it.
        new BaseDialog(context, R.layout.buka_dialog_layout2) {
            @Override
            public void bindHolder(ViewHolder2 holder) {
                BukaDialogLayout2Binding b = BukaDialogLayout2Binding.bind(holder.getItemView());
                b.tvDes.setText(code);
                b.imgCancle.setOnClickListener(view -> dismiss());
            }
        }
                .setDimAmount(0.4)
                .setSize(DensityUtil.dp2px(context, 301), DensityUtil.dp2px(context, 300)).show();
    }

    /** The "share" task: shares the app and tells the server about it. */
    public void startShareTask() {
        // Shares the same invite link as the invite task, with appUserId included. The only
        // difference is the report sent afterwards.
        shareApp(true);
    }

    /** The "invite" task: shares an invitation link that carries the user's id. */
    public void startInviteTask() {
        shareApp(false);
    }

    private void shareApp(boolean reportShare) {
        // Both tasks fetch the share config of the invite type.
        new NockApiRepository().getShareConfig("invite")
                .subscribe(new DefaultObserver<ShareConfigBean>() {
                    @Override
                    public void onSuccess(ShareConfigBean config) {
                        // Empty config data means nothing is shared.
                        if (StringUtils.isEmpty(config.getData())) {
                            return;
                        }
                        ShareConfigBean.DataBean data = config.getData();
                        // appUserId is appended with & when the click URL already has a query and
                        // with ? otherwise. For example, user 42 and a URL without a query give
                        // ?appUserId=42.
                        String url = data.getClick_url() + (data.getClick_url().contains("?") ? "&" : "?")
                                + "appUserId=" + AppPrefs.getUserId(context);
                        // The picture is loaded at 100 x 100 as the share thumbnail. Success and
                        // failure both lead to share, so sharing goes ahead even without the
                        // picture.
                        Glide.with(SignInActivity.this).asBitmap().load(data.getPic_url())
                                .into(new CustomTarget<Bitmap>(100, 100) {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // The share gets its own copy of the bitmap rather than
                                        // the one Glide handed to the target.
                                        share(resource.copy(resource.getConfig(), false));
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        // The launcher icon stands in when the picture cannot be
                                        // loaded.
                                        share(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
                                    }

                                    // Nothing is released here; the share already holds its own
                                    // copy of the bitmap.
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }

                                    private void share(Bitmap bitmap) {
                                        // share receives the screen width, title, content, the
                                        // link with appUserId, the thumbnail and the picture URL.
                                        SignInActivity.this.share(screenWidth, data.getTitle(), data.getContent(), url, bitmap, data.getPic_url());
                                        // The report is sent right after share is called, whatever
                                        // then becomes of the share.
                                        if (reportShare) {
                                            reportShare();
                                        }
                                    }
                                });
                    }

                    @Override
                    public void handleError(ExceptionReason exceptionReason) {
                    }
                });
    }

    /**
     * Reports the share for the current user; the response and any error are ignored.
     */
    private void reportShare() {
        new NockApiRepository().getBaseByUid("" + AppPrefs.getUserId(context))
                .subscribe(new DefaultObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                    }

                    @Override
                    public void handleError(ExceptionReason exceptionReason) {
                    }
                });
    }
}
