// Stand-in for the ShanYan one-click login SDK (com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig); vendor AAR, not in any Maven registry.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/** Look of the SDK's authorization page. This stand-in shows no such page, so the builder keeps none of the settings. */
public class ShanYanUIConfig {

    public static class Builder {
        public Builder setNavText(String navText) {
            return this;
        }

        public Builder setLogoImgPath(Drawable logoImgPath) {
            return this;
        }

        public Builder setNumberSize(int numberSize) {
            return this;
        }

        public Builder setNumFieldOffsetY(int numFieldOffsetY) {
            return this;
        }

        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            return this;
        }

        public Builder setLogBtnImgPath(Drawable logBtnImgPath) {
            return this;
        }

        /**
         * The view is placed nowhere and the ShanYanCustomInterface callback is never called,
         * whereas the SDK adds the view to its page and calls back when the view is tapped.
         */
        public Builder addCustomView(View view, boolean isFinish, boolean type, ShanYanCustomInterface shanYanCustomInterface) {
            return this;
        }

        public Builder setCheckBoxHidden(boolean checkBoxHidden) {
            return this;
        }

        public Builder setPrivacyTextSize(int privacyTextSize) {
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            return this;
        }

        public Builder setUncheckedImgPath(Drawable uncheckedImgPath) {
            return this;
        }

        public Builder setCheckedImgPath(Drawable checkedImgPath) {
            return this;
        }

        public Builder setPrivacyOffsetY(int privacyOffsetY) {
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setPrivacyText(String text1, String text2, String text3, String text4, String text5) {
            return this;
        }

        public Builder setSloganOffsetY(int sloganOffsetY) {
            return this;
        }

        public Builder setPrivacyOffsetGravityLeft(boolean privacyOffsetGravityLeft) {
            return this;
        }

        public Builder setNavReturnImgHidden(boolean navReturnImgHidden) {
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
