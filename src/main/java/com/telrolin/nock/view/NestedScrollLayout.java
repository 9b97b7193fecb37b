/*
 * Lets a header scroll away before an inner RecyclerView moves, and passes what is left of a fling
 * on to that list. onNestedScrollAccepted remembers the list, and onNestedPreScroll spends upward
 * drags on this view until maxScroll. fling records the velocity, while the scroll listener totals
 * the distance moved. On reaching the bottom, the listener asks FlingHelper how far that velocity
 * would have gone and flings the list with the rest. onMeasure makes the content's last child
 * exactly as tall as this view.
 */
package com.telrolin.nock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Header plus paged lists: an upward scroll of the inner list first scrolls the header away, and
 * a fling that reaches the end of the header goes on in the inner list (speed from FlingHelper).
 * The last child of the content fills the view's height.
 */
public class NestedScrollLayout extends NestedScrollView {
    private final FlingHelper flingHelper;
    private RecyclerView childRecyclerView;
    /**
     * Velocity of the last fling toward the bottom; 0 means no fling is waiting to be handed to
     * the list.
     */
    private int velocityY;
    /**
     * Pixels scrolled since the top or since the last hand-off, compared against the fling's full
     * distance.
     */
    private int totalDy;

    public NestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        flingHelper = new FlingHelper(context);
        setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Reaching the top clears the total, so distance from an earlier gesture is not
            // carried over.
            if (scrollY == 0) {
                totalDy = 0;
            }
            totalDy += scrollY - oldScrollY;
            // Reaching the end of the header hands any remaining fling to the list and resets both
            // counters.
            if (scrollY >= maxScroll()) {
                dispatchChildFling();
            }
        });
    }

    private int maxScroll() {
        return getChildAt(0).getMeasuredHeight() - getMeasuredHeight();
    }

    private void dispatchChildFling() {
        if (velocityY != 0 && childRecyclerView != null) {
            double distance = flingHelper.getSplineFlingDistance(velocityY);
            // For example, a fling worth 1500 px that used 900 px on the header flings the list
            // with the velocity for the remaining 600 px. If the header used it all, the list gets
            // nothing.
            if (distance > totalDy) {
                childRecyclerView.fling(0, flingHelper.getVelocityFromDistance(distance - totalDy));
            }
        }
        totalDy = 0;
        velocityY = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Needs a content ViewGroup with at least one child, otherwise there is nothing to resize.
        if (!(getChildAt(0) instanceof ViewGroup) || ((ViewGroup) getChildAt(0)).getChildCount() == 0) {
            return;
        }
        ViewGroup content = (ViewGroup) getChildAt(0);
        View last = content.getChildAt(content.getChildCount() - 1);
        ViewGroup.LayoutParams lp = last.getLayoutParams();
        // Only updates when the height differs, since setLayoutParams requests another layout
        // pass.
        if (lp.height != getMeasuredHeight()) {
            lp.height = getMeasuredHeight();
            last.setLayoutParams(lp);
        }
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        if (target instanceof RecyclerView) {
            childRecyclerView = (RecyclerView) target;
        }
        super.onNestedScrollAccepted(child, target, axes, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // A positive dy is a drag toward the list's end; while the header is still showing, this
        // view takes all of it and the list does not move.
        if (dy > 0 && getScrollY() < maxScroll()) {
            scrollBy(0, dy);
            consumed[1] = dy;
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed, type);
        }
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        // Only flings toward the bottom are remembered for the list; an upward fling leaves 0.
        this.velocityY = velocityY > 0 ? velocityY : 0;
    }
}
