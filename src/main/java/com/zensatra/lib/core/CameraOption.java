/*
 * An immutable, Serializable set of camera settings built through its Builder. The Builder
 * requires the size mode up front and leaves the rest optional. Front camera and image analysis
 * default to false, while audio, feature and extra default to true. Getters exist only for the
 * size mode, front camera and analysis.
 */
package com.zensatra.lib.core;

import java.io.Serializable;

/**
 * Camera settings passed to the camera fragments as a Serializable argument. The ratio is the
 * size mode: -1 square, 0 standard, 1 full screen, other values a size given by the caller.
 */
public class CameraOption implements Serializable {
    /**
     * The size mode; CameraView.onMeasure maps -1 to a square, 1 to 16:9, and any other value to
     * 4:3.
     */
    private final int ratio;
    private final boolean faceFront;
    private final boolean analysisImg;
    private final boolean enableAudio;
    private final boolean featureEnabled;
    private final boolean extraEnabled;

    /**
     * Copies each builder field, so changing the builder after build leaves this option as it was.
     */
    private CameraOption(Builder builder) {
        ratio = builder.ratio;
        faceFront = builder.faceFront;
        analysisImg = builder.analysisImg;
        enableAudio = builder.enableAudio;
        featureEnabled = builder.featureEnabled;
        extraEnabled = builder.extraEnabled;
    }

    public int getRatio() {
        return ratio;
    }

    public boolean isFaceFront() {
        return faceFront;
    }

    public boolean isAnalysisImg() {
        return analysisImg;
    }

    public static class Builder {
        /**
         * Final and set only by the constructor, so every option carries a size mode.
         */
        private final int ratio;
        private boolean faceFront;
        private boolean analysisImg;
        private boolean enableAudio = true;
        private boolean featureEnabled = true;
        private boolean extraEnabled = true;

        public Builder(int ratio) {
            this.ratio = ratio;
        }

        public Builder setFaceFront(boolean faceFront) {
            this.faceFront = faceFront;
            return this;
        }

        public Builder setAnalysisImg(boolean analysisImg) {
            this.analysisImg = analysisImg;
            return this;
        }

        public Builder setEnableAudio(boolean enableAudio) {
            this.enableAudio = enableAudio;
            return this;
        }

        public Builder setFeatureEnabled(boolean featureEnabled) {
            this.featureEnabled = featureEnabled;
            return this;
        }

        public Builder setExtraEnabled(boolean extraEnabled) {
            this.extraEnabled = extraEnabled;
            return this;
        }

        public CameraOption build() {
            return new CameraOption(this);
        }
    }
}
