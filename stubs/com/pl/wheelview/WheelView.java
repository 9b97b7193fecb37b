// Stand-in for penglu's PLWheelView (com.pl.wheelview.WheelView, not in any Maven registry): a scrolling picker wheel.
package com.pl.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemNumber = 7;
    private float unitHeight = 50;
    private ArrayList<String> dataList = new ArrayList<>();
    private int selected = -1;
    private float offset;
    private float downY;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set is passed only to View, and the number of rows shown is fixed at seven;
     * the library's wheel reads its own XML attributes, such as the number of rows shown and the
     * text colours and sizes.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(ArrayList<String> data) {
        dataList = data;
        selected = Math.min(itemNumber / 2, data.size() - 1);
        offset = 0;
    }

    public void refreshData(ArrayList<String> data) {
        setData(data);
        invalidate();
    }

    public void setDefault(int index) {
        if (index > dataList.size() - 1) return;
        selected = index;
        offset = 0;
        invalidate();
    }

    public String getSelectedText() {
        return selected < 0 ? "" : dataList.get(selected);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private int nearest() {
        return Math.max(0, Math.min(dataList.size() - 1, Math.round(selected - offset / unitHeight)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY || (mode == MeasureSpec.AT_MOST && size < itemNumber * unitHeight)) {
            unitHeight = size / (float) itemNumber;
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (itemNumber * unitHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        paint.setColor(0xff000000);
        canvas.drawLine(0, center - unitHeight / 2, getWidth(), center - unitHeight / 2, paint);
        canvas.drawLine(0, center + unitHeight / 2, getWidth(), center + unitHeight / 2, paint);
        int current = selected < 0 ? -1 : nearest();
        for (int i = 0; i < dataList.size(); i++) {
            float y = center + (i - selected) * unitHeight + offset;
            if (y < -unitHeight || y > getHeight() + unitHeight) continue;
            paint.setColor(i == current ? 0xffff0000 : 0xff000000);
            paint.setTextSize(Math.min(i == current ? 22f : 14f, unitHeight));
            canvas.drawText(dataList.get(i), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (selected < 0) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                if (onSelectListener != null) onSelectListener.selecting(nearest(), dataList.get(nearest()));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = event.getY() - downY;
                if (offset == 0 && event.getAction() == MotionEvent.ACTION_UP) {
                    float center = getHeight() / 2f;
                    if (downY < center - unitHeight / 2) offset = unitHeight;
                    else if (downY > center + unitHeight / 2) offset = -unitHeight;
                }
                selected = nearest();
                offset = 0;
                invalidate();
                if (onSelectListener != null) onSelectListener.endSelect(selected, dataList.get(selected));
                break;
        }
        return true;
    }
}
