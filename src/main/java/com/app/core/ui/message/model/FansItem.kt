/*
 * Immutable row model in which every field, including the Long time, is non-null.
 */
package com.app.core.ui.message.model

data class FansItem(val userId: String, val nickName: String, val avatar: String, val time: Long, val desc: String)
