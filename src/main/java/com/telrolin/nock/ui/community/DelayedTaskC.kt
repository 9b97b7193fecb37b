package com.telrolin.nock.ui.community

import com.telrolin.nock.databinding.LayoutMyInfoBinding
import com.telrolin.nock.ui.community.model.MineCommunityData

/**
 * 头像等加载后昵称宽度可能变化, 再按最终宽度设置一次彩色昵称
 */
class DelayedTaskC(
    private val binding: LayoutMyInfoBinding,
    private val fragment: MineCommunityFragment,
    private val item: MineCommunityData
) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        binding.tvName.applyGradient(item.nick_name_list.orEmpty().isNotEmpty(), binding.tvName.width, "#333333")
    }
}
