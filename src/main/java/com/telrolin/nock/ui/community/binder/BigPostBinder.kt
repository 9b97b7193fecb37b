/*
 * Binds one large post row and wires its actions. Likes and follows run in the hosting page's
 * lifecycle scope and, on success, update both the BigPostData in place and the row's views, so a
 * later rebind of the same item shows the new state. Navigation goes through Nav with the page as
 * host, and sharing uses the host's activity.
 */
package com.telrolin.nock.ui.community.binder

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.community.user.BigPostData
import app.extension.delayClick
import app.page.PageBindingItemBinder
import app.prefs.AppPrefs
import app.ui.navigation.ActivityOrFragmentHost
import app.ui.navigation.getActivity
import app.util.CountFormatter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.ItemPostBigBinding
import com.telrolin.nock.ui.community.repo.LikeRepo
import com.telrolin.nock.ui.register.repo.SelectFollowRepo
import com.telrolin.nock.utils.ShareUtils
import com.telrolin.nock.utils.loadAvatar
import kotlinx.coroutines.launch

/**
 * 大图帖子: 作者、图片/视频、标签、点赞、评论、分享和前两条回复
 */
class BigPostBinder : PageBindingItemBinder<BigPostData, ItemPostBigBinding>() {
    /**
     * Created on first tap and shared by every row this binder draws.
     */
    private val likeRepo by lazy { LikeRepo() }
    private val followRepo by lazy { SelectFollowRepo() }

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemPostBigBinding>, data: BigPostData) {
        // pageInterface must be both an ActivityOrFragmentHost and a LifecycleOwner; otherwise
        // these casts throw ClassCastException.
        val host = pageInterface as ActivityOrFragmentHost
        val scope = (pageInterface as LifecycleOwner).lifecycleScope
        with(holder.viewBinding) {
            ivAvatar.loadAvatar(data.avatar)
            ivAvatar.delayClick { Nav.toCommunity(host, data.authorId.toString()) }
            tvNickName.text = data.nickName
            // Posted so the gradient is applied after layout, when the width is measured rather
            // than 0.
            tvNickName.post { tvNickName.applyGradient(data.nick_name_list.orEmpty().isNotEmpty(), tvNickName.width, "#333333") }
            imgKuang.isVisible = data.kuang.isNotEmpty()
            if (data.kuang.isNotEmpty()) Glide.with(imgKuang).load(data.kuang).into(imgKuang)
            tvAuthenticationTag.text = data.auth
            tvAuthenticationTag.isVisible = data.auth.isNotEmpty()
            tvContent.text = data.content
            postPhotoView.setData(data.picList, data.isVideoType, data.extra?.width, data.extra?.height, data.videoResourceId, data.nickName)
            tagDisplayView.setData(host, data.template_id, data.template_title, data.tagList)
            tvComment.text = CountFormatter.format(data.commentCount)
            tvLike.text = CountFormatter.format(data.likeCount)
            ivLike.setImageResource(data.likeIcon)
            // On success the count moves by the old state before it flips: liked with 10 likes
            // becomes unliked with 9, and unliked with 10 becomes liked with 11; a failed call
            // changes nothing.
            ivLike.delayClick {
                scope.launch {
                    val ok = if (data.isLiked) likeRepo.unlikePost(data.id) else likeRepo.likePost(data.id)
                    if (ok) {
                        data.likeCount += if (data.isLiked) -1 else 1
                        data.isLiked = !data.isLiked
                        tvLike.text = CountFormatter.format(data.likeCount)
                        ivLike.setImageResource(data.likeIcon)
                    }
                }
            }
            // Hidden for authors already followed and for the user's own posts.
            followView.isVisible = !data.isFollowed && data.authorId != AppPrefs.getUserId(context)
            followView.delayClick {
                scope.launch {
                    if (followRepo.followTo(data.authorId)) {
                        data.isFollowed = true
                        followView.isVisible = false
                    }
                }
            }
            ivShare.delayClick {
                ShareUtils(host.getActivity()).shareZone(data.id, data.nickName, data.content, data.picList.firstOrNull())
            }
            // No replies hides the block; one reply shows only the first line; two or more show
            // two lines and ignore the rest.
            val replies = data.reply_list
            layoutReply.isVisible = replies.isNotEmpty()
            tvReplay1.isVisible = replies.isNotEmpty()
            tvReplay2.isVisible = replies.size > 1
            replies.getOrNull(0)?.let { tvReplay1.text = "${it.author?.nickname}：${it.content}" }
            replies.getOrNull(1)?.let { tvReplay2.text = "${it.author?.nickname}：${it.content}" }
            ivComment.delayClick { Nav.toPostDetail(host, data.id) }
            // Tapping the comment icon or anywhere else on the row opens the same detail page.
            root.delayClick { Nav.toPostDetail(host, data.id) }
        }
    }
}
