/*
 * Runs the login screen, which offers WeChat authorization, password login, SMS-code login and
 * one-tap carrier phone login. It arranges its three buttons around the method saved under
 * "lastTimeLoginType". WeChat and one-tap results go to LoginPresenter, whose replies return
 * through handleMessage as numbered MVPMessage cases that chain further presenter calls: store the
 * login result, request the user info, then sync settings. The phone-auth helper and its listener
 * are built lazily on first use from the secret in the app settings, so those settings must be
 * loaded first. Each login click records its method for the next launch.
 */
package cn.telrelix.app.v2.module.start;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityNewLoginBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import cn.telrelix.app.v2.statistics.HotCloudUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.OAIDHelper;
import cn.telrelix.app.v2.util.QuickLoginFullPortConfig;
import cn.telrelix.app.v2.view.dialog.LoginInHitiDialog;
import cn.telrelix.app.v2.view.dialog.ProtocolDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.log.LogUtils;
import com.lang.common.retrofit.model.DeviceAgent;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.utils.UiUtil;
import com.luck.picture.lib.tools.SPUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered as an ARouter route so other screens can open it by path. As an IView it receives
 * presenter replies in handleMessage, and as the click listener it routes every button tap through
 * onClick.
 */
@Route(path = "/activity/NewLoginActivity")
public class NewLoginActivity extends BaseActivity<ActivityNewLoginBinding> implements View.OnClickListener, IView {

    /**
     * Filled asynchronously from the "yfh" query parameter of the install link in setListener. It
     * stays null until then, and WeChat login forwards it only when it is non-empty.
     */
    private String promotionCode;
    /**
     * Counts logo taps until the count passes 5. Six taps take it from 0 to 6, and every tap after
     * that triggers the network switch.
     */
    private int logoClickCount = 0;
    /**
     * Built in wxAuthListener.onComplete and reused later by handleMessage case 14, either to log
     * in or to pass on to the registration screen.
     */
    private WxLoginVM wxLoginVM;
    /**
     * Stored by handleMessage cases 1 and 2, then read in case 4 to choose between the two
     * channel-count reports by its register flag.
     */
    private LoginSussInfo loginSussInfo;
    private LoginPresenter presenter;
    /**
     * Created together with tokenResultListener on the first one-tap request, and reused by every
     * later call to startPhoneAuth.
     */
    private QuickLoginFullPortConfig quickLoginConfig;
    /**
     * A non-null value marks the auth helper as already initialized, so the one-tap paths skip
     * initAuthHelper and keep the existing config.
     */
    private TokenResultListener tokenResultListener;
    private PhoneNumberAuthHelper phoneNumberAuthHelper;
    private boolean phoneLoginRequested = false; // 控制取号失败时是否提示
    /**
     * Read only once in initData, and both the button labels and the onClick mapping depend on it.
     * Clicks rewrite the preference but not this field, so a new choice shows only when the
     * activity is created again.
     */
    private String lastLoginType;//LastTimeLoginType

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter must exist before the click wiring and requestAppSetting below, because
        // its replies arrive through handleMessage.
        presenter = new LoginPresenter(this, this);
        RxViewUtil.setOnClickListener(getBinding().lastTimeLoginButton, this);
        RxViewUtil.setOnClickListener(getBinding().otherLoginLeft, this);
        RxViewUtil.setOnClickListener(getBinding().otherLoginRight, this);
        RxViewUtil.setOnClickListener(getBinding().locationPhoneLogin, this);
        setupAgreementLinks();
        // Loading the app settings early lets the one-tap and WeChat paths find the secret and app
        // id already cached in AppSettingUtil.
        presenter.requestAppSetting();
        getBinding().logoImage.setImageResource(R.mipmap.ic_juhui_launcher);
        //获取设备标识
        OAIDHelper oaidHelper = new OAIDHelper(new OAIDHelper.AppIdsUpdater() {
            @Override
            public void onIdsValid(String ids) {
                LogUtils.e("oaid----------------ids--" + ids);
                // Empty ids are ignored, so any device id stored earlier under "deviceId" is kept
                // rather than overwritten.
                if (!TextUtils.isEmpty(ids)) {
                    SharedPreferenceUtil.putString("deviceId", ids);
                }
            }
        });
        oaidHelper.getDeviceIds(mContext);
        //读取本地存储的上次登录方式
        lastLoginType = SharedPreferenceUtil.getString("lastTimeLoginType", "");

