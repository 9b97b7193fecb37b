/*
 * Frame layout for one figure on the mine page; from code, only its value text can be set.
 */
package com.telrolin.nock.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telrolin.nock.databinding.LayoutMineDataBinding

/**
 * 我的页面的数据项: 数值 + 标签
 */
class MineDataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutMineDataBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Takes a ready string, so callers format numbers themselves.
     */
    fun setValue(value: String) {
        binding.tvValue.text = value
    }
}
