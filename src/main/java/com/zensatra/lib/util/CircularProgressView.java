/*
 * Draws a red ring outline whose arc grows clockwise from twelve o'clock in step with an integer
 * progress, and redraws each time the progress is set.
 */
package com.zensatra.lib.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top as the progress goes from 0 to 100.
 */
public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 dp scaled to pixels by screen density, so it is 4 px at density 1 and 12
        // px at density 3.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.RED);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke is inset on each side because the stroke is centred on the arc's path,
        // and this keeps it inside the view's bounds.
        float inset = paint.getStrokeWidth() / 2;
        // The sweep is progress as a share of 360 degrees, computed in float: 25 gives 90 degrees
        // and 33 gives 118.8. The start angle of -90 is the top.
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90, 360f * progress / 100, false, paint);
    }
}
