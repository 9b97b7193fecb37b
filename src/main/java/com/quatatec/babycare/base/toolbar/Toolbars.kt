package com.quatatec.babycare.base.toolbar

import android.view.View
import com.quatatec.babycare.base.base.BaseActivity
import com.quatatec.babycare.base.databinding.BaseToolbarBinding

/**
 * 创建ToolBar
 * @receiver BaseActivity
 * @param titleMsg String
 * @param showBack Boolean 是否显示返回
 * @param showDivider Boolean 是否显示分割线
 * @return View
 */
fun BaseActivity.baseToolbar(titleMsg: String, showBack: Boolean = true, showDivider: Boolean = false): View =
    baseToolbar {
        // These lambdas run on the binding right after inflation, before the root is returned to
        // the caller.
        title.text = titleMsg
        // GONE rather than INVISIBLE, so the hidden button takes no space beside the title.
        back.visibility = if (showBack) View.VISIBLE else View.GONE
        // Back is wired even when hidden, so making it visible later needs no new listener.
        back.setOnClickListener { onBackPressed() }
        divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }

/**
 * 创建ToolBar
 * @receiver BaseActivity
 * @param decoration [@kotlin.ExtensionFunctionType] Function1<BaseToolbarBinding, Unit>
 * @return View
 */
fun BaseActivity.baseToolbar(decoration: BaseToolbarBinding.() -> Unit): View =
    BaseToolbarBinding.inflate(layoutInflater).apply(decoration).root
