/*
 * Shows the current user's posts of one type with PostBinder. The type travels as a fragment
 * argument into PostViewModel before the first load, and a local broadcast named "refresh_post"
 * triggers onRefresh while the view exists.
 */
package com.telrolin.nock.ui.community

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.community.user.PostData
import app.extension.putArg
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.lce.LceFragment
import com.quatatec.babycare.sellerix.loadable.DefaultLceRequest
import com.telrolin.nock.databinding.FragmentPostBinding
import com.telrolin.nock.ui.community.binder.PostBinder
import com.telrolin.nock.ui.community.repo.PostRepo
import com.telrolin.nock.ui.community.vm.PostViewModel

/**
 * 我的页面的帖子列表, type 见 [PostRepo]
 */
class PostFragment : LceFragment<PostViewModel, FragmentPostBinding>() {
    companion object {
        fun newInstance(type: Int) = PostFragment().putArg("type" to type)
    }

    // 详情页返回后刷新列表
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onRefresh()
        }
    }

    // 只有"动态"列表按日期分组
    fun shouldShowDate(): Boolean = viewModel.type == PostRepo.TYPE_HISTORY

    override fun getRecyclerView() = binding.rvPost

    override fun configureAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(PostData::class.java, PostBinder(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated so the view model knows its type before base setup and
        // the load below; getInt returns 0 when the argument is absent.
        viewModel.type = requireArguments().getInt("type")
        super.onViewCreated(view, savedInstanceState)
        // Registered once per view; the matching unregister in onDestroyView keeps a recreated
        // view from adding a second registration.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, IntentFilter("refresh_post"))
        load(DefaultLceRequest(pageStart(), pageSize(), pageStart(), showLoading = true))
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated; after this, "refresh_post" broadcasts no
        // longer reach the list.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
        super.onDestroyView()
    }
}
