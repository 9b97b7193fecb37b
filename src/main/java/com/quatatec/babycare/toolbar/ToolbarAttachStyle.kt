/*
 * Attaches a toolbar view to an activity's content root in the way its constant names. OVERLAY
 * lays the view over the existing layout at the given top margin. LINEAR stacks the view above the
 * first content child inside a new vertical LinearLayout. NONE changes nothing, and a null view is
 * ignored for every style.
 */
package com.quatatec.babycare.toolbar

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

enum class ToolbarAttachStyle{
    NONE,
    OVERLAY,    // 覆盖布局
    LINEAR;     // 顶部追加

    fun attachToActivity(activity: Activity, view : View?, topMargin : Int) {
        if (view != null) {
            when (this) {
                NONE -> { }
                OVERLAY -> {
                    val contentView = activity.findViewById<ViewGroup>(android.R.id.content)!!
                    (contentView as? FrameLayout)?.apply {
                        val lp = FrameLayout.LayoutParams(-1,-2, Gravity.TOP)
                        lp.topMargin = topMargin
                        addView(view, lp)
                    }
                }
                LINEAR -> {
                    val contentView = activity.findViewById<ViewGroup>(android.R.id.content)!!
                    // Only the first child is carried over, so any other children are dropped by
                    // removeAllViews.
                    val firstChild = contentView.getChildAt(0)
                    // The child must lose its parent before being re-added, since addView rejects
                    // a view that still has one.
                    contentView.removeAllViews()

                    val vg = LinearLayout(activity)
                    vg.orientation = LinearLayout.VERTICAL

                    val llp = LinearLayout.LayoutParams(-1, -2)
                    llp.topMargin = topMargin
                    vg.addView(view, llp)
                    vg.addView(firstChild)
                    contentView.addView(vg)
                }
            }
        }
    }
}
