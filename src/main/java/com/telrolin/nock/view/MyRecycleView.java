/*
 * A RecyclerView subclass that adds only the layout-inflation constructor and no behaviour of its
 * own.
 */
package com.telrolin.nock.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecycleView extends RecyclerView {
    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
