/*
 * Shows the signed-in user's own community page: a profile header with avatar, name, tags and
 * counters, above a tab strip paired with a view pager. onViewCreated builds the tabs from the
 * view model's titles and fragments and styles the selected one. Each time the page becomes
 * visible, setUserVisible starts a first load or a refresh. The base class then hands the result
 * to onDataLoaded, which fills the header and wires its clicks. A separate user-profile observer
 * saves the avatar URL and reloads the avatar and background images.
 */
package com.telrolin.nock.ui.community

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.extension.dp
import app.extension.delayClick
import app.util.ImageLoader
import com.bumptech.glide.Glide
import com.flyco.tablayout.SlidingTabLayout
import com.quatatec.babycare.base.stateful.StatefulFragment
import com.quatatec.babycare.sellerix.loadable.StatefulRequest
import com.telrolin.nock.Nav
import com.telrolin.nock.R
import com.telrolin.nock.base.MyApplication
import com.telrolin.nock.databinding.FragmentMineCommunityBinding
import com.telrolin.nock.databinding.MxqErrorViewBinding
import com.telrolin.nock.ui.community.model.MineCommunityData
import com.telrolin.nock.ui.community.vm.MineCommunityViewModel
import com.telrolin.nock.utils.loadAvatar
import f.d0.a.config.EventTracker
import core.gotoFansAttention
import core.gotoLookMyAvatar
import core.gotoMoodList
import app.prefs.AppPrefs
import app.util.CountFormatter
import app.util.StringUtils
import toast.toast
import app.extension.setGone
import app.extension.setVisible

/**
 * 我的社区
 */
class MineCommunityFragment : StatefulFragment<MineCommunityViewModel, FragmentMineCommunityBinding, MineCommunityData>() {
    /**
     * Page key passed as the first argument to every EventTracker.track call here, both the tab
     * clicks and the page exposure.
     */
    private val pageId: String = "mine_page"

