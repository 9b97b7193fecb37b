/*
 * Holds the shape data a view needs to round its corners or clip itself to a circle, with an
 * optional border. init reads the styled attributes and creates the path, region and paint, so it
 * must run before the other methods. onSizeChanged stores the size and rebuilds the path, and draw
 * then uses that path to paint the border and erase everything outside the shape. All state is
 * held in public fields, so a host can change radii, circle or strokeColor and then call
 * updatePath.
 */
package app.ui.round;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.telrolin.nock.R;

public class RoundCornerHelper {

    /**
     * Corner radii as x,y pairs, in the order Path.addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left.
     */
    public float[] radii = new float[8];
    public RectF bounds;
    public Paint paint;
    public Path path;
    public Region clipRegion;
    public boolean circle = false;

    public ColorStateList borderColor;
    public int borderWidth;
    public int strokeColor;
    public int defaultStrokeColor;
    public boolean clipBorder;

    public void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);
        circle = typedArray.getBoolean(1, false);
        // strokeColor starts at the list's default color and defaultStrokeColor keeps a copy of
        // it; with no list, both are white.
        borderColor = typedArray.getColorStateList(7);
        if (borderColor != null) {
            strokeColor = borderColor.getDefaultColor();
            defaultStrokeColor = borderColor.getDefaultColor();
        } else {
            strokeColor = Color.WHITE;
            defaultStrokeColor = Color.WHITE;
        }
        borderWidth = typedArray.getDimensionPixelSize(8, 0);
        clipBorder = typedArray.getBoolean(0, false);
        int normalRadius = typedArray.getDimensionPixelSize(2, 0);
        // Each corner falls back to the shared radius; for example, a shared 8 px with only
        // top-left set to 16 gives 16 at top-left and 8 at the other three corners.
        int topLeftRadius = typedArray.getDimensionPixelSize(5, normalRadius);
        int topRightRadius = typedArray.getDimensionPixelSize(6, normalRadius);
        int bottomLeftRadius = typedArray.getDimensionPixelSize(3, normalRadius);
        int bottomRightRadius = typedArray.getDimensionPixelSize(4, normalRadius);
        typedArray.recycle();
        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;
        bounds = new RectF();
        this.path = new Path();

        this.clipRegion = new Region();

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    public void draw(Canvas canvas) {
        if (borderWidth > 0) {
            // Erases a band twice the border width centred on the path, then repaints it in
            // strokeColor. The fill step below removes everything outside the path, so only the
            // inner half stays: a borderWidth of 3 shows a 3 px border.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(borderWidth * 2);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            paint.setColor(strokeColor);
             paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // There are two ways to keep only the inside of the path. Up to API 27, DST_IN with the
        // filled path keeps destination pixels under it. Later versions use DST_OUT to erase the
        // full-bounds rectangle minus the path.
        if (Build.VERSION.SDK_INT <= 27) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(path, paint);
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Path p = new Path();
            p.addRect(0, 0, (int) bounds.width(), (int) bounds.height(), Path.Direction.CW);
            p.op(path, Path.Op.DIFFERENCE);
            canvas.drawPath(p, paint);
        }
    }



    public void onSizeChanged(View view, int w, int h) {
        bounds.set(0, 0, w, h);
        updatePath(view);
    }

    public void updatePath(View view) {
        int w = (int) bounds.width();
        int h = (int) bounds.height();
        RectF rect = new RectF();
        // The shape rect is inset by padding; for example, a 200x100 view with 10 px padding on
        // every side gives 10,10 to 190,90.
        rect.left = view.getPaddingLeft();
        rect.top = view.getPaddingTop();
        rect.right = w - view.getPaddingRight();
        rect.bottom = h - view.getPaddingBottom();

        path.reset();
        if (circle) {
            // The radius is half the shorter side of the padded rect (180x80 gives 40), but the
            // centre is the middle of the whole view, not of the padded rect.
            float r = rect.width() >= rect.height() ? rect.height() / 2 : rect.width() / 2;
            PointF center = new PointF(w / 2, h / 2);
            if (Build.VERSION.SDK_INT <= 27) {
                //android 9以下
                path.addCircle(center.x, center.y, r, Path.Direction.CW);
                path.moveTo(0, 0);
                path.moveTo(w, h);
            } else {
                //android 9及以上，先moveTo再添加圆
                path.moveTo(rect.left, center.y - r);
                path.addCircle(center.x, center.y - r + r, r, Path.Direction.CW);
            }
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }

        //Region 区域
        Region globalRegion = new Region(
                (int) rect.left,
                (int) rect.top,
                (int) rect.right,
                (int) rect.bottom);
        // clipRegion becomes the path's area limited to the padded rect, and is rebuilt together
        // with the path.
        this.clipRegion.setPath(path, globalRegion);
    }
}
