/*
 * Runs the swipe gesture and the swipe outcome for a stack of cards shown by CardLayoutManager.
 * During a swipe, onChildDraw tilts the dragged card and grows the cards under it. onSwiped then
 * posts the result to NockApiRepository.updateUserType: a left swipe sends "3" and any other
 * direction sends "2". The server reply decides the next step: the card is removed, checkLikeLimit
 * runs for "2", or the adapter is only refreshed. Every removal takes the item at the card's
 * layout position out of dataList, so the list order must match the adapter order. The dialog
 * field allows only one dialog at a time and is cleared when that dialog is dismissed.
 */
package com.telrolin.nock.view.cardswipelayout;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telrolin.nock.R;
import com.telrolin.nock.activity.SignInActivity;
import com.telrolin.nock.base.MyApplication;
import com.telrolin.nock.bean.BaseBean;
import com.telrolin.nock.bean.KlFreeBean;
import com.telrolin.nock.net.DefaultObserver;

import app.api.NockApiRepository;
import app.prefs.AppPrefs;
import app.ui.dialog.BaseDialog;
import app.ui.round.callback.ItemTouchCallback;
import app.ui.dialog.ViewHolder2;
import app.util.DensityUtil;
import app.util.StringUtils;
import util.kit.time.TimeFormatKtKt;
import app.util.ToastUtils;

import java.util.List;

