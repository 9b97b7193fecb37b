package com.ixnovik.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 文字按钮
 */
class ButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : MediumTextView(context, attrs, defStyleAttr)
