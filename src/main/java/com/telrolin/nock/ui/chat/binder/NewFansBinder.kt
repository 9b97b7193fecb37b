/*
 * Fills one new-follower row from a FansItem with the avatar, nickname, description and formatted
 * time. Tapping the avatar opens that user's community page by userId.
 */
package com.telrolin.nock.ui.chat.binder

import app.extension.delayClick
import com.app.core.ui.message.model.FansItem
import app.page.PageBindingItemBinder
import app.ui.navigation.ActivityOrFragmentHost
import app.util.TimeUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.ItemNewFansBinding
import com.telrolin.nock.utils.loadAvatar
import java.util.Date

class NewFansBinder : PageBindingItemBinder<FansItem, ItemNewFansBinding>() {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemNewFansBinding>, data: FansItem) {
        holder.viewBinding.apply {
            ivAvatar.loadAvatar(data.avatar)
            // The cast of pageInterface sits inside the click lambda, so it is checked on each tap
            // rather than when the row is bound.
            ivAvatar.delayClick { Nav.toCommunity(pageInterface as ActivityOrFragmentHost, data.userId) }
            tvNickName.text = data.nickName
            tvDesc.text = data.desc
            // Date(Long) reads data.time as milliseconds since the epoch before TimeUtils formats
            // it.
            tvDate.text = TimeUtils.formatTime(Date(data.time))
        }
    }
}
