/*
 * Base fragment that logs its lifecycle, inflates its view from layoutId() through the overridable
 * inflateView, and forwards hidden, pause, resume, user-visible-hint and parent-visibility changes
 * to a lazily built visibility helper. When setUserVisible reports the page shown, it reapplies
 * the host activity's immersion bar and calls onPageStart. When it reports the page gone, it calls
 * onPageEnd. Subclasses supply layoutId or override inflateView.
 */
package com.quatatec.babycare.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.page.PageInterface
import app.ui.navigation.ActivityOrFragmentHost
import app.immersion.ImmersionBarHost
import app.visibility.FragmentVisibilityHelper
import app.visibility.VisibilityHost
import app.event.PageTracker
import app.log2.AppLog
import com.gyf.immersionbar.ImmersionBar

abstract class BaseFragment: Fragment(),
    ActivityOrFragmentHost,
    PageInterface,
    ImmersionBarHost,
    VisibilityHost,
    PageTracker{


    abstract fun layoutId(): Int


    /**
     * Created on first use by any of the forwarding callbacks below, with this fragment passed for
     * both constructor arguments.
     */
    private val userVisibilityManager by lazy {
        FragmentVisibilityHelper(
            this,
            this
        )
    }


    /**
     * Borrows the activity's bar; yields null when the fragment has no activity or the activity
     * does not implement ImmersionBarHost, so setImmersionBar overrides must accept null.
     */
    override fun immersionBar(): ImmersionBar? {
        return (activity as? ImmersionBarHost)?.immersionBar()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.lifecycleWarn("onCreate : [${javaClass.simpleName}]  activity=${activity?.localClassName} ")
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppLog.lifecycleWarn("onCreateView : [" + javaClass.simpleName + "] ")
        return inflateView(layoutInflater, container)
    }
    override fun onDestroy() {
        super.onDestroy()
        AppLog.lifecycleWarn("onDestroy : [" + javaClass.simpleName + "] ")
    }
    override fun onDestroyView() {
        super.onDestroyView()
        AppLog.lifecycleWarn("onDestroyView : [" + javaClass.simpleName + "] ")
    }

    override fun onHiddenChanged(hidden: Boolean){
        super.onHiddenChanged(hidden)
        userVisibilityManager.onHiddenChanged(hidden)
    }
    override fun onPause() {
        super.onPause()
        userVisibilityManager.onPause()
    }
    override fun onResume() {
        super.onResume()
        userVisibilityManager.onResume()
    }
    /**
     * Applies the bar once the view exists; setUserVisible applies it again on every return to
     * visibility.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化沉浸式
        setImmersionBar(immersionBar())
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisibilityManager.setUserVisibleHint(isVisibleToUser)
    }
    override fun setImmersionBar(immersionBar: ImmersionBar?) {
        // 默认不做处理，由子类按需覆盖
    }

    /**
     * Pushes an enclosing page's visibility down to the helper through setParentUserVisible.
     */
    override fun setParentVisible(parentVisible: Boolean) {
        userVisibilityManager.setParentUserVisible(parentVisible)
    }

    /**
     * The bar is set before onPageStart, so a page starts with its bars configured; false only
     * calls onPageEnd and leaves the bar untouched.
     */
    override fun setUserVisible(userVisible: Boolean) {
        if (userVisible) {
            setImmersionBar(immersionBar())
            onPageStart()
        } else {
            onPageEnd()
        }
    }


    /**
     * Inflates unattached (attachToRoot false), because the fragment manager attaches the returned
     * view itself; the binding subclasses override this so layoutId is never reached.
     */
    open fun inflateView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        return layoutInflater.inflate(layoutId(), container, false)
    }

}
