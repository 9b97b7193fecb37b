/*
 * Shows and hides the soft keyboard and, by reflection, nulls InputMethodManager's private view
 * fields that still hold views of a given context. Each method fetches the service itself and no
 * state is shared.
 */
package app.ui.keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat

object KeyboardHelper {
    // Clears the input method manager's view references that belong to the given context
    fun fixInputMethodLeak(destContext: Context?) {
        if (destContext == null) {
            return
        }
        val inputMethodManager =
            ContextCompat.getSystemService(destContext, InputMethodManager::class.java)
        // A view from another context ends the whole method, so later names in the list are not
        // checked; null or non-view values are skipped.
        for (viewTag in arrayOf("mCurRootView", "mServedView", "mNextServedView")) {
            try {
                // The !! and any reflection error throw inside the try, are swallowed, and the
                // loop goes on to the next name.
                val declaredField = inputMethodManager!!.javaClass.getDeclaredField(viewTag)
                if (!declaredField.isAccessible) {
                    declaredField.isAccessible = true
                }
                val obj = declaredField[inputMethodManager]
                if (obj != null && obj is View) {
                    if (obj.context === destContext) {
                        declaredField[inputMethodManager] = null
                    } else {
                        return
                    }
                }
            } catch (th: Throwable) {
            }
        }
    }

    fun hideKeyboard(activity: Activity) {

        // With no focused view or no window token there is nothing to hide, so it returns.
        if (activity.currentFocus == null) return
        if (activity.currentFocus!!.windowToken == null) return

        val inputMethodManager =
            ContextCompat.getSystemService(activity, InputMethodManager::class.java)
        inputMethodManager?.hideSoftInputFromWindow(
            activity.currentFocus!!.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    fun showKeyboard(targetView: EditText?) {

        if (targetView == null) return

        // Focus is taken first, then the keyboard is requested twice, by showSoftInput and by
        // toggleSoftInput.
        targetView.isFocusable = true
        targetView.isFocusableInTouchMode = true
        targetView.requestFocus()
        targetView.requestFocusFromTouch()
        val context = targetView.context
        val inputMethodManager =
            ContextCompat.getSystemService(context, InputMethodManager::class.java)
        inputMethodManager?.showSoftInput(targetView, InputMethodManager.SHOW_FORCED)
        inputMethodManager?.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }
}
