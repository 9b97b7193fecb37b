/*
 * Wraps the like and unlike requests for posts and replies, and keeps a timeline record and its
 * like TextView in step with the result. Each suspend call runs its request through launchApi and
 * reduces the response to a Boolean. switchLike picks like or unlike from the record's current
 * flag, and changes the record and the view only after the server reports success.
 */
package com.telrolin.nock.ui.community.repo

import android.widget.TextView
import app.extension.booleanOrFalse
import app.util.CountFormatter
import com.ixnovik.api.LikePostParam
import com.ixnovik.api.LikeReplyParam
import com.ixnovik.api.OkBean
import com.ixnovik.api.apiService
import com.telrolin.nock.R
import com.telrolin.nock.bean.HometimelineBean
import com.telrolin.nock.net.api.launchApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import toast.toast

class LikeRepo {
    suspend fun likePost(postId: String): Boolean {
        // A null bean from launchApi, or a null ok field, becomes false through booleanOrFalse.
        val bean = launchApi { apiService().likePost(LikePostParam(postId)) }
        return bean?.ok.booleanOrFalse()
    }

    suspend fun likeReply(postId: String, replyId: String): Boolean {
        val bean = launchApi { apiService().likeReply(LikeReplyParam(postId, replyId)) }
        return bean?.ok.booleanOrFalse()
    }

    fun switchLike(data: HometimelineBean.DataBean.RecordsBean, tvLike: TextView) {
        // Runs on the main dispatcher so the toasts and TextView changes after each suspend call
        // happen on the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            if (!data.isLiked) {
                val ok = likePost(data.id)
                if (ok) {
                    "已点赞".toast()
                    // The flag and count change only on success, so a failed request leaves both
                    // the record and the view as they were.
                    data.isLiked = true
                    data.like_count += 1
                    updateLikeView(tvLike, data)
                } else {
                    "操作失败".toast()
                }
            } else {
                val ok = unlikePost(data.id)
                if (ok) {
                    "已取消".toast()
                    data.isLiked = false
                    // Clamped so a count already at 0 stays 0 instead of becoming -1.
                    data.like_count = maxOf(0, data.like_count - 1)
                    updateLikeView(tvLike, data)
                } else {
                    "操作失败".toast()
                }
            }
        }
    }

    suspend fun unlikePost(postId: String): Boolean {
        val bean = launchApi { apiService().unlikePost(postId) }
        return bean?.ok.booleanOrFalse()
    }

    suspend fun unlikeReply(replyId: String): Boolean {
        val bean = launchApi { apiService().unlikeReply(replyId) }
        return bean?.ok.booleanOrFalse()
    }

    fun updateLikeView(tvLike: TextView, data: HometimelineBean.DataBean.RecordsBean) {
        // Text and icon are both read from the record, so isLiked and like_count must be set
        // before this call.
        tvLike.text = CountFormatter.format(data.like_count)
        tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(likeIconRes(data.isLiked), 0, 0, 0)
    }



    /**
     * Returns the drawable id that updateLikeView sets as the start compound drawable.
     */
    fun likeIconRes(liked: Boolean) =
        if (liked) R.drawable.icon_post_liked else R.drawable.icon_post_unlike

}
