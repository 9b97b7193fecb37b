/*
 * Stacks a RecyclerView's items as centered cards, position 0 on top and each deeper card scaled
 * down and moved lower, with at most four attached at once. Each layout pass scraps every child
 * and adds them back from the deepest position to position 0, so position 0 is added last and
 * drawn above the rest. Only the top card gets touchListener, which hands it to the
 * ItemTouchHelper given to the constructor.
 */
package com.telrolin.nock.view.cardswipelayout;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class CardLayoutManager extends RecyclerView.LayoutManager {


    /**
     * touchListener needs both: recyclerView maps a touched view to its ViewHolder, and
     * itemTouchHelper receives that holder.
     */
    private RecyclerView recyclerView;
    private ItemTouchHelper itemTouchHelper;

    public CardLayoutManager(@NonNull RecyclerView recyclerView,
                             @NonNull ItemTouchHelper itemTouchHelper) {
        this.recyclerView = requireNonNull(recyclerView);
        this.itemTouchHelper = requireNonNull(itemTouchHelper);
    }

    /**
     * Objects.requireNonNull throws NullPointerException on null, so the constructor fails at once
     * without either reference.
     */
    private <T> T requireNonNull(T t) {
        return Objects.requireNonNull(t);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
    }

    @Override
    public void onLayoutChildren(final RecyclerView.Recycler recycler, RecyclerView.State state) {

        // Scrapping first makes every pass rebuild the whole stack, fetching each view again
        // through getViewForPosition().
        detachAndScrapAttachedViews(recycler);
        int end = getItemCount();

        // With four or more items only positions 0 to 3 get a view; later positions are not
        // attached in this pass.
        if (end > 3) {
            for (int i = 3; i >= 0; i--) {
                //取出View
                View view = recycler.getViewForPosition(i);
                //添加View
                addView(view);
                //测量View
                measureChildWithMargins(view, 0, 0);

                // Half of the leftover space centers the card: a 1080-wide parent and a 900-wide
                // card give l = 90.
                int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
                int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
                //布局View
                int l = widthSpace / 2;
                int t = heightSpace / 2;
                layoutDecoratedWithMargins(view, l, t, l + getDecoratedMeasuredWidth(view), t + getDecoratedMeasuredHeight(view));
                if (i == 3) {
                    // Using i - 1 gives position 3 the same scale (0.8) and offset as position 2,
                    // so it is drawn directly behind that card.
                    float scaleFloat = 1 - (i - 1) * 0.100f;
                    view.setScaleX(scaleFloat);
                    view.setScaleY(scaleFloat);
                    // Integer division truncates: a 500-pixel card moves 500 * 2 / 34 = 29 pixels
                    // down at positions 2 and 3, and 500 / 34 = 14 at position 1.
                    view.setTranslationY(view.getMeasuredHeight() * (i - 1) / 34);
                } else if (i > 0) {
                    float scaleFloat = 1 - i * 0.100f;
                    view.setScaleX(scaleFloat);
                    view.setScaleY(scaleFloat);
                    view.setTranslationY(view.getMeasuredHeight() * i / 34);
                } else {
                    view.setOnTouchListener(touchListener);
                }
            }
        } else {
            // With fewer than four items every item is stacked; with zero items the loop never
            // runs.
            for (int i = end - 1; i >= 0; i--) {
                //取出View
                View view = recycler.getViewForPosition(i);
                //添加View
                addView(view);
                //测量View
                measureChildWithMargins(view, 0, 0);

                int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
                int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
                //布局View
                int l = widthSpace / 2;
                int t = heightSpace / 2;
                layoutDecoratedWithMargins(view, l, t, l + getDecoratedMeasuredWidth(view), t + getDecoratedMeasuredHeight(view));
                if (i > 0) {
                    float scaleFloat = 1 - i * 0.100f;
                    view.setScaleX(scaleFloat);
                    view.setScaleY(scaleFloat);
                    view.setTranslationY(view.getMeasuredHeight() * i / 34);
                } else {
                    view.setOnTouchListener(touchListener);
                }
            }
        }
    }

    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent e) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            // Only ACTION_DOWN starts the swipe; returning false leaves the event unconsumed for
            // the view's own handling.
            if (MotionEventCompat.getActionMasked(e) == MotionEvent.ACTION_DOWN) {
                itemTouchHelper.startSwipe(viewHolder);
            }
            return false;
        }
    };
}
