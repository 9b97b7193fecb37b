/*
 * Shows another user's profile page for the userId extra. onCreate registers the screen in
 * ActivityStack, puts the first post tab into bigPostContainer and wires the follow and chat taps.
 * It then loads the profile on lifecycleScope and fills the header. Follow state lives in
 * viewModel.isFollowed: bindInfo seeds it from the loaded data, switchFollowStatus changes it, and
 * observeViewModel copies it into both follow labels.
 */
package com.telrolin.nock.ui.community

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.community.user.CommunityData
import app.extension.delayClick
import app.prefs.AppPrefs
import app.util.ActivityStack
import app.util.CountFormatter
import com.quatatec.babycare.base.loading.LoadingActivity
import com.telrolin.nock.Nav
import com.telrolin.nock.R
import com.telrolin.nock.databinding.ActivityCommunityBinding
import com.telrolin.nock.databinding.OtherCommunityInfoBinding
import com.telrolin.nock.ui.community.repo.CommunityRepo
import com.telrolin.nock.ui.community.vm.CommunityViewModel
import com.telrolin.nock.utils.loadAvatar
import kotlinx.coroutines.launch

/**
 * 他人主页: 资料、关注、私聊和帖子
 */
class CommunityActivity : LoadingActivity<CommunityViewModel, ActivityCommunityBinding>() {
    private val repo = CommunityRepo()
    /**
     * A missing extra becomes the empty string; the follow and chat handlers call toInt on it, so
     * they need a numeric id.
     */
    private val userId by lazy { intent.getStringExtra("userId").orEmpty() }
    /**
     * Inflated on first use, from toolbarView or bindInfo, and given to the base class as the
     * toolbar view.
     */
    private val header by lazy { OtherCommunityInfoBinding.inflate(layoutInflater) }

    override val toolbarView: View? get() = header.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nav.toCommunity 按这个名字关闭旧的主页
        ActivityStack.getInstance().addActivity(javaClass.simpleName, this)
        // Only the first fragment that createTabFragments returns is shown.
        supportFragmentManager.beginTransaction()
            .replace(R.id.bigPostContainer, repo.createTabFragments(userId).first())
            .commit()
        binding.followView.delayClick { viewModel.switchFollowStatus(userId.toInt()) }
        binding.chatView.delayClick { toChat() }
        header.ivMessage.delayClick { toChat() }
        // The coroutine is tied to the activity's lifecycle, and bindInfo runs once loadData
        // returns.
        lifecycleScope.launch { bindInfo(repo.loadData(userId)) }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observe(viewModel.isFollowed) {
            // The header label copies the bottom label's text, which was just set, so both always
            // show the same word.
            binding.tvFollow.text = if (it) "已关注" else "关注"
            header.tvFollow.text = binding.tvFollow.text
        }
    }

    /**
     * Opens the chat from the signed-in user's id to this page's user, both as ints.
     */
    private fun toChat() = Nav.toSingleChat(this, AppPrefs.getUserId(this), userId.toInt())

    /**
     * Fills the header, then sets isFollowed, which the observer turns into the label text.
     */
    private fun bindInfo(data: CommunityData) {
        with(header) {
            ivAvatar.loadAvatar(data.avatar)
            tvName.text = data.name
            tvId.text = "NOCK ID：${data.nockId}"
            tvSignature.text = data.signature
            ivGender.setImageResource(data.getGenderIcon())
            tvCertification.text = data.auth
            mineDataLike.setValue(CountFormatter.format(data.likeCount))
            mineDataFans.setValue(CountFormatter.format(data.fansCount))
            mineDataFollow.setValue(CountFormatter.format(data.followCount))
        }
        // status 1: 已关注, 2: 互相关注
        viewModel.isFollowed.value = data.isStatusValid()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes by both name and instance, so only this page's entry is dropped.
        ActivityStack.getInstance().removeActivity(javaClass.simpleName, this)
    }
}
