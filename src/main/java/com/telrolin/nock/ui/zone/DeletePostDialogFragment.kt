/*
 * Confirmation dialog for deleting a post. Confirming calls deletePost with the post id from the
 * arguments, reports the Boolean result to the callback, then dismisses.
 */
package com.telrolin.nock.ui.zone

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.extension.delayClick
import com.quatatec.babycare.base.binding.BindingDialogFragment
import com.telrolin.nock.databinding.DialogFragmentDeletePostBinding
import kotlinx.coroutines.launch

/**
 * 删除动态确认框
 */
class DeletePostDialogFragment : BindingDialogFragment<DialogFragmentDeletePostBinding>() {
    companion object {
        /**
         * The id travels in the arguments so it survives the fragment being recreated.
         */
        fun newInstance(postId: String) = DeletePostDialogFragment().apply {
            arguments = bundleOf("postId" to postId)
        }
    }

    /**
     * Held only in memory; a recreated dialog has no callback, and the ?. call then skips it.
     */
    private var onResult: ((Boolean) -> Unit)? = null

    fun setOnResult(onResult: (Boolean) -> Unit) {
        this.onResult = onResult
    }

    /**
     * Tagged with the class's simple name.
     */
    fun show(manager: FragmentManager) = show(manager, javaClass.simpleName)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.delayClick { dismissAllowingStateLoss() }
        binding.tvOk.delayClick {
            lifecycleScope.launch {
                // A missing id becomes an empty string instead of a null.
                val result = ZoneDetailPageRepo().deletePost(requireArguments().getString("postId").orEmpty())
                onResult?.invoke(result)
                dismissAllowingStateLoss()
            }
        }
    }
}
