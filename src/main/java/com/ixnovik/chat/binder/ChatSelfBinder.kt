/*
 * Binds a row for a message the user sent, with the same avatar, image-or-text and tap handling as
 * ChatOtherBinder. It also shows data.status in a status view, and a tap on that view asks the
 * page to resend the message by its messageId.
 */
package com.ixnovik.chat.binder

import android.view.View
import app.extension.delayClick
import app.util.ImageLoader
import app.page.PageBindingItemBinder
import com.ixnovik.chat.ISingleChat
import com.ixnovik.chat.R
import com.ixnovik.chat.databinding.ChatItemSelfBinding
import com.ixnovik.chat.model.ChatSelf
import com.ixnovik.chat.util.ChatUtil

class ChatSelfBinder : PageBindingItemBinder<ChatSelf, ChatItemSelfBinding>() {

    override fun convert(holder: BinderVBHolder<ChatItemSelfBinding>, data: ChatSelf) {
        holder.viewBinding.run {
            ImageLoader.loadUrlImageWithPlaceholder(avatar.context, data.avatar, avatar, R.drawable.__chat_default_avatar)

            // True marks this as the user's own avatar; the page must implement ISingleChat or the
            // cast throws.
            avatar.delayClick {
                (pageInterface as ISingleChat).onAvatarClicked(true)
            }
            messageStatusView.setStatus(data.status)
            messageStatusView.delayClick {
                // only status 1 lets a tap on the status view resend the message
                if (data.status == 1) {
                    (pageInterface as ISingleChat).onResend(data.messageId)
                }
            }
            // Image takes precedence over text; setting both views' visibility on each bind keeps
            // a reused row from showing the previous item's view.
            if (data.image.isNotEmpty()) {
                image.visibility = View.VISIBLE
                message.visibility = View.GONE
                ChatUtil.loadImage(image, data.image)
            } else {
                image.visibility = View.GONE
                message.visibility = View.VISIBLE
                message.text = ChatUtil.formatText(data.message)
            }

            image.delayClick {
                (pageInterface as ISingleChat).onImageClicked(data.messageId)
            }
        }
    }
}
