/*
 * Runs the same tilt-and-scale swipe animation for CardLayoutManager card stacks. Here a finished
 * swipe removes the card at once, with no network check or dialog. onChildDraw reports drag
 * progress to the listener on every frame. onSwiped removes the item at the card's layout position
 * from dataList, refreshes the adapter and reports the removed item. Once the adapter is empty it
 * calls the listener's onStart. The list order must match the adapter order for that index to be
 * right.
 */
package com.telrolin.nock.view.cardswipelayout;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.round.callback.ItemTouchCallback;

import java.util.List;

public class CardItemTouchHelperCallback2<T> extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter adapter;
    private List<T> dataList;
    private ItemTouchCallback<T> listener;

    public CardItemTouchHelperCallback2(@NonNull RecyclerView.Adapter adapter, @NonNull List<T> dataList, ItemTouchCallback<T> listener) {
        this.adapter = checkNotNull(adapter);
        this.dataList = checkNotNull(dataList);
        this.listener = listener;
    }

    /**
     * Leaves listener null, so removals still happen but nothing is reported until setListener is
     * called.
     */
    public CardItemTouchHelperCallback2(@NonNull RecyclerView.Adapter adapter, @NonNull List<T> dataList) {
        this.adapter = checkNotNull(adapter);
        this.dataList = checkNotNull(dataList);
    }

    private <T> T checkNotNull(T t) {
        if (t == null) {
            throw new NullPointerException();
        } else {
            return t;
        }
    }

    /**
     * False means swipes begin only when started from outside through ItemTouchHelper.startSwipe,
     * never from a plain touch.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return .3f;
    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, recyclerView.getLayoutManager() instanceof CardLayoutManager ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0);
    }

    private float getSwipeDistance(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return recyclerView.getWidth() * getSwipeThreshold(viewHolder);
    }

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
            // Example: RecyclerView width 1000 gives a swipe distance of 300; dX = 150 gives ratio
            // 0.5 and a 7.5 degree tilt; anything past ±300 clamps to ±1.
            float ratio = dX / getSwipeDistance(recyclerView, viewHolder);
            if (ratio > 1) {
                ratio = 1;
            } else if (ratio < -1) {
                ratio = -1;
            }
            itemView.setRotation(ratio * 15);
            int childCount = recyclerView.getChildCount();
            // Cards below the top one grow and move up as the top card is dragged away
            if (childCount > 3) {
                // With more than three children, the first child and the dragged last child are
                // left unchanged; otherwise all but the last child are scaled and shifted.
                for (int i = 1; i < childCount - 1; i++) {
                    View view = recyclerView.getChildAt(i);
                    float level = childCount - i - 1;
                    float scale = 1 - level * .1f;
                    view.setScaleX(scale + .1f * Math.abs(ratio));
                    view.setScaleY(scale + .1f * Math.abs(ratio));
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
            if (listener != null) {
                if (ratio != 0) {
                    listener.onSwiped(viewHolder, ratio, ratio < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT);
                } else {
                    listener.onSwiped(viewHolder, ratio, 1);
                }
            }
        }
    }

    /**
     * Clears the card's touch listener so the removed card takes no more touch input.
     */
    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
        viewHolder.itemView.setOnTouchListener(null);

        /**
         * 移除
         */
        int layoutPosition = viewHolder.getLayoutPosition();
        // The layout position must be a valid index into dataList; the removed item is passed to
        // onBindItem with code 1 for LEFT and 4 for any other direction.
        T remove = dataList.remove(layoutPosition);
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onBindItem(viewHolder, remove, direction == ItemTouchHelper.LEFT ? 1 : 4);
        }

        // onStart fires only when this removal empties the adapter.
        if (adapter.getItemCount() == 0) {
            //表明滑动结束了
            if(listener != null){
                listener.onStart();
            }
        }


    }

    public void setListener(ItemTouchCallback<T> listener) {
        this.listener = listener;
    }
}