        //根据上次登录方式设置按钮
        Drawable drawableWechat = ContextCompat.getDrawable(mContext, R.drawable.ic_new_login_button_wechat);
        Drawable drawablePassword = ContextCompat.getDrawable(mContext, R.drawable.ic_new_login_button_password);
        Drawable drawableVerificationCode = ContextCompat.getDrawable(mContext, R.drawable.ic_new_login_button_verification_code);
        Drawable drawableButtomWechat = ContextCompat.getDrawable(mContext, R.drawable.ic_new_login_buttom_wechat);
        Drawable drawableButtomPassword = ContextCompat.getDrawable(mContext, R.drawable.ic_new_login_buttom_password);
        Drawable drawableButtomPhoneCode = ContextCompat.getDrawable(mContext, R.drawable.ic_new_login_buttom_phone_code);
        // Any unknown or empty value falls to the default, which shows WeChat as the main button
        // and hides the last-time badge. Each branch gives the two side buttons the two methods
        // that are not on the main button, and onClick must mirror this mapping exactly.
        switch (lastLoginType) {
            case "wechatLogin": //微信登陆
                getBinding().lastTimeLoginImage.setVisibility(View.VISIBLE);
                getBinding().lastTimeLoginButton.setCompoundDrawablesWithIntrinsicBounds(drawableWechat, null, null, null);
                getBinding().lastTimeLoginButton.setText("微信登录");
                getBinding().otherLoginLeft.setCompoundDrawablesWithIntrinsicBounds(null, drawableButtomPhoneCode, null, null);
                getBinding().otherLoginLeft.setText("手机号登录");
                getBinding().otherLoginRight.setCompoundDrawablesWithIntrinsicBounds(null, drawableButtomPassword, null, null);
                getBinding().otherLoginRight.setText("密码登录");
                break;
            case "passwordLogin": //密码登陆
                getBinding().lastTimeLoginButton.setText("账号密码登录");
                getBinding().lastTimeLoginImage.setVisibility(View.VISIBLE);
                getBinding().lastTimeLoginButton.setCompoundDrawablesWithIntrinsicBounds(drawablePassword, null, null, null);
                getBinding().otherLoginLeft.setCompoundDrawablesWithIntrinsicBounds(null, drawableButtomWechat, null, null);
                getBinding().otherLoginLeft.setText("微信登录");
                getBinding().otherLoginRight.setCompoundDrawablesWithIntrinsicBounds(null, drawableButtomPhoneCode, null, null);
                getBinding().otherLoginRight.setText("手机号登录");
                break;
            case "verificationCodeLogin"://验证码登陆
                getBinding().lastTimeLoginButton.setText("手机号登录");
                getBinding().lastTimeLoginImage.setVisibility(View.VISIBLE);
                getBinding().lastTimeLoginButton.setCompoundDrawablesWithIntrinsicBounds(drawableVerificationCode, null, null, null);
                getBinding().otherLoginLeft.setCompoundDrawablesWithIntrinsicBounds(null, drawableButtomWechat, null, null);
                getBinding().otherLoginLeft.setText("微信登录");
                getBinding().otherLoginRight.setCompoundDrawablesWithIntrinsicBounds(null, drawableButtomPassword, null, null);
                getBinding().otherLoginRight.setText("密码登录");
                break;
            default:
                getBinding().lastTimeLoginButton.setText("微信登录");
                getBinding().lastTimeLoginImage.setVisibility(View.GONE);
                getBinding().lastTimeLoginButton.setCompoundDrawablesWithIntrinsicBounds(drawableWechat, null, null, null);
                getBinding().otherLoginLeft.setCompoundDrawablesWithIntrinsicBounds(null, drawableButtomPhoneCode, null, null);
                getBinding().otherLoginLeft.setText("手机号登录");
                getBinding().otherLoginRight.setCompoundDrawablesWithIntrinsicBounds(null, drawableButtomPassword, null, null);
                getBinding().otherLoginRight.setText("密码登录");
        }
        // The screen size is read in raw pixels, so the threshold below compares physical height,
        // not dp.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        LogUtils.e("widthPixels------" + widthPixels);
        LogUtils.e("heightPixels------" + heightPixels);
        // Only screens taller than 1920 px are adjusted; for example a 1080x2340 display is
        // changed, while a 1080x1920 display keeps the layout defaults.
        if (heightPixels > 1920) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getBinding().logoImage.getLayoutParams();
            // The logo top margin is converted from 170 dp to pixels, but the badge margin below
            // is passed as 80 raw pixels.
            params.setMargins(0, UiUtil.dip2px(170f), 0, 0);
            getBinding().logoImage.setLayoutParams(params);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) getBinding().lastTimeLoginImage.getLayoutParams();
            params2.setMargins(0, 80, 0, 0);
            getBinding().lastTimeLoginImage.setLayoutParams(params2);
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        // Asks the Umeng link library for the parameters of the link that installed the app, so a
        // promotion code can reach WeChat registration.
        MobclickLink.getInstallParams(this, new UMLinkListener() {
            @Override
            public void onInstall(HashMap<String, String> params, Uri uri) {
                // The catch also covers a null uri or a parse failure, which leaves promotionCode
                // unset instead of crashing the callback.
                try {
                    promotionCode = uri.getQueryParameter("yfh");
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            @Override
            public void onError(String msg) {
            }
            @Override
            public void onLink(String msg, HashMap<String, String> params) {
                LogUtils.e("onLink--------s------" + msg);
                LogUtils.e("onLink----------hashMap-------------" + params.toString());
            }

        });
        // The logo listener is set here rather than in initData, and it drives the hidden network
        // switch in onClick.
        getBinding().logoImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_wechat_login: //微信登陆按钮
                // If the agreement box is unchecked, a dialog is shown instead. Accepting it ticks
                // the box and starts WeChat authorization, so the user does not need to tap again.
                if (!getBinding().loginInHitiCheck.isChecked()) {
                    LoginInHitiDialog loginInHitiDialog = new LoginInHitiDialog();
                    loginInHitiDialog.show(getSupportFragmentManager(), "loginInHitiDialog");
                    loginInHitiDialog.setSubmitListener(new LoginInHitiDialog.SubmitLister() {
                        @Override
                        public void onSubmit() {
                            getBinding().loginInHitiCheck.setChecked(true);
                            UMShareAPI.get(mContext).getPlatformInfo(NewLoginActivity.this, SHARE_MEDIA.WEIXIN, wxAuthListener);
                        }
                    });
                    return;
                }
                UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, wxAuthListener);
                break;
            case R.id.bt_last_time_login: //上次登陆方式
                // Each branch opens the method shown on the main button and saves it again as the
                // last-used type, keeping the stored preference in step with the labels set in
                // initData.
                switch (lastLoginType) {
                    case "wechatLogin": //微信登陆
                        loginWithWechat();
                        SharedPreferenceUtil.putString("lastTimeLoginType", "wechatLogin");
                        break;
                    case "passwordLogin": //密码登陆
                        openPasswordLogin();
                        SharedPreferenceUtil.putString("lastTimeLoginType", "passwordLogin");
                        break;
                    case "verificationCodeLogin": //验证码登陆
                        openPhoneCodeLogin();
                        SharedPreferenceUtil.putString("lastTimeLoginType", "verificationCodeLogin");
                        break;
                    default:
                        loginWithWechat();
                        SharedPreferenceUtil.putString("lastTimeLoginType", "wechatLogin");
                }
                break;
            case R.id.tv_other_login_left: //其他登陆方式
                // Matches the left button label chosen in initData: phone-code login after WeChat
                // or by default, and WeChat after password or code login.
                switch (lastLoginType) {
                    case "wechatLogin": //微信登陆
                        openPhoneCodeLogin();
                        SharedPreferenceUtil.putString("lastTimeLoginType", "verificationCodeLogin");
                        break;
                    case "passwordLogin": //密码登陆
                    case "verificationCodeLogin": //验证码登陆
                        loginWithWechat();
                        SharedPreferenceUtil.putString("lastTimeLoginType", "wechatLogin");
                        break;
                    default:
                        openPhoneCodeLogin();
                        SharedPreferenceUtil.putString("lastTimeLoginType", "verificationCodeLogin");
                }
                break;
            case R.id.tv_other_login_right: //其他登陆方式
                // Matches the right button label: phone-code login only after password login, and
                // password login in every other case.
                switch (lastLoginType) {
                    case "wechatLogin": //微信登陆
                        openPasswordLogin();
                        SharedPreferenceUtil.putString("lastTimeLoginType", "passwordLogin");
                        break;
                    case "passwordLogin": //密码登陆
                        openPhoneCodeLogin();
                        SharedPreferenceUtil.putString("lastTimeLoginType", "verificationCodeLogin");
                        break;
                    case "verificationCodeLogin": //验证码登陆
                        openPasswordLogin();
                        SharedPreferenceUtil.putString("lastTimeLoginType", "passwordLogin");
                        break;
                    default:
                        openPasswordLogin();
                        SharedPreferenceUtil.putString("lastTimeLoginType", "passwordLogin");
                }
                break;
            case R.id.tv_location_phone_login: //一键登陆按钮
                // Set before any check so that token failures from this tap show a toast. One-tap
                // attempts started from handleMessage case 5 without a prior tap stay silent.
                phoneLoginRequested = true;
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    String secretInfo = appSettingBean.getSecretInfo();
                    if (!TextUtils.isEmpty(secretInfo)) {
                        // The helper and page config are built only once, and later taps reuse
                        // them with the same secret.
                        if (tokenResultListener == null) {
                            initAuthHelper(secretInfo);
                            quickLoginConfig = new QuickLoginFullPortConfig(this, phoneNumberAuthHelper);
                        }
                        startPhoneAuth();
                    } else {
                        MessageToast.show(mContext, "认证参数错误");
                        hideLoadingView();
                        return;
                    }
                } else {
                    // With no settings cached yet, nothing starts here. The one-tap flow resumes
                    // from handleMessage case 5 once the presenter has reloaded the settings.
                    presenter.requestAppSetting();
                }
                break;
            case R.id.iv_logo:
                // Once the count is above 5, each tap copies the stored "switchNetworkUrl" (or the
                // built-in default) into "networkUrl". The toast tells the user to restart, since
                // the new base URL takes effect only then.
                if (logoClickCount > 5) {
                    MessageToast.show(mContext, "即将切换网络，请退出重新打开");
                    SPUtils.getInstance().put("networkUrl", SPUtils.getInstance().getString("switchNetworkUrl", "http://203.0.113.10/api/v2/"));
                } else {
                    logoClickCount++;
                }
                break;
        }
    }

    /**
     * Requires tokenResultListener and quickLoginConfig to be set already, which both callers
     * ensure through the lazy initAuthHelper step.
     */
    private void startPhoneAuth() {
        // Fetches the helper again with the current listener, and the auth page is configured
        // before the token request so it opens styled.
        phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenResultListener);
        quickLoginConfig.configAuthPage();
        requestLoginToken(5000);
    }

    /**
     * Results arrive asynchronously in tokenResultListener, not as a return value. The timeout is
     * passed unchanged to the helper's getLoginToken.
     */
    public void requestLoginToken(int timeout) {
        phoneNumberAuthHelper.getLoginToken(this, timeout);
    }

    /**
     * Same agreement gate as the WeChat button case in onClick. Authorization starts immediately
     * only when the checkbox is already ticked.
     */
    private void loginWithWechat() {
        if (!getBinding().loginInHitiCheck.isChecked()) {
            LoginInHitiDialog loginInHitiDialog = new LoginInHitiDialog();
            loginInHitiDialog.show(getSupportFragmentManager(), "loginInHitiDialog");
            loginInHitiDialog.setSubmitListener(new LoginInHitiDialog.SubmitLister() {
                @Override
                public void onSubmit() {
                    getBinding().loginInHitiCheck.setChecked(true);
                    UMShareAPI.get(mContext).getPlatformInfo(NewLoginActivity.this, SHARE_MEDIA.WEIXIN, wxAuthListener);
                }
            });
            return;
        }
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, wxAuthListener);
    }

    /**
     * Starts WeChat authorization without checking the agreement box, so callers must have
     * obtained consent beforehand.
     */
    public void authorizeWechat() {
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, wxAuthListener);
    }

    /**
     * Opens the password screen through ARouter with loginType 0; the same value is used for the
     * phone-code screen below.
     */
    private void openPasswordLogin() {
        ARouter.getInstance().build("/activity/PhonePasswordActivity")
                .withInt("loginType", 0).navigation();
    }

    private void openPhoneCodeLogin() {
        ARouter.getInstance().build("/activity/NewPhoneCodeActivity")
                .withInt("loginType", 0).navigation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the Umeng share library, which needs it to deliver the WeChat
        // authorization outcome to wxAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the outcome of every getPlatformInfo call made by this activity for WeChat.
     */
    UMAuthListener wxAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.e("授权开始的回调");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            LogUtils.e("授权开始的回调------" + "成功了");
            if (share_media == SHARE_MEDIA.WEIXIN) {
                final Map<String, Object> map1 = new HashMap<>();
                // Logs a copy of the auth data with the access token removed; the original map
                // still supplies the token to the login request.
                map1.putAll(map);
                // 日志中不输出访问令牌
                map1.remove("accessToken");
                LogUtils.d("wxAuth====" + new JSONObject(map1).toString());

                String openid = map.get("openid");
                String access_token = map.get("accessToken");
                String sex = map.get("gender");
                String iconurl = map.get("iconurl");
                String nickname = map.get("name");
                String unionid = map.get("uid");
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                // Without cached app settings there is no WeChat app id to send, so the login is
                // abandoned with a failure toast.
                if (appSettingBean == null) {
                    hideLoadingView();
                    MessageToast.show(mContext, "微信登陆失败");
                    return;
                }
                wxLoginVM = new WxLoginVM();
                wxLoginVM.setAccessToken(access_token);
                wxLoginVM.setWxopenid(openid);
                wxLoginVM.setWxappid(appSettingBean.getWxappID());
                wxLoginVM.setGender(sex); //性别
                // Only a non-empty install-link code is forwarded, so a missing one leaves the
                // field unset on the model.
                if (!TextUtils.isEmpty(promotionCode)) {
                    wxLoginVM.setPromotionCode(promotionCode);
                }
                wxLoginVM.setUid(unionid);
                wxLoginVM.setIconurl(iconurl);
                String name = nickname;
                // Nicknames longer than six characters are cut to the first six; for example an
                // eight-character name keeps its first six, and shorter names pass unchanged.
                if (nickname.length() > 6) {
                    name = nickname.substring(0, 6);
                }
                wxLoginVM.setName(name);
                SharedPreferenceUtil.put("wxLogin", true);
                showLoadingView();
                // The account check result comes back through handleMessage, where case 14 either
                // logs in with wxLoginVM or opens registration.
                presenter.checkWxAccount(access_token, openid);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            hideLoadingView();
            Toast.makeText(mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideLoadingView();
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Builds the token listener before the helper, because the helper instance is obtained with
     * that listener. The secret is then applied as the SDK info.
     */
    public void initAuthHelper(String authSdkInfo) {
        tokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                hideLoadingView();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code 600001 is only logged. Only code 600000 carries a token, which is sent
                    // for login before the auth page is detached and closed.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功");
                        loginWithToken(tokenRet.getToken());
                        phoneNumberAuthHelper.setAuthListener(null);  // 关闭授权页
                        phoneNumberAuthHelper.quitLoginPage();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // Every failure first detaches the listener and closes the auth page, so a
                // repeated tap starts from a closed page.
                Log.e(TAG, "获取token失败：" + s);
                hideLoadingView();
                phoneNumberAuthHelper.setAuthListener(null);
                phoneNumberAuthHelper.quitLoginPage();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code 700000 produces no toast. Code 600009 shows a fixed message asking for
                    // mobile data, and every other code shows the SDK's own message. All toasts
                    // require phoneLoginRequested.
                    if (!"700000".equals(tokenRet.getCode())) {
                        if (TextUtils.equals("600009", tokenRet.getCode())) {
                            if (phoneLoginRequested) {
                                Toast.makeText(getApplicationContext(), "请开启流量网络", Toast.LENGTH_SHORT).show();
                            }
                        } else if (TextUtils.equals("600008", tokenRet.getCode())) {
                            if (phoneLoginRequested) {
                                Toast.makeText(getApplicationContext(), tokenRet.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (phoneLoginRequested) {
                                Toast.makeText(getApplicationContext(), tokenRet.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(mContext, tokenResultListener);
        phoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        phoneNumberAuthHelper.setAuthSDKInfo(authSdkInfo);
    }

    /**
     * Keeps the loading view visible until the presenter's reply reaches handleMessage.
     */
    private void loginWithToken(String token) {
        showLoadingView();
        presenter.loginByAuthToken(token);
    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void showMessage(String msg) {

    }

    /**
     * Turns fixed character ranges of the log_in_hiti string into two links, so the string's
     * wording must keep those offsets.
     */
    private void setupAgreementLinks() {
        String text = getResources().getString(R.string.log_in_hiti);
        SpannableString spannableText = new SpannableString(text);
        ClickableSpan userProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                // When settings are not loaded yet, the tap does nothing, because the agreement
                // URL comes from the cached app settings.
                if (appSettingBean != null) {
                    Intent intent = new Intent(NewLoginActivity.this, WebActivity.class);
                    intent.putExtra("title", "用户协议");
                    intent.putExtra("url", appSettingBean.getUserAgreement());
                    startActivity(intent);
                }
            }
        };
        // Characters at positions 5 through 10 form the user-agreement link, since the end index
        // 11 is exclusive.
        spannableText.setSpan(userProtocolSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FDD226"));
                ds.setUnderlineText(false);
            }
        };
        spannableText.setSpan(underlineSpan, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan privacyProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    Intent intent = new Intent(NewLoginActivity.this, WebActivity.class);
                    intent.putExtra("title", "隐私政策");
                    intent.putExtra("url", appSettingBean.getPrivacyProtocol());
                    startActivity(intent);
                }
            }
        };
        // The privacy link runs from position 12 to the end of the string, leaving position 11
        // plain.
        spannableText.setSpan(privacyProtocolSpan, 12, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan underlineSpan2 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FDD226"));
                ds.setUnderlineText(false);
            }
        };
        spannableText.setSpan(underlineSpan2, 12, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps inside the checkbox
        // text.
        getBinding().loginInHitiCheck.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().loginInHitiCheck.setHighlightColor(Color.TRANSPARENT); // 去掉点击时的背景高亮
        getBinding().loginInHitiCheck.setText(spannableText);
    }

    @Override
    public void handleMessage(MVPMessage msg) {
        switch (msg.what) {
            // Stores the login result and chains straight into the user-info request. Case 1 keeps
            // the loading view visible until case 4 hides it, while case 2 hides it first.
            case 1:
                this.loginSussInfo = (LoginSussInfo) msg.obj;
                presenter.requestUserInfo();
                break;
            case 2:
                this.loginSussInfo = (LoginSussInfo) msg.obj;
                hideLoadingView();
                presenter.requestUserInfo();
                break;
            case 13: {
                hideLoadingView();
                QuickPhoneNumModel quickPhoneNumModel1 = ((QuickPhoneNumModel) msg.obj);
                // An action of "login" logs in with the returned code and number, while "register"
                // passes the model to the info-completion screen. Any other action only clears the
                // loading view.
                if (quickPhoneNumModel1.action.equals("login")) {
                    showLoadingView();
                    presenter.loginByPhoneCode(quickPhoneNumModel1.verifycode, quickPhoneNumModel1.phonenum);
                } else if (quickPhoneNumModel1.action.equals("register")) {
                    ARouter.getInstance().build("/activity/NewComplementInfoActivity")
                            .withInt("loginType", 0)
                            .withParcelable("quickPhoneNumModel", quickPhoneNumModel1)
                            .navigation();
                }
                break;
            }
            case 14: {
                hideLoadingView();
                QuickPhoneNumModel quickPhoneNumModel2 = ((QuickPhoneNumModel) msg.obj);
                if (quickPhoneNumModel2.action.equals("login")) {
                    showLoadingView();
                    // The login call needs wxLoginVM from an earlier WeChat authorization with a
                    // token; otherwise no request is sent.
                    if (wxLoginVM != null && !TextUtils.isEmpty(wxLoginVM.getAccessToken())) {
                        presenter.wxLogin(wxLoginVM);
                    }
                } else if (quickPhoneNumModel2.action.equals("register")) {
                    // Registration after WeChat passes the WeChat model with loginType 2, unlike
                    // the phone path above, which uses 0.
                    ARouter.getInstance().build("/activity/NewComplementInfoActivity")
                            .withParcelable("wxLoginVM", wxLoginVM)
                            .withInt("loginType", 2)
                            .navigation();
                }
                break;
            }
            case 4: //成功获取信息
                hideLoadingView();
                UserInfo info = (UserInfo) msg.obj;
                // Existing server settings are synced as they are. Otherwise defaults are pushed:
                // mute off for everyone, plus the assistant and friend-online notices switched on
                // only for anchors.
                if (info.setting != null) {
                    presenter.syncUserSetting(info);
                } else {
                    HashMap<String, Object> setting = new HashMap<>();
                    if (info.anchor) {
                        setting.put("enableassistant", true); //主播开启小助手通知
                        setting.put("friendonlinenotify", true); //好友上线通知
                    }
                    setting.put("mute", false);
                    presenter.updateUserSetting(setting);
                }
                // A stored result with the register flag set selects the first channel-count
                // report. A missing result or a returning user falls to the secondary one.
                if (loginSussInfo != null && loginSussInfo.register) {
                    HotCloudUtil.checkChannelCount(String.valueOf(info.yuanfenhao));
                } else {
                    HotCloudUtil.checkChannelCountSecondary(String.valueOf(info.yuanfenhao));
                }
                break;
            case -2: //微信登陆报错
                MessageToast.show(mContext, "微信登陆失败");
                hideLoadingView();
                break;
            case -1:
                hideLoadingView();
                break;
            case 5: { //获取应用配置后发起一键登录
                hideLoadingView();
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean == null) {
                    return;
                }
                // On channels whose name contains "xiaomi", the protocol dialog is shown until the
                // "protocol" flag in the "langla" preferences becomes true.
                if (CommonUtil.getInstance().getChannel().contains("xiaomi")
                        && !SharedPreferenceUtil.getBoolean("langla", "protocol", false)) {
                    new ProtocolDialog().show(getSupportFragmentManager(), "protocolDialog");
                }
                // Repeats the one-tap setup from the button path. Because phoneLoginRequested is
                // not set here, token failures stay silent unless the button was tapped earlier.
                String secretInfo = appSettingBean.getSecretInfo();
                if (TextUtils.isEmpty(secretInfo)) {
                    MessageToast.show(mContext, "认证参数错误");
                    hideLoadingView();
                    return;
                }
                if (tokenResultListener == null) {
                    initAuthHelper(secretInfo);
                    quickLoginConfig = new QuickLoginFullPortConfig(this, phoneNumberAuthHelper);
                }
                startPhoneAuth();
                break;
            }
            case -5:
                hideLoadingView();
                break;
            case -4: //登陆错误
                hideLoadingView();
                MessageToast.show(mContext, "登录失败");
                break;
            case -13:
                hideLoadingView();
                MessageToast.show(mContext, "登录失败");
                break;
        }
    }

    @Override
    public void setDeviceAble() {
        super.setDeviceAble();
        // Passes this activity's DeviceUtil to DeviceAgent after the base class has run its own
        // setup.
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
    }
}
