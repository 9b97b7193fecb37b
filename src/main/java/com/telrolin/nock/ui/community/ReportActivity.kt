/*
 * Collects a report: the user picks one of five fixed reasons and may add text, and submit sends
 * reason, text, target ids and resource through ReportRepo. The chosen index lives in selected,
 * which ReasonBinder reads when drawing a row and writes when a row is tapped.
 */
package com.telrolin.nock.ui.community

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.extension.delayClick
import app.page.PageBindingItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.binding.BindingActivity
import com.telrolin.nock.databinding.ActivityReportBinding
import com.telrolin.nock.databinding.ItemReportReasonBinding
import com.telrolin.nock.ui.community.repo.ReportRepo
import kotlinx.coroutines.launch
import toast.Toaster

/**
 * 举报: 选择原因并填写说明, extras: post_id (Int?), user_id (Int), resource (举报对象类型)
 */
class ReportActivity : BindingActivity<ActivityReportBinding>() {
    private val reasons = listOf("色情低俗", "垃圾广告", "违法违规", "侮辱谩骂", "其他")
    /**
     * Index into reasons; -1 means nothing chosen and blocks submit.
     */
    private var selected = -1

    inner class ReasonBinder : PageBindingItemBinder<String, ItemReportReasonBinding>() {
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemReportReasonBinding>, data: String) {
            // The index comes from the row's text, which works because the five reasons are
            // distinct.
            val index = reasons.indexOf(data)
            holder.viewBinding.tvReason.text = data
            holder.viewBinding.tvReason.isSelected = index == selected
            holder.viewBinding.root.delayClick {
                selected = index
                // Redraws every row so the previous choice loses its selected state.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing post_id gives null, sent as 0L below; a report started from the chat screen
        // passes no post_id.
        val postId = intent.extras?.get("post_id") as Int?
        val resource = intent.getIntExtra("resource", 3)
        val userId = intent.getIntExtra("user_id", 0)
        binding.rvReason.layoutManager = LinearLayoutManager(this)
        binding.rvReason.adapter = AppAdapter(this).apply {
            addItemBinder(String::class.java, ReasonBinder(), null)
            setList(reasons)
        }
        binding.tvSubmit.delayClick {
            if (selected < 0) {
                Toaster.show("请选择举报原因")
                return@delayClick
            }
            lifecycleScope.launch {
                // Reason codes are 1-based: picking "其他" at index 4 sends 5.
                val ok = ReportRepo().report(resource, selected + 1, binding.etReason.text.toString(), userId, postId?.toLong() ?: 0L, 0L)
                Toaster.show(if (ok) "举报成功" else "举报失败")
                // The screen stays open after a failure so the user can submit again.
                if (ok) finish()
            }
        }
    }
}
