package com.telrolin.nock

import android.app.Application
import app.event.EventApi
import app.event.EventApiHolder
import app.http.HttpConfig
import app.log2.AppLog
import app.login.OneClickLoginManager
import app.net.ApiConstants
import app.net2.NetBuildConfig
import app.prefs.AppPrefs
import app.shake.DevMenu
import app.util.activity.ActivityTracker
import com.hjq.toast.ToastUtils
import com.ixnovik.api.ConfigDetailParam
import com.ixnovik.api.apiService
import com.qw.soul.permission.SoulPermission
import com.quatatec.babycare.base.event.PageEvent
import com.quatatec.plus.statistic.plus.XNPlusConfigApi
import com.telrolin.nock.base.MyApplication
import com.telrolin.nock.cache.AdConfig
import com.telrolin.nock.net.api.launchApi
import app.config.BaseUrlConfig
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import f.d0.a.config.EventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Starts the app's parts: [init] from MyApplication.onCreate, [initSdk] once the user has agreed to
 * the terms or logged in.
 */
class ApplicationHelper {

    fun init(app: Application) {
        AppLog.initLogger(NetBuildConfig.debug)
        ActivityTracker.register(app)
        ToastUtils.init(app)
        SoulPermission.init(app)
        // Set before any screen opens, so the first activity's page events are reported.
        EventApiHolder.eventApi = PageEvents
        DevMenu.init(app)
        // A user already logged in keeps the token the Kotlin client sends.
        HttpConfig.addHeader("Authorization", AppPrefs.getAccessToken(app))
        // preInit runs at every launch; the full init waits for consent in initSdk.
        XNPlusConfigApi.getInstance().preInit(app)
        // Runs on the IO dispatcher so the config request does not block onCreate; nothing here
        // waits for it.
        GlobalScope.launch(Dispatchers.IO) {
            BaseUrlConfig.applyConfig(app, launchApi { apiService().getConfigDetail(ConfigDetailParam()) })
        }
        // Users who accepted the terms earlier get the SDKs at once; others wait until initSdk is
        // called after they agree.
        if (AppPrefs.isTreaty(app)) {
            initSdk(app, true)
        }
    }

    /** Page and event reports of the screens, kept by the in-app tracker. */
    private object PageEvents : EventApi {
        /**
         * A null pageEvent passes a null page id through.
         */
        override fun onPageStart(pageEvent: PageEvent?) = EventTracker.pageResume(pageEvent?.currentPageId)

        override fun onEvent(pageEvent: PageEvent?, map: Map<String, String>?) =
            EventTracker.track(pageEvent?.currentPageId, pageEvent?.eventCode, pageEvent?.eventName, map)

        override fun onPageEnd(pageEvent: PageEvent?) =
            EventTracker.pageEnd(pageEvent?.currentPageId, pageEvent?.eventCode, pageEvent?.eventName)

        /**
         * Clicks are reported as ordinary events.
         */
        override fun onClick(pageEvent: PageEvent?, map: Map<String, String>?) = onEvent(pageEvent, map)
    }

    companion object {
        @JvmField
        val instance = ApplicationHelper()

        /** The SDKs start only after the user agreed to the terms (at start, or after a login). */
        fun initSdk(app: Application, agreed: Boolean) {
            // The WeChat API is created and registered before the other SDKs start.
            MyApplication.wxApi = WXAPIFactory.createWXAPI(app, ApiConstants.WX_APP_ID, true)
            MyApplication.wxApi.registerApp(ApiConstants.WX_APP_ID)
            OneClickLoginManager.getInstance().init(app)
            XNPlusConfigApi.getInstance().init()
            AdConfig.init()
        }
    }
}
