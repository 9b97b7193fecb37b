/*
 * Shows the circles from SelectCircleRepo in a vertical list and moves on to follow selection when
 * next is tapped.
 */
package com.telrolin.nock.ui.register

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.extension.delayClick
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.loading.LoadingActivity
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.ActivitySelectCircleBinding
import com.telrolin.nock.ui.register.binder.SelectCircleBinder
import com.telrolin.nock.ui.register.model.SelectCircleData
import com.telrolin.nock.ui.register.repo.SelectCircleRepo
import com.telrolin.nock.ui.register.vm.SelectCircleViewModel
import kotlinx.coroutines.launch

/**
 * 选择圈子
 */
class SelectCircleActivity : LoadingActivity<SelectCircleViewModel, ActivitySelectCircleBinding>() {

    /**
     * Built on first use in onCreate, which registers the SelectCircleData binder.
     */
    private val appAdapter: AppAdapter by lazy {
        createAdapter { addItemBinder(SelectCircleData::class.java, SelectCircleBinder(), null) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvCircle.layoutManager = LinearLayoutManager(this)
        binding.rvCircle.adapter = appAdapter
        // Next navigates without reading the list.
        binding.btnNext.delayClick { Nav.toSelectFollow(this) }
        // The list loads in the view model's scope; until it returns, the adapter is empty.
        viewModel.scope.launch {
            appAdapter.setList(SelectCircleRepo().circleList())
        }
    }
}
