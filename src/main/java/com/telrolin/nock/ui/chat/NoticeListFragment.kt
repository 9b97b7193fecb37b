/*
 * Builds the notice tab from two sources: a header whose reply, fans and like labels are filled by
 * a separate count request, and a paged list of system messages that NoticeListVM takes from
 * NewSysMessageRepo. Counts are fetched once when the view is created and again whenever Nav
 * invokes the callback handed to it by each header entry.
 */
package com.telrolin.nock.ui.chat

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.extension.delayClick
import app.ui.decor.inflateHeaderMessage
import com.app.core.ui.message.model.SysMessageItem
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.lce.LceFragment
import com.quatatec.babycare.base.lce.LceViewModel
import com.quatatec.babycare.sellerix.loadable.DefaultLceRequest
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.telrolin.nock.Nav
import com.telrolin.nock.R
import com.telrolin.nock.databinding.FragmentNoticeListBinding
import com.telrolin.nock.net.api.launchApi
import com.telrolin.nock.ui.chat.binder.NewSysMessageBinder
import com.telrolin.nock.ui.chat.repo.NewSysMessageRepo
import com.telrolin.nock.ui.chat.repo.noticeRepoMessageCount
import kotlinx.coroutines.launch

/** The "通知" tab: entries to replies, fans and likes with their unread counts and to club join requests, then system messages. */
class NoticeListFragment : LceFragment<NoticeListVM, FragmentNoticeListBinding>() {

    /**
     * Inflated on first use; the same header instance is added to the adapter and later relabelled
     * by loadCount.
     */
    private val header by lazy { inflateHeaderMessage(requireContext()) }

    override fun getRecyclerView() = binding.rv

    override fun configureAdapter(adapter: AppAdapter) {
        // The header sits outside the paged data, so loading pages of system messages does not
        // remove it.
        adapter.addHeaderView(header.root)
        adapter.addItemBinder(SysMessageItem::class.java, NewSysMessageBinder(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        header.tvComment.delayClick { Nav.toNewReply(this) { loadCount() } }
        header.tvFans.delayClick { Nav.toNewFans(this) { loadCount() } }
        header.tvLike.delayClick { Nav.toNewLike(this) { loadCount() } }
        // The apply entry is looked up by id rather than through the header binding, and loadCount
        // sets no count on it.
        header.root.findViewById<View>(R.id.tvApply).delayClick { Nav.toTaskApplyList(this) { loadCount() } }
        loadCount()
        load(DefaultLceRequest(pageStart(), pageSize(), pageStart(), showLoading = true))
    }

    private fun loadCount() {
        lifecycleScope.launch {
            // launchApi can yield null; each label then falls back to 0, for example "评论 0".
            val count = launchApi { noticeRepoMessageCount() }
            header.tvComment.text = "评论 ${count?.reply_count ?: 0}"
            header.tvFans.text = "粉丝 ${count?.fans_count ?: 0}"
            header.tvLike.text = "赞 ${count?.like_count ?: 0}"
        }
    }
}

class NoticeListVM : LceViewModel() {
    private val repo = NewSysMessageRepo()

    override suspend fun loadData(lceRequest: LceRequest): List<Any> = repo.pageData(lceRequest)
}
