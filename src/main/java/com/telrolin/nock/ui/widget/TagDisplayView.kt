/*
 * Rebuilds a row of tag views on each setData call: an optional template tag, then one tag per
 * topic. Each tag opens its page through Nav with the given host, and the view hides itself when
 * nothing was added.
 */
package com.telrolin.nock.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.extension.delayClick
import app.ui.navigation.ActivityOrFragmentHost
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.ItemTagDisplayTemplateBinding
import com.telrolin.nock.databinding.ItemTagDisplayTopicBinding

/**
 * 帖子的模板和话题标签, 点击进入模板页或话题页
 */
class TagDisplayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun setData(host: ActivityOrFragmentHost, templateId: Int?, templateTitle: String?, topics: List<String>) {
        // Clearing first stops a reused view from stacking tags left over from earlier data.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        // The template tag needs both an id and a non-empty title; otherwise it is left out.
        if (templateId != null && !templateTitle.isNullOrEmpty()) {
            ItemTagDisplayTemplateBinding.inflate(inflater, this, true).tvTemplate.apply {
                text = templateTitle
                delayClick { Nav.toPhotographTemplate(host, templateId.toString()) }
            }
        }
        topics.forEach { topic ->
            ItemTagDisplayTopicBinding.inflate(inflater, this, true).tvTemplate.apply {
                // Topics are shown with a leading # but passed to Nav.toTopic without it.
                text = "#$topic"
                delayClick { Nav.toTopic(host, topic) }
            }
        }
        // Example: no template and an empty topic list leave zero children, so the view is hidden.
        isVisible = childCount > 0
    }
}
