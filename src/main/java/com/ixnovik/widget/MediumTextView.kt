/*
 * A text view that calls setTitleBold(0.6f) when it is created, so every instance, ButtonView
 * included, starts with that setting.
 */
package com.ixnovik.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 中粗字体的 TextView
 */
open class MediumTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        setTitleBold(0.6f)
    }
}
