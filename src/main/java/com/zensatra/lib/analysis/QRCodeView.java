/*
 * Hosts a camera preview and a scanner frame, and decodes QR codes from the preview's analysis
 * frames with ZXing. bindLifecycle starts the camera with analysis turned on. For each frame, the
 * first plane is copied out, the frame is closed, and the bytes are decoded as a luminance image.
 * The first successful decode sets found and goes to the callback; every later frame is closed
 * without decoding.
 */
package com.zensatra.lib.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;
import androidx.lifecycle.LifecycleOwner;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zensatra.lib.core.CameraOption;
import com.zensatra.lib.databinding.FragmentQrcodeScanBinding;

import java.nio.ByteBuffer;

import app.camera.lib.listener.ImgAnalysisListener;
import support.camera.api.scan.ResultCallback;

/**
 * Camera preview with a scanner frame that decodes QR codes from the analysis frames and reports
 * the first one found.
 */
public class QRCodeView extends FrameLayout implements ImgAnalysisListener {
    private final FragmentQrcodeScanBinding binding;
    private final QRCodeReader reader = new QRCodeReader();
    private ResultCallback callback;
    /**
     * Set once a code is found; nothing in this class resets it.
     */
    private boolean found;

    public QRCodeView(Context context) {
        super(context);
        binding = FragmentQrcodeScanBinding.inflate(LayoutInflater.from(context), this, true);
        binding.cameraPreview.setOnImgAnalysisListener(this);
    }

    public void setOnQrCodeCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public void setScannerFrameOption(ScannerFrameOption option) {
        binding.qrcodeScanView.setOption(option);
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Size mode 1 with analysis on, which makes CameraView use the back camera.
        binding.cameraPreview.initCamera(new CameraOption.Builder(1).setAnalysisImg(true).build(), lifecycleOwner);
    }

    @Override
    public void onImageAnalysis(@NonNull ImageProxy image, long timestamp) {
        // Plane 0 of a YUV frame holds the luminance that ZXing reads.
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        byte[] luminance = new byte[buffer.remaining()];
        buffer.get(luminance);
        int width = image.getWidth();
        int height = image.getHeight();
        int rowStride = plane.getRowStride();
        // The frame is closed as soon as the bytes are copied, so the analysis use case can
        // deliver the next one.
        image.close();
        if (found) {
            return;
        }
        try {
            // The row stride serves as the data width because rows may be padded past the image
            // width; for example, width 640 with stride 704 still crops to 640.
            String text = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                    luminance, rowStride, height, 0, 0, width, height, false)))).getText();
            found = true;
            if (callback != null) {
                callback.onResult(true, text);
            }
        } catch (ReaderException e) {
            // ReaderException means no code was read from this frame; reset clears the reader's
            // state before the next frame.
            reader.reset();
        }
    }
}
