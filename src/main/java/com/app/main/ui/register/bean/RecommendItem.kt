/*
 * Row model in which only selected is a var, so it can change in place.
 */
package com.app.main.ui.register.bean

data class RecommendItem(val id: Int, val nickname: String, val userId: String, val headIcon: String, var selected: Boolean)
