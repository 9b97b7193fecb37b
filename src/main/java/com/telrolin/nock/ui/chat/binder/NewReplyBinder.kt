/*
 * Fills one reply-notification row from a ReplyItem with the replier's avatar, name and
 * description, the post cover and the reply text. Tapping the avatar opens the replier's community
 * page. Tapping the cover or the centre layout opens the post detail with both postId and replyId.
 */
package com.telrolin.nock.ui.chat.binder

import app.extension.delayClick
import base.feature.core.ui.list.item.ReplyItem
import app.page.PageBindingItemBinder
import app.ui.navigation.ActivityOrFragmentHost
import app.util.ImageLoader
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.ItemNewReplyBinding
import com.telrolin.nock.utils.loadAvatar

class NewReplyBinder : PageBindingItemBinder<ReplyItem, ItemNewReplyBinding>() {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemNewReplyBinding>, data: ReplyItem) {
        holder.viewBinding.apply {
            ivAvatar.loadAvatar(data.avatar)
            ivAvatar.delayClick { Nav.toCommunity(pageInterface as ActivityOrFragmentHost, data.userId) }
            tvNickName.text = data.nickName
            tvDesc.text = data.desc
            ImageLoader.loadUrlImage(ivCover.context, data.cover, ivCover)
            ivCover.delayClick {
                // replyId travels with postId so the detail screen is handed the specific reply as
                // well as the post. The centre-layout handler below sends the same pair.
                Nav.toPostDetailAndCheckReply(pageInterface as ActivityOrFragmentHost, data.postId, data.replyId)
            }
            layCenter.delayClick {
                Nav.toPostDetailAndCheckReply(pageInterface as ActivityOrFragmentHost, data.postId, data.replyId)
            }
            // The reply's own content goes in tvReply, separate from the description in tvDesc.
            tvReply.text = data.content
        }
    }
}
