/*
 * Paints this text view's glyphs through a horizontal LinearGradient shader on its own text paint.
 * When the flag is set and the width is positive, four fixed colours spread across that width;
 * otherwise all four stops use the given colour string, so the text draws in one colour.
 */
package com.telrolin.nock.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ColourfulFontTextview extends AppCompatTextView {

    private Paint paint;
    private LinearGradient gradientShader;


    public ColourfulFontTextview(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * show_colorname is unboxed only when TextViewWidth is positive, because && short-circuits. A
     * zero or negative width always takes the single-colour branch. That branch needs nowcolor to
     * be a string Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    public void applyGradient(Boolean show_colorname,int TextViewWidth,String nowcolor)  {
        if (TextViewWidth> 0 && show_colorname) {
            paint = getPaint();  //读操作

            int color1= Color.parseColor("#FBCEB3");
            int color2 = Color.parseColor("#ED2EB4");
            int color3 = Color.parseColor("#BC4CCA");
            int color4 = Color.parseColor("#939EE7");
            //线性渲染
            gradientShader = new LinearGradient(0, 0, TextViewWidth, 0, new int[]{color1,color2,color3,color4}, null,
                    Shader.TileMode.CLAMP);//写操作
            // The shader stays on the view's text paint until another call replaces it.
            paint.setShader(gradientShader);
        }else {
            // 单色：四个渐变点都使用当前颜色
            paint = getPaint();  //读操作

            int color1= Color.parseColor(nowcolor);
            int color2 = Color.parseColor(nowcolor);
            int color3 = Color.parseColor(nowcolor);
            int color4 = Color.parseColor(nowcolor);


            //线性渲染
            gradientShader = new LinearGradient(0, 0, TextViewWidth, 0, new int[]{color1,color2,color3,color4}, null,
                    Shader.TileMode.CLAMP);//写操作
            paint.setShader(gradientShader);
        }
        // Without this, the new shader only shows at the next redraw triggered some other way.
        invalidate();//重绘
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);


    }
}