public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter adapter;
    /**
     * Backing list of the adapter, indexed by layout position; removals here are followed by
     * notifyDataSetChanged so the adapter sees the new size.
     */
    private List<T> dataList;
    /**
     * Optional; every call through it is null-checked, and only the first constructor or
     * setListener sets it.
     */
    private ItemTouchCallback<T> listener;
    /**
     * The dialog now showing, or null; both show methods return early while it is set, and their
     * dismiss listeners reset it.
     */
    private BaseDialog dialog;
    /**
     * Context for both dialogs and for starting SignInActivity; only the second constructor sets
     * it, unless callers assign it directly.
     */
    public Activity activity;
    /**
     * State of the "don't remind again today" checkbox; it lives on this callback, not on the
     * dialog, so it carries over to the next LimitDialog.
     */
    public Boolean treatyChecked = false;

    /**
     * Leaves activity null, so this form cannot show the dialogs without a later assignment to
     * activity.
     */
    public CardItemTouchHelperCallback(@NonNull RecyclerView.Adapter adapter, @NonNull List<T> dataList, ItemTouchCallback<T> listener) {
        this.adapter = checkNotNull(adapter);
        this.dataList = checkNotNull(dataList);
        this.listener = listener;
    }

    /**
     * Leaves listener null until setListener is called, so no item or progress callbacks fire
     * before then.
     */
    public CardItemTouchHelperCallback(@NonNull RecyclerView.Adapter adapter, @NonNull List<T> dataList, Activity fragment) {
        this.adapter = checkNotNull(adapter);
        this.dataList = checkNotNull(dataList);
        this.activity = fragment;
    }


    /**
     * Throws NullPointerException for null and otherwise returns the argument, so it can check and
     * assign in one expression; its own type parameter hides the class's T.
     */
    private <T> T checkNotNull(T t) {
        if (t == null) {
            throw new NullPointerException();
        } else {
            return t;
        }
    }

    /**
     * Returning false means touches never start a swipe on their own; it must be started from
     * outside through ItemTouchHelper.startSwipe.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * A card counts as swiped once moved 30% of the RecyclerView width; getSwipeDistance reuses
     * this value to scale the animation.
     */
    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return .3f;
    }


    /**
     * No drag directions; left and right swipes only when the layout manager is CardLayoutManager,
     * otherwise 0 so no swipe is possible.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, recyclerView.getLayoutManager() instanceof CardLayoutManager ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0);
    }

    private float getSwipeDistance(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return recyclerView.getWidth() * getSwipeThreshold(viewHolder);
    }

    /**
     * Undoes the rotation applied in onChildDraw when the item is released or recycled; the scale
     * and translation set on other cards are not reset here.
     */
    @Override
    public void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        viewHolder.itemView.setRotation(0f);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Drag progress relative to the swipe threshold, clamped to [-1, 1]. Example: width
            // 1000 gives distance 300; dX = 150 gives ratio 0.5 and a rotation of 7.5 degrees; dX
            // = -600 clamps to -1, which gives -15 degrees.
            float ratio = dX / getSwipeDistance(recyclerView, viewHolder);
            if (ratio > 1) {
                ratio = 1;
            } else if (ratio < -1) {
                ratio = -1;
            }
            itemView.setRotation(ratio * 15);
            // The last child is skipped by both loops, so the dragged card keeps only its
            // rotation. With more than three children, child 0 is also left alone.
            int childCount = recyclerView.getChildCount();
            // Cards below the top one grow and move up as the top card is dragged away
            if (childCount > 3) {
                for (int i = 1; i < childCount - 1; i++) {
                    View view = recyclerView.getChildAt(i);
                    float level = childCount - i - 1;
                    // Each level under the top shrinks the card by 0.1 and lifts it back by up to
                    // 0.1 as the drag grows. Example: 3 children, i = 0 gives level 2, scale 0.8,
                    // and 0.85 at ratio 0.5.
                    float scale = 1 - level * .1f;
                    view.setScaleX(scale + .1f * Math.abs(ratio));
                    view.setScaleY(scale + .1f * Math.abs(ratio));
                    // The divisor works out to 34. At level 2 and ratio 0.5 the card sits 1.5/34
                    // of the dragged card's measured height lower, and it moves up as the ratio
                    // reaches 1.
                    view.setTranslationY((level - Math.abs(ratio)) * itemView.getMeasuredHeight() / (3.2f + 0.8f + 30));
                }
            } else {
                for (int i = 0; i < childCount - 1; i++) {
                    View view = recyclerView.getChildAt(i);
                    float level = childCount - i - 1;
                    float scale = 1 - level * .1f;
                    view.setScaleX(scale + .1f * Math.abs(ratio));
                    view.setScaleY(scale + .1f * Math.abs(ratio));
                    view.setTranslationY((level - Math.abs(ratio)) * itemView.getMeasuredHeight() / (3.2f + 0.8f + 30));
                }
            }
            // Called on every draw frame during a swipe, not only once. A ratio of exactly 0
            // passes 1 as the direction because it matches neither LEFT nor RIGHT.
            if (listener != null) {
                if (ratio != 0) {
                    listener.onSwiped(viewHolder, ratio, ratio < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT);
                } else {
                    listener.onSwiped(viewHolder, ratio, 1);
                }
            }
        }
    }

    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
        // Clears any touch listener on the swiped card before the server call, so it takes no more
        // touch input while the result is pending.
        viewHolder.itemView.setOnTouchListener(null);

        if (direction == ItemTouchHelper.LEFT) {
            submitSwipe(AppPrefs.getUserId(MyApplication.getInstanceContext()) + "", "3", viewHolder, direction);
        } else {
            submitSwipe(AppPrefs.getUserId(MyApplication.getInstanceContext()) + "", "2", viewHolder, direction);
        }
    }

    /**
     * Inner class, so its buttons act directly on the outer adapter, dataList, listener and
     * treatyChecked.
     */
    public class LimitDialog extends BaseDialog {
        private final RecyclerView.ViewHolder viewHolder;
        private final int direction;

        public LimitDialog(Context context, int contentView, RecyclerView.ViewHolder viewHolder, int direction) {
            super(context, contentView);
            this.viewHolder = viewHolder;
            this.direction = direction;
        }

        @Override
        public void bindHolder(ViewHolder2 holder) {
            final TextView btn = holder.getItemView().findViewById(R.id.tv_continue);
            final TextView cancel = holder.getItemView().findViewById(R.id.tv_cancle);
            final ImageView imgCheck = holder.getItemView().findViewById(R.id.img_check);
            TextView des = holder.getItemView().findViewById(R.id.tv_des);
            TextView tvPrivacy = holder.getItemView().findViewById(R.id.tvPrivacy);
            des.setText("今日免费心动次数已用尽\n再次打招呼需要10N豆/次");
            tvPrivacy.setText("今日不再提示");
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Saving today's date as yyyy-MM-dd makes checkLikeLimit skip this dialog for
                    // the rest of the day, because it compares that stored value with today.
                    if (treatyChecked) {
                        String now = TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
                        AppPrefs.saveChatTime2(MyApplication.getInstanceContext(), now);
                    }
                    int layoutPosition = viewHolder.getLayoutPosition();
                    // Same removal as the other branches: drop the item at the layout position,
                    // refresh, report code 1 for LEFT or 4 otherwise, and call onStart once the
                    // adapter is empty.
                    T remove = (T) dataList.remove(layoutPosition);
                    adapter.notifyDataSetChanged();
                    if (listener != null) {
                        listener.onBindItem(viewHolder, remove, direction == ItemTouchHelper.LEFT ? 1 : 4);
                    }
                    if (adapter.getItemCount() == 0) {
                        //表明滑动结束了
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                    dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (treatyChecked) {
                        String now = TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
                        AppPrefs.saveChatTime2(MyApplication.getInstanceContext(), now);
                    }
                    // Cancel keeps the item in dataList and only refreshes the adapter.
                    adapter.notifyDataSetChanged();
                    dismiss();
                }
            });
            // Flips the shared treatyChecked flag and its icon; the flag is read only when one of
            // the two buttons is pressed.
            imgCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (treatyChecked) {
                        treatyChecked = false;
                        imgCheck.setImageResource(R.drawable.uncheck_treaty);
                    } else {
                        treatyChecked = true;
                        imgCheck.setImageResource(R.drawable.check_treaty);
                    }
                }
            });
        }
    }


    /**
     * When cancle is true the card is removed locally with no server call; otherwise it takes the
     * same network path as a real swipe through onSwiped.
     */
    public void handleSwipe(final RecyclerView.ViewHolder viewHolder, final int direction, Boolean cancle) {
        if (cancle) {

            int layoutPosition = viewHolder.getLayoutPosition();
            T remove = dataList.remove(layoutPosition);
            adapter.notifyDataSetChanged();
            if (listener != null) {
                listener.onBindItem(viewHolder, remove, direction == ItemTouchHelper.LEFT ? 1 : 4);
            }
            if (adapter.getItemCount() == 0) {
                //表明滑动结束了
                if (listener != null) {
                    listener.onStart();
                }
            }
        } else {
            onSwiped(viewHolder, direction);
        }
    }

    public void setListener(ItemTouchCallback<T> listener) {
        this.listener = listener;
    }

    /**
     * A second call while any dialog is open is ignored, so its viewHolder and direction are
     * dropped.
     */
    public void showFreeLimitDialog(final RecyclerView.ViewHolder viewHolder, final int direction) {
        if (dialog != null) {
            return;
        }
        dialog = new LimitDialog(activity, R.layout.kl_chat_layout, viewHolder, direction);
        dialog.setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setDimAmount(0.5)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Resetting the field here is what lets the next show call go ahead.
                        CardItemTouchHelperCallback.this.dialog = null;
                    }
                })
                .setBottomAnimation()
                .setSize(DensityUtil.dp2px(MyApplication.getInstanceContext(), 300), DensityUtil.dp2px(MyApplication.getInstanceContext(), 200))
                .show();
    }


    /**
     * Only the reply decides whether the card leaves dataList. On error the adapter is refreshed
     * with a toast and the item is kept.
     */
    public void submitSwipe(String uid, final String type, final RecyclerView.ViewHolder viewHolder, final int direction) {
        new NockApiRepository().updateUserType(uid, type).subscribe(new DefaultObserver<BaseBean>() {
            @Override
            public void handleError(ExceptionReason erroe) {
                ToastUtils.show2("校验失败");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(BaseBean response) {
                // When isOk() is true, "2" goes on to the like-limit check and "3" only refreshes
                // with a toast, keeping the card. When it is false, the card is removed at once.
                if (response.getData().isOk()) {
                    if (type.equals("2"))//类型等于2的话，滑动就是喜欢
                    {
                        //需要校验喜欢次数
                        checkLikeLimit(uid, viewHolder, direction);

                    } else {//3是不喜欢
                        adapter.notifyDataSetChanged();
                        ToastUtils.show2("今日次数已经用完");

                    }

                } else {
                    /**
                     * 移除
                     */
                    int layoutPosition = viewHolder.getLayoutPosition();
                    T remove = dataList.remove(layoutPosition);
                    adapter.notifyDataSetChanged();
                    if (listener != null) {
                        listener.onBindItem(viewHolder, remove, direction == ItemTouchHelper.LEFT ? 1 : 4);
                    }
                    if (adapter.getItemCount() == 0) {
                        //表明滑动结束了
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                }
            }
        });


    }

    /**
     * 显示余额不足
     */
    public void showInsufficientBalanceDialog() {
        if (dialog != null) {
            return;
        }
        // Anonymous BaseDialog with two buttons; each refreshes the adapter and dismisses without
        // changing dataList.
        dialog = new BaseDialog(activity, R.layout.kl_n0_layout) {
            @Override
            public void bindHolder(ViewHolder2 holder) {
                final TextView btn = holder.getItemView().findViewById(R.id.tv_continue);
                final TextView cancel = holder.getItemView().findViewById(R.id.tv_cancle);


                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Starts SignInActivity from the stored activity; the card stays in the
                        // list.
                        Intent intent = new Intent(activity, SignInActivity.class);
                        activity.startActivity(intent);
                        adapter.notifyDataSetChanged();
                        dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        adapter.notifyDataSetChanged();
                        dismiss();
                    }
                });
            }
        };
        dialog
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setDimAmount(0.5)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        CardItemTouchHelperCallback.this.dialog = null;
                    }
                })
                .setBottomAnimation()
                .setSize(DensityUtil.dp2px(MyApplication.getInstanceContext(), 300), DensityUtil.dp2px(MyApplication.getInstanceContext(), 170))
                .show();

    }

    /**
     * 校验喜欢次数
     */
    public void checkLikeLimit(String uid, final RecyclerView.ViewHolder viewHolder, final int direction) {


        // Result of a successful "2" reply. Pending swipes of other cards can overlap because each
        // network call runs on its own.
        new NockApiRepository().getKlFree(uid).subscribe(new DefaultObserver<KlFreeBean>() {
            @Override
            public void handleError(ExceptionReason erroe) {

                ToastUtils.show2("校验失败");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(KlFreeBean response) {
                // If the response or its data is empty, nothing happens, not even an adapter
                // refresh.
                if (StringUtils.isNotEmpty(response)) {
                    if (StringUtils.isNotEmpty(response.getData())) {
                        if (response.getData().getLike_limit() > 0) {
                            // A like goes ahead only when like_limit > 0 and balance > 9. A
                            // balance of 10 passes; 9 or less opens the balance dialog instead.
                            if (response.getData().getBalance() > 9) {

                                String time = TimeFormatKtKt.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
                                // The dialog shows unless the stored date equals today's
                                // yyyy-MM-dd string, which LimitDialog writes when its checkbox is
                                // ticked.
                                if (!AppPrefs.getChatTime2(MyApplication.getInstanceContext()).equals(time)) {
                                    showFreeLimitDialog(viewHolder, direction);
                                } else {

                                    /**
                                     * 移除
                                     */
                                    int layoutPosition = viewHolder.getLayoutPosition();
                                    // The user chose not to be asked again today, so the card is
                                    // removed without a dialog.
                                    T remove = dataList.remove(layoutPosition);
                                    adapter.notifyDataSetChanged();
                                    if (listener != null) {
                                        listener.onBindItem(viewHolder, remove, direction == ItemTouchHelper.LEFT ? 1 : 4);
                                    }
                                    if (adapter.getItemCount() == 0) {
                                        //表明滑动结束了
                                        if (listener != null) {
                                            listener.onStart();
                                        }
                                    }

                                }
                            } else {

                                showInsufficientBalanceDialog();
                            }
                        } else {
                            // No likes left: toast and refresh, and the item stays in dataList.
                            ToastUtils.show2("今日喜欢次数已经用完");
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });

    }


}
