/*
 * Shows system messages in pages: NewSysMessageActivity sets the "系统消息" title and a
 * NewSysMessageBinder for SysMessageItem rows, and NewSysMessageVM delegates every request to
 * NewSysMessageRepo.pageData. The same repo and binder also feed the notice tab's list.
 */
package com.telrolin.nock.ui.chat

import android.os.Bundle
import android.view.View
import com.app.core.ui.message.model.SysMessageItem
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.lce.LceActivity
import com.quatatec.babycare.base.lce.LceViewModel
import com.quatatec.babycare.base.toolbar.baseToolbar
import com.quatatec.babycare.sellerix.loadable.DefaultLceRequest
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.telrolin.nock.databinding.ActivityNewSysMessageBinding
import com.telrolin.nock.ui.chat.binder.NewSysMessageBinder
import com.telrolin.nock.ui.chat.repo.NewSysMessageRepo

class NewSysMessageActivity : LceActivity<NewSysMessageVM, ActivityNewSysMessageBinding>() {

    override val toolbarView: View?
        get() = baseToolbar("系统消息")

    override fun getRecyclerView() = binding.recyclerView

    override fun configureAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(SysMessageItem::class.java, NewSysMessageBinder(), null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One initial request from pageStart() with loading shown; the activity starts no other
        // loads itself.
        load(DefaultLceRequest(pageStart(), pageSize(), pageStart(), showLoading = true))
    }
}

class NewSysMessageVM : LceViewModel() {
    private val repo = NewSysMessageRepo()

    /**
     * Called with the request unchanged and runs in the caller's coroutine context.
     */
    override suspend fun loadData(lceRequest: LceRequest): List<Any> = repo.pageData(lceRequest)
}
