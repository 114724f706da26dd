/*
 * Registers a new account from a phone number, password and SMS verification code, then offers an
 * immediate login and sends the user to the next screen. initData reads the launching intent and
 * sets up the form and countdown button; setListener turns the consent text into two links.
 * onClick sends the code and submits the sign-up form through mLangService. After a successful
 * sign-up, a SucceedDialog starts loginPresenter.login, whose results return through
 * handleMessage. processUserInfo and navigateAfterLogin then pick the next screen, sometimes after
 * an extra postBeanchor request.
 */
package cn.telrelix.app.v2.module.start;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActivityNewRegisterBinding;
import cn.telrelix.app.v2.dialog.SucceedDialog;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.statistics.HotCloudUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.AppUtils;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.log.LogUtils;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.retrofit.model.DeviceAgent;
import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.view.widget.roundtextview.CustomTimeDeadTextView;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 新的注册逻辑
 **/
@Route(path = "/activity/NewUserRegisterActivity")
public class NewUserRegisterActivity extends BaseActivity<ActivityNewRegisterBinding> implements View.OnClickListener, IView {
    @Autowired
    LangService mLangService;
    /**
     * Created lazily on the first successful sign-up and reused if sign-up succeeds again.
     */
    private SucceedDialog succeedDialog;
    /**
     * Sent as the "birthdays" field of the sign-up request.
     */
    String age;
    /**
     * Preference key under which the submitted phone number is saved after a successful sign-up.
     */
    public final String userNameKey = "userName";
    public final String userPswKey = "userPsw";
    /**
     * Taken from the launching intent; getStringExtra yields null when the extra is absent.
     */
    private String wxOpenId;
    private String wxAccessToken;
    /**
     * Sent as the "sex" field; as an int field it is 0 until assigned.
     */
    int sexType;
    /**
     * Built with this activity as both context and view, so its results come back through
     * handleMessage.
     */
    private LoginPresenter loginPresenter;
    /**
     * Pre-filled from install parameters; the sign-up request reads the code back from
     * promotionCodeInput, not from this field.
     */
    private String promotionCode = "";


