/*
 * Inflates the shared empty-state layout and returns its root view.
 */
package app.ui.decor

import android.view.LayoutInflater
import android.view.View
import com.telrolin.nock.databinding.MxqEmptyViewBinding

object EmptyViewFactory {
    fun inflateEmptyView(inflater: LayoutInflater): View {
        return MxqEmptyViewBinding.inflate(inflater).root
    }
}
