/*
 * ViewModel for a post detail page. It loads paged items, publishes the post header to observers,
 * and handles follow state, submitting replies, and liking or unliking the post and its replies.
 * Like toggles change the bean passed in and then notify observers. Post likes re-post the bean;
 * reply likes emit the reply id. The id field must be set before loadData or switchPostLike runs.
 */
package com.telrolin.nock.ui.zone

import androidx.lifecycle.MutableLiveData
import app.extension.booleanOrFalse
import app.extension.intOrZero
import app.extension.stringOrEmpty
import com.ixnovik.api.ReplyCommentBean
import com.ixnovik.api.ReplyCommentParams
import com.ixnovik.api.ZoneInformationBean
import com.ixnovik.api.apiService
import com.quatatec.babycare.base.lce.LceViewModel
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.telrolin.nock.net.api.launchApi
import com.telrolin.nock.ui.community.repo.LikeRepo
import com.telrolin.nock.ui.register.repo.SelectFollowRepo
import app.event.ZanStatusEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import toast.Toaster
import kotlin.math.max

class ZoneDetailPageVM : LceViewModel() {
    /**
     * Used as the post id for loading pages and for post likes; an empty value is passed along
     * unchanged.
     */
    var id: String = ""
    private val repo by lazy { ZoneDetailPageRepo() }
    private val repoFollow by lazy { SelectFollowRepo() }
    private val likeRepo by lazy { LikeRepo() }

    val zoneInformationBean by lazy { MutableLiveData<ZoneInformationBean>() }
    val dataComment = MutableLiveData<ReplyCommentBean>()
    val isFollowed = MutableLiveData<Boolean>()
    val replyId by lazy { MutableLiveData<String>() }

    fun checkReply(postId: String, replyId: String) {
        scope.launch {
            val bean = launchApi {
                apiService().getReply(postId, replyId)
            }
            // A null response or a false or null ok flag both count as a deleted reply and trigger
            // the toast.
            if (bean?.ok.booleanOrFalse().not()) {
                Toaster.show("此评论已被删除")
            }
        }
    }

    /**
     * target_id must be a decimal integer string, because toInt throws otherwise.
     */
    fun followTo(target_id: String) {
        /*这里做下类型转换的*/
        isFollowed.updateWithActionLoading { repoFollow.followTo(target_id.toInt()) }
    }

    fun friendship(target_id: String) {
        // isFollowed becomes false when friendship returns null or its flag is null.
        isFollowed.update {
            val bean = repoFollow.friendship(target_id)
            bean?.isFollowed.booleanOrFalse()
        }
    }


    /** 提交评论 */
    fun replyComment(body: ReplyCommentParams) {
        withActionLoading {
            // postValue lets the result be published from whatever thread the loading block runs
            // on.
            dataComment.postValue(repo.replyComment(body))
        }
    }


    fun switchPostLike(bean: ZoneInformationBean) {
        withActionLoading {
            // A null liked flag counts as not liked, so this call likes the post.
            if (!bean.liked.booleanOrFalse()) {
                /*点赞*/
                val result = likeRepo.likePost(id)
                if (result) {
                    Toaster.show("已点赞")
                    // Listeners for ZanStatusEvent can update their own copy of this post by id.
                    EventBus.getDefault().post(ZanStatusEvent(id, true))

                    // The same bean instance is changed in place and re-posted; a null like_count
                    // becomes 1.
                    bean.liked = true
                    bean.like_count = bean.like_count.intOrZero() + 1
                    zoneInformationBean.postValue(bean)
                } else {
                    Toaster.show("点赞失败")
                }


            } else {
                /*取消点赞*/
                val result = likeRepo.unlikePost(id)
                if (result) {
                    Toaster.show("已取消点赞")
                    EventBus.getDefault().post(ZanStatusEvent(id, false))
                    bean.liked = false
                    // Clamped so a count of 0 or null stays 0 rather than becoming -1.
                    bean.like_count = max(0, bean.like_count.intOrZero() - 1)
                    zoneInformationBean.postValue(bean)
                } else {
                    Toaster.show("取消点赞失败")
                }
            }
        }
    }


    fun switchReplyLike(postId: String, bean: ReplyCommentBean) {
        // The block's result is the reply id emitted to replyId so the matching row can refresh.
        // It is emitted even when the request fails.
        replyId.updateWithActionLoading {
            if (!bean.liked.booleanOrFalse()) {
                /*点赞*/
                val result = likeRepo.likeReply(postId, bean.id.stringOrEmpty())
                if (result) {
                    Toaster.show("已点赞")
                    bean.liked = true
                    bean.like_count = bean.like_count.intOrZero() + 1
                } else {
                    Toaster.show("点赞失败")
                }
            } else {
                /*取消点赞*/
                val result = likeRepo.unlikeReply(bean.id.stringOrEmpty())
                if (result) {
                    Toaster.show("已取消点赞")
                    bean.liked = false
                    bean.like_count = max(0, bean.like_count.intOrZero() - 1)
                } else {
                    Toaster.show("取消点赞失败")
                }
            }
            bean.id.stringOrEmpty()
        }
    }

    override suspend fun loadData(lceRequest: LceRequest): List<Any> {
        val list = repo.loadData(id, lceRequest.pageIndex())
        // Only the first page can start with the header bean. It also stays in the returned list,
        // and later pages pass through unchanged.
        if (lceRequest.isStartPage() && list.isNotEmpty()) {
            if (list[0] is ZoneInformationBean) {
                zoneInformationBean.postValue(list[0] as ZoneInformationBean)
            }
        }
        return list
    }

}
