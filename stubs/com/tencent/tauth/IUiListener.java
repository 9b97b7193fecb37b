// Stand-in for the Tencent QQ open SDK (com.tencent.tauth.IUiListener); the vendor SDK is not in any Maven registry.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
