/*
 * Shows a sent message's delivery state by switching a progress bar and an icon in an inflated
 * layout on or off.
 */
package com.ixnovik.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixnovik.chat.databinding.ChatMessageStatusBinding

/** Status of a sent message: 0 sending (progress), 1 failed (icon, tap to resend), 2 sent (nothing). */
class MessageStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ChatMessageStatusBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call sets both views, so a status of 2, or any value other than 0 or 1, hides both.
     */
    fun setStatus(status: Int) {
        binding.progressBar.visibility = if (status == 0) View.VISIBLE else View.GONE
        binding.iv.visibility = if (status == 1) View.VISIBLE else View.GONE
    }
}
