/* Stand-in for the Aliyun one-click login SDK: the look of the authorization page. The builder
 * keeps every value that is set, by name; the page itself is never shown here. */
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    /**
     * Unlike the SDK's AuthUIConfig, which has a getter for each setting, this stub keeps the
     * settings in a map that has no accessor, so nothing can read a setting back.
     */
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder setAppPrivacyOne(String name, String url) {
            return set("appPrivacyOne", new Object[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return set("appPrivacyTwo", new Object[]{name, url});
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return set("appPrivacyColor", new Object[]{baseColor, protocolColor});
        }

        public Builder setCheckedImgDrawable(Drawable drawable) {
            return set("checkedImgDrawable", drawable);
        }

        public Builder setUncheckedImgDrawable(Drawable drawable) {
            return set("uncheckedImgDrawable", drawable);
        }

        public Builder setDialogBottom(boolean bottom) {
            return set("dialogBottom", bottom);
        }

        public Builder setDialogHeight(int height) {
            return set("dialogHeight", height);
        }

        public Builder setDialogWidth(int width) {
            return set("dialogWidth", width);
        }

        public Builder setLogBtnBackgroundDrawable(Drawable drawable) {
            return set("logBtnBackgroundDrawable", drawable);
        }

        public Builder setLogBtnMarginLeftAndRight(int margin) {
            return set("logBtnMarginLeftAndRight", margin);
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return set("logBtnOffsetY", offsetY);
        }

        public Builder setLogBtnText(String text) {
            return set("logBtnText", text);
        }

        public Builder setLogBtnTextColor(int color) {
            return set("logBtnTextColor", color);
        }

        public Builder setLogBtnTextSizeDp(int size) {
            return set("logBtnTextSizeDp", size);
        }

        public Builder setLogBtnWidth(int width) {
            return set("logBtnWidth", width);
        }

        public Builder setLogoHeight(int height) {
            return set("logoHeight", height);
        }

        public Builder setLogoImgDrawable(Drawable drawable) {
            return set("logoImgDrawable", drawable);
        }

        public Builder setLogoOffsetY(int offsetY) {
            return set("logoOffsetY", offsetY);
        }

        public Builder setLogoWidth(int width) {
            return set("logoWidth", width);
        }

        public Builder setNavColor(int color) {
            return set("navColor", color);
        }

        public Builder setNavHidden(boolean hidden) {
            return set("navHidden", hidden);
        }

        public Builder setNavReturnHidden(boolean hidden) {
            return set("navReturnHidden", hidden);
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return set("numFieldOffsetY", offsetY);
        }

        public Builder setNumberSizeDp(int size) {
            return set("numberSizeDp", size);
        }

        public Builder setPackageName(String packageName) {
            return set("packageName", packageName);
        }

        public Builder setPageBackgroundDrawable(Drawable drawable) {
            return set("pageBackgroundDrawable", drawable);
        }

        public Builder setPrivacyMargin(int margin) {
            return set("privacyMargin", margin);
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return set("privacyOffsetY", offsetY);
        }

        public Builder setPrivacyState(boolean checked) {
            return set("privacyState", checked);
        }

        public Builder setScreenOrientation(int orientation) {
            return set("screenOrientation", orientation);
        }

        public Builder setSloganOffsetY(int offsetY) {
            return set("sloganOffsetY", offsetY);
        }

        public Builder setSloganText(String text) {
            return set("sloganText", text);
        }

        public Builder setSloganTextColor(int color) {
            return set("sloganTextColor", color);
        }

        public Builder setSloganTextSizeDp(int size) {
            return set("sloganTextSizeDp", size);
        }

        public Builder setStatusBarColor(int color) {
            return set("statusBarColor", color);
        }

        public Builder setStatusBarUIFlag(int flag) {
            return set("statusBarUIFlag", flag);
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            return set("switchAccHidden", hidden);
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            return set("vendorPrivacyPrefix", prefix);
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            return set("vendorPrivacySuffix", suffix);
        }

        public Builder setWebNavColor(int color) {
            return set("webNavColor", color);
        }

        public Builder setWebNavTextSizeDp(int size) {
            return set("webNavTextSizeDp", size);
        }

        private Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
