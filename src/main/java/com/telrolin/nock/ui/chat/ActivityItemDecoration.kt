package com.telrolin.nock.ui.chat

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import app.extension.dp
import com.quatatec.babycare.adapter.AppAdapter

/**
 * Gives only the first non-header row 13dp above it; every row gets 20dp below, so rows sit 20dp
 * apart.
 */
class ActivityItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        outRect.set(
            0,
            if (itemPosition == (parent.adapter!! as AppAdapter).headerLayoutCount) {
                13.dp
            } else {
                0.dp
            },
            0,
            20.dp
        )
    }
}
