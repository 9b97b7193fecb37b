/*
 * Frame layout that inflates the follow layout into itself and exposes the binding, so callers set
 * its views directly.
 */
package com.telrolin.nock.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telrolin.nock.databinding.LayoutFollowViewBinding

/**
 * 关注按钮
 */
class FollowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding = LayoutFollowViewBinding.inflate(LayoutInflater.from(context), this)
}
