/*
 * Runs the account-deletion flow across four view groups in one layout, with only one visible at a
 * time: a notice step, a step listing the nickname and NOCK ID, and a success or a failure panel.
 * Moving to step two fetches the profile to fill the list. Committing sends the cancel-account
 * request; on success it logs out, opens the login selection screen and finishes the other
 * activities.
 */
package com.telrolin.nock.ui.register

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.binder.DeleteAccountItemBinder
import app.account.item.DeleteAccountItem
import app.extension.booleanOrFalse
import app.extension.delayClick
import app.extension.stringOrEmpty
import app.util.ActivityStack
import app.util.LoginHelper
import com.ixnovik.api.apiService
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.binding.BindingActivity
import com.telrolin.nock.R
import com.telrolin.nock.databinding.ActivityDeleteAccountBinding
import com.telrolin.nock.databinding.LayoutDeleteStep1Binding
import com.telrolin.nock.databinding.LayoutDeleteStep2Binding
import com.telrolin.nock.net.api.launchApi
import kotlinx.coroutines.launch

/**
 * 注销账号: 第一步须知, 第二步确认账号信息并提交申请, 然后显示结果
 */
class DeleteAccountActivity : BindingActivity<ActivityDeleteAccountBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both step layouts are bound onto views already present in the activity layout, found by
        // id, rather than inflated.
        val step1 = LayoutDeleteStep1Binding.bind(findViewById(R.id.groupStep1))
        val step2 = LayoutDeleteStep2Binding.bind(findViewById(R.id.groupStep2))
        val adapter = AppAdapter(this).apply { addItemBinder(DeleteAccountItem::class.java, DeleteAccountItemBinder(), null) }
        step2.rvInfo.layoutManager = LinearLayoutManager(this)
        step2.rvInfo.adapter = adapter
        // Start with only the notice step shown.
        showStep(step1.root.id)
        step1.tvNext.delayClick {
            showStep(step2.root.id)
            // Step two appears at once and its list fills when the profile arrives; a null profile
            // still produces both rows, with values passed through stringOrEmpty.
            lifecycleScope.launch {
                val profile = launchApi { apiService().getMyProfile() }
                adapter.setList(listOf(
                    DeleteAccountItem("昵称", profile?.nickname.stringOrEmpty()),
                    DeleteAccountItem("NOCK ID", profile?.nock_id?.toString().stringOrEmpty())
                ))
            }
        }
        step2.tvCommit.delayClick {
            lifecycleScope.launch {
                val ok = launchApi { apiService().cancelAccountApply() }?.ok.booleanOrFalse()
                // A null response or a false ok shows the failure panel and the user stays on this
                // screen.
                showStep(if (ok) R.id.groupSuccess else R.id.groupFailed)
                if (ok) {
                    // Logout runs before the login screen is started, and finishAllExceptLogin
                    // runs after it; finish then closes this screen as well.
                    LoginHelper.logout(this@DeleteAccountActivity)
                    startActivity(Intent(this@DeleteAccountActivity, SelectLoginActivity::class.java))
                    ActivityStack.getInstance().finishAllExceptLogin()
                    finish()
                }
            }
        }
    }

    /**
     * Makes the group whose id matches visible and hides the other three; an id not in the list
     * hides all four.
     */
    private fun showStep(id: Int) {
        listOf(R.id.groupStep1, R.id.groupStep2, R.id.groupSuccess, R.id.groupFailed).forEach {
            findViewById<android.view.View>(it).isVisible = it == id
        }
    }
}
