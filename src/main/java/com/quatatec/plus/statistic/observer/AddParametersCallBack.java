/*
 * Marker type with no methods; AddParametersRegistry keeps a list of them.
 */
package com.quatatec.plus.statistic.observer;

public interface AddParametersCallBack {
}
