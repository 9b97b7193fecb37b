/*
 * Binds one reply comment to a list row: avatar, nickname, an author flag, the comment text with a
 * grey, smaller timestamp, and a like count with a matching icon. Every handler reaches the host
 * through pageInterface, and most casts use plain `as` to ZoneDetailPageActivity or
 * ActivityOrFragmentHost, so the binder needs that activity as its host. Tapping the row opens an
 * input dialog whose text goes to the activity's sendReplyComment. A long press opens a delete
 * dialog, and when deletion succeeds the matching item is removed from the adapter.
 */
package com.telrolin.nock.ui.zone

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixnovik.api.ReplyCommentBean
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.ItemZoneCommentBinderLayoutBinding
import com.telrolin.nock.ui.widget.InputTextMsgDialog
import com.telrolin.nock.utils.loadAvatar

import app.page.PageBindingItemBinder
import app.ui.navigation.ActivityOrFragmentHost
import app.ui.navigation.getActivity
import app.ui.navigation.fm
import app.extension.dp
import app.extension.intOrZero
import app.extension.delayClick
import app.extension.stringOrEmpty
import app.util.CountFormatter
import app.util.TimeUtils
import app.prefs.AppPrefs
import toast.Toaster

class ZoneCommentBinder :
    PageBindingItemBinder<ReplyCommentBean, ItemZoneCommentBinderLayoutBinding>() {

    /**
     * Builds text in which only the trailing time (and, for replies, the target name) is styled.
     * For example, content "hi" and time "5m" give raw "hi 5m", so the time span covers 3 to 5.
     */
    private fun buildCommentText(bean: ReplyCommentBean): CharSequence {
        val time = TimeUtils.formatTime(bean.created_at)
        val extra = bean.extra
    // A null extra also lands here, so a comment with no reply target shows just its content and
    // time.
    if (extra?.reply_uid == null) {
            val raw = "${bean.content.stringOrEmpty()} $time"
            val spannable = SpannableString.valueOf(raw)
            val start = raw.length - time.length
            val end = raw.length
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Scales the time to about 77% of the row's text size, over the same range as the grey
            // colour.
            spannable.setSpan(
                RelativeSizeSpan(0.7692308f),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return spannable
        }
        // 有回复目标
        val replyName = (bean.extra?.reply_name).stringOrEmpty()
        val raw = "回复 $replyName ${bean.content} $time"
        val spannable = SpannableString.valueOf(raw)
        // The prefix "回复 " is three characters long, so the name starts at 3. With replyName "Ann"
        // the grey span covers 3 to 6.
        val replyStart = 3
        val replyEnd = replyStart + replyName.length
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            replyStart,
            replyEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The time range is counted back from the end, so it stays correct however long the name
        // or content is.
        val timeStart = raw.length - time.length
        val timeEnd = raw.length
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            timeStart,
            timeEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(0.7692308f),
            timeStart,
            timeEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Decodes the liked or unliked drawable, scales it to a 17dp square and sets it in the top
     * slot, which puts the icon above the count.
     */
    private fun updateLikeIcon(view: TextView, liked: Boolean?) {
        val resId = if (liked == true) com.telrolin.nock.R.drawable.icon_reply_liked
            else com.telrolin.nock.R.drawable.icon_reply_unlike
        val originalBitmap = BitmapFactory.decodeResource(view.context.resources, resId)
        val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, 17.dp, 17.dp, true)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
            BitmapDrawable(view.context.resources, scaledBitmap),
                null,
                null
            )
    }

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<ItemZoneCommentBinderLayoutBinding>,
        data: ReplyCommentBean
    ) {
        // 头像、昵称
        holder.viewBinding.ivAvatar.loadAvatar(data.author?.avatar_url)
        holder.viewBinding.ivAvatar.delayClick {
            // A missing author id becomes 0, so navigation still receives the string "0".
            Nav.toCommunity(pageInterface as ActivityOrFragmentHost, data.author?.id.intOrZero().toString())
        }
        holder.viewBinding.tvName.text = data.author?.nickname
        // 作者标识
        val overrideUid = data.author?.id.intOrZero()
        // Both ids are compared as strings, so a null author id only matches when the host returns
        // "0".
        val shouldShowFlag = overrideUid.toString() == (pageInterface as ZoneDetailPageActivity).getUserIdString()
        holder.viewBinding.tvAuthorFlag.visibility = if (shouldShowFlag) View.VISIBLE else View.GONE

        // 评论内容样式
        holder.viewBinding.tvComment.text = buildCommentText(data)

        // 点赞数
        holder.viewBinding.tvZanNumber.text = CountFormatter.format(data.like_count.intOrZero())
        updateLikeIcon(holder.viewBinding.tvZanNumber, data.liked)
        // A tap on the like count calls the activity's replyToComment with this comment.
        holder.viewBinding.tvZanNumber.delayClick {
            (pageInterface as ZoneDetailPageActivity).replyToComment(data)
        }
        holder.viewBinding.root.delayClick {
            // These casts are safe casts, so if the host is not a ZoneDetailPageActivity the typed
            // text is dropped without an error.
            InputTextMsgDialog.show(context) { inputText ->
                (pageInterface as? ActivityOrFragmentHost)?.getActivity()?.let {
                    (it as? ZoneDetailPageActivity)?.sendReplyComment(inputText,data)
                }
            }
        }
        holder.viewBinding.root.setOnLongClickListener {
            val currentUserId = data.author?.id
            val myUserId = AppPrefs.getUserId(context)
            // Deletion is allowed if the comment's author is the stored user, or if the host's
            // user id equals that stored user id.
            val canDelete = currentUserId == myUserId ||
                (pageInterface as ZoneDetailPageActivity).getUserIdString() == AppPrefs.getUserId(context).toString()
            // Returning true even when deletion is refused consumes the long press, so it is not
            // followed by the row's tap action.
            if (!canDelete) return@setOnLongClickListener true

            val postId = data.post_id.stringOrEmpty()
            val commentId = data.id.stringOrEmpty()
            val fragment = DeleteReplyDialogFragment.newInstance(postId, commentId)
            fragment.setOnConfirm { success ->
                if (success) {
                    Toaster.show("删除评论成功")
                    // 通知适配器移除
                    adapter.data.firstOrNull { it is ReplyCommentBean && it.id == commentId }?.let { item ->
                        adapter.remove(item)
                    }
                } else {
                    Toaster.show("删除评论失败")
                }
            }
            fragment.show((pageInterface as ActivityOrFragmentHost).fm)
            true
        }
    }
}