    /**
     * Read by setImmersionBar to ask for dark status bar text.
     */
    @Override
    protected boolean isDark() {
        return true;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        wxOpenId = getIntent().getStringExtra("wxOpenId");
        wxAccessToken = getIntent().getStringExtra("wxAccessToken");
        loginPresenter = new LoginPresenter(this, this);
        getBinding().titleLayout.titleText.setText(R.string.registered);
        getBinding().titleLayout.back.setOnClickListener(this);
        // setFilters replaces any filters already on the field with the single one from
        // AppUtils.getChineseInputFilter.
        getBinding().etPassword.setFilters(new InputFilter[]{AppUtils.getChineseInputFilter()});
        //密码输入类型
        getBinding().etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Set after the input type so that typed characters are shown masked.
        getBinding().etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        //监听倒计时完成的回调
        getBinding().tvGetVerify.setCallback(new CustomTimeDeadTextView.Callback() {
            @Override
            public void done() {
                // Re-enables the verification button when the countdown reports done, so another
                // code can be requested.
                findViewById(R.id.tv_get_verify).setEnabled(true);
            }
        });
        // Both buttons share onClick, which dispatches on the view id.
        getBinding().tvSign.setOnClickListener(this);
        getBinding().tvGetVerify.setOnClickListener(this);

        //指定渠道显示邀请码编辑框
        if (CommonUtil.getInstance().getChannel().equals("ll_1000")) {
            // The code input is shown only for this one channel value; for any other channel it
            // keeps its layout visibility.
            getBinding().promotionCodeInput.setVisibility(View.VISIBLE);
        }
        // Asks the Umeng link SDK for install parameters and copies one query parameter of the
        // install URI into the promotion code input. Any exception, including one from a null URI,
        // is logged and otherwise ignored.
        MobclickLink.getInstallParams(this, new UMLinkListener() {
            @Override
            public void onInstall(HashMap<String, String> params, Uri data) {
                try {
                    promotionCode = data.getQueryParameter("yfh");
                    getBinding().promotionCodeInput.setEditText(promotionCode);
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            // Link errors and deep-link callbacks are deliberately left empty.
            @Override
            public void onError(String error) {

            }

            @Override
            public void onLink(String pagePath, HashMap<String, String> params) {

            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
        String tips = getResources().getString(R.string.regiest_in_hiti);

        // Span ranges are fixed. Characters 5 to 10 (end 11 is exclusive) open the user agreement,
        // and 12 to the end open the privacy policy. Every translation of regiest_in_hiti must
        // place its link words at those offsets. A text shorter than 12 characters makes setSpan
        // throw.
        SpannableString spannableString = new SpannableString(tips);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                // If app settings have not been loaded yet, a tap on the link does nothing.
                if (appSettingBean == null) {
                    return;
                }
                Intent intent = new Intent(NewUserRegisterActivity.this, WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", appSettingBean.getUserAgreement());
                startActivity(intent);
            }
        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Covers the same range as the click span and repaints it black with no underline,
        // overriding the default link look.
        spannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#000000"));
                ds.setUnderlineText(false);
            }
        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean == null) {
                    return;
                }
                Intent intent = new Intent(NewUserRegisterActivity.this, WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", appSettingBean.getPrivacyProtocol());
                startActivity(intent);
            }
        }, 12, tips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Same styling for the privacy policy range.
        spannableString.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#000000"));
                ds.setUnderlineText(false);
            }
        }, 12, tips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; a highlight color of 0
        // removes the tap highlight.
        getBinding().cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().cbAgreement.setHighlightColor(0);
        getBinding().cbAgreement.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sign:
                // Consent is checked before any field validation, so an unchecked box is reported
                // first.
                if (!getBinding().cbAgreement.isChecked()) {
                    MessageToast.show(mContext, getResources().getString(R.string.no_see_xieyi));
                    return;
                }
                // These values are captured once. The success callback later logs in with exactly
                // what was submitted, even if the fields are edited afterwards.
                String account = getBinding().etPhone.getText().toString();
                String password = getBinding().etPassword.getText().toString();
                String verifyCode = getBinding().etVerifyCode.getText().toString();
                // checkRegisterInput reads the fields again itself and shows its own toast on
                // failure.
                if (!checkRegisterInput()) {
                    return;
                }
                // promotionCode is added only when non-empty; every other key is always present,
                // even if its value is null or empty.
                Map<String, Object> map = new HashMap<>();
                map.put("password", password);
                map.put("phonenum", account);
                String promotionCode = getBinding().promotionCodeInput.getEditTextContent();
                if (!TextUtils.isEmpty(promotionCode)) {
                    map.put("promotionCode", promotionCode);
                }
                map.put("verifyCode", verifyCode);
                map.put("birthdays", age);
                // Location comes from preferences and defaults to "" when never stored; district
                // is sent under the key "region".
                String province = SharedPreferenceUtil.getString("province", "");
                String city = SharedPreferenceUtil.getString("city", "");
                String district = SharedPreferenceUtil.getString("district", "");
                map.put("city", city);
                map.put("province", province);
                map.put("region", district);
                map.put("sex", sexType);
                //返回的值是用户信息
                mLangService.register(map)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new HttpSubscriber<UserInfo>() {
                            @Override
                            public void onNext(UserInfo userInfo) {
                                //隐藏等待框
                                hideLoadingView();
                                // Stored preferences are cleared before the new user is saved, so
                                // the username put below survives the clear.
                                SharedPreferenceUtil.clear();
                                //保存用户信息
                                UserUtil.getInstance().setUserInfo(userInfo);
                                //注册成功统计
                                CommonUtil.getInstance().enterPage("一键登录注册成功", "registerClick");
                                // Passes the returned yuanfenhao, as a string, to
                                // HotCloudUtil.checkChannelCount.
                                HotCloudUtil.checkChannelCount(String.valueOf(userInfo.yuanfenhao));
                                if (succeedDialog == null) {
                                    succeedDialog = new SucceedDialog();
                                }
                                //保存用户名
                                SharedPreferenceUtil.putString(userNameKey, account);
                                // The dialog receives type 1 in its arguments.
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                succeedDialog.setArguments(bundle);
                                succeedDialog.setCallBack(new SucceedDialog.ClickChargeCallBack() {
                                    //登录
                                    @Override
                                    public void onChargeResult() {
                                        // Logs in with the same account and password. Results
                                        // arrive in handleMessage. dismissAllowingStateLoss avoids
                                        // an exception if the activity state is already saved.
                                        showLoadingView();
                                        loginPresenter.login(account, password, true, "1");
                                        succeedDialog.dismissAllowingStateLoss();
                                    }
                                });
                                succeedDialog.show(getSupportFragmentManager(), "succeedDialog");
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Lets the base subscriber handle the error before hiding the
                                // loading view.
                                super.onError(e);
                                hideLoadingView();
                            }
                        });
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_get_verify:
                // An invalid trimmed number only shows a toast; no request is sent.
                String phone = getBinding().etPhone.getText().toString().trim();
                if (!AppUtils.isMobileNO(phone)) {
                    MessageToast.show(mContext, "手机号错误");
                    return;
                }
                mLangService.sendCode(phone)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new HttpSubscriber<String>() {
                            @Override
                            public void onNext(String str) {
                                //开启定时器
                                getBinding().tvGetVerify.startCountDown();
                                MessageToast.show(mContext, str);
                            }
                        });
                break;
        }
    }

    //注册前检查
    private boolean checkRegisterInput() {
        // Checks run in order: phone number, trimmed password length of 6 to 20, then a non-empty
        // code. The first failure shows a toast and returns false. For example, " 12345 " is 7
        // characters but trims to 5 and is rejected, while the untrimmed text is what gets sent.
        if (!AppUtils.isMobileNO(getBinding().etPhone.getText().toString().trim())) {
            MessageToast.show(mContext, "手机号错误");
            return false;
        }
        String pswStr = getBinding().etPassword.getText().toString().trim();
        if (pswStr.length() < 6 || pswStr.length() > 20) {
            MessageToast.show(mContext, getString(R.string.register_password_tip));
            return false;
        }
        if (TextUtils.isEmpty(getBinding().etVerifyCode.getText().toString())) {
            MessageToast.show(mContext, getString(R.string.please_get_verification_code));
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_register;
    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Messages come from loginPresenter; -4 and -3 are handled identically.
        switch (message.what) {
            case -4:
                hideLoadingView();
                MessageToast.show(mContext, "登录失败");
                break;
            case -3:
                hideLoadingView();
                MessageToast.show(mContext, "登录失败");
                break;
            case 3:
                // Refreshes login info, then asks for the user info; that answer arrives later as
                // a separate message.
                LoginUtil.getInstance().getLoginInfo();
                loginPresenter.requestUserInfo();
                break;
            case 4: //登陆成功
                hideLoadingView();
                // message.obj must be a UserInfo here, or the cast throws.
                processUserInfo((UserInfo) message.obj);
                break;
            case 8:
                // Goes straight to MainActivity with type 1 and closes this screen.
                ARouter.getInstance().build("/activity/MainActivity").withInt("type", 1).navigation();
                finish();
                break;
        }
    }

    private void processUserInfo(UserInfo info) {
        CommonUtil.getInstance().registerEvent(info);
        // When sex is 2 and the user is not an anchor, postBeanchor runs first. Its response
        // replaces the saved user info and is what gets navigated with. Every other user navigates
        // at once with the info given.
        if (info.sex == 2 && !info.anchor) {
            mLangService.postBeanchor()
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new HttpSubscriber<UserInfo>() {
                        @Override
                        public void onNext(UserInfo userInfo) {
                            if (userInfo.sex == 2) {
                                MessageToast.show(mContext, "已申请成功，请等待审核");
                            }
                            //保存用户信息
                            UserUtil.getInstance().setUserInfo(userInfo);
                            navigateAfterLogin(userInfo);
                        }
                    });
        } else {
            navigateAfterLogin(info);
        }
    }

    private void navigateAfterLogin(UserInfo userInfo) {
        // The main screens open only if the nickname does not contain the yuanfenhao digits and
        // headerImg is non-empty. Anchors get AnchorMainActivity; everyone else gets MainActivity.
        // Otherwise the UserInfo is passed to ComplementInfoActivity. For example, yuanfenhao 123
        // with nickname "user123" goes to ComplementInfoActivity. This screen is closed in both
        // branches.
        if (!userInfo.nickname.contains(String.valueOf(userInfo.yuanfenhao)) && (!TextUtils.isEmpty(userInfo.headerImg))) {
            if (userInfo.anchor) {
                ARouter.getInstance().build("/activity/AnchorMainActivity").withInt("type", 1).navigation();
            } else {
                ARouter.getInstance().build("/activity/MainActivity").withInt("type", 1).navigation();
            }
            finish();
        } else {
            ARouter.getInstance().build("/activity/ComplementInfoActivity").withParcelable("mUserInfo", userInfo).navigation();
            finish();
        }
    }

    /**
     * Both showMessage overloads required by IView do nothing here.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int code) {

    }

    @Override
    public void setDeviceAble() {
        // Runs the base setup first, then hands the DeviceUtil instance for this activity to
        // DeviceAgent.
        super.setDeviceAble();
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
    }

    @Override
    protected void setImmersionBar() {
        // Lets content draw under the status bar and picks its text color from isDark.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(isDark()).init();
    }
}
