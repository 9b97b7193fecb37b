/*
 * Shows a topic header and the posts under it, both loaded by TopicViewModel and bound with
 * TopicHeaderBinder and BigPostBinder. The intent's topicId is stored as the view model's
 * topicName, and the join bar opens the topic camera with the name held by the view model's repo.
 */
package com.telrolin.nock.ui.community

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.community.user.BigPostData
import app.community.user.TopicItem
import app.extension.delayClick
import app.prefs.AppPrefs
import app.search.binder.TopicHeaderBinder
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.lce.LceActivity
import com.quatatec.babycare.sellerix.loadable.DefaultLceRequest
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.ActivityTopicBinding
import com.telrolin.nock.ui.community.binder.BigPostBinder
import com.telrolin.nock.ui.community.vm.TopicViewModel
import com.telrolin.nock.utils.loadAvatar

/**
 * 话题页: 话题信息和话题下的帖子, 可以立即参与
 */
class TopicActivity : LceActivity<TopicViewModel, ActivityTopicBinding>() {
    /**
     * Lazily created and added to container the first time it is requested.
     */
    private val rv by lazy { RecyclerView(this).also { binding.container.addView(it) } }

    override fun getRecyclerView() = rv

    override fun configureAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(TopicItem::class.java, TopicHeaderBinder(), null)
        adapter.addItemBinder(BigPostData::class.java, BigPostBinder(), null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 话题接口按名称或id查询; 参与时用加载到的话题名称
        viewModel.topicName = intent.getStringExtra("topicId").orEmpty()
        binding.joinView.ivAvatar.loadAvatar(AppPrefs.getAvatar(this))
        binding.joinView.root.delayClick { Nav.toTopicCamera(this, viewModel.repo.topicName) }
        // Runs after topicName is set, so the first request already carries the value from the
        // intent.
        load(DefaultLceRequest(pageStart(), pageSize(), pageStart(), showLoading = true))
    }
}
