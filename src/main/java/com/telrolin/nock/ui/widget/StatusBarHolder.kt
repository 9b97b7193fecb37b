/*
 * Placeholder view whose height always equals the status bar height, whatever the height spec,
 * while its width follows the parent's spec.
 */
package com.telrolin.nock.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.viewbinding.ViewBindingUtils

/**
 * 高度为状态栏高度的占位视图
 */
class StatusBarHolder @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getDefaultSize uses the spec size for AT_MOST and EXACTLY, so the width takes what the
        // parent offers.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            ViewBindingUtils.getStatusBarHeight(context)
        )
    }
}
