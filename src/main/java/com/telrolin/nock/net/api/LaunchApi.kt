package com.telrolin.nock.net.api

import com.ixnovik.api.launcherApi222
import com.quatatec.babycare.net.ApiRes

/** Runs the call and gives its data when code is 200; any failure or error gives null. */
suspend fun <T> launchApi(block: suspend () -> ApiRes<T>): T? = launcherApi222(block) { true }?.data()
