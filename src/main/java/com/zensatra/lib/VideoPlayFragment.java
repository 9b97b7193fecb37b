/*
 * Shows a recorded clip from the "key_video_uri" argument and forwards its events to an optional
 * VideoPlayListener. Completion is reported as onFinished(true) and an error as onFinished(false).
 * The confirm button calls onConfirm with the same URI, and the cancel button calls onCancel. The
 * binding stays local because nothing refers to it after the view is built.
 */
package com.zensatra.lib;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zensatra.lib.databinding.FragmentVideoxPalyBinding;

import support.camera.api.VideoPlayListener;

/**
 * Plays the clip given as "key_video_uri" once; the listener hears when playback ends or fails
 * and whether the clip was confirmed or cancelled.
 */
public class VideoPlayFragment extends Fragment {
    private VideoPlayListener listener;

    public void setListener(VideoPlayListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentVideoxPalyBinding binding = FragmentVideoxPalyBinding.inflate(inflater, container, false);
        // requireArguments throws if the fragment has no arguments; a missing key gives null.
        Uri uri = requireArguments().getParcelable("key_video_uri");
        binding.videoView.setMedia(uri);
        binding.videoView.setOnCompletionListener(() -> {
            if (listener != null) {
                listener.onFinished(true);
            }
        });
        binding.videoView.setOnErrorListener(e -> {
            if (listener != null) {
                listener.onFinished(false);
            }
            return true;
        });
        // Playback starts as soon as the view is built, before the fragment is shown.
        binding.videoView.start();
        binding.confirmSelect.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(uri);
            }
        });
        binding.cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        return binding.getRoot();
    }
}
