/*
 * Runs the login screens' server calls and reports each outcome to the view as a numbered
 * MVPMessage, with successes positive and failures negative. Every request is composed with
 * bind(), so it ends when the owning Fragment or Activity is destroyed. Some methods store results
 * before reporting: the app setting, the current user in UserUtil, or the account and password in
 * SharedPreferences that the no-argument login() later reads. A successful login ends in
 * syncUserSetting or updateUserSetting, which save the user, route to the anchor or ordinary main
 * page and finish an Activity provider.
 */
package cn.telrelix.app.v2.module.start;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.LoginSussInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.start.model.QuickPhoneNumModel;
import cn.telrelix.app.v2.module.start.model.WxLoginVM;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.mvp.BasePresenter;
import com.lang.common.retrofit.ApiException;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.SharedPreferenceUtil;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * 登录相关请求：应用配置、token 校验、一键注册、各种登录方式、用户信息和用户设置。
 * 结果以 MVPMessage.what 交给界面：5 配置(AppSettingBean)/-5 配置失败，8 token 可用/-7 校验未完成/-1 需要重新登录，
 * 1 一键注册或验证码登录成功，2 微信登录成功，3 账号登录成功/-3、-4 登录失败，4 用户信息(UserInfo)，
 * 13 一键登录号码(QuickPhoneNumModel)/-13，14 微信账号检查(QuickPhoneNumModel)/-2 微信登录失败
 */
public class LoginPresenter extends BasePresenter {
    @Autowired
    LangService mLangService;
    private final IView mIView;

    public LoginPresenter(LifecycleProvider provider, IView iView) {
        super(provider);
        mIView = iView;
    }

    /**
     * mIView is final, so the null check matters only if the presenter was built with a null view;
     * then every result is dropped.
     */
    private void handleMessage(Object o, int what) {
        if (null != mIView) {
            MVPMessage message = MVPMessage.obtain(mIView, LoginPresenter.class);
            message.obj = o;
            message.what = what;
            message.dispatch();
        }
    }

    /** 请求在界面（页面或 Fragment）销毁时取消 */
    private <T> ObservableTransformer<T, T> bind() {
        // The provider is checked on each call: a Fragment provider ends requests at its DESTROY,
        // and any other provider is treated as an Activity.
        return mProvider instanceof Fragment ? mProvider.bindUntilEvent(FragmentEvent.DESTROY) : mProvider.bindUntilEvent(ActivityEvent.DESTROY);
    }

    /** 请求结果绑定在界面的生命周期上，成功时 what 带回结果，失败时 failWhat */
    private <T> void request(Observable<T> observable, int what, int failWhat) {
        observable.compose(bind())
                .subscribe(new HttpSubscriber<T>() {
                    @Override
                    public void onNext(T value) {
                        handleMessage(value, what);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure message carries the error text only for an ApiException; any
                        // other Throwable sends null with failWhat.
                        handleMessage(e instanceof ApiException ? ((ApiException) e).getErrMsg() : null, failWhat);
                    }
                });
    }

