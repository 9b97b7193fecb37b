/*
 * Searches users by a typed key: pressing the keyboard action trims the input and, if anything
 * remains, replaces the list with the result of repo.searchFriend. The adapter can show
 * SearchFriendBean rows and SearchQuery rows, each with its own binder.
 */
package com.telrolin.nock.ui.community

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.community.user.SearchQuery
import app.extension.delayClick
import app.search.binder.EmptySearchBinder
import com.ixnovik.api.SearchFriendBean
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.binding.BindingActivity
import com.telrolin.nock.databinding.ActivitySearchFriendBinding
import com.telrolin.nock.ui.community.binder.SearchFriendBinder
import com.telrolin.nock.ui.community.repo.SearchFriendRepo
import kotlinx.coroutines.launch

/**
 * 按昵称或 NOCK ID 搜索用户
 */
class SearchFriendActivity : BindingActivity<ActivitySearchFriendBinding>() {
    private val repo = SearchFriendRepo()
    /**
     * Built lazily on first access in onCreate, where it is attached to rvFriend.
     */
    private val appAdapter by lazy {
        AppAdapter(this).apply {
            addItemBinder(SearchFriendBean::class.java, SearchFriendBinder(), null)
            addItemBinder(SearchQuery::class.java, EmptySearchBinder(), null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvFriend.layoutManager = LinearLayoutManager(this)
        binding.rvFriend.adapter = appAdapter
        binding.tvCancel.delayClick { finish() }
        binding.etInput.setOnEditorActionListener { v, _, _ ->
            val key = v.text.toString().trim()
            // Blank or whitespace-only input sends no request and keeps the current list.
            if (key.isNotEmpty()) {
                lifecycleScope.launch { appAdapter.setList(repo.searchFriend(key)) }
            }
            // Returning true marks every editor action as handled, even for ignored input.
            true
        }
    }
}
