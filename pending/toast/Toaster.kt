package toast

import android.view.Gravity
import androidx.annotation.StringRes
import com.ixnovik.architecture.R
import f.r.a.m_2
import lib.base.core.util.ContextHolder
import kotlin.jvm.JvmStatic

object Toaster {

    @JvmStatic
    fun showResource(@StringRes stringRes: Int) {
        // The string is resolved through ContextHolder.instance, so it needs no caller context.
        val msg = ContextHolder.instance.getString(stringRes)
        show(msg)
    }

    /**
     * Shows a toasts.
     *
     * @param msg The text to show.
     */
    @JvmStatic
    fun show(msg: CharSequence) {
        // The layout and centered gravity are applied again before each message, so every toast
        // uses them.
        m_2.o(R.layout.__architecture_toast_view)
        m_2.k(Gravity.CENTER, 0, 0)
        m_2.r(msg)
    }

}
