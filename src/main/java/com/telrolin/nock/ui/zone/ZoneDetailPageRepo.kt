/*
 * Loads a zone post's detail page for a paged list. Page one combines the post header with its
 * first batch of replies, and later pages fetch more replies after a cursor kept in max_id.
 * loadData is the entry point, and a page-one call resets that cursor. The header's id is stored
 * for replyComment, and the reply count from the latest comment fetch is copied onto the header.
 */
package com.telrolin.nock.ui.zone

import app.extension.booleanOrFalse
import app.log2.AppLog
import app.ui.empty.EmptyCommentItem
import com.ixnovik.api.BoundaryBaseResponse2
import com.ixnovik.api.ReplyCommentBean
import com.ixnovik.api.ReplyCommentParams
import com.ixnovik.api.ZoneInformationBean
import com.ixnovik.api.apiService
import com.ixnovik.api.launcherApi222
import com.telrolin.nock.net.api.launchApi
import toast.Toaster

class ZoneDetailPageRepo {

    /**
     * Set by every comment fetch from the response meta, and becomes null when that fetch yields
     * no typed response.
     */
    private var result_count: Int? = 0

    private var idd: String? = ""

    //记录上一页数据中最后一个item的boundary id
    var max_id: String = "0"

    suspend fun deletePost(postId: String): Boolean =
        launchApi { apiService().deletePost(postId) }?.ok.booleanOrFalse()


    suspend fun deleteReply(postId: String, replyId: String): Boolean =
        launchApi {
            apiService().deleteReply(
                postId, replyId
            )
        }?.ok.booleanOrFalse()

    /**
     * 获取区域信息
     */
    private suspend fun getZoneInformation(id: String): ZoneInformationBean? {
        try {
            val response = apiService().getPostDetail(id)
            // 404001 toasts that the post was deleted, and any other code toasts a network error;
            // both return null, so page one then has no header item.
            return when (response.code) {
                200 -> response.data
                404001 -> {
                    Toaster.show("此动态已被删除")
                    null
                }
                else -> {
                    Toaster.show("网络异常，请稍后再试")
                    null
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    private suspend fun getZoneInformationCommentList(id: String, max_id: String): List<ReplyCommentBean> {
        AppLog.flowVerbose("max_id --> $max_id")
        // If the result is not a BoundaryBaseResponse2, the cast gives null, so result_count
        // becomes null and an empty list is returned.
        val zoneCommentListBean = launcherApi222(
            { apiService().getPostReplies(id, max_id) }, {
            true
        }
        ) as? BoundaryBaseResponse2
        result_count = zoneCommentListBean?.meta?.result_count
        val dataList =
            zoneCommentListBean?.data() as List<ReplyCommentBean>? ?: emptyList<ReplyCommentBean>()
        return dataList
    }

    suspend fun loadData(id: String, pageIndex: Int): List<Any> {
        // Page 1 restarts the cursor at "0"; any other index continues from the last stored
        // max_id.
        return if (pageIndex == 1) {
            max_id = "0"
            loadFirstPageData(id)
        } else {
            loadPageData(id)
        }
    }

    //加载第一页数据
    private suspend fun loadFirstPageData(id: String): List<Any> {
        val list = mutableListOf<Any>()
        AppLog.flowVerbose("开始加载第一页数据 加载头部数据")
        val data = getZoneInformation(id)
        if (data != null) {
            list.add(data)
            idd = data.id
        }
        AppLog.flowVerbose("开始加载第一页数据  加载评论数据")
        val commentListData = getZoneInformationCommentList(id, max_id)
        if (commentListData.isNotEmpty()) {
            // The next page continues after the last comment of this one, as later pages do.
            max_id = commentListData.last().id.toString()
            list.addAll(commentListData)
        } else {
            // The placeholder is added whenever there are no replies, even when the header failed
            // to load.
            list.add(EmptyCommentItem.create())
        }
        // Applied after the comment fetch because that call is what sets result_count.
        data?.result_count = result_count
        return list
    }

    //加载分页数据
    private suspend fun loadPageData(id: String): List<Any> {
        AppLog.flowVerbose("加载分页数据")
        val list = mutableListOf<Any>()
        val commentListData = getZoneInformationCommentList(id, max_id)
        commentListData?.let {
            if (it.isNotEmpty()) {
                // If the last reply's id is 57, the next request passes "57"; an empty page leaves
                // the cursor unchanged.
                max_id = it[it.lastIndex].id.toString()
            }
            list.addAll(it)
        }
        return list
    }

    /**
     * 回复评论或者回复作者评论
     */
    suspend fun replyComment(params: ReplyCommentParams): ReplyCommentBean? {
        AppLog.flowVerbose("idd = $idd")
        // Posts to the id from the last page-one load, or to an empty id when none was stored.
        return launchApi {
            apiService().replyToPost(
                idd ?: "",
                params
            )
        }
    }
}
