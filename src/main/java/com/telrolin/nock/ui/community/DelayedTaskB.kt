/*
 * A Runnable that, when run, recolours the nickname view using its current width and whether the
 * item has any nick_name_list entries.
 */
package com.telrolin.nock.ui.community

import com.telrolin.nock.databinding.LayoutMyInfoBinding
import com.telrolin.nock.ui.community.model.MineCommunityData

/**
 * 昵称布局完成后按宽度设置彩色昵称 (有昵称特权时); 头像等加载后宽度可能变化, 故再跑一次
 */
class DelayedTaskB(
    private val binding: LayoutMyInfoBinding,
    private val fragment: MineCommunityFragment,
    private val item: MineCommunityData
) : Runnable {
    override fun run() {
        // Skips once the fragment's view is gone.
        if (fragment.view == null) return
        binding.tvName.applyGradient(item.nick_name_list.orEmpty().isNotEmpty(), binding.tvName.width, "#333333")
    }
}
