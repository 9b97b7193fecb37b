/*
 * Draws four white L-shaped corner marks around a centred square. The square's side is the
 * option's ratio of the view's shorter side, and the stroke width is the option's value in dp.
 */
package com.zensatra.lib.analysis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the corner marks of a centred square scanner frame.
 */
public class ScannerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScannerFrameOption option = new ScannerFrameOption.Builder().build();

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setOption(ScannerFrameOption option) {
        this.option = option;
        // Redraws at once with the new frame size and stroke width.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(option.getCornerWidth() * density);
        // For example, a 1080 by 1920 view at ratio 0.6 gives a 648 px side, with left at 216 and
        // top at 636.
        float side = Math.min(getWidth(), getHeight()) * option.getRatio();
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2;
        // Each arm is an eighth of the side, which is 81 px in that example.
        float mark = side / 8;
        // Even i marks the left corners and i below 2 the top corners. The arms point inward, so
        // their signs flip on the right and bottom sides.
        for (int i = 0; i < 4; i++) {
            float x = i % 2 == 0 ? left : left + side;
            float y = i < 2 ? top : top + side;
            float dx = i % 2 == 0 ? mark : -mark;
            float dy = i < 2 ? mark : -mark;
            canvas.drawLine(x, y, x + dx, y, paint);
            canvas.drawLine(x, y, x, y + dy, paint);
        }
    }
}
