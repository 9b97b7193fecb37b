/*
 * Pairs a template header with posts made from it: TemplateViewModel loads both, the adapter binds
 * TemplateItem and BigPostData rows, and the join bar opens the posture camera with the view
 * model's template.
 */
package com.telrolin.nock.ui.community

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.community.user.BigPostData
import app.community.user.TemplateItem
import app.extension.delayClick
import app.prefs.AppPrefs
import app.search.binder.TemplateHeaderBinder
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.lce.LceActivity
import com.quatatec.babycare.sellerix.loadable.DefaultLceRequest
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.ActivityPhotographTemplateBinding
import com.telrolin.nock.ui.community.binder.BigPostBinder
import com.telrolin.nock.ui.community.vm.TemplateViewModel
import com.telrolin.nock.utils.loadAvatar

/**
 * 拍照模板页: 模板信息和用该模板拍的帖子, 可以立即参与
 */
class PhotographTemplateActivity : LceActivity<TemplateViewModel, ActivityPhotographTemplateBinding>() {
    /**
     * Created lazily and added to container on first access, so the first getRecyclerView call
     * inserts it exactly once.
     */
    private val rv by lazy { RecyclerView(this).also { binding.container.addView(it) } }

    override fun getRecyclerView() = rv

    override fun configureAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(TemplateItem::class.java, TemplateHeaderBinder(), null)
        adapter.addItemBinder(BigPostData::class.java, BigPostBinder(), null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before load; a missing extra leaves an empty id.
        viewModel.templateId = intent.getStringExtra("templateId").orEmpty()
        binding.joinView.ivAvatar.loadAvatar(AppPrefs.getAvatar(this))
        // Reads viewModel.template at click time, so it passes whatever the loads have stored by
        // then.
        binding.joinView.root.delayClick { Nav.toPostureCamera(this, viewModel.template) }
        load(DefaultLceRequest(pageStart(), pageSize(), pageStart(), showLoading = true))
    }
}
