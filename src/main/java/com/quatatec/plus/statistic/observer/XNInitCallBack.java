/*
 * AppContextHolder.start calls exactly one of these on each registered callback.
 */
package com.quatatec.plus.statistic.observer;

public interface XNInitCallBack {
    void onSuccess();

    void onFailed(String msg);
}
