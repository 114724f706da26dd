/** Stand-in for the carrier one-click login SDK (not served): how the auth page looks (offsets and sizes in dp, images by drawable name); the page-enter animations are not played. */
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    String appPrivacyOneName;
    String appPrivacyOneUrl;
    String appPrivacyTwoName;
    String appPrivacyTwoUrl;
    int privacyBaseColor = 0xFF999999;
    int privacyProtocolColor = 0xFF1E90FF;
    boolean privacyState;
    String vendorPrivacyPrefix = "《";
    String vendorPrivacySuffix = "》";
    String checkedImgPath;
    String uncheckedImgPath;
    boolean switchAccHidden;
    String switchAccText = "切换到其他方式";
    int switchAccTextColor = 0xFF1E90FF;
    int switchAccTextSize = 14;
    int switchOffsetY = -1;
    int sloganOffsetY = -1;
    int sloganTextSize = 12;
    int sloganTextColor = 0xFF999999;
    int numFieldOffsetY = -1;
    int numberColor = 0xFF333333;
    boolean logBtnToastHidden;
    int logBtnOffsetY = -1;
    String logBtnText = "本机号码一键登录";
    String logBtnBackgroundPath;
    int logBtnMarginLeftAndRight = 28;
    int logBtnHeight = 51;
    android.graphics.drawable.Drawable logoImgDrawable;
    String logoImgPath;
    int logoWidth = 90;
    int logoHeight = 90;
    int logoOffsetY = -1;
    boolean navHidden;
    int statusBarColor;
    int statusBarUIFlag;
    boolean lightColor;
    int webNavTextSizeDp;
    String pageBackgroundPath;
    int screenOrientation = -1;

    private AuthUIConfig() {
    }

    public static class Builder {
        private final AuthUIConfig c = new AuthUIConfig();

        public Builder setAppPrivacyOne(String name, String url) {
            c.appPrivacyOneName = name;
            c.appPrivacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            c.appPrivacyTwoName = name;
            c.appPrivacyTwoUrl = url;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            c.privacyBaseColor = baseColor;
            c.privacyProtocolColor = protocolColor;
            return this;
        }

        public Builder setAuthPageActIn(String authPageInAnim, String activityOutAnim) {
            return this;
        }

        public Builder setAuthPageActOut(String activityInAnim, String authPageOutAnim) {
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            c.privacyState = value;
            return this;
        }

        public Builder setVendorPrivacyPrefix(String value) {
            c.vendorPrivacyPrefix = value;
            return this;
        }

        public Builder setVendorPrivacySuffix(String value) {
            c.vendorPrivacySuffix = value;
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            c.checkedImgPath = value;
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            c.uncheckedImgPath = value;
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            c.switchAccHidden = value;
            return this;
        }

        public Builder setSwitchAccText(String value) {
            c.switchAccText = value;
            return this;
        }

        public Builder setSwitchAccTextColor(int value) {
            c.switchAccTextColor = value;
            return this;
        }

        public Builder setSwitchAccTextSize(int value) {
            c.switchAccTextSize = value;
            return this;
        }

        public Builder setSwitchOffsetY(int value) {
            c.switchOffsetY = value;
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            c.sloganOffsetY = value;
            return this;
        }

        public Builder setSloganTextSize(int value) {
            c.sloganTextSize = value;
            return this;
        }

        public Builder setSloganTextColor(int value) {
            c.sloganTextColor = value;
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            c.numFieldOffsetY = value;
            return this;
        }

        public Builder setNumberColor(int value) {
            c.numberColor = value;
            return this;
        }

        public Builder setLogBtnToastHidden(boolean value) {
            c.logBtnToastHidden = value;
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            c.logBtnOffsetY = value;
            return this;
        }

        public Builder setLogBtnText(String value) {
            c.logBtnText = value;
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            c.logBtnBackgroundPath = value;
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int value) {
            c.logBtnMarginLeftAndRight = value;
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            c.logBtnHeight = value;
            return this;
        }

        public Builder setLogoImgDrawable(android.graphics.drawable.Drawable value) {
            c.logoImgDrawable = value;
            return this;
        }

        public Builder setLogoImgPath(String value) {
            c.logoImgPath = value;
            return this;
        }

        public Builder setLogoWidth(int value) {
            c.logoWidth = value;
            return this;
        }

        public Builder setLogoHeight(int value) {
            c.logoHeight = value;
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            c.logoOffsetY = value;
            return this;
        }

        public Builder setNavHidden(boolean value) {
            c.navHidden = value;
            return this;
        }

        public Builder setStatusBarColor(int value) {
            c.statusBarColor = value;
            return this;
        }

        public Builder setStatusBarUIFlag(int value) {
            c.statusBarUIFlag = value;
            return this;
        }

        /**
         * The flag is kept, but nothing in this stub reads it, so the status bar follows only
         * statusBarColor and statusBarUIFlag; the SDK itself uses it to pick the colour of the
         * status bar text.
         */
        public Builder setLightColor(boolean value) {
            c.lightColor = value;
            return this;
        }

        /**
         * Kept but never read here: agreement links leave the page for an outside viewer, so there
         * is no web page nav bar for this size, unlike the SDK, which shows agreements in a page
         * of its own.
         */
        public Builder setWebNavTextSizeDp(int value) {
            c.webNavTextSizeDp = value;
            return this;
        }

        public Builder setPageBackgroundPath(String value) {
            c.pageBackgroundPath = value;
            return this;
        }

        /**
         * Kept but never read here, so the page takes whatever orientation the caller's window
         * has; the SDK sets its auth page to the given orientation.
         */
        public Builder setScreenOrientation(int value) {
            c.screenOrientation = value;
            return this;
        }

        public AuthUIConfig create() {
            return c;
        }
    }
}
