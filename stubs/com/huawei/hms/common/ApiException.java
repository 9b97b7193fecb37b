// Stand-in for Huawei HMS Core (com.huawei.hms.common.ApiException); the vendor SDK is not in any Maven registry.
package com.huawei.hms.common;

public class ApiException extends Exception {
}
