/*
 * Shows a swipeable stack of other users' cards, or, on first use, a two-card intro stack that
 * marks itself seen once started and then loads the real cards. Cards arrive from the view model
 * through LiveData observers, and each swipe reports a status whose result drives a match overlay,
 * a no-balance dialog or a toast. The hand and animation buttons run quota checks that end in a
 * prompt dialog, a card-state request or a programmatic swipe, and a card-state result of 0 opens
 * a chat. The dialog field lets only one dialog show at a time. Card buttons need a loaded profile
 * whose card_status is not -1; otherwise they request location permission.
 */
package com.telrolin.nock.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.Nav;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.MainActivity;
import com.telrolin.nock.activity.NetPicturePreview;
import com.telrolin.nock.activity.SignInActivity;
import com.telrolin.nock.activity.UploadKuolieActivity;
import com.telrolin.nock.base.BaseFragment;
import com.telrolin.nock.base.MyApplication;
import com.telrolin.nock.bean.BaseBean;
import com.telrolin.nock.bean.KlCardStateBean;
import com.telrolin.nock.bean.KlFreeBean;
import com.telrolin.nock.bean.Kuoliecard_listBean;
import com.telrolin.nock.bean.MyProfileBean;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.view.RoundImageView;
import com.telrolin.nock.view.cardswipelayout.CardItemTouchHelperCallback;
import com.telrolin.nock.view.cardswipelayout.CardItemTouchHelperCallback2;
import com.telrolin.nock.view.cardswipelayout.CardLayoutManager;
import com.telrolin.nock.viewModel.HomeKuolieFragmentViewModel;

