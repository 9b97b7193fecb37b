// Stand-in for GalenLeo CodeInputView (com.galenleo.widgets:code-input-view, not in any Maven registry): a boxed code entry view.
package com.galenleo.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

public class CodeInputView extends View {
    private final StringBuilder codeBuilder = new StringBuilder();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemCount = 4;
    private final int gapWidth = 10;
    private OnTextChangListener listener;

    public interface OnTextChangListener {
        void afterTextChanged(String text);
    }

    public CodeInputView(Context context) {
        this(context, null);
    }

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(24);
        textPaint.setColor(Color.CYAN);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setFocusableInTouchMode(true);
    }

    public void setListener(OnTextChangListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        requestFocus();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_NEXT;
        return new BaseInputConnection(this, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (codeBuilder.length() > 0) {
                codeBuilder.deleteCharAt(codeBuilder.length() - 1);
                changed();
            }
        } else if ((keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9)
                || (keyCode >= KeyEvent.KEYCODE_A && keyCode <= KeyEvent.KEYCODE_Z)) {
            if (codeBuilder.length() < itemCount) {
                codeBuilder.append((char) event.getUnicodeChar());
                changed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void changed() {
        if (listener != null) {
            listener.afterTextChanged(codeBuilder.toString());
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the typed characters are drawn, with no box around any slot. For a width of 250,
        // each slot is (250 − 10·3) / 4 = 55 wide, and the characters are centred at 27.5, 92.5,
        // 157.5 and 222.5.
        float itemWidth = (getWidth() - gapWidth * (itemCount - 1)) / (float) itemCount;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseLine = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < codeBuilder.length(); i++) {
            float centerX = i * (itemWidth + gapWidth) + itemWidth / 2f;
            canvas.drawText(codeBuilder, i, i + 1, centerX, baseLine, textPaint);
        }
    }
}
