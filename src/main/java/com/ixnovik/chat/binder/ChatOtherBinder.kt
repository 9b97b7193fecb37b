/*
 * Binds a row for a message from the other party. It loads the avatar with a default drawable,
 * then shows either the image or the formatted text, and forwards taps on the avatar and the image
 * to the page.
 */
package com.ixnovik.chat.binder

import android.view.View
import app.extension.delayClick
import app.util.ImageLoader
import app.page.PageBindingItemBinder
import com.ixnovik.chat.ISingleChat
import com.ixnovik.chat.R
import com.ixnovik.chat.databinding.ChatItemOtherBinding
import com.ixnovik.chat.model.ChatOther
import com.ixnovik.chat.util.ChatUtil

class ChatOtherBinder : PageBindingItemBinder<ChatOther, ChatItemOtherBinding>() {

    override fun convert(holder: BinderVBHolder<ChatItemOtherBinding>, data: ChatOther) {
        holder.viewBinding.run {
            ImageLoader.loadUrlImageWithPlaceholder(avatar.context, data.avatar, avatar, R.drawable.__chat_default_avatar)

            // The page must implement ISingleChat or this cast throws on tap; false here, true in
            // ChatSelfBinder, tells the page which side's avatar was hit.
            avatar.delayClick {
                (pageInterface as ISingleChat).onAvatarClicked(false)
            }
            // A non-empty image wins and hides the text even when message is set; both
            // visibilities are reset on each bind because rows are reused.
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
