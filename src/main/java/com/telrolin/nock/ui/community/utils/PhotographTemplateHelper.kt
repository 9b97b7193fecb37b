/*
 * Shows or hides a photograph-template block and wires its clicks. bind pulls the root, the
 * template label and the take-picture view out of the generated binding and passes them to
 * renderingTemplateUI. That method sets visibility from the template text, shows the name and
 * attaches the click handlers.
 */
package com.telrolin.nock.ui.community.utils

import android.view.View
import android.widget.TextView
import app.extension.delayClick
import app.extension.stringOrEmpty
import app.ui.navigation.ActivityOrFragmentHost
import com.telrolin.nock.Nav
import com.telrolin.nock.databinding.LayoutPhotographTemplateBinding

object PhotographTemplateHelper {

    @JvmStatic
    fun renderingTemplateUI(
        baseView: ActivityOrFragmentHost,
        root: View,
        tvTemplate: TextView,
        tvTakePic: View,
        template: String?,
        templateId: String?
    ) {
        // When the template is empty the whole block is GONE, but the label text and click
        // handlers below are still set.
        root.visibility = if (template.stringOrEmpty().length > 0) View.VISIBLE else View.GONE
        // The name is wrapped in '#' marks, so a template "cat" is displayed as #cat#.
        tvTemplate.text = "#${template.stringOrEmpty()}#"
        tvTemplate.delayClick {
            // The id is passed through stringOrEmpty, so navigation receives a String even when
            // templateId is null.
            Nav.toPhotographTemplate(baseView, templateId.stringOrEmpty())
        }
        // Taking a picture has no action attached
        tvTakePic.delayClick {
        }
    }

    @JvmStatic
    fun bind(
        baseView: ActivityOrFragmentHost,
        binding: LayoutPhotographTemplateBinding,
        template: String?,
        templateId: String?
    ) {
        val root = binding.root
        val tvTemplate = binding.tvTemplate
        val tvTakePic = binding.tvTakePic
        renderingTemplateUI(
            baseView,
            root,
            tvTemplate,
            tvTakePic,
            template,
            templateId
        )
    }
}