    /**
     * 是否是第一次执行
     */
    private var isFirst = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup because it reads binding and viewModel.
        initTabs()
    }
    private fun initTabs() {
        val myContentBinding = binding.myContent

        val tabLayout = myContentBinding.tab
        val viewPager = myContentBinding.vp

        val _titles = viewModel.tabTitles()
        val titles = _titles.toTypedArray()
        // The cast requires tabFragments to return a real ArrayList; any other List implementation
        // makes this line throw ClassCastException.
        tabLayout.setViewPager(viewPager, titles, requireActivity(), viewModel.tabFragments() as ArrayList<Fragment>)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // 不需要
            }
            override fun onPageSelected(i: Int) {
                // Restyles on every page change. Only pages 0 and 1 send a tracking event; any
                // other index is restyled without one.
                updateTabStyles(i)
                when (i) {
                    0 -> {
                        EventTracker.track(pageId, "dynamic_button_click", "动态按钮点击")
                    }
                    1 -> {
                        EventTracker.track(pageId, "like_button", "喜欢按钮点击")
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // 不需要
            }

        })
        // The listener fires only on later changes, so page 0 is styled once here to match the
        // pager's starting page.
        updateTabStyles(0)
    }

    private fun updateTabStyles(selectedPosition: Int) {
        val slidingTabLayout: SlidingTabLayout = binding.myContent.tab

        // 遍历所有 Tab
        for (i in 0 until slidingTabLayout.tabCount) {
            // With selectedPosition 1 and two tabs, tab 0 gets 14sp text and no background, while
            // tab 1 gets 15sp on the white rounded shape. A background resource of 0 clears any
            // previous one.
            val isSelected = i == selectedPosition
            // 设置 Tab 的背景和文字大小
            val tabBackground = if (isSelected) R.drawable.shape_ffffff_12dp else 0
            val textSize = if (isSelected) 15f else 14f
            slidingTabLayout.getTitleView(i).setTextSize(textSize)
            (slidingTabLayout.getTitleView(i).parent as View).setBackgroundResource(tabBackground)
        }
        // Sets a 20dp start margin on the second tab's container. Any Throwable from the lookup or
        // the casts is printed and ignored, so the styling loop above stays applied.
        try {
            val lastTabView: LinearLayout.LayoutParams = (slidingTabLayout.getTitleView(1).parent as View).layoutParams as LinearLayout.LayoutParams
            lastTabView.marginStart = 20.dp
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    override fun isRefreshable(): Boolean {
        // Returns false, so the base class treats this page as not refreshable.
        return false
    }

    override fun observeViewModel() {
        super.observeViewModel()
        //1.获取个人信息
        observe(viewModel.userProfile()) { r ->
            if (r.isSuccess) {
                val userProfileBean = r.getOrNull()
                // The avatar URL is saved to prefs before the images load. It is saved even when
                // it is null.
                AppPrefs.saveAvatar(requireContext(), userProfileBean?.avatar_url)
                binding.myContent.myInfo.ivAvatar.loadAvatar(userProfileBean?.avatar_url)
                // An avatar URL containing this fixed token loads the literal "ss" as the
                // background instead of the URL, with user_background as placeholder. Any other
                // URL is used as the background image itself.
                if(userProfileBean?.avatar_url?.contains("b9fd263ff97c4dbaae8f8669b55a1811") == true){
                    ImageLoader.loadUrlImageWithPlaceholder(binding.myContent.myInfo.ivBg.context, "ss", binding.myContent.myInfo.ivBg, R.drawable.user_background)
                }else{
                    ImageLoader.loadUrlImageWithPlaceholder(binding.myContent.myInfo.ivBg.context, userProfileBean?.avatar_url, binding.myContent.myInfo.ivBg, R.drawable.user_background)
                }
            }
            // Checked separately from success, so a failed result only shows the toast and leaves
            // the views unchanged.
            if (r.isFailure) {
                "操作失败".toast()
            }
        }
    }

    override fun setUserVisible(visible: Boolean) {
        super.setUserVisible(visible)
        if (visible) {
            // isFirst is only ever cleared, so a given instance uses firstLoad once; every later
            // visibility uses refresh. An exposure event is sent on every visible change.
            if (isFirst) {
                isFirst = false
                load(StatefulRequest.firstLoad())
            } else {
                load(StatefulRequest.refresh())
            }
            //我的页面曝光
            EventTracker.track(pageId, "mine_show", "我的页面展示")
        }
    }

    override fun onDataLoaded(item: MineCommunityData?) {
        // A null result returns early and leaves the views as they were.
        if (item == null) {
            return
        }
        binding.myContent.myInfo.myTitle.run {
            // Click handlers are set again on every load. Each new handler replaces the last, so
            // none stack.
            ivSettings.delayClick {
                Nav.toSettings(this@MineCommunityFragment)
            }
            ivSearchFriend.delayClick {
                Nav.toSearchFriend(this@MineCommunityFragment)
            }
            tvQd.delayClick {
                Nav.toSignIn(this@MineCommunityFragment)
            }
        }
        //数据
        binding.myContent.myInfo.run {
            ImageLoader.loadUrlImageWithPlaceholder(ivBg.context, item.avatar, ivBg, R.drawable.img_community_bg)
            tvName.setText(item.name )
            if(StringUtils.isNotEmpty(item.auth)){
                tvAuthenticationTag.setText(item.auth)
                setVisible(tvAuthenticationTag)
            }else{
                setGone(tvAuthenticationTag)
            }
            // The same task type is posted twice, at 100 ms and at 300 ms, with the same views,
            // fragment and data.
            handler.postDelayed(DelayedTaskB(this, this@MineCommunityFragment, item), 100)
            handler.postDelayed(DelayedTaskB(this, this@MineCommunityFragment, item), 300)

            //个人头像
            if(item.head_portrait_list!!.size > 0){
                setVisible(imgKuang)
                if(StringUtils.isNotEmpty(item.kuang)){
                    Glide.with(MyApplication.getInstanceContext()).load(item.kuang).into(imgKuang)
                }
            }else{
                setGone(imgKuang)
            }
            ivGender.setImageResource(item.genderIcon())
            tvCertification.isVisible = item.certification.isNotEmpty()
            tvCertification.setText(item.certification)
            ivBadge.isVisible = item.showBadge
            // The ID is shown with a fixed "NOCK ID：" prefix.
            tvId.setText("NOCK ID：${item.id}")
            ivAvatar.loadAvatar(item.avatar)
            ivAvatar.delayClick {
                gotoLookMyAvatar(activity)
            }
            tvSignature.setText(item.formatSignature())
            tvSignature.delayClick {
                gotoMoodList(activity,item.signature)
            }
            // Like, fan and follow counts pass through CountFormatter before display.
            mineDataLike.setValue(CountFormatter.format(item.likeCount))
            mineDataFans.setValue(CountFormatter.format(item.fansCount))
            mineDataFollow.setValue(CountFormatter.format(item.followCount))
            tvEdit.delayClick {
                gotoLookMyAvatar(activity)
            }
            mineDataFans.delayClick {
                // Fans opens the list with 2 and following opens it with 1. Both pass the shown
                // name and the user id read from prefs.
                gotoFansAttention(activity,2,item.name, AppPrefs.getUserId(activity))
            }
            mineDataFollow.delayClick {
                gotoFansAttention(activity,1,item.name, AppPrefs.getUserId(activity))
            }
        }
    }

    /**
     * The content view is the error view, inflated hidden. Tapping its text calls retry().
     */
    override fun createContentView(context: Context): View {
        val errorBinding = MxqErrorViewBinding.inflate(layoutInflater).apply {
            tvError.delayClick {
                retry()
            }
            setGone(root)
        }
        return errorBinding.root
    }

    /**
     * 消息队列
     */
    var handler = Handler(MessageCallback.callback)
}
