/*
 * Collects the statistics SDK configuration through a lazily created singleton whose setters write
 * into shared state and return the same instance, so calls can be chained. Most values go into the
 * ConfigInfo held by AppContextHolder, and some are copied into AppConfig.Holder.INSTANCE or
 * DeviceProfile.Holder.INSTANCE as well. Report endpoints are kept as XNUrlBean entries in
 * AppContextHolder.urlBeans, and setUploadUrlMode rebuilds them. Callbacks for request parameters
 * and for initialization are kept in their own registries without duplicates. preInit only hands
 * over the Application, while init or build mark the config as started and start AppContextHolder.
 */
package com.quatatec.plus.statistic.plus;

import android.app.Application;
import android.text.TextUtils;

import com.quatatec.plus.statistic.bean.XNUrlBean;
import com.quatatec.plus.statistic.config.AppConfig;
import com.quatatec.plus.statistic.config.DeviceProfile;
import com.quatatec.plus.statistic.callback.AddParametersRegistry;
import com.quatatec.plus.statistic.callback.InitCallBackRegistry;
import com.quatatec.plus.statistic.core.AppContextHolder;
import com.quatatec.plus.statistic.core.ConfigInfo;
import app.log2.AppLog;
import com.quatatec.plus.statistic.observer.AddParametersCallBack;
import com.quatatec.plus.statistic.observer.XNInitCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public final class XNPlusConfigApi {


    /**
     * Published under double-checked locking in getInstance; volatile lets threads that skip the
     * lock see a fully constructed instance.
     */
    public static volatile XNPlusConfigApi sInstance;

    /**
     * Appends one endpoint under the tag's own tag value, creating the Vector on first use; a null
     * tag adds nothing. Earlier entries are kept, so a caller that wants a single endpoint clears
     * the list first, as setUploadUrlMode does.
     */
    private XNPlusConfigApi setAppendReportUrl(XNPlusTag tag, String key, String url) {
        if (tag != null) {
            AppContextHolder appContextHolder = AppContextHolder.getInstance();
            XNUrlBean urlBean = new XNUrlBean(tag.getTag(), key, url);
            if (appContextHolder.urlBeans == null) {
                appContextHolder.urlBeans = new Vector<>();
            }
            appContextHolder.urlBeans.add(urlBean);
        }
        return this;
    }

    /**
     * Sets started, stores the context and starts AppContextHolder in one chained call; a null
     * application changes nothing, not even the started flag.
     */
    @Deprecated
    public void build(Application application) {
        if (application != null) {
            getConfigInfo().started = true;
            AppContextHolder.getInstance().setContext(application).start();
        }
    }

    /**
     * Unlike build, passes no context; AppContextHolder starts with whatever context it already
     * holds, such as one given through preInit.
     */
    public void init() {
        getConfigInfo().started = true;
        AppContextHolder.getInstance().start();
    }

    /**
     * 注册添加请求参数的回调，同一回调只注册一次
     */
    public XNPlusConfigApi setAddParametersCallBack(AddParametersCallBack callBack) {
        AddParametersRegistry registry = AddParametersRegistry.getInstance();
        // A null callback is ignored; the list is created lazily, and contains() keeps each
        // callback registered at most once, going by its equals.
        if (callBack != null) {
            List<AddParametersCallBack> callBacks = registry.callBacks;
            if (callBacks != null) {
                if (callBacks.contains(callBack)) {
                    return this;
                }
            } else {
                registry.callBacks = new ArrayList<>();
            }
            registry.callBacks.add(callBack);
        }
        return this;
    }


    /**
     * Written both to ConfigInfo and to AppConfig, so readers of either see the same id.
     */
    public XNPlusConfigApi setAppId(String appId) {
        getConfigInfo().appId = appId;
        AppConfig.Holder.INSTANCE.appId = appId;
        return this;
    }

    public XNPlusConfigApi setBlacklistActivity(List<Class> blacklistActivity) {
        getConfigInfo().blacklistActivity = blacklistActivity;
        return this;
    }

    public XNPlusConfigApi setLatitude(String latitude) {
        getConfigInfo().latitude = latitude;
        return this;
    }

    public XNPlusConfigApi setLongitude(String longitude) {
        getConfigInfo().longitude = longitude;
        return this;
    }

    public XNPlusConfigApi setMarketName(String marketName) {
        getConfigInfo().marketName = marketName;
        AppConfig.Holder.INSTANCE.marketName = marketName;
        return this;
    }

    /**
     * Unlike the app id and market name, this goes only into AppConfig, not into ConfigInfo.
     */
    public XNPlusConfigApi setProductName(String productName) {
        AppConfig.Holder.INSTANCE.productName = productName;
        return this;
    }

    /**
     * 设置organization
     *
     * @param smantifraudId organization
     */
    public XNPlusConfigApi setSmantifraudId(String smantifraudId) {
        // A null or empty value is only logged and any earlier id stays in place, so this setter
        // cannot clear it.
        if (TextUtils.isEmpty(smantifraudId)) {
            AppLog.flowInfo("数美organization为：" + smantifraudId);
        } else {
            getConfigInfo().smantifraudId = smantifraudId;
        }
        return this;
    }

    public XNPlusConfigApi setUa(String ua) {
        getConfigInfo().ua = ua;
        return this;
    }

    public XNPlusConfigApi setUploadUrlMode(XNPlusUploadMode uploadMode) {
        AppContextHolder appContextHolder = AppContextHolder.getInstance();
        // Old endpoints are dropped first, so switching modes leaves one big-data endpoint. For
        // example, MODE_DEBUG followed by MODE_RELEASE ends with only the release endpoint and
        // debug off. Any other mode leaves the list empty and the debug flag unchanged.
        if (appContextHolder.urlBeans != null && appContextHolder.urlBeans.size() > 0) {
            appContextHolder.urlBeans.clear();
        }
        if (uploadMode == XNPlusUploadMode.MODE_DEBUG) {
            getConfigInfo().setDebugMode(true);
            AppConfig.Holder.INSTANCE.debugMode = true;
            setAppendReportUrl(XNPlusTag.TAG_BIG_DATA,
                    "https://testprobe.example/realtimeaidataprobe",
                    "https://testprobe.example/realtimeaidataprobe");
        } else if (uploadMode == XNPlusUploadMode.MODE_RELEASE) {
            setAppendReportUrl(XNPlusTag.TAG_BIG_DATA, "https://probe.example", "https://probe.example");
            getConfigInfo().setDebugMode(false);
            AppConfig.Holder.INSTANCE.debugMode = false;
        }
        return this;
    }

    public XNPlusConfigApi setUserId(String userId) {
        getConfigInfo().userId = userId;
        return this;
    }


    /**
     * 注册初始化回调
     */
    public XNPlusConfigApi setXNInitCallBack(XNInitCallBack callBack) {
        // If initialization has already finished, the callback runs at once instead of being
        // stored; otherwise it is queued once in InitCallBackRegistry, the same way as the
        // parameter callbacks.
        ConfigInfo configInfo = AppContextHolder.getInstance().getConfigInfo();
        boolean isInited = configInfo != null && configInfo.initialized;
        if (isInited) {
            callBack.onSuccess();
        } else {
            InitCallBackRegistry registry = InitCallBackRegistry.getInstance();
            if (callBack != null) {
                List<XNInitCallBack> callBacks = registry.callBacks;
                if (callBacks != null) {
                    if (callBacks.contains(callBack)) {
                        return this;
                    }
                } else {
                    registry.callBacks = new ArrayList<>();
                }
                registry.callBacks.add(callBack);
            }
        }
        return this;
    }


    /**
     * 设置xnid
     */
    public XNPlusConfigApi setXnid(String xnid) {
        // Stored only on DeviceProfile, not in ConfigInfo.
        DeviceProfile.Holder.INSTANCE.xnid = xnid;
        return this;
    }

    /**
     * Looked up on every call, so each setter writes into the ConfigInfo that AppContextHolder
     * returns at that moment.
     */
    private ConfigInfo getConfigInfo() {
        return AppContextHolder.getInstance().getConfigInfo();
    }

    public static XNPlusConfigApi getInstance() {
        if (sInstance == null) {
            synchronized (XNPlusConfigApi.class) {
                if (sInstance == null) {
                    sInstance = new XNPlusConfigApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * Only supplies the context and starts nothing; a null application is ignored.
     */
    public void preInit(Application application) {
        if (application != null) {
            AppContextHolder.getInstance().setContext(application);
        }
    }
}