    /** 获取应用配置并保存 */
    public void requestAppSetting() {
        mLangService.appSetting()
                .compose(bind())
                .subscribe(new HttpSubscriber<AppSettingBean>() {
                    @Override
                    public void onNext(AppSettingBean appSettingBean) {
                        // The setting is stored before the view is told, so a view reading
                        // AppSettingUtil on what 5 already sees the new value.
                        AppSettingUtil.getInstance().setAppSettingBean(appSettingBean);
                        handleMessage(appSettingBean, 5);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, -5);
                    }
                });
    }

    /** 校验已保存用户的 token：可用时更新用户信息，失效时清除用户需要重新登录 */
    public void checkToken(UserInfo userInfo) {
        // userInfo must be non-null, since its accessToken is read before the request starts.
        mLangService.checkToken(userInfo.accessToken)
                .compose(bind())
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo info) {
                        UserUtil.getInstance().setUserInfo(info);
                        handleMessage(info, 8);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An ApiException clears the saved user and sends -1; any other failure
                        // keeps the saved user and reports -7 instead.
                        if (e instanceof ApiException) {
                            UserUtil.getInstance().setUserInfo(null);
                            handleMessage(null, -1);
                        } else {
                            handleMessage(null, -7);
                        }
                    }
                });
    }

    /** 一键注册：服务器生成登录名，账号和密码保存后用于 login() */
    public void quickRegister(String account) {
        // A UUID string begins with eight hex digits before its first hyphen, so the password is
        // those 8 characters, e.g. "3f2a9c1e".
        final String password = UUID.randomUUID().toString().substring(0, 8);
        Map<String, Object> map = new HashMap<>();
        map.put("password", password);
        // A null or empty account is left out of the request entirely.
        if (!TextUtils.isEmpty(account)) {
            map.put("account", account);
        }
        mLangService.quickRegister(map)
                .compose(bind())
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        // The generated password exists only in this method, so it is saved here
                        // next to the returned login name under the keys login() reads.
                        SharedPreferenceUtil.putString("userName", userInfo.loginname);
                        SharedPreferenceUtil.putString("userPsw", password);
                        handleMessage(userInfo, 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, -1);
                    }
                });
    }

    /** 用保存的账号密码登录，成功后取用户信息(4)，失败回到登录页(-1) */
    public void login() {
        Map<String, Object> map = new HashMap<>();
        // If nothing was stored under these keys, both values are empty strings and the request
        // goes out with them.
        map.put("account", SharedPreferenceUtil.getString("userName", ""));
        map.put("password", SharedPreferenceUtil.getString("userPsw", ""));
        mLangService.login(map)
                .compose(bind())
                .subscribe(new HttpSubscriber<LoginSussInfo>() {
                    @Override
                    public void onNext(LoginSussInfo info) {
                        // LoginSussInfo is ignored; success chains into requestUserInfo, so the
                        // view gets 4 or -1 rather than a login code.
                        requestUserInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, -1);
                    }
                });
    }

    /** 账号密码登录；remember 时保存账号 */
    public void login(String account, String password, boolean remember, String type) {
        // Only the account is saved, never the password, so the no-argument login() cannot reuse a
        // password entered here.
        if (remember) {
            SharedPreferenceUtil.putString("userName", account);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("password", password);
        map.put("type", type);
        mLangService.login(map)
                .compose(bind())
                .subscribe(new HttpSubscriber<LoginSussInfo>() {
                    @Override
                    public void onNext(LoginSussInfo info) {
                        handleMessage(info, 3);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An ApiException gives -4 and any other failure gives -3.
                        handleMessage(null, e instanceof ApiException ? -4 : -3);
                    }
                });
    }

    public void loginByAuthToken(String token) {
        // On success the view gets what 13; PhoneCodeActivity turns that result into a
        // loginByPhoneCode call.
        request(mLangService.loginByAuthToken(token), 13, -13);
    }

    public void loginByPhoneCode(String verifycode, String phonenum) {
        Map<String, Object> map = new HashMap<>();
        map.put("verifycode", verifycode);
        map.put("phonenum", phonenum);
        // A failure here uses -4, the same code as a rejected account login.
        request(mLangService.loginByPhoneCode(map), 1, -4);
    }

    public void checkWxAccount(String accessToken, String openid) {
        // Both WeChat calls report failure as -2, so the view cannot tell the account check from
        // the login by code alone.
        request(mLangService.checkWxAccount(accessToken, openid), 14, -2);
    }

    public void wxLogin(WxLoginVM wxLoginVM) {
        request(mLangService.wxLogin(wxLoginVM), 2, -2);
    }

    /** 获取并保存当前用户信息(4) */
    public void requestUserInfo() {
        // Used both after the no-argument login() and after a phone-code login; a failure asks for
        // login again with -1.
        mLangService.getUserInfo()
                .compose(bind())
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        UserUtil.getInstance().setUserInfo(userInfo);
                        handleMessage(userInfo, 4);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleMessage(null, -1);
                    }
                });
    }

    /** 用户已有设置：保存在本地后进入主页 */
    public void syncUserSetting(UserInfo userInfo) {
        // No request is made: the user already on hand is stored and routed at once.
        UserUtil.getInstance().setUserInfo(userInfo);
        enterMain(userInfo);
    }

    /** 用户还没有设置：提交初始设置，保存返回的用户后进入主页 */
    public void updateUserSetting(HashMap<String, Object> setting) {
        // The subscriber has no onError here, so a failed update sends nothing to the view and
        // does not navigate.
        mLangService.postUserSetting(setting)
                .compose(bind())
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        UserUtil.getInstance().setUserInfo(userInfo);
                        enterMain(userInfo);
                    }
                });
    }

    /** 主播进入主播主页，其他用户进入主页 */
    private void enterMain(UserInfo userInfo) {
        // The anchor flag picks the route; the Activity is finished after navigation, but a
        // Fragment provider's host is left open.
        ARouter.getInstance().build(userInfo.anchor ? "/activity/AnchorMainActivity" : "/activity/MainActivity").navigation();
        if (mProvider instanceof Activity) {
            ((Activity) mProvider).finish();
        }
    }
}
