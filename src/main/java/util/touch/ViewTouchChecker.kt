/*
 * Checks whether a touch event's position lies within a view's on-screen rectangle, edges
 * included; a null view always counts as outside.
 */
package util.touch

import android.view.MotionEvent
import android.view.View

/**
 * 判断触摸点是否落在View在屏幕上的区域内
 */
object ViewTouchChecker {

    fun isTouchInside(view: View?, ev: MotionEvent): Boolean {
        if (view == null) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        return ev.x >= x && ev.x <= (x + view.width)
                && ev.y >= y && ev.y <= (y + view.height)
    }
}
