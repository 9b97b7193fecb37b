package com.telrolin.nock.ui.community

import android.os.Handler

/**
 * 我的页面 Handler 的回调, 只用于延时任务, 不处理消息
 */
object MessageCallback {
    /**
     * Returning false lets the Handler's own handleMessage still run.
     */
    val callback = Handler.Callback { false }
}
