/*
 * Detects the soft keyboard from global layout passes by comparing the root view's height with the
 * window's visible frame, then scrolls the root view up so the target view stays visible. attach
 * stores the target and registers the listener, and detach undoes both. The opened flag and the
 * stored keyboard height are shared between the shown and hidden paths: showing computes and
 * stores the scroll distance, and hiding animates back from that stored value to 0. Both moves use
 * 200 ms ValueAnimators, and the open methods let subclasses replace the measuring or the
 * animation.
 */
package app.ui.keyboard

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.Display
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager

open class SoftKeyboardListener(private val activityRootView: View) : ViewTreeObserver.OnGlobalLayoutListener {

    private var softKeyboardOpened: Boolean = false
    private var targetView: View? = null
    private var keyboardHeight: Int = 0

    fun getActivityRootView(): View = activityRootView

    open fun getKeyboardHeight(): Int {
        return keyboardHeight
    }

    open fun getTargetView(): View? = targetView

    open fun isSoftKeyboardOpened(): Boolean {
        return softKeyboardOpened
    }

    /**
     * Real display height minus the metrics height, clamped at 0; for example 2400 - 2280 gives
     * 120.
     */
    private fun getNavigationBarHeight(context: Context): Int {
        // 获取显示区域高度
        val physicalHeight = Resources.getSystem().displayMetrics.heightPixels

        // 尝试获取包含导航栏的屏幕大小
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.defaultDisplay
        val realSize = Point()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealSize(realSize)
        } else {
            display.getSize(realSize)
        }
        val navigationBarHeight = realSize.y - physicalHeight

        return if (navigationBarHeight < 0) 0 else navigationBarHeight
    }

    private fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform dimen by name and returns 0 if it is not found.
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) {
            context.resources.getDimensionPixelSize(resId)
        } else {
            0
        }
    }

    open fun onKeyboardHidden() {
        // Starts from whatever height onKeyboardShown last stored, so the view scrolls back to
        // offset 0.
        val animator = ValueAnimator.ofInt(getKeyboardHeight(), 0)
        animator.duration = 200L
        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            getActivityRootView().scrollTo(0, animation?.animatedValue as? Int ?: 0)
        })
        animator.start()
    }
    open fun onKeyboardShown(height: Int) {
        val context = this.activityRootView.context
        // 使用键盘高度位置进行布局
        val rect = Rect()
        // With no target view the rect keeps a bottom of 0, so the next line subtracts the whole
        // screen height.
        getTargetView()?.getGlobalVisibleRect(rect)
        // This is the gap between the target's visible bottom and the screen bottom, not a system
        // bar height.
        val navigationBarHeight = Resources.getSystem().displayMetrics.heightPixels - rect.bottom
        // 计算实际键盘高度
        setKeyboardHeight(height - navigationBarHeight - getStatusBarHeight(context) - getNavigationBarHeight(context))
        // A result of zero or less means no scroll is needed, but the value is still stored for
        // onKeyboardHidden.
        if (getKeyboardHeight() > 0) {
            val animator = ValueAnimator.ofInt(0, getKeyboardHeight())
            animator.duration = 200L
            animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                getActivityRootView().scrollTo(
                    0,
                    animation?.animatedValue as? Int ?: 0
                )
            })
            animator.start()
        }

    }

    open fun setKeyboardHeight(keyboardHeight: Int) {
        this.keyboardHeight = keyboardHeight
    }

    open fun setSoftKeyboardOpened(softKeyboardOpened: Boolean) {
        this.softKeyboardOpened = softKeyboardOpened
    }

    open fun setTargetView(targetView: View?) {
        this.targetView = targetView
    }


    fun attach(targetView: View) {
        this.setTargetView(targetView)
        // The target is set before registering, so the first layout callback already sees it.
        this.activityRootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun detach() {
        activityRootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        this.setTargetView(null)
    }

    override fun onGlobalLayout() {
        // 判断可视高度差，用来辨别键盘是否弹出
        val rect = Rect()
        this.activityRootView.getWindowVisibleDisplayFrame(rect)
        // 计算出被遮挡的高度差
        val visibleHeight = this.activityRootView.rootView.height - (rect.bottom - rect.top)
        // The 300 px threshold and the opened flag make each state change fire once per crossing;
        // exactly 300 changes nothing.
        if (!this.isSoftKeyboardOpened() && visibleHeight > 300) {
            this.setSoftKeyboardOpened(true)
            this.onKeyboardShown(visibleHeight)
        } else if (this.isSoftKeyboardOpened() && visibleHeight < 300) {
            this.setSoftKeyboardOpened(false)
            this.onKeyboardHidden()
        }
    }

}
