/*
 * A base Activity that sets up its screen in onCreate in a fixed order: orientation, content from
 * layoutId, the ImmersionBar, the toolbar (using statusBarHeight), and finally attachActivity.
 * Page tracking starts in onResume and ends in onPause. A touch-down outside the focused EditText
 * hides the keyboard and moves focus to the first content child.
 */
package com.quatatec.babycare.base.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import app.core.lib.activity.ActivityAware
import app.page.PageInterface
import app.event.PageTracker
import app.ui.navigation.ActivityOrFragmentHost
import app.toolbar.ToolbarHost
import app.viewbinding.ViewBindingUtils

import com.quatatec.babycare.toolbar.ToolbarAttachStyle

import com.gyf.immersionbar.ImmersionBar

/**
 * 为应用写的基础 Activity
 */


abstract class BaseActivity :
    AppCompatActivity(),
    ActivityOrFragmentHost,
    PageInterface,
    ToolbarHost,
    ActivityAware, PageTracker {

    /**
     * Set in onCreate and null before it; exposed through immersionBar.
     */
    private var mImmersionBar: ImmersionBar? = null

    override val statusBarHeight: Int
        get() {
            return ViewBindingUtils.getStatusBarHeight(this)
        }
    override val toolbarAttachStyle: ToolbarAttachStyle
        get() = ToolbarAttachStyle.LINEAR

    override val immersionBar: ImmersionBar?
        get() = mImmersionBar

    /**
     * Every call applies a default Configuration to the resources, so defaults replace values such
     * as a user-chosen font scale.
     */
    override fun getResources(): Resources? {
        val resources = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        resources.updateConfiguration(config, resources.displayMetrics)
        return resources
    }

    /**
     * 获取标题栏视图, 可以继承重写
     */
    override val toolbarView: View?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyOrientation()
        // With a null root and attachToRoot false, the layout_ attributes on the XML root are not
        // applied.
        setContentView(inflateContent(layoutInflater, null))
        mImmersionBar = ImmersionBar.with(this)
        // The ImmersionBar must be created before setupImmersionBar runs, because setup does
        // nothing on null.
        setupImmersionBar(mImmersionBar)
        toolbarAttachStyle.attachToActivity(this, toolbarView, statusBarHeight)
        attachActivity(this)
    }

    override fun onPause() {
        super.onPause()
        // onPageEnd runs on pause and onPageStart on resume, matching the method names.
        this.onPageEnd()
    }

    override fun onResume() {
        super.onResume()
        onPageStart()
    }

    override fun setupImmersionBar(immersionBar: ImmersionBar?) {
        // Colour int 0 is fully transparent, so content draws behind both system bars with dark
        // status icons.
        immersionBar?.statusBarDarkFont(true)?.statusBarColorInt(0)?.navigationBarColorInt(0)?.fitsSystemWindows(false)?.init()
    }

    /**
     * 设置屏幕方向
     */
    open fun applyOrientation() {
        requestedOrientation = defaultOrientation()
    }

    /**
     * 获取默认的方向
     */
    open fun defaultOrientation(): Int {
        // Portrait by default; subclasses override this to change what applyOrientation requests.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN runs the keyboard check and the normal super dispatch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            try {
                if (isTouchOutside(view, ev)) {
                    val manager = ContextCompat.getSystemService(this, InputMethodManager::class.java)
                    if (manager != null && view != null) {
                        manager.hideSoftInputFromWindow(view.windowToken, 0)
                        // Giving focus to the content's first child takes focus away from the
                        // EditText. If that child is missing, the !! throws and the catch below
                        // logs it.
                        val child = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)!!
                        child.isFocusable = true
                        child.isFocusableInTouchMode = true
                        child.requestFocus()
                        // The cast holds because isTouchOutside returns true only when view is an
                        // EditText.
                        onEditTextFocused(view as EditText)
                    }
                }
            } catch (e: Exception) {
                // The error is only printed, and the touch still goes on to
                // super.dispatchTouchEvent.
                e.printStackTrace()
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return window.superDispatchTouchEvent(ev) || onTouchEvent(ev)
    }

    /**
     * 点击的位置是否是 EditText 之外
     */
    open fun isTouchOutside(view: View?, event: MotionEvent): Boolean {
        // Example: an EditText at (100,200) that is 300 by 50 counts only touches with 100<x<400
        // and 200<y<250 as inside. Edges count as outside, and a null or non-EditText view gives
        // false.
        val position = IntArray(2) { 0 }
        return if (view != null && view is EditText) {
            view.getLocationInWindow(position)
            val left = position[0]
            val top = position[1]
            val bottom = top + view.height
            val right = left + view.width
            !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        } else false
    }

    /**
     * A no-op hook that receives the EditText right after its keyboard was hidden.
     */
    open fun onEditTextFocused(editText: EditText) {}






    /**
     * 创建内容区域的视图
     */
    open fun inflateContent(inflater: LayoutInflater, contentRoot: ViewGroup?): View {
        return inflater.inflate(layoutId(), contentRoot, false)
    }

    @LayoutRes
    abstract fun layoutId(): Int


}
