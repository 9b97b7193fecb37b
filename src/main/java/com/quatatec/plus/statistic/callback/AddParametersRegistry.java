/*
 * Single registry whose public callBacks list stays null until someone assigns it.
 */
package com.quatatec.plus.statistic.callback;

import com.quatatec.plus.statistic.observer.AddParametersCallBack;

import java.util.List;

public class AddParametersRegistry {
    private static final AddParametersRegistry INSTANCE = new AddParametersRegistry();

    public List<AddParametersCallBack> callBacks;

    public static AddParametersRegistry getInstance() {
        return INSTANCE;
    }
}
