package com.telrolin.nock.utils

import android.view.View
import android.widget.ImageView
import com.telrolin.nock.R
import lib.base.core.image.loader.loadImage
import lib.base.core.extension.setOnViewClick

/**
 * 加载头像，默认头像同时作为占位图和失败图
 */
fun ImageView.loadAvatar(url: String?) = this.loadImage(url
            , R.drawable.default_avatar_v2
            , R.drawable.default_avatar_v2
        )


/**
 * Every view shares the same callback, so one click on any of them runs onCLick once.
 */
fun setViewClick(vararg views: View, onCLick: () -> Unit) {
    views.forEach { it.setOnViewClick { onCLick() } }
}
