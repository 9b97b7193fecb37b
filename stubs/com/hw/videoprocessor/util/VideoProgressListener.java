// Stand-in for yellowcath VideoProcessor (com.hw.videoprocessor, JitPack only): util.VideoProgressListener.
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);
}
