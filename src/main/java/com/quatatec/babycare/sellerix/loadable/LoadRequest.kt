package com.quatatec.babycare.sellerix.loadable

import java.io.Serializable

/**
 * 加载请求, 标记为 Serializable
 */
interface LoadRequest : Serializable
