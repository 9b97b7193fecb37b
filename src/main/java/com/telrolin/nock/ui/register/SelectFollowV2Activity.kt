/*
 * Onboarding screen that lists recommended people in a three-column grid. Complete and skip both
 * go to the main screen, and each card handles its own follow through SelectFollowV2Binder.
 */
package com.telrolin.nock.ui.register

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.extension.delayClick
import com.app.main.ui.register.bean.RecommendItem
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.binding.BindingActivity
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.ActivitySelectFollowV2Binding
import com.telrolin.nock.ui.register.binder.SelectFollowV2Binder
import com.telrolin.nock.ui.register.repo.SelectFollowRepo
import com.telrolin.nock.ui.widget.addSkipView
import com.telrolin.nock.ui.widget.mxqToolbar
import kotlinx.coroutines.launch

/**
 * 新人引导: 关注推荐达人
 */
class SelectFollowV2Activity : BindingActivity<ActivitySelectFollowV2Binding>() {

    private val appAdapter by lazy {
        AppAdapter(this).apply { addItemBinder(RecommendItem::class.java, SelectFollowV2Binder(), null) }
    }

    /**
     * The toolbar is built on each access of this getter; back calls onBackPressed and the added
     * skip view goes to the main screen.
     */
    override val toolbarView: View? get() {
        return mxqToolbar {
            back.delayClick { onBackPressed() }
            addSkipView(layoutInflater).delayClick { Nav.toMain(this@SelectFollowV2Activity) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvHotPeople.layoutManager = GridLayoutManager(this, 3)
        binding.rvHotPeople.adapter = appAdapter
        // Completing works whatever number of people were followed, including none.
        binding.btnComplete.delayClick { Nav.toMain(this) }
        // Loaded in lifecycleScope, so the request is cancelled with the activity; the grid stays
        // empty until it returns.
        lifecycleScope.launch {
            appAdapter.setList(SelectFollowRepo().hotPeopleLimitList())
        }
    }
}
