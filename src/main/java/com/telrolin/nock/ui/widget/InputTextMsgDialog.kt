/*
 * Comment input dialog that opens with the keyboard shown and passes trimmed, non-empty text to
 * onSend, then clears the field and closes.
 */
package com.telrolin.nock.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import app.extension.delayClick
import com.telrolin.nock.databinding.DialogInputTextMsgBinding

/**
 * 评论输入框
 */
class InputTextMsgDialog(context: Context, private val onSend: (String) -> Unit) : AppCompatDialog(context) {
    companion object {
        /**
         * Builds and shows the dialog in one call.
         */
        fun show(context: Context, onSend: (String) -> Unit) {
            InputTextMsgDialog(context, onSend).show()
        }
    }

    /**
     * Inflated without a parent when the dialog object is built; onCreate then sets it as the
     * content.
     */
    private val binding = DialogInputTextMsgBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Asks for the soft keyboard as soon as the window appears.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding.ivConfirm.delayClick {
            val text = binding.etInputMessage.text.toString().trim()
            // Whitespace-only input is ignored and the dialog stays open.
            if (text.isNotEmpty()) {
                onSend(text)
                binding.etInputMessage.setText("")
                dismiss()
            }
        }
    }
}
