/*
 * Tracks whether the app is in the foreground in a LiveData flag, set to true on the observed
 * lifecycle's ON_START and false on its ON_STOP, logging each change.
 */
package com.quatatec.babycare.jalvilor.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.log2.AppLog

object KtxAppLifeObserver : LifecycleObserver {

    /**
     * Holds no value until the first ON_START or ON_STOP arrives.
     */
    var isForeground = MutableLiveData<Boolean>()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onBackground() {
        isForeground.value = false
        AppLog.lifecycleWarn("App 进入后台")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onForeground() {
        isForeground.value = true
        AppLog.lifecycleWarn("App 进入前台")
    }

}
