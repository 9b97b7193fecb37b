/*
 * Lists one user's posts of a given type through BigPostViewModel, rendering each BigPostData with
 * BigPostBinder. newInstance stores type and userId as arguments, and onViewCreated copies them
 * into the view model before loading.
 */
package com.telrolin.nock.ui.community

import android.os.Bundle
import android.view.View
import app.community.user.BigPostData
import app.extension.putArg
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.lce.LceFragment
import com.quatatec.babycare.sellerix.loadable.DefaultLceRequest
import com.telrolin.nock.databinding.FragmentBigPostBinding
import com.telrolin.nock.ui.community.binder.BigPostBinder
import com.telrolin.nock.ui.community.vm.BigPostViewModel

/**
 * 他人主页的帖子列表, type 0: 动态, 1: 约拍
 */
class BigPostFragment : LceFragment<BigPostViewModel, FragmentBigPostBinding>() {
    companion object {
        fun newInstance(type: Int, userId: String) = BigPostFragment().putArg("type" to type, "userId" to userId)
    }

    override fun getRecyclerView() = binding.rv

    override fun configureAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(BigPostData::class.java, BigPostBinder(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Copied before super.onViewCreated and load, so the view model holds them before any base
        // setup there; a missing type reads as 0 and a missing userId as empty.
        viewModel.type = requireArguments().getInt("type")
        viewModel.userId = requireArguments().getString("userId").orEmpty()
        super.onViewCreated(view, savedInstanceState)
        load(DefaultLceRequest(pageStart(), pageSize(), pageStart(), showLoading = true))
    }
}
