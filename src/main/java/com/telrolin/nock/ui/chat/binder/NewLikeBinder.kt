/*
 * Fills one like-notification row from a LikeItem with the liker's avatar, name and description,
 * plus the liked post's cover image. Tapping the avatar opens the liker's community page by
 * userId. Tapping the cover or the centre layout opens the post by postId.
 */
package com.telrolin.nock.ui.chat.binder

import app.extension.delayClick
import com.app.core.ui.message.model.LikeItem
import app.page.PageBindingItemBinder
import app.ui.navigation.ActivityOrFragmentHost
import app.util.ImageLoader
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.ItemNewLikeBinding
import com.telrolin.nock.utils.loadAvatar

class NewLikeBinder : PageBindingItemBinder<LikeItem, ItemNewLikeBinding>() {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemNewLikeBinding>, data: LikeItem) {
        holder.viewBinding.apply {
            ivAvatar.loadAvatar(data.avatar)
            ivAvatar.delayClick { Nav.toCommunity(pageInterface as ActivityOrFragmentHost, data.userId) }
            tvNickName.text = data.nickName
            tvDesc.text = data.desc
            ImageLoader.loadUrlImage(ivCover.context, data.cover, ivCover)
            // The cover and the centre layout share one destination, so either tap opens the same
            // post.
            ivCover.delayClick { Nav.toPostDetail(pageInterface as ActivityOrFragmentHost, data.postId) }
            layCenter.delayClick { Nav.toPostDetail(pageInterface as ActivityOrFragmentHost, data.postId) }
        }
    }
}
