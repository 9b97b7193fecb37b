package com.telrolin.nock

import android.app.Application

/**
 * Starts the app's parts: [init] from MyApplication.onCreate, [initSdk] once the user has agreed to
 * the terms or logged in.
 */
class ApplicationHelper {

    fun init(app: Application) {
    }

    companion object {
        @JvmField
        val instance = ApplicationHelper()

        fun initSdk(app: Application, loggedIn: Boolean) {
        }
    }
}
