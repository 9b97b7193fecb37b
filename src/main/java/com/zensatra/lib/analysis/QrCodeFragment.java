/*
 * Shows a QR scanning view inside a fragment and relays each scan result to an optional callback
 * set by the host. The view is built in onCreateView with the context saved in onAttach and given
 * a scanner frame option. It is bound to this fragment's lifecycle in onViewCreated.
 */
package com.zensatra.lib.analysis;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import support.camera.api.scan.ResultCallback;

public class QrCodeFragment extends Fragment implements ResultCallback {
    private QRCodeView qrCodeView;
    private ResultCallback callback;
    private Context hostContext;

    /**
     * When no callback has been set, the result is dropped.
     */
    @Override public void onResult(boolean succ, String url) {
        if(callback != null){
            callback.onResult(succ, url);
        }
    }

    @Override public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so onCreateView, which always runs after onAttach, can build the view with it.
        hostContext = context;
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        qrCodeView = new QRCodeView(hostContext);
        qrCodeView.setOnQrCodeCallback(this);
        qrCodeView.setScannerFrameOption(new ScannerFrameOption.Builder()
                .setCornerWidth(2)
                .setRatio(0.6f).build()
        );
        return qrCodeView;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on onCreateView having assigned qrCodeView just before this call.
        qrCodeView.bindLifecycle(this);
    }

    /**
     * The callback may be set before or after the view exists, because onResult reads this field
     * only when a result arrives.
     */
    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }
}
