package com.zensatra.lib.analysis;

/**
 * Look of the scanner frame: corner mark width in dp and frame side as a share of the view's
 * shorter side.
 */
public class ScannerFrameOption {
    private final int cornerWidth;
    private final float ratio;

    private ScannerFrameOption(Builder builder) {
        cornerWidth = builder.cornerWidth;
        ratio = builder.ratio;
    }

    public int getCornerWidth() {
        return cornerWidth;
    }

    public float getRatio() {
        return ratio;
    }

    public static class Builder {
        private int cornerWidth = 2;
        private float ratio = 0.6f;

        public Builder setCornerWidth(int cornerWidth) {
            this.cornerWidth = cornerWidth;
            return this;
        }

        public Builder setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public ScannerFrameOption build() {
            return new ScannerFrameOption(this);
        }
    }
}
