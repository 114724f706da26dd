/*
 * Sets up a phone-number auth page for binding the device's own number, shown full screen in
 * portrait, on a shared PhoneNumberAuthHelper. The constructor only stores the host activity, its
 * application context and the helper, and nothing is configured until configAuthPage runs. That
 * method installs an event-code listener, replaces any earlier custom layout with one whose three
 * buttons close the page, and then applies the visual config, with agreement links read from
 * AppSettingUtil. initSwitchView separately builds a button sized to match the login button.
 */
package cn.telrelix.app.v2.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.module.start.PhoneCodeActivity;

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
public class QuickBindFullPortConfig {

    /**
     * Tag for every Log.e call made by the click listener.
     */
    private final String TAG = "全屏竖屏样式";

    /**
     * Kept as the activity itself so handlers can finish it or call PhoneCodeActivity methods on
     * it.
     */
    public Activity mActivity;
    /**
     * Application context from the host, used for the toast so it does not hold the activity.
     */
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;

    /**
     * Only stores references, so the helper's page keeps its previous settings until
     * configAuthPage is called.
     */
    public QuickBindFullPortConfig(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = phoneNumberAuthHelper;
    }

    /**
     * Order matters: the listener and custom layout are registered before setAuthUIConfig, and the
     * remove calls run first so a second call replaces the custom views instead of stacking them.
     */
    public void configAuthPage() {
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {

                // An empty or unparsable payload falls back to an empty object, so optBoolean then
                // gives false and optString gives "". For example, code 700002 with no payload
                // still shows the toast.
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
                        break;
                    // 勾选框状态变化的回调，包含当前勾选状态
                    case "700003": {
                        Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    }
                    // 点击一键登录按钮的回调，未勾选协议时提示
                    case "700002":
                        // Works together with setLogBtnToastHidden(true) below, so the
                        // unchecked-agreement message comes from R.string.custom_toast.
                        if(!jsonObject.optBoolean("isChecked")){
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
                .setLayout(R.layout.includ_quick_full_bind_phone, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // Leaves the host activity open and only closes the auth page.
                        View switchButton = findViewById(R.id.bt_other_login);
                        switchButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                            }
                        });
                        // Closes the auth page and also finishes the host activity, so the user
                        // returns to whatever screen was below it.
                        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                                mActivity.finish();
                            }
                        });
                        // Forwards to onRightTextClick only when the host is a PhoneCodeActivity.
                        // With any other host, the tap just closes the page.
                        findViewById(R.id.right_text).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                                if (mActivity instanceof PhoneCodeActivity) {
                                    ((PhoneCodeActivity) mActivity).onRightTextClick();
                                }
                            }
                        });
                    }
                }).build());
        // Portrait that still follows the sensor is the default. The SDK 26 branch is the only
        // exception.
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (Build.VERSION.SDK_INT == 26) {
            // android 8.0 上跟随下层页面的方向，其他版本竖屏
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // The agreement URLs are read once, at call time. A later change to the app settings has
        // no effect until configAuthPage runs again.
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        // Vertical offsets stack from the top. The 94-high logo spans 87 to 181, the number sits
        // at 247, the slogan at 287 and the login button at 333, which is 50 high with 37 on each
        // side.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", appSettingBean.getUserAgreement())
                .setAppPrivacyTwo("《隐私协议》", appSettingBean.getPrivacyProtocol())
                .setAppPrivacyColor(Color.parseColor("#c1c7cf"), Color.parseColor("#FDD226"))
                .setSwitchAccHidden(true)
                .setNavHidden(true)
                .setLogBtnToastHidden(true)
                .setLogoOffsetY(87)
                .setSloganOffsetY(287)
                .setNumFieldOffsetY(247)
                .setLogBtnOffsetY(333)
                .setLogBtnText("本机号码一键绑定")
                .setNumberColor(Color.parseColor("#333333"))
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setSloganTextColor(Color.parseColor("#C0C0C0"))
                .setSloganTextSize(12)
                .setLightColor(true)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("ic_juhui_launcher")
                .setLogBtnBackgroundPath("shape_25_fb94a0_fd5153")
                .setLogoWidth(94)
                .setLogoHeight(94)
                .setLogBtnMarginLeftAndRight(37)
                .setLogBtnHeight(50)
                .setScreenOrientation(screenOrientation)
                .create());
    }

    /**
     * Builds a 50 dp tall, full-width button with 37 dp side margins, matching the login button's
     * height and margins set above. offsetY becomes the top margin, so 400 gives dip2px(400)
     * pixels. The caller must add it to a RelativeLayout for the centering rule to apply.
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
