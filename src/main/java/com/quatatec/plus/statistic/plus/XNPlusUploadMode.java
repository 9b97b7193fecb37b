/*
 * Upload mode, with one debug value and one release value.
 */
package com.quatatec.plus.statistic.plus;

public enum XNPlusUploadMode {
    MODE_DEBUG,
    MODE_RELEASE
}
