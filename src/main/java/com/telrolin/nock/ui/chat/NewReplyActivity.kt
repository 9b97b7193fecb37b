/*
 * Lists new comments and replies: NewReplyActivity registers NewReplyBinder for ReplyItem rows
 * under the "评论" title, and NewReplyVM forwards each paging request to NewReplyRepo.pageData.
 */
package com.telrolin.nock.ui.chat

import android.os.Bundle
import android.view.View
import base.feature.core.ui.list.item.ReplyItem
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.lce.LceActivity
import com.quatatec.babycare.base.lce.LceViewModel
import com.quatatec.babycare.base.toolbar.baseToolbar
import com.quatatec.babycare.sellerix.loadable.DefaultLceRequest
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.telrolin.nock.databinding.ActivityNewReplyBinding
import com.telrolin.nock.ui.chat.binder.NewReplyBinder
import com.telrolin.nock.ui.chat.repo.NewReplyRepo

class NewReplyActivity : LceActivity<NewReplyVM, ActivityNewReplyBinding>() {

    override val toolbarView: View?
        get() = baseToolbar("评论")

    override fun getRecyclerView() = binding.recyclerView

    override fun configureAdapter(adapter: AppAdapter) {
        // The adapter knows only ReplyItem, so the rows from pageData are expected to be of that
        // type.
        adapter.addItemBinder(ReplyItem::class.java, NewReplyBinder(), null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the first page after super.onCreate, with the loading state shown.
        load(DefaultLceRequest(pageStart(), pageSize(), pageStart(), showLoading = true))
    }
}

class NewReplyVM : LceViewModel() {
    private val repo = NewReplyRepo()

    /**
     * Delegates without switching dispatcher, unlike MessageListVM, which wraps its repo call in
     * Dispatchers.IO.
     */
    override suspend fun loadData(lceRequest: LceRequest): List<Any> = repo.pageData(lceRequest)
}
