/*
 * Verifies a phone number, logs the user in, then leaves for the main page. When the app setting
 * carries auth SDK info, the carrier auth page opens at once and its token goes through
 * LoginPresenter; otherwise only the SMS form is used. Both paths meet in handleMessage: a token
 * result becomes a phone-code login, success loads the user, and the user's setting decides
 * between syncUserSetting and updateUserSetting, which navigate and finish this activity.
 */
package cn.telrelix.app.v2.module.start;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.QuickBindFullPortConfig;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.view.widget.roundtextview.CustomTimeDeadTextView;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;

/**
 * 手机号验证：先提供本机号码一键验证（运营商授权页），也可以用其他手机号和短信验证码，验证后登录进入主页
 */
@Route(path = "/activity/PhoneCodeActivity")
public class PhoneCodeActivity extends BaseActivity<ViewDataBinding> implements IView {
    @Autowired
    LangService mLangService;
    private LoginPresenter presenter;
    private PhoneNumberAuthHelper authHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This activity is both the lifecycle provider and the view, so the presenter's requests
        // end at its DESTROY.
        presenter = new LoginPresenter(this, this);
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        // Without a setting or its auth SDK info, the helper stays null and only the SMS form is
        // offered.
        if (appSettingBean != null && !TextUtils.isEmpty(appSettingBean.getSecretInfo())) {
            authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), new TokenResultListener() {
                @Override
                public void onTokenSuccess(String s) {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Only the result code compared here leads to login; for any other code this
                    // callback does nothing.
                    if ("600000".equals(tokenRet.getCode())) {
                        authHelper.quitLoginPage();
                        presenter.loginByAuthToken(tokenRet.getToken());
                    }
                }

                @Override
                public void onTokenFailed(String s) {
                    authHelper.quitLoginPage();
                }
            });
            authHelper.setAuthSDKInfo(appSettingBean.getSecretInfo());
            new QuickBindFullPortConfig(this, authHelper).configAuthPage();
            // The callbacks read authHelper, which is assigned before this request starts, so it
            // is never null inside them. The second argument is the SDK's timeout.
            authHelper.getLoginToken(this, 5000);
        }
    }

    @Override
    public void setListener() {
        CustomTimeDeadTextView getVerify = findViewById(R.id.tv_get_verify);
        // The countdown's end callback enables the button again.
        getVerify.setCallback(() -> getVerify.setEnabled(true));
        // The phone number is read at click time; the countdown starts and the server's text is
        // shown only after a successful send.
        getVerify.setOnClickListener(v -> mLangService.sendCode(phone())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String str) {
                        getVerify.startCountDown();
                        MessageToast.show(mContext, str);
                    }
                }));
        // Both fields are trimmed before the code and number go to the presenter.
        findViewById(R.id.tv_submit).setOnClickListener(v ->
                presenter.loginByPhoneCode(((EditText) findViewById(R.id.et_code)).getText().toString().trim(), phone()));
    }

    private String phone() {
        return ((EditText) findViewById(R.id.et_phone)).getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        if (authHelper != null) {
            // The listener is removed before the activity goes away, so a late token result does
            // not call into this finished screen.
            authHelper.setAuthListener(null);
        }
        super.onDestroy();
    }

    /** 授权页的“跳过”：不用本机号码，留在短信验证码页面 */
    public void onRightTextClick() {
        findViewById(R.id.et_phone).requestFocus();
    }

    @Override
    public void handleMessage(MVPMessage msg) {
        switch (msg.what) {
            case 13:
                QuickPhoneNumModel model = (QuickPhoneNumModel) msg.obj;
                // The model from the token login is fed straight into the phone-code login, so
                // both paths end in the same what 1 flow.
                presenter.loginByPhoneCode(model.verifycode, model.phonenum);
                break;
            case 1:
                presenter.requestUserInfo();
                break;
            case 4:
                UserInfo info = (UserInfo) msg.obj;
                // A user with a setting is only stored and routed; a user without one gets an
                // empty setting posted first.
                if (info.setting != null) {
                    presenter.syncUserSetting(info);
                } else {
                    presenter.updateUserSetting(new HashMap<>());
                }
                break;
            case -4:
            case -13:
                MessageToast.show(mContext, "验证失败");
                break;
            // Other codes, such as -1 from a failed user load, are ignored here.
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showMessage(int res) {
    }
}
