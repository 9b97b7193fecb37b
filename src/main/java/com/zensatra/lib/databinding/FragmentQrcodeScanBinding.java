/*
 * Binds the QR code scan fragment layout, pairing a CameraView and a ScannerView inside a
 * FrameLayout root. inflate builds the tree and passes its root to bind. bind checks
 * camera_preview, then qrcode_scan_view, and either builds the binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.zensatra.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensatra.lib.R;
import com.zensatra.lib.analysis.ScannerView;
import com.zensatra.lib.core.CameraView;

public final class FragmentQrcodeScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView cameraPreview;

  @NonNull
  public final ScannerView qrcodeScanView;

  private FragmentQrcodeScanBinding(@NonNull FrameLayout rootView,
      @NonNull CameraView cameraPreview, @NonNull ScannerView qrcodeScanView) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.qrcodeScanView = qrcodeScanView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned and bound. parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_qrcode_scan, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrcodeScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.camera_preview;
      // A view of another class under this id fails the implicit cast with ClassCastException
      // instead of being treated as missing.
      CameraView cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.qrcode_scan_view;
      ScannerView qrcodeScanView = rootView.findViewById(id);
      // Checked only after camera_preview was found, so when both are absent the error names
      // camera_preview.
      if (qrcodeScanView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentQrcodeScanBinding((FrameLayout) rootView, cameraPreview, qrcodeScanView);
    }
    // id still holds the failed lookup, so its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
