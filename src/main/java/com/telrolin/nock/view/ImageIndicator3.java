/*
 * Draws a bitmap indicator at the bottom of this view that tracks the tabs of a TabLayout while
 * pages scroll. setupWithTabLayout must be called first: it pulls the TabLayout's private tab
 * container out by reflection, and while tabStrip is null, onPageScrolled changes nothing. Each
 * scroll callback records the position and fraction, blends the selected tab's edges with the next
 * tab's, and queues a redraw. onDraw draws the bitmap at the stored left edge plus a fixed
 * centring offset.
 */
package com.telrolin.nock.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.google.android.material.tabs.TabLayout;
import com.telrolin.nock.R;

import app.util.DensityUtil;

import java.lang.reflect.Field;

public class ImageIndicator3 extends View {
    public LinearLayout tabStrip;
    public TabLayout tabLayout;
    private float indicatorLeft = -1;
    private int indicatorRight = -1;
    private int indicatorOffset = 0;
    public float positionOffset;//位置移动偏差
    /**
     * Decoded in the field initializer, which runs after super(), so resources are already
     * reachable and the constructors can use the bitmap's width.
     */
    private Bitmap indicatorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.home_indicator);
    private Paint indicatorPaint = new Paint();
    public int selectedPosition = -1;
    private void updateIndicator() {
        if (tabStrip == null) {
            return;
        }
        // An out-of-range position such as the starting -1 yields null from getChildAt, and the
        // bounds stay -1.
        View selectedTitle = tabStrip.getChildAt(selectedPosition);
        int left = -1;
        int right = -1;
        if (selectedTitle != null && selectedTitle.getWidth() > 0) {
            left = selectedTitle.getLeft();
            right = selectedTitle.getRight();

            // Blends the edges by the scroll fraction. With a fraction of 0.25, a current tab
            // spanning 0–100 and a next tab spanning 100–200 give left 25 and right 125. The last
            // tab is never blended, because it has no successor.
            if (positionOffset > 0f && selectedPosition < (tabStrip.getChildCount() - 1)) {
                View nextTitle = tabStrip.getChildAt(selectedPosition + 1);
                left = (int) (positionOffset * nextTitle.getLeft() + (1.0f - positionOffset) * left);
                right = (int) (positionOffset * nextTitle.getRight() + (1.0f - positionOffset) * right);
            }
        }
        setIndicatorBounds(left, right);
    }

    public void setIndicatorBounds(int left, int right) {
        if (left != indicatorLeft || right != indicatorRight) {
            // The centring offset is added to left only, and the bitmap is positioned from that
            // edge. Right serves only the visibility check in onDraw.
            indicatorLeft = left + indicatorOffset;
            indicatorRight = right;
            // Schedules the redraw for the next animation frame rather than drawing from inside
            // the scroll callback.
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void onPageScrolled(int position, float positionOffset) {
        this.selectedPosition = position;
        this.positionOffset = positionOffset;
        updateIndicator();
    }

    public Context context;
    public ImageIndicator3(Context context) {
        super(context);
        this.context = context;
        // Centres the bitmap within half of a 100 dp span. For example, if dp2px returns 300 and
        // the bitmap is 40 px wide, the offset is (150 − 40) / 2 = 55. A bitmap wider than that
        // half-span makes the offset negative.
        indicatorOffset = (DensityUtil.dp2px(context, 100.0F) / 2 - indicatorBitmap.getWidth()) / 2;
    }
    public ImageIndicator3(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        indicatorOffset = (DensityUtil.dp2px(context, 100.0F) / 2 - indicatorBitmap.getWidth()) / 2;
    }
    public ImageIndicator3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        indicatorOffset = (DensityUtil.dp2px(context, 100.0F) / 2 - indicatorBitmap.getWidth()) / 2;
    }
    public LinearLayout getTabStrip() {

        // 通过反射取 TabLayout 内部的标签容器
        Class titleClass = tabLayout.getClass();
        Field tabField = null;
        try {
            // If the TabLayout class declares no such field, the exception is just printed.
            // tabStrip then stays null, and the indicator never moves.
            tabField = titleClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (tabField != null) {
            tabField.setAccessible(true);
            try {
                tabStrip = (LinearLayout) tabField.get(tabLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tabStrip;
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no tab found, right remains -1, so nothing is drawn regardless of the offset.
        if (indicatorLeft >= 0 && indicatorRight > indicatorLeft) {
            // Aligns the bitmap's bottom with the view's bottom edge.
            canvas.drawBitmap(indicatorBitmap, indicatorLeft, getHeight() - indicatorBitmap.getHeight(), indicatorPaint);
        }
    }

    public void setupWithTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        // The reflective lookup happens only once. Setting up with another TabLayout later still
        // uses the first container.
        if (tabStrip == null) {
            tabStrip = getTabStrip();
        }
    }

}
