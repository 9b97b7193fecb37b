/*
 * Fills one conversation row of a chat list with avatar, title, content, time and unread badge,
 * and opens a single chat with the other user when the row is tapped. convert sets every view on
 * each call, so a reused row shows nothing from its previous item.
 */
package com.telrolin.nock.ui.chat.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.ItemMessageBinding
import com.telrolin.nock.ui.chat.model.MessageItemData
import com.telrolin.nock.utils.loadAvatar
import app.page.PageBindingItemBinder
import app.extension.delayClick
import app.prefs.AppPrefs
import app.util.TimeUtils
import java.util.Date

class MessageItemBinder : PageBindingItemBinder<MessageItemData, ItemMessageBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemMessageBinding>,
        data: MessageItemData,
    ) {
        val binding = holder.viewBinding
        binding.ivAvatar.loadAvatar(data.avatarUrl)
        binding.tvTitle.text = data.title
        binding.tvContent.text = data.content
        // data.time is passed to Date, so it is taken as epoch milliseconds.
        binding.tvTime.text = TimeUtils.formatTime(Date(data.time))
        val unReadCount = data.unReadCount
        // Only zero hides the badge; any other count, even a negative one, is shown as text, e.g.
        // 3 shows "3".
        binding.tvUnreadCount.visibility = if (unReadCount == 0) View.GONE else View.VISIBLE
        binding.tvUnreadCount.text = unReadCount.toString()

        holder.itemView.delayClick {
            // With a null otherId the tap does nothing.
            data.otherId?.let { othreId ->
                Nav.toSingleChat(
                    context,
                    AppPrefs.getUserId(context),
                    othreId
                )
            }
        }
    }
}
