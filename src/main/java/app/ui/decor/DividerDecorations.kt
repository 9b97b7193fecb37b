/*
 * Builds a transparent horizontal divider decoration whose only visible effect is extra space
 * under the last RecyclerView item.
 */
package app.ui.decor

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.extension.dp
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlin.jvm.JvmStatic

object DividerDecorations {
    @JvmStatic
    fun createHorizontalDivider(context: Context): RecyclerView.ItemDecoration {
        // Color 0 keeps the divider transparent, and showLastDivider lets the size provider reach
        // the final position.
        return HorizontalDividerItemDecoration.Builder(context)
            .sizeProvider(LastItemMarginProvider)
            .color(0)
            .showLastDivider()
            .build()
    }

    // Gives the last item an 80dp value, every other item 0
    object LastItemMarginProvider: FlexibleDividerDecoration.SizeProvider {
        override fun dividerSize(position: Int, view: RecyclerView): Int {
            // The adapter must already be attached. With itemCount 5, only position 4 matches.
            return if (position == view.adapter!!.itemCount - 1) {
                80.dp
            } else {
                0
            }
        }
    }
}
