/*
 * Records video clips with CameraX's CameraView. onViewCreated reads the camera option and
 * duration limit from the arguments and binds the preview to the view lifecycle; the record button
 * then toggles between startRecording and stopRecording. While recording, the tick runnable runs
 * once a second on the counter view. It updates the mm:ss text and the progress ring, and stops
 * recording by itself when the limit is reached. Each state change is reported to the
 * CameraListener, which may be null.
 */
package com.zensatra.lib;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.view.CameraView;
import androidx.camera.view.video.OnVideoSavedCallback;
import androidx.camera.view.video.OutputFileResults;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zensatra.lib.core.CameraOption;
import com.zensatra.lib.databinding.FragmentVideoxBinding;

import java.io.File;
import java.io.Serializable;
import java.util.Locale;

import lib.camera.core.listener.CameraListener;

/**
 * Video recording screen. Arguments: "key_camera_option" (CameraOption) and
 * "key_max_video_duration" (seconds; 0 for no limit). Tapping the record button starts and stops
 * a clip; a saved clip's path goes to the listener.
 */
public class VideoFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "VideoFragment";

    private FragmentVideoxBinding binding;
    private CameraListener listener;
    private int maxDuration;
    /**
     * Whole seconds recorded in the current clip, reset when a clip starts.
     */
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            showTime();
            // With a limit of 15, the fifteenth tick shows 00:15 and stops instead of scheduling
            // again. With a limit of 0 the tick keeps running until the user stops.
            if (maxDuration > 0 && seconds >= maxDuration) {
                stopRecording();
            } else {
                // Posting on the counter view means removeCallbacks on that same view cancels the
                // pending tick.
                binding.counterView.postDelayed(this, 1000);
            }
        }
    };

    public void setListener(CameraListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVideoxBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        Serializable serializable = args != null ? args.getSerializable("key_camera_option") : null;
        // A missing option falls back to size mode 1 with the builder defaults, which means the
        // back camera.
        CameraOption option = serializable != null ? (CameraOption) serializable : new CameraOption.Builder(1).build();
        // getInt returns 0 for a missing key, which means no time limit.
        maxDuration = args != null ? args.getInt("key_max_video_duration") : 0;
        binding.previewView.setCaptureMode(CameraView.CaptureMode.VIDEO);
        binding.previewView.setCameraLensFacing(option.isFaceFront() ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK);
        // The camera is bound to the view's lifecycle rather than the fragment's, so it follows
        // the view being created and destroyed.
        binding.previewView.bindToLifecycle(getViewLifecycleOwner());
        binding.takeVideo.setOnClickListener(this);
        binding.switchCamera.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
        if (listener != null) {
            listener.onCameraOpened();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.take_video) {
            // The preview's own recording state decides which way the button acts.
            if (binding.previewView.isRecording()) {
                stopRecording();
            } else {
                startRecording();
            }
        } else if (id == R.id.switch_camera) {
            binding.previewView.toggleCamera();
        } else if (id == R.id.cancel && listener != null) {
            listener.onCancel();
        }
    }

    private void startRecording() {
        // Clips go to the app's external Movies directory, named by the start time in
        // milliseconds.
        File file = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                "VID_" + System.currentTimeMillis() + ".mp4");
        seconds = 0;
        showTime();
        // Switching camera and cancelling are hidden while recording and shown again by
        // stopRecording.
        binding.counterView.setVisibility(View.VISIBLE);
        binding.switchCamera.setVisibility(View.GONE);
        binding.cancel.setVisibility(View.GONE);
        binding.previewView.startRecording(file, ContextCompat.getMainExecutor(requireContext()), new OnVideoSavedCallback() {
            @Override
            public void onVideoSaved(OutputFileResults outputFileResults) {
                if (listener != null) {
                    // Reports the path of the file chosen at start; the save results object is not
                    // read.
                    listener.onVideoRecorded(file.getPath());
                }
            }

            @Override
            public void onError(int videoCaptureError, String message, Throwable cause) {
                // A failed clip is only logged, and the listener receives no path.
                Log.e(TAG, "recording failed: " + message, cause);
            }
        });
        // The first tick comes one second after the 00:00 shown above.
        binding.counterView.postDelayed(tick, 1000);
        if (listener != null) {
            listener.onRecordStarted();
        }
    }

    private void stopRecording() {
        // The tick is removed first, so the counter stops advancing and cannot trigger a second
        // stop.
        binding.counterView.removeCallbacks(tick);
        binding.previewView.stopRecording();
        binding.switchCamera.setVisibility(View.VISIBLE);
        binding.cancel.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onRecordStopped();
        }
    }

    private void showTime() {
        // For example, 75 seconds shows 01:15; Locale.US keeps ASCII digits.
        binding.counterView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        if (maxDuration > 0) {
            // Integer percent of the limit; for example, 7 of 15 seconds gives 46.
            binding.progressCircular.setProgress(seconds * 100 / maxDuration);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending tick before the binding's views go away.
        binding.counterView.removeCallbacks(tick);
        if (listener != null) {
            listener.onCameraClosed();
        }
        super.onDestroyView();
    }
}
