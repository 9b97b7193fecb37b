/*
 * Binds a search result as avatar, nickname and NOCK ID, with a follow button and a row tap that
 * opens the profile. Every use of the id goes through intOrZero, and the follow call runs in the
 * hosting page's lifecycle scope, which requires pageInterface to be a LifecycleOwner.
 */
package com.telrolin.nock.ui.community.binder

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.extension.delayClick
import app.extension.intOrZero
import app.page.PageBindingItemBinder
import app.ui.navigation.ActivityOrFragmentHost
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixnovik.api.SearchFriendBean
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.ItemSearchFriendBinding
import com.telrolin.nock.ui.register.repo.SelectFollowRepo
import com.telrolin.nock.utils.loadAvatar
import kotlinx.coroutines.launch

/**
 * 搜索到的用户: 点击进入主页, 可直接关注
 */
class SearchFriendBinder : PageBindingItemBinder<SearchFriendBean, ItemSearchFriendBinding>() {
    private val repo by lazy { SelectFollowRepo() }

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemSearchFriendBinding>, data: SearchFriendBean) {
        with(holder.viewBinding) {
            ivAvatar.loadAvatar(data.avatar_url)
            tvNickName.text = data.nickname
            tvNockId.text = "NOCK ID：${data.id.intOrZero()}"
            // Reset on every bind because rows are recycled; the followed state is kept only in
            // these views.
            tvFollow.isVisible = true
            tvFollowed.isVisible = false
            tvFollow.delayClick {
                (pageInterface as LifecycleOwner).lifecycleScope.launch {
                    // Only a successful follow swaps the buttons; on failure the follow button
                    // stays.
                    if (repo.followTo(data.id.intOrZero())) {
                        tvFollow.isVisible = false
                        tvFollowed.isVisible = true
                    }
                }
            }
            root.delayClick { Nav.toCommunity(pageInterface as ActivityOrFragmentHost, data.id.intOrZero().toString()) }
        }
    }
}
