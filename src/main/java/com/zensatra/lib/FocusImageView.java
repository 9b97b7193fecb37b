package com.zensatra.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Focus frame drawn where the preview was touched: white while focusing, green on success, red on
 * failure. It hides itself a second after the result, or three seconds after a start without one.
 */
public class FocusImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable hide = () -> setVisibility(View.GONE);

    public FocusImageView(Context context) {
        this(context, null);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setVisibility(View.GONE);
    }

    /**
     * x and y are in the preview, eventX and eventY on the screen; the frame is centred on the
     * screen point.
     */
    public void startFocus(float x, float y, float eventX, float eventY) {
        int[] parent = new int[2];
        ((View) getParent()).getLocationOnScreen(parent);
        // The view is placed relative to its parent: with the parent at (0, 200), a 100px frame
        // and a touch at (540, 900), the frame goes to (490, 650).
        setX(eventX - parent[0] - getWidth() / 2f);
        setY(eventY - parent[1] - getHeight() / 2f);
        showState(Color.WHITE, 3000);
    }

    public void focusSuccess() {
        showState(Color.GREEN, 1000);
    }

    public void focusFailed() {
        showState(Color.RED, 1000);
    }

    private void showState(int color, long hideDelay) {
        paint.setColor(color);
        setVisibility(View.VISIBLE);
        invalidate();
        // A hide that is still pending from the last state is removed first, so it cannot hide the
        // new state early.
        removeCallbacks(hide);
        postDelayed(hide, hideDelay);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the edge, so insetting by half keeps it whole; a 6px stroke is
        // inset by 3px.
        float inset = paint.getStrokeWidth() / 2;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
    }
}
