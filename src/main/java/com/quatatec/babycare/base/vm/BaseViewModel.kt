package com.quatatec.babycare.base.vm

import androidx.lifecycle.ViewModel

/**
 * 页面 ViewModel 的基类, 由 VMActivity / VMFragment 按泛型参数创建
 */
abstract class BaseViewModel : ViewModel()
