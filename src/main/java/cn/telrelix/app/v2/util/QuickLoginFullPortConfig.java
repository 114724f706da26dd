/*
 * Sets up the one-tap login page of a PhoneNumberAuthHelper, shown full screen in portrait. After
 * the constructor stores the host activity, its application context and the helper, configAuthPage
 * installs a listener for the SDK's event codes, swaps in a custom layout offering phone-code,
 * WeChat and password login, and applies the visual config. Every route out of the page first
 * calls quitLoginPage and then either navigates by ARouter path or calls back into a
 * NewLoginActivity host. Agreement links come from AppSettingUtil, and the logo is loaded as a
 * drawable from the app's resources.
 */
package cn.telrelix.app.v2.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.module.start.NewLoginActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.utils.UiUtil;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：快速配置授权页面的类-全屏竖屏UI
 */
public class QuickLoginFullPortConfig {

    /**
     * Tag shared by every log line from the click listener.
     */
    private final String TAG = "全屏竖屏样式";

    /**
     * Needed as an Activity so the WeChat button can check whether the host is a NewLoginActivity.
     */
    public Activity mActivity;
    /**
     * Application context, used for the toast and for loading the logo drawable.
     */
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;

    /**
     * Only stores references. The page keeps whatever it had until configAuthPage runs.
     */
    public QuickLoginFullPortConfig(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = phoneNumberAuthHelper;
    }

    /**
     * The listener and custom layout go in before setAuthUIConfig, and both remove calls clear
     * earlier registrations so repeated calls do not add duplicate views.
     */
    public void configAuthPage() {
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {

                // A missing or malformed payload leaves an empty object, so isChecked reads as
                // false and name and url read as "".
                JSONObject jsonObject = new JSONObject();
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                switch (code) {
                    // 点击授权页默认样式中的返回按钮
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        mAuthHelper.quitLoginPage();
                        break;
                    // 点击授权页默认样式中的切换其他登录方式
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        // Closes the SDK page before routing, so the code-login screen is not
                        // opened underneath the auth page. loginType 0 is passed as given.
                        mAuthHelper.quitLoginPage();
                        ARouter.getInstance().build("/activity/PhoneCodeActivity")
                                .withInt("loginType", 0)
                                .navigation();
                        break;
                    // 勾选框状态变化的回调，包含当前勾选状态
                    case "700003": {
                        Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    }
                    // 点击一键登录按钮的回调，未勾选协议时提示
                    case "700002":
                        // Because setPrivacyState(false) starts the box unchecked, the first login
                        // tap shows R.string.custom_toast until the user ticks it. The SDK's own
                        // toast is hidden by setLogBtnToastHidden(true).
                        if (!jsonObject.optBoolean("isChecked")) {
                            Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // 点击隐私协议的回调，包含当前点击协议的name和url
                    case "700004":
                        Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        break;
                }
            }
        });

        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        /*
         * 添加自定义控件
         */
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.includ_quick_full, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // Goes to a different route, /activity/NewPhoneCodeActivity, than the
                        // default switch event above, which uses /activity/PhoneCodeActivity.
                        findViewById(R.id.tv_location_phone_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                                ARouter.getInstance().build("/activity/NewPhoneCodeActivity")
                                        .withInt("loginType", 0)
                                        .navigation();
                            }
                        });
                        findViewById(R.id.tv_wechat_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                                // WeChat authorization starts only when the host is a
                                // NewLoginActivity. Otherwise the tap just closes the page.
                                if(mActivity instanceof NewLoginActivity){
                                    ((NewLoginActivity) mActivity).authorizeWechat();
                                }
                            }
                        });
                        // Same pattern as the other entries: close the page, then open the
                        // password screen with loginType 0.
                        findViewById(R.id.tv_password_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                                ARouter.getInstance().build("/activity/PhonePasswordActivity")
                                        .withInt("loginType", 0)
                                        .navigation();
                            }
                        });
                    }
                }).build());
        // Defaults to sensor-driven portrait, and uses BEHIND only on SDK 26.
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (Build.VERSION.SDK_INT == 26) {
            // android 8.0 上跟随下层页面的方向，其他版本竖屏
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // Agreement URLs are read once, when this method runs.
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        //设置logo动态drawable
        Drawable logoDrawable = ContextCompat.getDrawable(mContext,R.mipmap.ic_juhui_launcher);
        // Layout from the top: the 88-high logo spans 100 to 188, the slogan sits at 255, the
        // number at 280 and the login button at 380, which is 58 high with 71 on each side. The
        // switch-account text gets styling and offset 376, but it is hidden.
        AuthUIConfig mAuthUIConfig = new AuthUIConfig.Builder()
                .setAppPrivacyOne("\"用户协议\"", appSettingBean.getUserAgreement())
                .setAppPrivacyTwo("\"隐私协议\"", appSettingBean.getPrivacyProtocol())
                .setAppPrivacyColor(Color.parseColor("#b3b1b3"), Color.parseColor("#ff9dd3"))
                .setSwitchAccHidden(true)
                .setSwitchAccText("其他手机号码登录")
                .setSwitchAccTextColor(Color.parseColor("#ffffff"))
                .setSwitchAccTextSize(16)
                .setSwitchOffsetY(376)
                .setPrivacyState(false)//设置默认协议打勾状态
                .setNavHidden(true)
                .setLogBtnToastHidden(true)
                .setSloganOffsetY(255)
                .setSloganTextSize(12)
                .setNumFieldOffsetY(280)
                .setNumberColor(Color.parseColor("#ffffff"))
                .setLogBtnOffsetY(380)
                .setLogBtnText("本机号码一键登录")
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setSloganTextColor(Color.parseColor("#C0C0C0"))
                .setLightColor(true)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("\"")
                .setVendorPrivacySuffix("\"")
                .setLogoImgDrawable(logoDrawable)
                .setLogBtnBackgroundPath("shape_14_6c37ff")
                .setLogBtnMarginLeftAndRight(71)
                .setLogBtnHeight(58)
                .setUncheckedImgPath("icon_select_hint")
                .setCheckedImgPath("icon_select")
                .setLogoWidth(88)
                .setLogoHeight(88)
                .setLogoOffsetY(100)
                .setScreenOrientation(screenOrientation)
                .create();
        // The built config is applied last, after the listener and custom layout are in place.
        mAuthHelper.setAuthUIConfig(mAuthUIConfig);
    }

    /**
     * Returns a detached 50 dp tall, full-width button with 37 dp side margins and a top margin of
     * offsetY dp, centered horizontally. The centering rule only applies inside a RelativeLayout.
     */
    protected View initSwitchView(int offsetY) {
        Button switchButton = new Button(mActivity);
        RelativeLayout.LayoutParams btnLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtil.dip2px(mActivity, 50));
        btnLayoutParams.setMargins(UiUtil.dip2px(mActivity, 37), UiUtil.dip2px(mContext, offsetY), UiUtil.dip2px(mActivity, 37), 0);
        btnLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchButton.setText(R.string.other_login);
        switchButton.setTextColor(0xff000000);
        switchButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        switchButton.setBackgroundResource(R.drawable.shape_25_80ffffff);
        switchButton.setLayoutParams(btnLayoutParams);
        return switchButton;
    }

}
