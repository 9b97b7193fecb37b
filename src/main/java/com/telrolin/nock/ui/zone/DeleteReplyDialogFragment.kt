/*
 * Confirmation dialog for deleting a reply. Confirming calls deleteReply with the post and reply
 * ids from the arguments, passes the Boolean result to the callback, then dismisses.
 */
package com.telrolin.nock.ui.zone

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.extension.delayClick
import com.quatatec.babycare.base.binding.BindingDialogFragment
import com.telrolin.nock.databinding.DialogFragmentDeleteReplyBinding
import kotlinx.coroutines.launch

/**
 * 删除评论确认框
 */
class DeleteReplyDialogFragment : BindingDialogFragment<DialogFragmentDeleteReplyBinding>() {
    companion object {
        fun newInstance(postId: String, replyId: String) = DeleteReplyDialogFragment().apply {
            // Both ids travel in the arguments so they survive the fragment being recreated.
            arguments = bundleOf("postId" to postId, "replyId" to replyId)
        }
    }

    /**
     * Held only in memory; a recreated dialog has no callback, and the ?. call then skips it.
     */
    private var onConfirm: ((Boolean) -> Unit)? = null

    fun setOnConfirm(onConfirm: (Boolean) -> Unit) {
        this.onConfirm = onConfirm
    }

    /**
     * Tagged with the class's simple name.
     */
    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.delayClick { dismissAllowingStateLoss() }
        binding.tvDelete.delayClick {
            lifecycleScope.launch {
                val args = requireArguments()
                // Either id falls back to an empty string when it is absent.
                val result = ZoneDetailPageRepo().deleteReply(
                    args.getString("postId").orEmpty(), args.getString("replyId").orEmpty()
                )
                // The callback gets the result whether it is true or false, and the dialog closes
                // in both cases.
                onConfirm?.invoke(result)
                dismissAllowingStateLoss()
            }
        }
    }
}
