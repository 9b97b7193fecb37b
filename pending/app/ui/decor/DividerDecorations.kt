package app.ui.decor

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.extension.DimenUtils
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlin.jvm.JvmStatic

object DividerDecorations {
    @JvmStatic
    fun createHorizontalDivider(context: Context): RecyclerView.ItemDecoration {
        // Builds a horizontal divider whose per-position value comes from LastItemMarginProvider.
        return HorizontalDividerItemDecoration.Builder(context)
            .u(LastItemMarginProvider)
            .j(0)
            .s()
            .y()
    }

    // Gives the last item an 80dp value, every other item 0
    object LastItemMarginProvider: FlexibleDividerDecoration.g_2 {
        /**
         * Reads the adapter's current item count on each call, so the last position follows
         * inserts and removals.
         */
        override fun a(position: Int, view: RecyclerView): Int {
            // Throws if the RecyclerView has no adapter attached.
            return if (position == view.adapter!!.itemCount - 1) {
                DimenUtils.dp2pxByInt(80)
            } else {
                0
            }
        }
    }
}
