/*
 * Extension helpers for views: collecting all descendants depth-first, throttling clicks, finding
 * an activity's first content child, detaching a view from its parent, and setting visibility on
 * several nullable views at once.
 */
package app.extension

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * 获取所有字view
 */
fun View.allChildRecursion(): List<View> {
    val list = mutableListOf<View>()
    if (this is ViewGroup) {
        val count = childCount
        for (index in 0 until count) {
            val child = getChildAt(index)
            // Each child goes in before its own descendants, so the list comes out in pre-order.
            list.add(child)
            list.addAll(child.allChildRecursion())
        }
    }
    return list
}

/**
 * 防止快速点击
 */
fun View.delayClick(l: ((View) -> Unit)) {
    var lastClickTime = 0L
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // Time is measured from the last accepted click, so taps at 0, 200 and 350 ms fire
            // only at 0 and 350.
            if (currentTime - lastClickTime >= 300) {
                l(v)
                lastClickTime = currentTime
            }
        }
    })
}

/**
 * 获取到DecorView中设置的布局
 */
fun Activity.getActivityContent(): View {
    return findViewById<ViewGroup>(android.R.id.content).getChildAt(0)!!
}

/**
 * 将View从父容器中移除
 */
fun View.removeSelf() {
    val parent = this.parent
    if (parent is ViewGroup) {
        parent.removeView(this)
    }
}

fun setGone(vararg views: View?) {
    views.forEach { it?.visibility = View.GONE }
}

fun setInvisible(vararg views: View?) {
    views.forEach { it?.visibility = View.INVISIBLE }
}

fun setVisible(vararg views: View?) {
    views.forEach { it?.visibility = View.VISIBLE }
}
