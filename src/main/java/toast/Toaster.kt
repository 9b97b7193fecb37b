package toast

import android.view.Gravity
import androidx.annotation.StringRes
import com.ixnovik.architecture.R
import com.hjq.toast.ToastUtils
import com.telrolin.nock.base.MyApplication
import kotlin.jvm.JvmStatic

object Toaster {

    @JvmStatic
    fun showResource(@StringRes stringRes: Int) {
        // The string is resolved through MyApplication.getInstanceContext(), so it needs no caller context.
        val msg = MyApplication.getInstanceContext().getString(stringRes)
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
        ToastUtils.setView(R.layout.__architecture_toast_view)
        ToastUtils.setGravity(Gravity.CENTER, 0, 0)
        ToastUtils.show(msg)
    }

}
