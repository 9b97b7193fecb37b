/*
 * Lays out emoji as tappable text cells in an eight-column grid and passes a tapped emoji's text
 * to the one registered callback.
 */
package com.ixnovik.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import emoji.json.EmojiParser

/** Grid of the emoji listed in the asset emoji.json; a tap hands the emoji's text to the callback. */
class EmojiDisplayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    interface Callback {
        fun onEmojiSelected(emoji: String)
    }

    private var callback: Callback? = null

    /**
     * Built once for each view: every parsed entry's unicode code point becomes a string through
     * Character.toChars, which gives two chars for code points above U+FFFF. If the asset cannot
     * be read, the parser is given an empty string instead.
     */
    private val emojis = EmojiParser.parseEmojis(
        runCatching { context.assets.open("emoji.json").bufferedReader().use { it.readText() } }.getOrDefault("")
    ).map { String(Character.toChars(it.unicode)) }

    init {
        layoutManager = GridLayoutManager(context, 8)
        adapter = object : Adapter<ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val textView = TextView(parent.context).apply {
                    gravity = Gravity.CENTER
                    textSize = 24f
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                }
                return object : ViewHolder(textView) {}
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val emoji = emojis[position]
                (holder.itemView as TextView).text = emoji
                // The listener keeps this position's emoji and reads callback only when tapped, so
                // a recycled cell reports the emoji it now shows, and a callback set after binding
                // still gets taps.
                holder.itemView.setOnClickListener { callback?.onEmojiSelected(emoji) }
            }

            override fun getItemCount() = emojis.size
        }
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }
}
