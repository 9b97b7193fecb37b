package app.core.lib.activity

import android.app.Activity

interface ActivityAware {
    // 在 onCreate 中回调, 默认不处理
    fun attachActivity(activity: Activity) {}
}
