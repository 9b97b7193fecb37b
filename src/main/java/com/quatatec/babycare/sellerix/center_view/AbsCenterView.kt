/*
 * A frame that keeps one child centred horizontally and, after each layout, moves it vertically so
 * its centre sits at the middle of the area the InCenter mode picks.
 */
package com.quatatec.babycare.sellerix.center_view

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * 把 child 居中显示的容器, 居中的参照由 [InCenter] 决定
 */
abstract class AbsCenterView(val child: View, context: Context) : FrameLayout(context) {

    private var inCenter: InCenter = InCenter.CENTER_IN_PARENT

    init {
        addView(child, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
    }

    fun setInCenter(inCenter: InCenter?) {
        this.inCenter = inCenter ?: InCenter.CENTER_IN_PARENT
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val location = IntArray(2)
        getLocationOnScreen(location)
        // 参照区域在本视图坐标系中的纵向中心
        val centerY = when (inCenter) {
            InCenter.CENTER_IN_PARENT -> height / 2
            InCenter.CENTER_IN_VISION -> {
                val rect = Rect()
                if (getLocalVisibleRect(rect)) rect.centerY() else height / 2
            }
            // The parent's middle, converted to this view's coordinates. For example, a parent
            // 1000 tall with top 300 gives 200.
            InCenter.CENTER_IN_SCROLL -> ((parent as? View)?.height ?: height) / 2 - top
            // The screen's middle minus this view's screen y. For example, a screen 2000 tall with
            // the view at y 600 gives 400.
            InCenter.CENTER_IN_SCREEN -> resources.displayMetrics.heightPixels / 2 - location[1]
        }
        // For example, centerY 400 and a child 100 tall put the child's top at 350; the horizontal
        // position set by super.onLayout is kept.
        val childTop = centerY - child.measuredHeight / 2
        child.layout(child.left, childTop, child.left + child.measuredWidth, childTop + child.measuredHeight)
    }
}
