/*
 * Template list row with title, use count, platePic and an optional detail bean.
 */
package app.community.user

import com.ixnovik.api.TemplateDetailBean

data class TemplateItem(val title: String, val useCount: Int, val platePic: String, val template: TemplateDetailBean?)
