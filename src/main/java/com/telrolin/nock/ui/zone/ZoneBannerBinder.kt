/*
 * Binds a post's header: a pager over its pictures, a position counter, the text and the comment
 * count, plus a tag row with no tags.
 */
package com.telrolin.nock.ui.zone

import androidx.viewpager2.widget.ViewPager2
import app.extension.intOrZero
import app.extension.stringOrEmpty
import app.page.PageBindingItemBinder
import app.ui.navigation.ActivityOrFragmentHost
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixnovik.api.ZoneInformationBean
import com.telrolin.nock.databinding.ItemZoneBannerBinderLayoutBinding

/**
 * 动态详情的头部: 图片/视频轮播, 正文, 评论数
 */
class ZoneBannerBinder : PageBindingItemBinder<ZoneInformationBean, ItemZoneBannerBinderLayoutBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemZoneBannerBinderLayoutBinding>,
        data: ZoneInformationBean
    ) {
        val binding = holder.viewBinding
        // 图片帖轮播全部图片, 视频帖只有一页封面
        val pics = if (data.kind == 1) data.media.orEmpty() else listOf(data.thumbnail.stringOrEmpty())
        binding.introPager.adapter = BeerPagerAdapter(pics, data)
        // Example: three media entries show 1/3 at first and 3/3 on the last page; a kind other
        // than 1 always has one page and shows 1/1, while an empty media list shows 1/0.
        binding.tvNumberShow.text = "1/${pics.size}"
        binding.introPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // position is zero-based, so one is added for display.
                binding.tvNumberShow.text = "${position + 1}/${pics.size}"
            }
        })
        binding.tvInfo.text = data.content
        // A missing count shows as 0.
        binding.tvCommentNumber.text = "评论 ${data.result_count.intOrZero()}"
        // A null template and no topics leave TagDisplayView with no children, so it hides itself.
        binding.tagDisplayView.setData(pageInterface as ActivityOrFragmentHost, null, null, emptyList())
    }
}
