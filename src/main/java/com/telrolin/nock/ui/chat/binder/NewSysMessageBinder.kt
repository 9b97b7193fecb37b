/*
 * Binds a system-message row in a paged list. It loads the cover image, shows the content text and
 * stores the formatted time on the item view's tag. On a delayed click it routes by message type
 * to a post detail page, a topic page or a web page.
 */
package com.telrolin.nock.ui.chat.binder

import com.app.core.ui.message.model.SysMessageItem
import app.util.TimeUtils
import app.util.ImageLoader
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import app.page.PageBindingItemBinder
import app.ui.navigation.ActivityOrFragmentHost
import app.extension.delayClick
import app.extension.stringOrEmpty
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.ItemNewSysMessageBinding
import java.util.Date

/**
 * 新系统消息（系统跳转）
 */
class NewSysMessageBinder : PageBindingItemBinder<SysMessageItem, ItemNewSysMessageBinding>() {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemNewSysMessageBinding>, data: SysMessageItem) {
        val vb = holder.viewBinding

        ImageLoader.loadUrlImage(vb.ivCover.context, data.cover, vb.ivCover)

        vb.tvContent.text = data.content

        holder.itemView.apply {
            // The time goes only onto the view tag and is not shown in a text view here; Date
            // reads the value as epoch milliseconds.
            tag = TimeUtils.formatTime(Date(data.time))
            delayClick {
                // A type other than "post", "topic" or "url" matches no branch, so a click on that
                // row does nothing.
                when (data.type) {
                    "post" -> {
                        // The page must be an ActivityOrFragmentHost; any other page type makes this cast throw
                        // when the item is clicked.
                        Nav.toPostDetailAndCheckReply(pageInterface as ActivityOrFragmentHost, data.postId.stringOrEmpty(), "")
                    }
                    "topic" -> {
                        // A null topic id is replaced by the stringOrEmpty fallback, so navigation
                        // still runs rather than being skipped.
                        Nav.toTopic(pageInterface as ActivityOrFragmentHost, data.topicId.stringOrEmpty())
                    }
                    "url" -> {
                        // The message content is forwarded together with the url.
                        Nav.toWeb(pageInterface as ActivityOrFragmentHost, data.content, data.url.stringOrEmpty())
                    }
                }
            }
        }
    }

}
