/*
 * Process-wide holder for the statistics state. setContext stores the Application, and
 * getConfigInfo hands out the one mutable ConfigInfo. start records whether a context was set and
 * reports that to each callback in InitCallBackRegistry. setContext has to be called before start,
 * or every callback gets onFailed.
 */
package com.quatatec.plus.statistic.core;

import android.app.Application;

import com.quatatec.plus.statistic.bean.XNUrlBean;
import com.quatatec.plus.statistic.callback.InitCallBackRegistry;
import com.quatatec.plus.statistic.observer.XNInitCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the statistics SDK's context, configuration and report addresses.
 */
public class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    /**
     * Report addresses, public and null until assigned.
     */
    public List<XNUrlBean> urlBeans;
    private final ConfigInfo configInfo = new ConfigInfo();
    private Application context;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public AppContextHolder setContext(Application application) {
        context = application;
        return this;
    }

    public Application getContext() {
        return context;
    }

    public ConfigInfo getConfigInfo() {
        return configInfo;
    }

    /**
     * Initialises once a context is set and tells the registered init callbacks the outcome.
     */
    public void start() {
        // The flag is recomputed on each start, so calling start again after setContext turns an
        // earlier failure into success.
        configInfo.initialized = context != null;
        List<XNInitCallBack> callBacks = InitCallBackRegistry.getInstance().callBacks;
        // A registry without a list means there is nobody to notify, but the flag above is still
        // set.
        if (callBacks == null) {
            return;
        }
        // The loop runs over a copy, so a callback that changes the registry's list does not break
        // it.
        for (XNInitCallBack callBack : new ArrayList<>(callBacks)) {
            if (configInfo.initialized) {
                callBack.onSuccess();
            } else {
                callBack.onFailed("no application context");
            }
        }
    }
}
