package com.quatatec.babycare.sellerix.center_view

import android.content.Context
import android.widget.ProgressBar

/**
 * 数据加载中的视图
 */
class CenterDataLoadingView(context: Context) : AbsCenterView(ProgressBar(context), context)
