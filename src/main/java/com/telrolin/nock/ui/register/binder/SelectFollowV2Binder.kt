/*
 * Binds one recommended-person card and toggles following on tap. It calls unfollow when the item
 * is selected and follow otherwise, and flips the stored and shown state only after the call
 * reports success.
 */
package com.telrolin.nock.ui.register.binder

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.extension.delayClick
import app.page.PageBindingItemBinder
import com.app.main.ui.register.bean.RecommendItem
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telrolin.nock.databinding.ItemSelectFollowV2Binding
import com.telrolin.nock.ui.register.repo.SelectFollowRepo
import com.telrolin.nock.utils.loadAvatar
import kotlinx.coroutines.launch

/**
 * 推荐达人: 点击关注或取消关注, 成功后才改变选中状态
 */
class SelectFollowV2Binder : PageBindingItemBinder<RecommendItem, ItemSelectFollowV2Binding>() {
    /**
     * One repo per binder, created on the first tap.
     */
    private val repo by lazy { SelectFollowRepo() }

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemSelectFollowV2Binding>, data: RecommendItem) {
        val binding = holder.viewBinding
        binding.ivAvatar.loadAvatar(data.headIcon)
        binding.tvName.text = data.nickname
        // Restore the icon from the item, because holders are reused for other items.
        binding.ivFollow.isSelected = data.selected
        binding.ivFollowClick.delayClick {
            (pageInterface as LifecycleOwner).lifecycleScope.launch {
                // data.selected is read when the tap runs, so each tap acts on the latest state of
                // the item.
                val ok = if (data.selected) repo.unFollowTo(data.id) else repo.followTo(data.id)
                // On failure, the item and the icon keep their previous state.
                if (ok) {
                    data.selected = !data.selected
                    binding.ivFollow.isSelected = data.selected
                }
            }
        }
    }
}
