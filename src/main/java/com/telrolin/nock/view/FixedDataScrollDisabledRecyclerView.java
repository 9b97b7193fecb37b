/*
 * A RecyclerView that takes no part in touch handling: it never intercepts touch events and its
 * own handler never consumes them, so drags on it do not scroll it. Each constructor calls an
 * empty init hook.
 */
package com.telrolin.nock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class FixedDataScrollDisabledRecyclerView extends RecyclerView {
    public FixedDataScrollDisabledRecyclerView(Context context) {
        super(context);
        init();
    }

    public FixedDataScrollDisabledRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FixedDataScrollDisabledRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    private void init() {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        // Returning false lets child item views still receive the touch stream.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Not consuming the event lets it pass back up to the parent views instead of scrolling
        // this list.
        return false;
    }


}
