/*
 * Shows new followers as a paged list: NewFansActivity supplies the title, the RecyclerView and a
 * NewFansBinder for FansItem rows, while NewFansVM answers every LceRequest by handing it to
 * NewFansRepo.pageData.
 */
package com.telrolin.nock.ui.chat

import android.os.Bundle
import android.view.View
import com.app.core.ui.message.model.FansItem
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.lce.LceActivity
import com.quatatec.babycare.base.lce.LceViewModel
import com.quatatec.babycare.base.toolbar.baseToolbar
import com.quatatec.babycare.sellerix.loadable.DefaultLceRequest
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.telrolin.nock.databinding.ActivityNewFansBinding
import com.telrolin.nock.ui.chat.binder.NewFansBinder
import com.telrolin.nock.ui.chat.repo.NewFansRepo

class NewFansActivity : LceActivity<NewFansVM, ActivityNewFansBinding>() {

    override val toolbarView: View?
        get() = baseToolbar("新粉丝")

    override fun getRecyclerView() = binding.recyclerView

    override fun configureAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(FansItem::class.java, NewFansBinder(), null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests the first page once, after super.onCreate, with pageStart() in the first and
        // third position and the loading state shown.
        load(DefaultLceRequest(pageStart(), pageSize(), pageStart(), showLoading = true))
    }
}

class NewFansVM : LceViewModel() {
    private val repo = NewFansRepo()

    /**
     * Does nothing beyond delegation; the repo alone decides which rows the request maps to.
     */
    override suspend fun loadData(lceRequest: LceRequest): List<Any> = repo.pageData(lceRequest)
}
