package com.telrolin.nock.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The page list inside NestedScrollLayout; scrolls it through the nested-scrolling API.
 */
public class NestedLogRecyclerView extends RecyclerView {
    public NestedLogRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