import app.event.RefreshEvent;
import app.api.NockApiRepository;
import app.prefs.AppPrefs;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.ImageUrlHelper;
import app.util.StringUtils;
import util.kit.time.TimeFormatKtKt;
import app.util.ToastUtils;
import app.ui.round.callback.ItemTouchCallback;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.ViewHolder2;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeKuolieFragment extends BaseFragment {


    /**
     * Main card stack. initCardStack rebuilds its adapter, touch callback and layout manager
     * together.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Intro stack. initTipCards shows and fills it only while AppPrefs.isKlDescrip is false, and
     * it is hidden again once its callback reports onStart.
     */
    @BindView(R.id.recyclerView2)
    public RecyclerView recyclerView2;
    /**
     * Null until the first card list arrives and initCardStack runs. The quota checks and dialogs
     * call notifyDataSetChanged on it to redraw the stack.
     */
    public CardAdapter cardAdapter;

    public TipCardAdapter tipAdapter;
    /**
     * Touch callback of the main stack, replaced on every initCardStack. Quota checks and
     * FreeChatConfirmListener swipe a card from code by calling handleSwipe on it.
     */
    public CardItemTouchHelperCallback cardTouchCallback;
    /**
     * End position of img_round1 in the match animation, in dp and converted with dp2px. With 50,
     * it settles 50 dp from its layout position.
     */
    public int cardTranslateX = 50;

    /**
     * Despite its name, this is the dp end position of tv_cancle's slide in showMatchAnimation, 25
     * dp here.
     */
    public int cardTranslateY = 25;

    /**
     * onBindItem shows this when a swiped card reports its status, and the status observer hides
     * it again when the result arrives.
     */
    @BindView(R.id.img_ba)
    public ImageView img_ba;

    /**
     * Backdrop of the match overlay. showMatchAnimation shows it, and tapping it calls
     * resetCardView.
     */
    @BindView(R.id.img_ba2)
    public ImageView img_ba2;

    /**
     * Visible only when the loaded profile has card_status -1. Touching it starts the location
     * permission request.
     */
    @BindView(R.id.img_ba3)
    public ImageView img_ba3;

    /**
     * rel_img, lottieLike, rel_button and li_text form the match overlay. showMatchAnimation shows
     * them together and resetCardView hides them together.
     */
    @BindView(R.id.rel_img)
    public RelativeLayout rel_img;
    @BindView(R.id.img_round1)
    public RoundedImageView img_round1;
    @BindView(R.id.img_round2)
    public RoundedImageView img_round2;
    @BindView(R.id.lottie_likeanim)
    public LottieAnimationView lottieLike;
    @BindView(R.id.rel_button)
    public RelativeLayout rel_button;
    @BindView(R.id.tv_text1)
    public TextView tv_text1;
    @BindView(R.id.tv_text2)
    public TextView tv_text2;
    @BindView(R.id.li_text)
    public LinearLayout li_text;
    @BindView(R.id.tv_cancle)
    public TextView tv_cancle;
    @BindView(R.id.tv_chat)
    public TextView tv_chat;
    /**
     * Shown when a card response has no data or no records, and hidden when records arrive.
     */
    @BindView(R.id.rel_empty)
    public RelativeLayout rel_empty;

    /**
     * Screen width in pixels, filled in initView. Match animation views slide in from this far off
     * screen.
     */
    public int screenWidth;
    public DisplayMetrics displayMetrics;

    public HomeKuolieFragmentViewModel viewModel;

    private MyProfileBean profile;

    public Kuoliecard_listBean cardListBean;

    /**
     * This class only ever assigns 1 here, which sends every card response down the
     * clear-and-rebuild path of the card list observer.
     */
    public int pageNum = 1;
    public int pageSize = 30;
    /**
     * Backing list of the card stack. CardAdapter reads it through this field, and initCardStack
     * hands it to the touch callback. When pageNum is 1, the observer replaces it with a new list,
     * and initCardStack then gives that new list to a new callback.
     */
    private List<Kuoliecard_listBean.DataBean.RecordsBean> records = new ArrayList<>();

    /**
     * Set by the greeting prompt's checkbox and read when that dialog closes. It is not reset when
     * a new dialog opens, so the last choice carries over.
     */
    public Boolean chatNoRemindChecked = false;
    /**
     * Counterpart flag for the paid-greeting prompt. It is kept separate so each prompt saves its
     * own no-remind date.
     */
    public Boolean freeChatNoRemindChecked = false;

    @Override
    public void initView() {

        // Lottie looks up the like animation's images in the lp/ assets folder.
        lottieLike.setImageAssetsFolder("lp/");
        lottieLike.setAnimation("kuolie_data.json");

        EventBus.getDefault().register(this);

        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;


        viewModel = new HomeKuolieFragmentViewModel();
        observeViewModel();

        // Once the intro has been swiped, cards and profile load straight away. Otherwise the
        // intro stack is shown, and its onStart performs the same loads.
        if (AppPrefs.isKlDescrip(getActivity())) {
            // Page, size and gender go to the view model as strings; with the defaults these are
            // "1", "30" and "0".
            viewModel.loadCardList(pageNum + "", pageSize + "", gender + "");
            loadProfile();
        } else {
            recyclerView2.setVisibility(View.VISIBLE);
            initTipCards();
        }
    }

    /**
     * Gender filter sent with every card request. It stays 0 until filterByGender changes it.
     */
    public int gender = 0;

    @Override
    public int getLayoutId() {
        return R.layout.homekuolie_layout;
    }

    /**
     * The one open dialog, or null. Every show method returns early while it is set, and each
     * dialog's dismiss listener clears it.
     */
    private BaseDialog dialog;

    /**
     * Stores the filter and reloads with a literal page 1 and size 30, the same values as the
     * pageNum and pageSize defaults. The card list observer then replaces the stack with the
     * result.
     */
    public void filterByGender(int genders) {
        gender = genders;
        viewModel.loadCardList(1 + "", 30 + "", gender + "");
    }

    public int getGender() {
        return gender;
    }

    /**
     * Registers the three LiveData observers with this fragment as lifecycle owner, then sets the
     * listeners on the overlay and profile prompt images.
     */
    private void observeViewModel() {
        viewModel.getCardList().observe(this, new Observer<Kuoliecard_listBean>() {
            @Override
            public void onChanged(Kuoliecard_listBean data) {
                // A response without data only shows the empty view and leaves the current stack
                // in place.
                if (StringUtils.isNotEmpty(data) && StringUtils.isNotEmpty(data.getData())) {
                    // Empty records still fall through, so the old cards are cleared and an empty
                    // stack is built.
                    if (StringUtils.isEmpty(data.getData().getRecords())) {
                        rel_empty.setVisibility(View.VISIBLE);
                    } else {
                        rel_empty.setVisibility(View.GONE);
                    }
                    cardListBean = data;
                    // Clearing and then reallocating drops the old cards. The old list object
                    // stays with the old callback until initCardStack replaces that callback.
                    if (pageNum == 1) {
                        records.clear();
                        records = new ArrayList<>();
                    }
                    for (int i = 0; i < cardListBean.getData().getRecords().size(); i++) {
                        // Each record's kl_ba is overwritten with the default background, which
                        // CardAdapter blurs behind the card.
                        cardListBean.getData().getRecords().get(i).setKl_ba(ImageUrlHelper.getDefaultBackground());
                        records.add(cardListBean.getData().getRecords().get(i));
                    }
                    // An existing adapter is only notified for later pages. For page 1, or when no
                    // adapter exists yet, the whole stack is rebuilt so it picks up the new
                    // records list.
                    if (cardAdapter != null && pageNum != 1) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    } else {
                        initCardStack();
                    }
                } else {
                    rel_empty.setVisibility(View.VISIBLE);
                }


            }
        });


        // Results of updateCardStatus, sent from onBindItem after a swipe. Codes 1 and 2 need
        // nothing. 3 shows the match overlay with the other user's icon, name and id. -1 opens the
        // no-balance dialog, and -3 and -4 show the same limit toast. Any other code is ignored.
        viewModel.getCardStateByStatus().observe(this, new Observer<KlCardStateBean>() {
            @Override
            public void onChanged(KlCardStateBean data) {
                // Hides the image that onBindItem showed, whatever the result.
                img_ba.setVisibility(View.GONE);
                if (StringUtils.isNotEmpty(data) && StringUtils.isNotEmpty(data.getData())) {
                    if (data.getData() == 1 || data.getData() == 2) {

                    } else if (data.getData() == 3) {//匹配现象
                        showMatchAnimation(data.getUserIcon(), data.getName(), data.getUser_id());
                    } else if (data.getData() == -1) {//余额不足
                        showNoBalanceDialog();
                    } else if (data.getData() == -3) {
                        ToastUtils.show2("今天已达次数上线");
                    } else if (data.getData() == -4) {
                        ToastUtils.show2("今天已达次数上线");
                    }
                }
            }
        });


        // Results of updateCardStateById, requested by ChatConfirmListener, checkLikeQuota and
        // checkFreeQuota. Any open dialog is closed first. Code 0 opens a single chat with the
        // returned user_id, which must parse as an int, and clears the match overlay. -1 opens the
        // no-balance dialog, and -2 shows a limit toast.
        viewModel.getCardStateById().observe(this, new Observer<KlCardStateBean>() {
            @Override
            public void onChanged(KlCardStateBean data) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (StringUtils.isNotEmpty(data) && StringUtils.isNotEmpty(data.getData())) {
                    if (data.getData() == 0) {//允许打招乎
                        Nav.INSTANCE.toSingleChat(getActivity(), AppPrefs.getUserId(getActivity()),
                                Integer.valueOf(data.getUser_id()));
                        resetCardView();
                    } else if (data.getData() == -1) {//余额不够
                        showNoBalanceDialog();
                    } else if (data.getData() == -2) {//打招呼次数不足
                        ToastUtils.show2("今日打招呼次数已经用完");
                    }
                }
            }
        });

        img_ba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });

        // Returning false lets the touch keep propagating. Only the down event of a touch requests
        // the permission, so one tap requests it once.
        img_ba3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    requestLocationPermission();
                }
                return false;
            }
        });
        // Tapping the overlay backdrop dismisses the match overlay.
        img_ba2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetCardView();
            }
        });


    }

    /**
     * Opens the greeting prompt unless a dialog is already showing. The arguments go to ChatDialog
     * in (name, tid) order, so its tid field holds the name and its name field holds the user id,
     * which is the order ChatConfirmListener uses. Back and outside touches cannot cancel it, so
     * only its buttons close it.
     */
    public void showChatDialog(String name, String tid) {
        if (dialog != null) {
            return;
        }
        dialog = new ChatDialog(this, getActivity(), R.layout.kl_chat_layout, name, tid);
        dialog.setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setDimAmount(0.5)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clearing the field on dismiss is what lets the next show call open a
                        // dialog.
                        HomeKuolieFragment.this.dialog = null;
                    }
                })
                .setBottomAnimation()
                .setSize(DensityUtil.dp2px(context, 300), DensityUtil.dp2px(context, 200))
                .show();
    }

    /**
     * Opens the paid-greeting prompt for the card in holder at position, unless a dialog is
     * already showing. FreeChatConfirmListener later swipes that same card.
     */
    public void showFreeChatDialog(RecyclerView.ViewHolder holder, int position) {
        if (dialog != null) {
            return;
        }
        dialog = new FreeChatDialog(this, getActivity(), R.layout.kl_chat_layout, holder, position);
        dialog.setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setDimAmount(0.5)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        HomeKuolieFragment.this.dialog = null;
                    }
                })
                .setBottomAnimation()
                .setSize(DensityUtil.dp2px(context, 300), DensityUtil.dp2px(context, 200))
                .show();
    }


    /**
     * Builds the intro stack from two entries whose values pick the tip images. When its callback
     * reports onStart, the intro is marked seen in AppPrefs and hidden, and the card list and
     * profile are loaded. That is the same path initView takes when the intro was seen earlier.
     */
    private void initTipCards() {
        tips = new ArrayList<>();
        tips.add("1");
        tips.add("2");
        recyclerView2.setItemAnimator(new DefaultItemAnimator());
        tipAdapter = new TipCardAdapter();
        recyclerView2.setAdapter(tipAdapter);

        // This local variable shadows the field, so the cardTouchCallback field keeps pointing at
        // the main stack's callback.
        CardItemTouchHelperCallback2<String> cardTouchCallback = new CardItemTouchHelperCallback2<>(recyclerView2.getAdapter(), tips);
        cardTouchCallback.setListener(new ItemTouchCallback<String>() {
            @Override
            public void onStart() {
                AppPrefs.setKlDescrip(getActivity(),true);
                recyclerView2.setVisibility(View.GONE);
                viewModel.loadCardList(pageNum + "", pageSize + "", gender + "");
                loadProfile();
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {

            }

            @Override
            public void onBindItem(RecyclerView.ViewHolder viewHolder, String o, int direction) {

                TipCardAdapter.TipViewHolder holder = (TipCardAdapter.TipViewHolder) viewHolder;
                // Math.abs(0) is 0, so this always restores full opacity.
                viewHolder.itemView.setAlpha(1 - Math.abs(0));
            }
        });
        ItemTouchHelper touchHelper = new ItemTouchHelper(cardTouchCallback);
        // The layout manager receives the touch helper before the helper is attached to the list.
        CardLayoutManager cardLayoutManager = new CardLayoutManager(recyclerView2, touchHelper);
        recyclerView2.setLayoutManager(cardLayoutManager);

        // 绑定ItemTouchHelper和RecyclerView
        touchHelper.attachToRecyclerView(recyclerView2);

    }

    /**
     * Intro entries, read by TipCardAdapter and by the intro touch callback.
     */
    public List<String> tips = new ArrayList<>();

    /**
     * Adapter for the intro stack. It shows one card per tips entry, each with the same blurred
     * background and a tip image chosen by the entry's value.
     */
    public class TipCardAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expansion_item2, parent, false);
            return new TipViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return tips.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TipViewHolder viewHolder = (TipViewHolder) holder;


            ImageView avatarView = viewHolder.avatarView;
            ImageView likeView = viewHolder.likeView;


            // Blurs the bundled background with radius 25 and sampling 2, showing a grey
            // placeholder until it loads.
            Glide.with(MyApplication.getInstanceContext())
                    .load(R.drawable.kl_ba12)
                    .priority(Priority.IMMEDIATE).placeholder(R.color.col_999).apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 2))).into(avatarView);

            // Entry "1" gets the first tip image; any other value, here "2", gets the second.
            if (tips.get(position).equals("1")) {
                likeView.setImageResource(R.drawable.kl_ts1);
            } else {
                likeView.setImageResource(R.drawable.kl_ts2);
            }


        }


        public class TipViewHolder extends RecyclerView.ViewHolder {

            public ImageView avatarView;
            public ImageView likeView;

            public TipViewHolder(View itemView) {
                super(itemView);
                avatarView = itemView.findViewById(R.id.iv_avatar);
                likeView = itemView.findViewById(R.id.iv_like);
            }
        }
    }

    /**
     * Fetches the user's profile and keeps it only when it has data. Errors are ignored, so
     * profile keeps its previous value, which is null until the first success. card_status -1
     * shows img_ba3, and the card buttons check the same field before running quota checks.
     */
    public void loadProfile() {
        new NockApiRepository().getMyProfile()
                .subscribe(new DefaultObserver<MyProfileBean>() {
                    @Override
                    public void handleError(ExceptionReason erroe) {

                    }

                    @Override
                    public void onSuccess(MyProfileBean response) {
                        if (response != null && response.getData() != null) {
                            profile = response;
                            if (response.getData().getCard_status() == -1) {
                                img_ba3.setVisibility(View.VISIBLE);
                            } else {
                                img_ba3.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Runs updateUserType for the like animation, which calls it with type "1". An ok response
     * goes on to checkFreeQuota with type "2", the hi_limit branch, which may open the greeting
     * prompt or request the card state. A not-ok response requests the card state directly. Errors
     * are ignored.
     */
    public void checkLikeQuota(String uid, String type, String name, String userId, RecyclerView.ViewHolder holder, int position) {
        new NockApiRepository().updateUserType(uid, type)
                .subscribe(new DefaultObserver<BaseBean>() {
                    @Override
                    public void handleError(ExceptionReason erroe) {

                    }

                    @Override
                    public void onSuccess(BaseBean response) {

                        // With an ok response, any type other than "1" only shows the used-up
                        // toast.
                        if (response.getData().isOk()) {
                            if (type.equals("1")) {

                                checkFreeQuota(AppPrefs.getUserId(getActivity()) + "", holder, position, "2", name, userId);

                            } else {
                                ToastUtils.show2("今日次数已经用完");
                            }
                        } else {
                            if (type.equals("1")) {
                                viewModel.updateCardStateById(name, AppPrefs.getUserId(getActivity()) + "",
                                        userId + "");
                            }
                        }


                    }
                });
    }


    /**
     * Runs updateUserType for the hand button, which calls it with type "2". An ok response goes
     * on to checkFreeQuota with type "1", the like_limit branch, which may open the paid-greeting
     * prompt or swipe the card. A not-ok response swipes the card at once through handleSwipe.
     * Errors are ignored.
     */
    public void checkHiQuota(String uid, String type, RecyclerView.ViewHolder holder, int position, String name, String userId) {
        new NockApiRepository().updateUserType(uid, type)
                .subscribe(new DefaultObserver<BaseBean>() {
                    @Override
                    public void handleError(ExceptionReason erroe) {

                    }

                    @Override
                    public void onSuccess(BaseBean response) {
                        if (response.getData().isOk()) {
                            if (type.equals("2")) {
                                checkFreeQuota(AppPrefs.getUserId(getActivity()) + "", holder, position, "1", name, userId);
                            } else {
                                ToastUtils.show2("今日次数已经用完");
                            }
                        } else {
                            if (type.equals("2")) {
                                cardTouchCallback.handleSwipe(holder, position, true);
                            }
                        }
                    }
                });
    }


    /**
     * Fetches the free quotas and the balance, then acts in the one branch chosen by type. A null
     * response or null data matches neither branch and does nothing. Type "1" checks like_limit
     * and the second stored chat date, type "2" checks hi_limit and the first one. Each needs a
     * balance of at least 10 before it prompts or proceeds, and a failed request shows a toast.
     */
    public void checkFreeQuota(String uid, RecyclerView.ViewHolder holder, int position, String type, String name, String userId) {
        new NockApiRepository().getKlFree(uid)
                .subscribe(new DefaultObserver<KlFreeBean>() {
                    @Override
                    public void handleError(ExceptionReason erroe) {
                        ToastUtils.show2("校验失败");
                    }

                    @Override
                    public void onSuccess(KlFreeBean response) {
                        if (type.equals("1") && StringUtils.isNotEmpty(response) && StringUtils.isNotEmpty(response.getData())) {
                            if (response.getData().getLike_limit() > 0) {
                                // balance > 9 means at least 10, the per-greeting cost the prompt
                                // names: a balance of 10 passes, while 9 opens the no-balance
                                // dialog.
                                if (response.getData().getBalance() > 9) {//余额够10N豆
                                    String currentDate = TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
                                    String freeChatDate = AppPrefs.getChatTime2(MyApplication.getInstanceContext());
                                    // The stored date equals today's yyyy-MM-dd string only if the
                                    // user ticked no-remind today, and then the card is swiped
                                    // without asking. Any other stored value shows the prompt.
                                    if (!freeChatDate.equals(currentDate)) {//今日未提示过
                                        showFreeChatDialog(holder, position);
                                    } else {
                                        cardTouchCallback.handleSwipe(holder, position, true);
                                    }
                                } else {
                                    showNoBalanceDialog();//余额不足
                                }

                            } else {//已达上限
                                ToastUtils.show2("今日喜欢次数已经用完");
                                // Rebinding after the toast redraws the stack, since no swipe
                                // happens.
                                cardAdapter.notifyDataSetChanged();
                            }
                        }
                        if (type.equals("2") && StringUtils.isNotEmpty(response) && StringUtils.isNotEmpty(response.getData())) {
                            if (response.getData().getHi_limit() > 0) {
                                if (response.getData().getBalance() > 9) {//余额够10N豆
                                    String currentDate = TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
                                    String chatDate = AppPrefs.getChatTime(getActivity());
                                    // Same date check for the greeting prompt, but a match skips
                                    // the dialog and sends the card-state request straight away.
                                    if (chatDate.equals(currentDate)) {//今日已选择不再提示
                                        viewModel.updateCardStateById(name, AppPrefs.getUserId(getActivity()) + "",
                                                userId + "");
                                    } else {
                                        // Passed in (name, userId) order; showChatDialog explains
                                        // which dialog field each ends up in.
                                        showChatDialog(name, userId);
                                    }
                                } else {
                                    showNoBalanceDialog();//余额不足
                                }
                            } else {//已达上限
                                ToastUtils.show2("今日打招呼次数已经用完");
                                cardAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Hides the top banner and the match overlay. The hosting activity must be a MainActivity, or
     * the cast fails.
     */
    public void resetCardView() {
        ((MainActivity) getActivity()).hideTopBanner();
        img_ba2.setVisibility(View.GONE);
        rel_img.setVisibility(View.GONE);
        lottieLike.setVisibility(View.GONE);
        rel_button.setVisibility(View.GONE);
        li_text.setVisibility(View.GONE);
    }

    /**
     * Both branches do the same thing: they append a resize query for 500 by 500 to the path, so
     * "a.png" becomes "a.png?x-oss-process=image/resize,h_500,w_500". The path must not be null.
     */
    public void loadImage(ImageView img, String path) {
        if (path.contains("http")) {
            ImageLoader.loadUrlImageSized(context, path + "?x-oss-process=image/resize,h_500,w_500", img, 0, 0);
        } else {
            ImageLoader.loadUrlImageSized(context, path + "?x-oss-process=image/resize,h_500,w_500", img, 0, 0);
        }
    }


    /**
     * Shows the match overlay only while the fragment has an activity, plays the like animation,
     * loads both avatars, and slides six views into place together over 500 ms with an overshoot.
     * Start values are raw pixels and end values are dp converted to pixels. On a 1080 px wide
     * screen, for example, tv_chat starts at 1080 and ends at dp2px(195), while tv_text1 and
     * tv_text2 come in from opposite sides and end at 0.
     */
    public void showMatchAnimation(String userIcon, String name, String userId) {

        MainActivity mainActivity = ((MainActivity) getActivity());
        if (mainActivity != null) {
            mainActivity.showTopBanner();
            img_ba2.setVisibility(View.VISIBLE);
            rel_img.setVisibility(View.VISIBLE);
            lottieLike.setVisibility(View.VISIBLE);
            rel_button.setVisibility(View.VISIBLE);
            li_text.setVisibility(View.VISIBLE);
            lottieLike.playAnimation();

            tv_text2.setText(name + "也喜欢你");

            ImageLoader.loadUrlImageSized(context, AppPrefs.getAvatar(getActivity()), img_round1, 0, 0);
            ImageLoader.loadUrlImageSized(context, userIcon, img_round2, 0, 0);
            ObjectAnimator loginAnimator = ObjectAnimator.ofFloat(tv_cancle, "translationX", -200, DensityUtil.dp2px(context, (float) cardTranslateY));
            loginAnimator.setDuration(500);


            ObjectAnimator resetLoginAnimator22 = ObjectAnimator.ofFloat(tv_chat, "translationX", screenWidth, DensityUtil.dp2px(context, 195));
            resetLoginAnimator22.setDuration(500);

            ObjectAnimator resetLoginAnimator1 = ObjectAnimator.ofFloat(img_round1, "translationX", -200, DensityUtil.dp2px(context, (float) cardTranslateX));
            resetLoginAnimator1.setDuration(500);


            ObjectAnimator resetLoginAnimator33 = ObjectAnimator.ofFloat(tv_text1, "translationX", -screenWidth, 0);
            resetLoginAnimator33.setDuration(500);
            ObjectAnimator resetLoginAnimator44 = ObjectAnimator.ofFloat(tv_text2, "translationX", screenWidth, 0);
            resetLoginAnimator44.setDuration(500);

            ObjectAnimator resetLoginAnimator2 = ObjectAnimator.ofFloat(img_round2, "translationX", screenWidth, DensityUtil.dp2px(context, 170));
            resetLoginAnimator2.setDuration(500);


            AnimatorSet resetLoginAnimatorSet = new AnimatorSet();
            resetLoginAnimatorSet.setInterpolator(new OvershootInterpolator());
            resetLoginAnimatorSet.playTogether(loginAnimator, resetLoginAnimator22, resetLoginAnimator1, resetLoginAnimator33, resetLoginAnimator44, resetLoginAnimator2);
            resetLoginAnimatorSet.start();
            // The chat button captures this match's userId, which must parse as an int. It opens
            // the chat and then closes the overlay.
            tv_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Nav.INSTANCE.toSingleChat(getActivity(), AppPrefs.getUserId(getActivity()),
                            Integer.valueOf(userId));
                    resetCardView();
                }
            });
        }
    }

    /**
     * Opens the low-balance dialog unless one is already showing. Continue opens SignInActivity,
     * then dismisses and rebinds the cards; cancel rebinds and dismisses. Both rebinds need
     * cardAdapter to exist.
     */
    public void showNoBalanceDialog() {
        if (dialog != null) {
            return;
        }
        dialog = new BaseDialog(getActivity(), R.layout.kl_n0_layout) {
            @Override
            public void bindHolder(ViewHolder2 holder) {
                TextView tvContinue = holder.getItemView().findViewById(R.id.tv_continue);
                TextView tvCancle = holder.getItemView().findViewById(R.id.tv_cancle);

                tvContinue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(HomeKuolieFragment.this.getActivity(), SignInActivity.class);
                        HomeKuolieFragment.this.startActivity(intent);
                        dismiss();
                        cardAdapter.notifyDataSetChanged();
                    }
                });

                tvCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cardAdapter.notifyDataSetChanged();
                        dismiss();
                    }
                });

            }
        };
        dialog.setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setDimAmount(0.5)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        HomeKuolieFragment.this.dialog = null;
                    }
                })
                .setBottomAnimation()
                .setSize(DensityUtil.dp2px(context, 300), DensityUtil.dp2px(context, 170))
                .show();
    }


    /**
     * Opens NetPicturePreview with a one-element list holding the resolved image URL, starting at
     * index 0, plus the nickname, under the keys path, position and name.
     */
    public void previewPicture(String imgurl, String nickname) {
        ArrayList<String> strings = new ArrayList<>();
        strings.add(ImageUrlHelper.getImageUrl(getActivity(), imgurl));
        Intent intent = new Intent(getActivity(), NetPicturePreview.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("path", strings);
        bundle.putInt("position", 0);
        bundle.putString("name", nickname);

        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Delivered on the main thread. A refresh event reloads the profile, so img_ba3 and the card
     * button checks use the new card_status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(RefreshEvent event) {
        if (event.isRefresh()) {
            loadProfile();
        }
    }

    /**
     * Rebuilds the whole main stack: a new adapter, a new touch callback bound to the current
     * records list, and a new layout manager and touch helper. onStart resets to page 1 and
     * reloads, onSwiped fades the like or dislike mark with the drag, and onBindItem reports the
     * swiped card's status.
     */
    public void initCardStack() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        cardAdapter = new CardAdapter();
        recyclerView.setAdapter(cardAdapter);

        cardTouchCallback = new CardItemTouchHelperCallback<>(recyclerView.getAdapter(), records, getActivity());
        cardTouchCallback.setListener(new ItemTouchCallback<Kuoliecard_listBean.DataBean.RecordsBean>() {
            @Override
            public void onStart() {
                pageNum = 1;
                viewModel.loadCardList(pageNum + "", pageSize + "", gender + "");

            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
                CardAdapter.CardViewHolder viewHolder1 = (CardAdapter.CardViewHolder) viewHolder;
                if (direction == ItemTouchHelper.LEFT) {
                    // The ratio may be negative, so its magnitude sets the alpha; -0.4, for
                    // example, gives 0.4.
                    viewHolder1.dislikeView.setAlpha(Math.abs(ratio));
                } else if (direction == ItemTouchHelper.RIGHT) {
                    viewHolder1.likeView.setAlpha(Math.abs(ratio));
                } else {
                    viewHolder1.dislikeView.setAlpha(0);
                    viewHolder1.likeView.setAlpha(0);
                }
            }

            @Override
            public void onBindItem(RecyclerView.ViewHolder viewHolder, Kuoliecard_listBean.DataBean.RecordsBean o, int direction) {
                img_ba.setVisibility(View.VISIBLE);
                CardAdapter.CardViewHolder viewHolder1 = (CardAdapter.CardViewHolder) viewHolder;
                // Always 1, since Math.abs(0) is 0.
                viewHolder.itemView.setAlpha(1 - Math.abs(0));
                viewHolder1.dislikeView.setAlpha(0);
                viewHolder1.likeView.setAlpha(0);
                // The card's data is read back from the hidden text views filled in
                // onBindViewHolder: avatar URL, nickname, own id and other user id. The type is
                // "1" for direction 1 and "2" for any other direction.
                if (direction == 1) {
                    viewModel.updateCardStatus(viewHolder1.userIconLabelView.getText().toString(),
                            viewHolder1.positionView.getText().toString(),
                            AppPrefs.getUserId(getActivity()) + "",
                            viewHolder1.userIdView.getText().toString(),
                            "1");

                } else {
                    viewModel.updateCardStatus(viewHolder1.userIconLabelView.getText().toString(),
                            viewHolder1.positionView.getText().toString(),
                            AppPrefs.getUserId(getActivity()) + "",
                            viewHolder1.userIdView.getText().toString(),
                            "2");

                }
            }
        });
        ItemTouchHelper touchHelper = new ItemTouchHelper(cardTouchCallback);
        CardLayoutManager cardLayoutManager = new CardLayoutManager(recyclerView, touchHelper);
        recyclerView.setLayoutManager(cardLayoutManager);

        // 绑定ItemTouchHelper和RecyclerView
        touchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Adapter for the main stack. It reads the records field on every call, so it sees whichever
     * list the field currently holds.
     */
    public class CardAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.expansion_item, parent, false);
            return new CardViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return records.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            final Kuoliecard_listBean.DataBean.RecordsBean data = records.get(position);
            CardViewHolder viewHolder = (CardViewHolder) holder;

            ImageView avatarView = viewHolder.avatarView;
            ImageView handView = viewHolder.handView;

            TextView positionView = viewHolder.positionView;

            TextView userIdView = viewHolder.userIdView;

            TextView nameView = viewHolder.nameView;

            ImageView sexView = viewHolder.sexView;

            TextView authTagView = viewHolder.authTagView;

            TextView descView = viewHolder.descView;

            RelativeLayout imgLayout1 = viewHolder.photoLayout1;
            RelativeLayout imgLayout2 = viewHolder.photoLayout2;
            RelativeLayout imgLayout3 = viewHolder.photoLayout3;

            RoundedImageView imgView1 = viewHolder.photoView1;
            RoundedImageView imgView2 = viewHolder.photoView2;
            RoundedImageView imgView3 = viewHolder.photoView3;

            RoundImageView userIconView = viewHolder.userIconView;

            TextView locationView = viewHolder.locationView;

            LottieAnimationView animView = viewHolder.animView;

            RoundedImageView likeView1 = viewHolder.likeView1;
            RoundedImageView likeView2 = viewHolder.likeView2;
            RoundedImageView likeView3 = viewHolder.likeView3;

            TextView userIconLabelView = viewHolder.userIconLabelView;

            // Holders are reused, so each bind resets the swipe marks and restarts the greeting
            // animation.
            viewHolder.dislikeView.setAlpha(0);
            viewHolder.likeView.setAlpha(0);
            animView.setImageAssetsFolder("kl_hi/");
            animView.setAnimation(("kl_hi.json"));
            animView.playAnimation();

            // The hidden fields are filled from the profile when the record has one; without it
            // they are reset, so a swipe never sends the previous card's user.
            if (StringUtils.isNotEmpty(data.getSimple_profile())) {
                positionView.setText(data.getSimple_profile().getNickname());
                userIdView.setText(data.getSimple_profile().getId() + "");
                userIconLabelView.setText(data.getSimple_profile().getAvatar_url());
                Log.e("ssssssssss", String.valueOf(data.getSimple_profile().getNickname()));
            } else {
                positionView.setText("");
                userIdView.setText(data.getUser_id() + "");
                userIconLabelView.setText("");
            }

            // Name, gender icon, auth tag and background are set only when the record has a
            // profile. Gender 1 and 2 pick the two icons, and any other value hides the icon.
            if (StringUtils.isNotEmpty(data.getSimple_profile())) {
                ImageLoader.loadUrlImage(context, data.getSimple_profile().getAvatar_url(), userIconView);
                nameView.setText(data.getSimple_profile().getNickname());
                if (data.getSimple_profile().getGender() == 1) {
                    sexView.setVisibility(View.VISIBLE);
                    sexView.setImageResource(R.drawable.icon_man);
                } else if (data.getSimple_profile().getGender() == 2) {
                    sexView.setVisibility(View.VISIBLE);
                    sexView.setImageResource(R.drawable.icon_woman);
                } else {
                    sexView.setVisibility(View.GONE);
                }

                if (StringUtils.isNotEmpty(data.getSimple_profile().getAuth())) {
                    authTagView.setVisibility(View.VISIBLE);
                    authTagView.setText(data.getSimple_profile().getAuth());
                } else {
                    authTagView.setVisibility(View.GONE);
                }

                // The card observer always sets kl_ba, so the bundled fallback with heavier
                // sampling (4 instead of 2) is used only if that default comes back empty.
                if (StringUtils.isNotEmpty(data.getKl_ba())) {
                    Glide.with(MyApplication.getInstanceContext())
                            .load(data.getKl_ba())
                            .priority(Priority.IMMEDIATE).placeholder(R.color.col_999).apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 2))).into(avatarView);
                } else {
                    Glide.with(MyApplication.getInstanceContext())
                            .load(R.drawable.kl_ba22)
                            .priority(Priority.IMMEDIATE).placeholder(R.color.col_999).apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 4))).into(avatarView);
                }


            }
            if (data.getInterest_list() != null) {
                // Up to the first 3 interests are shown. An empty list hides all interest icons.
                if (data.getInterest_list().size() == 1) {
                    likeView1.setVisibility(View.VISIBLE);
                    likeView2.setVisibility(View.GONE);
                    likeView3.setVisibility(View.GONE);
                    loadImage(likeView1, data.getInterest_list().get(0).getIcon());
                } else if (data.getInterest_list().size() == 2) {
                    likeView1.setVisibility(View.VISIBLE);
                    likeView2.setVisibility(View.VISIBLE);
                    likeView3.setVisibility(View.GONE);
                    loadImage(likeView1, data.getInterest_list().get(0).getIcon());
                    loadImage(likeView2, data.getInterest_list().get(1).getIcon());
                } else if (data.getInterest_list().size() >= 3) {
                    likeView1.setVisibility(View.VISIBLE);
                    likeView2.setVisibility(View.VISIBLE);
                    likeView3.setVisibility(View.VISIBLE);
                    loadImage(likeView1, data.getInterest_list().get(0).getIcon());
                    loadImage(likeView2, data.getInterest_list().get(1).getIcon());
                    loadImage(likeView3, data.getInterest_list().get(2).getIcon());
                } else {
                    likeView1.setVisibility(View.GONE);
                    likeView2.setVisibility(View.GONE);
                    likeView3.setVisibility(View.GONE);
                }
            }
            if (data.getWords() != null) {
                descView.setText(data.getWords());
            }

            // The location line shows only for a non-empty city.
            if (StringUtils.isNotEmpty(data.getCity())) {
                locationView.setVisibility(View.VISIBLE);
                locationView.setText(data.getCity());
            } else {
                locationView.setVisibility(View.GONE);
            }
            // Photos are copied into a local list that the three click listeners capture. A size
            // of 0 to 3 decides how many photo slots are visible, and each photo loads through
            // loadImage.
            if (data.getPhotos() != null) {
                List<String> lists = new ArrayList<>();
                for (int i = 0; i < data.getPhotos().size(); i++) {
                    lists.add(data.getPhotos().get(i));
                }
                if (lists.size() == 0) {
                    imgLayout1.setVisibility(View.GONE);
                    imgLayout2.setVisibility(View.GONE);
                    imgLayout3.setVisibility(View.GONE);
                }
                if (lists.size() == 1) {
                    imgLayout1.setVisibility(View.VISIBLE);
                    imgLayout2.setVisibility(View.GONE);
                    imgLayout3.setVisibility(View.GONE);
                    loadImage(imgView1, lists.get(0));
                }
                if (lists.size() == 2) {
                    imgLayout1.setVisibility(View.VISIBLE);
                    imgLayout2.setVisibility(View.VISIBLE);
                    imgLayout3.setVisibility(View.GONE);
                    loadImage(imgView1, lists.get(0));
                    loadImage(imgView2, lists.get(1));

                }
                if (lists.size() == 3) {
                    imgLayout1.setVisibility(View.VISIBLE);
                    imgLayout2.setVisibility(View.VISIBLE);
                    imgLayout3.setVisibility(View.VISIBLE);
                    loadImage(imgView1, lists.get(0));
                    loadImage(imgView2, lists.get(1));
                    loadImage(imgView3, lists.get(2));
                }
                imgView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each preview opens one photo with the card's nickname, which is read
                        // from the profile at click time.
                        previewPicture(lists.get(0), data.getSimple_profile().getNickname());
                    }
                });
                imgView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        previewPicture(lists.get(1), data.getSimple_profile().getNickname());
                    }
                });
                imgView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        previewPicture(lists.get(2), data.getSimple_profile().getNickname());
                    }
                });

            }
            // Opens the community page for the card's profile id.
            userIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Nav.INSTANCE.toCommunity(HomeKuolieFragment.this, data.getSimple_profile().getId() + "");
                }
            });

            // Greeting button. With a loaded profile whose card_status is not -1, it starts
            // checkHiQuota with type "2", passing the holder and the bind-time position for a
            // later swipe. With no profile yet, or status -1, it asks for location permission
            // instead.
            handView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (profile != null && profile.getData().getCard_status() != -1) {
                        checkHiQuota(AppPrefs.getUserId(getActivity()) + "", "2", holder, position, data.getSimple_profile().getNickname(), data.getSimple_profile().getId() + "");
                    } else {
                        requestLocationPermission();
                    }
                }
            });
            // Like animation. It uses the same gate as the greeting button, then calls
            // checkLikeQuota with type "1".
            animView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (profile != null && profile.getData().getCard_status() != -1) {
                        checkLikeQuota(AppPrefs.getUserId(getActivity()) + "", "1", data.getSimple_profile().getNickname(), data.getSimple_profile().getId() + "", holder, position);
                    } else {
                        requestLocationPermission();
                    }
                }
            });


        }


        /**
         * Holds the card's views. positionView, userIdView and userIconLabelView carry the
         * nickname, user id and avatar URL that onBindItem reads back when the card is swiped.
         */
        public class CardViewHolder extends RecyclerView.ViewHolder {

            public ImageView avatarView;
            public ImageView likeView;
            public ImageView dislikeView;
            public ImageView handView;
            public TextView positionView;
            public TextView userIdView;
            public RoundImageView userIconView;
            public TextView nameView;
            public ImageView sexView;
            public TextView authTagView;
            public TextView descView;
            public RelativeLayout photoLayout1;
            public RelativeLayout photoLayout2;
            public RelativeLayout photoLayout3;
            public RoundedImageView photoView1;
            public RoundedImageView photoView2;
            public RoundedImageView photoView3;
            public TextView locationView;
            public LottieAnimationView animView;
            public RoundedImageView likeView1;
            public RoundedImageView likeView2;
            public RoundedImageView likeView3;
            public TextView userIconLabelView;

            public CardViewHolder(View itemView) {
                super(itemView);
                avatarView = itemView.findViewById(R.id.iv_avatar);
                likeView = itemView.findViewById(R.id.iv_like);
                dislikeView = itemView.findViewById(R.id.iv_dislike);
                positionView = itemView.findViewById(R.id.tv_position);
                handView = itemView.findViewById(R.id.img_hepai);
                userIdView = itemView.findViewById(R.id.tv_userid);
                userIconView = itemView.findViewById(R.id.img_usericon);
                nameView = itemView.findViewById(R.id.tv_name);
                sexView = itemView.findViewById(R.id.img_sex);
                authTagView = itemView.findViewById(R.id.tv_authentication_tag);
                descView = itemView.findViewById(R.id.tv_des);
                photoLayout1 = itemView.findViewById(R.id.rel_img1);
                photoLayout2 = itemView.findViewById(R.id.rel_img2);
                photoLayout3 = itemView.findViewById(R.id.rel_img3);
                photoView1 = itemView.findViewById(R.id.img_pic1);
                photoView2 = itemView.findViewById(R.id.img_pic2);
                photoView3 = itemView.findViewById(R.id.img_pic3);
                locationView = itemView.findViewById(R.id.tv_location);
                animView = itemView.findViewById(R.id.lottie_anim);
                likeView1 = itemView.findViewById(R.id.img_like1);
                likeView2 = itemView.findViewById(R.id.img_like2);
                likeView3 = itemView.findViewById(R.id.img_like3);
                userIconLabelView = itemView.findViewById(R.id.tv_usericon);
            }
        }
    }


    /**
     * Asks for fine and coarse location together. A refusal shows a toast; when both are granted,
     * UploadKuolieActivity opens with an empty bundle.
     */
    public void requestLocationPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(
                        "android.permission.ACCESS_FINE_LOCATION",//定位权限
                        "android.permission.ACCESS_COARSE_LOCATION"//定位权限
                ),
                new CheckRequestPermissionsListener() {
                    //权限被拒绝
                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        ToastUtils.show2("授权失败");
                    }

                    //权限全部通过
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        Intent intent = new Intent(getActivity(), UploadKuolieActivity.class);
                        Bundle bundle = new Bundle();
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                }
        );
    }

    /**
     * Unregisters from EventBus, pairing the register call in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
