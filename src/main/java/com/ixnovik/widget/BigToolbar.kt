/*
 * Builds a large title bar for an Activity by inflating WidgetBigToolbarBinding and letting a
 * caller lambda configure it. The String overload only fills in text, back visibility and gravity
 * through that lambda. The title is then made bold and the back button calls onBackPressed, in
 * that order.
 */
package com.ixnovik.widget

import android.app.Activity
import android.graphics.Paint
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import com.ixnovik.widget.databinding.WidgetBigToolbarBinding

/**
 * 创建大的标题和工具栏
 */
fun Activity.bigToolbar(
    titleMsg: String,
    showBack: Boolean = true,
    titleGravity: Int = Gravity.CENTER_HORIZONTAL
): View {
    return bigToolbar {
        title.text = titleMsg
        back.isVisible = showBack
        title.gravity = titleGravity
    }
}

/**
 * 创建大的标题和工具栏
 */
fun Activity.bigToolbar(decoration: WidgetBigToolbarBinding.() -> Unit): View {
    // The decoration lambda runs first, so the later bold styling resets any typeface it set, and
    // the back click listener replaces any listener it set.
    return WidgetBigToolbarBinding.inflate(layoutInflater).apply {
        decoration.invoke(this)
        title.setTitleBold()
        back.setOnClickListener { onBackPressed() }
    }.root
}

/**
 * 设置标题文本对象加粗
 */
fun TextView.setTitleBold(strokeWidth: Float = 1f): TextView = this.apply {
    // The bold look comes from the paint: it fills and strokes each glyph outline with strokeWidth
    // in pixels. A regular typeface is used as the base.
    typeface = Typeface.DEFAULT
    with(paint) {
        style = Paint.Style.FILL_AND_STROKE
        this.strokeWidth = strokeWidth
    }
}
