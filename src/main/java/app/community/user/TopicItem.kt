/*
 * Topic row data: title, description, view count and an icon string.
 */
package app.community.user

data class TopicItem(val title: String, val desc: String, val viewCount: Int, val icon: String)
