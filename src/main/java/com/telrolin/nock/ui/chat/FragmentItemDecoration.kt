package com.telrolin.nock.ui.chat

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import app.extension.dp
import com.quatatec.babycare.adapter.AppAdapter

/**
 * The first non-header row gets 13dp on top; the last adapter position gets 80dp below instead of
 * 20dp.
 */
class FragmentItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        val adapter = parent.adapter!! as AppAdapter
        val isFirstItem = itemPosition == adapter.headerLayoutCount
        // itemCount includes headers and footers, so with a footer this matches the footer, not
        // the last data row.
        val isLastItem = itemPosition == adapter.itemCount - 1

        outRect.set(
            0,
            if (isFirstItem) {
                13.dp
            } else {
                0.dp
            },
            0,
            if (isLastItem) {
                80.dp
            }else {
                20.dp
            }
        )
    }
}
