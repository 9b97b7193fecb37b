package app.toolbar

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.quatatec.babycare.toolbar.ToolbarAttachStyle

/**
 * A screen that carries a toolbar and an immersion bar.
 */
interface ToolbarHost {
    val statusBarHeight: Int
    val toolbarAttachStyle: ToolbarAttachStyle
    /**
     * Nullable: a host may have no immersion bar, and setupImmersionBar accepts null as well.
     */
    val immersionBar: ImmersionBar?
    val toolbarView: View?

    fun setupImmersionBar(immersionBar: ImmersionBar?)
}
