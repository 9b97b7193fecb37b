/*
 * Lists received likes page by page: NewLikeActivity titles the screen and registers NewLikeBinder
 * for LikeItem rows, and NewLikeVM passes each LceRequest straight to NewLikeRepo.pageData.
 */
package com.telrolin.nock.ui.chat

import android.os.Bundle
import android.view.View
import com.app.core.ui.message.model.LikeItem
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.lce.LceActivity
import com.quatatec.babycare.base.lce.LceViewModel
import com.quatatec.babycare.base.toolbar.baseToolbar
import com.quatatec.babycare.sellerix.loadable.DefaultLceRequest
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.telrolin.nock.databinding.ActivityNewLikeBinding
import com.telrolin.nock.ui.chat.binder.NewLikeBinder
import com.telrolin.nock.ui.chat.repo.NewLikeRepo

class NewLikeActivity : LceActivity<NewLikeVM, ActivityNewLikeBinding>() {

    override val toolbarView: View?
        get() = baseToolbar("赞")

    override fun getRecyclerView() = binding.recyclerView

    override fun configureAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(LikeItem::class.java, NewLikeBinder(), null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The only load this activity starts itself: the first page, with pageStart() passed as
        // first and third argument and loading shown.
        load(DefaultLceRequest(pageStart(), pageSize(), pageStart(), showLoading = true))
    }
}

class NewLikeVM : LceViewModel() {
    private val repo = NewLikeRepo()

    /**
     * Returns the repo's rows unchanged as List<Any>.
     */
    override suspend fun loadData(lceRequest: LceRequest): List<Any> = repo.pageData(lceRequest)
}
