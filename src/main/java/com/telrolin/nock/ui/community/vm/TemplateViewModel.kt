/*
 * Loads a template page's list through TemplateRepo and, as a side effect, keeps the template
 * detail from the first TemplateItem in that list.
 */
package com.telrolin.nock.ui.community.vm

import app.community.user.TemplateItem
import com.ixnovik.api.TemplateDetailBean
import com.quatatec.babycare.base.lce.LceViewModel
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.telrolin.nock.ui.community.repo.TemplateRepo

class TemplateViewModel : LceViewModel() {
    var templateId = ""
    var template: TemplateDetailBean? = null
    private val repo = TemplateRepo()

    /**
     * A page with no TemplateItem leaves template as it was, so later pages without one keep the
     * earlier value.
     */
    override suspend fun loadData(lceRequest: LceRequest): List<Any> =
        repo.loadData(templateId, lceRequest).also { list ->
            list.filterIsInstance<TemplateItem>().firstOrNull()?.let { template = it.template }
        }
}
