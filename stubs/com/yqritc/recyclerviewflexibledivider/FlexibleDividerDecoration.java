// Stand-in for yqritc recyclerview-flexibledivider 1.4.0 (FlexibleDividerDecoration): spaces and paints dividers between rows.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_SIZE = 2;

    protected final Paint mPaint = new Paint();
    protected final SizeProvider mSizeProvider;
    protected final boolean mShowLastDivider;

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    protected FlexibleDividerDecoration(Builder builder) {
        mPaint.setColor(builder.mColor);
        final int size = builder.mSize;
        mSizeProvider = builder.mSizeProvider != null ? builder.mSizeProvider : new SizeProvider() {
            @Override
            public int dividerSize(int position, RecyclerView parent) {
                return size;
            }
        };
        mShowLastDivider = builder.mShowLastDivider;
    }

    /**
     * Only the last adapter item loses its divider; the library also leaves it off every item in
     * the last row of a GridLayoutManager.
     */
    private boolean hasDivider(int position, RecyclerView parent) {
        return position != RecyclerView.NO_POSITION
                && (mShowLastDivider || position < parent.getAdapter().getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasDivider(position, parent)) {
            setItemOffsets(outRect, mSizeProvider.dividerSize(position, parent));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (hasDivider(position, parent)) {
                c.drawRect(getDividerBound(parent, child, mSizeProvider.dividerSize(position, parent)), mPaint);
            }
        }
    }

    protected abstract Rect getDividerBound(RecyclerView parent, View child, int size);

    protected abstract void setItemOffsets(Rect outRect, int size);

    /**
     * Only colour, size, size provider and last-divider options exist here; the library's builder
     * also offers drawables, paints, margins and visibility providers.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        protected final Context mContext;
        private int mColor = 0xFF000000;
        private int mSize = DEFAULT_SIZE;
        private SizeProvider mSizeProvider;
        private boolean mShowLastDivider;

        public Builder(Context context) {
            mContext = context;
        }

        public T color(int color) {
            mColor = color;
            return (T) this;
        }

        public T size(int size) {
            mSize = size;
            return (T) this;
        }

        public T sizeProvider(SizeProvider provider) {
            mSizeProvider = provider;
            return (T) this;
        }

        public T showLastDivider() {
            mShowLastDivider = true;
            return (T) this;
        }
    }
}
