/*
 * Small view helpers for loading avatar images and wiring click handlers.
 */
package com.telrolin.nock.utils

import android.view.View
import android.widget.ImageView
import com.telrolin.nock.R
import app.util.ImageLoader
import app.extension.delayClick

/**
 * 加载头像，默认头像同时作为占位图和失败图
 */
fun ImageView.loadAvatar(url: String?) = ImageLoader.loadUrlImageWithPlaceholder(context, url, this, R.drawable.default_avatar_v2)


/**
 * Every view passed in gets the same onCLick through delayClick; an empty vararg attaches nothing.
 */
fun setViewClick(vararg views: View, onCLick: () -> Unit) {
    views.forEach { it.delayClick { onCLick() } }
}
