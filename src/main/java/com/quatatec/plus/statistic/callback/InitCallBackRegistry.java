/*
 * Single registry whose callBacks list is read and notified by AppContextHolder.start; it is null
 * until assigned.
 */
package com.quatatec.plus.statistic.callback;

import com.quatatec.plus.statistic.observer.XNInitCallBack;

import java.util.List;

public class InitCallBackRegistry {
    private static final InitCallBackRegistry INSTANCE = new InitCallBackRegistry();

    public List<XNInitCallBack> callBacks;

    public static InitCallBackRegistry getInstance() {
        return INSTANCE;
    }
}
