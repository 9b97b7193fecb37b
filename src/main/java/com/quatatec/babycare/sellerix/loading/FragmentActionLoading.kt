/*
 * Blocking overlay added as a tagged fragment. show adds it to containerId unless a fragment with
 * the tag already exists, so repeated calls never stack overlays. hide removes the fragment if it
 * is present and does nothing otherwise. Both commit at once, so show followed by hide, or the
 * reverse, takes effect in call order.
 */
package com.quatatec.babycare.sellerix.loading

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 操作加载中的遮罩, 以 Fragment 的形式盖在 containerId 上
 */
class FragmentActionLoading : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // 拦截点击, 加载中不可操作下层视图
            isClickable = true
            // -2 is WRAP_CONTENT, so the spinner keeps its own size in the middle of the full-size
            // overlay.
            addView(ProgressBar(context), FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        }

    companion object {
        private const val TAG = "FragmentActionLoading"

        fun show(fragmentManager: FragmentManager, containerId: Int) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                // commitNowAllowingStateLoss runs the add immediately, so a hide straight after
                // finds it, and it still works after state is saved.
                fragmentManager.beginTransaction().add(containerId, FragmentActionLoading(), TAG)
                    .commitNowAllowingStateLoss()
            }
        }

        fun hide(fragmentManager: FragmentManager) {
            val fragment = fragmentManager.findFragmentByTag(TAG) ?: return
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
    }
}
