/*
 * Runs the startup screen that decides where the user goes next. initData reads the stored user.
 * With one, it sets up the device agent, Umeng link handling and the SDKs, then has a
 * LoginPresenter request app settings. Without one, the same setup waits until the user protocol
 * has been agreed, and it also fetches a device id. Results are routed through handleMessage: case
 * 5 picks a token check, quick registration or a delayed login page, and other cases open the
 * main, anchor or login screen. onNewIntent refreshes the stored user and routes straight from the
 * new intent.
 */
package cn.telrelix.app.v2.module.start;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.databinding.ActivityWelcomeBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.OAIDHelper;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.ProtocolDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.log.LogUtils;
import com.lang.common.retrofit.model.DeviceAgent;
import com.lang.common.utils.SharedPreferenceUtil;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 启动页：已登录时继续校验登录状态，未登录时根据配置进入一键注册或登录页面
 */
@Route(path = "/activity/WelcomeActivity")
public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> implements IView {
    @Autowired
    LangService mLangService;
    private UserInfo mUserInfo;
    private String registerAccount;

    private LoginPresenter loginPresenter;
    private UserInfo mOtherUserInfo;

    /**
     * Link callback shared by every handleUMLinkURI and getInstallParams call here. onLink
     * replaces the saved Umeng parameters. onInstall passes a non-empty install link back through
     * handleUMLinkURI, so its parameters arrive in onLink.
     */
    UMLinkListener umLinkListener = new UMLinkListener() {
        @Override
        public void onLink(String p, HashMap<String, String> uData) {
            LogUtils.e("onLink--------s------" + p);
            LogUtils.e("onLink----------hashMap-------------" + uData.toString());
            p.isEmpty();
            uData.isEmpty();
            // Clearing first means keys left from an earlier link cannot survive beside the new
            // set.
            CommonUtil.getInstance().cleanUmengParams();
            CommonUtil.getInstance().putUmengParams(uData);
        }

        @Override
        public void onInstall(HashMap<String, String> uData, Uri linkUri) {
            if (!uData.isEmpty() || !linkUri.toString().isEmpty()) {

                if (!uData.isEmpty()) {

                }
                if (!linkUri.toString().isEmpty()) {
                    MobclickLink.handleUMLinkURI(mContext, linkUri, umLinkListener);
                }
            }
        }

        @Override
        public void onError(String s) {
            LogUtils.e("onLink--------error------" + s);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // When the activity is not the task root and was started by a launcher MAIN intent, an app
        // task already exists. Finishing here brings that task's screens back instead of running
        // the startup flow again.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent.hasCategory("android.intent.category.LAUNCHER")
                    && intent.getAction() != null && intent.getAction().equals("android.intent.action.MAIN")) {
                finish();
                return;
            }
        }
        LogUtils.e("wsk----------------welcome-initData--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        //获取用户登录的相关信息,判断是否登录
        mUserInfo = UserUtil.getInstance().getUserInfo();

        SharedPreferenceUtil.getString("userName", "");
        SharedPreferenceUtil.getString("userPsw", "");
        // A stored user skips the protocol dialog and fetchDeviceId; only the branches without a
        // stored user request a device id.
        if (mUserInfo != null) {
            DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
            MobclickLink.handleUMLinkURI(this, getIntent().getData(), umLinkListener);
            MobclickLink.getInstallParams(WelcomeActivity.this, umLinkListener);
            ((MyApplication) MyApplication.getContext()).initSDK();

            loginPresenter = new LoginPresenter(WelcomeActivity.this, this);
            loginPresenter.requestAppSetting();
        } else {

            String channel = CommonUtil.getInstance().getChannel();
            // Agreement flag kept under the "langla" preference name. It stays false until
            // recorded, so a first launch without a stored user shows the dialog.
            boolean protocol = SharedPreferenceUtil.getBoolean("langla", "protocol", false);
            if (!protocol) {
                // 尚未同意用户协议时弹出用户协议弹框
                ProtocolDialog dialog = new ProtocolDialog();
                dialog.show(getSupportFragmentManager(), "protocolDialog");
                // Nothing below runs until the user agrees, and onAgree repeats the already-agreed
                // branch's setup. Until then loginPresenter stays null and no settings request is
                // made.
                dialog.setSubmitListener(new ProtocolDialog.SubmitListener() {
                    @Override
                    public void onAgree() {
                        ((MyApplication) MyApplication.getContext()).initSDK();
                        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(WelcomeActivity.this));
                        MobclickLink.handleUMLinkURI(WelcomeActivity.this, getIntent().getData(), umLinkListener);
                        MobclickLink.getInstallParams(WelcomeActivity.this, umLinkListener);
                        fetchDeviceId();
                        loginPresenter = new LoginPresenter(WelcomeActivity.this, WelcomeActivity.this);
                        loginPresenter.requestAppSetting();
                    }
                });
            } else {
                ((MyApplication) MyApplication.getContext()).initSDK();
                DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
                MobclickLink.handleUMLinkURI(WelcomeActivity.this, getIntent().getData(), umLinkListener);
                MobclickLink.getInstallParams(WelcomeActivity.this, umLinkListener);
                fetchDeviceId();
                SharedPreferenceUtil.putBoolean("langla", "protocol", true);
                loginPresenter = new LoginPresenter(this, this);
                loginPresenter.requestAppSetting();
            }
        }
        // These views are set on every path, including the one still waiting on the protocol
        // dialog.
        getBinding().ivLauncher.setImageResource(R.mipmap.ic_juhui_launcher);
        getBinding().tvName.setText(getResources().getText(R.string.app_name));
        // onResume records the same statistics page, and on the first start it also runs after
        // this.
        CommonUtil.getInstance().enterStatisticsPage("进入启动页", "welcomePage");//统计页面进入
        LogUtils.e("wsk----------------welcome-initData-2--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));

    }

    //获取设备唯一标识并保存
    private void fetchDeviceId() {
        // The id arrives through the callback, not as a return value. An empty result leaves any
        // saved "deviceId" in place.
        new OAIDHelper(new OAIDHelper.AppIdsUpdater() {
            @Override
            public void onIdsValid(String ids) {

                LogUtils.e("wxf----------------ids--" + ids);

                if (!TextUtils.isEmpty(ids)) {
                    SharedPreferenceUtil.putString("deviceId", ids);
                }
            }
        }).getDeviceIds(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("wsk----------------welcome-onResume--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        CommonUtil.getInstance().enterStatisticsPage("进入启动页", "welcomePage");//统计页面进入
    }

    // 延迟300ms后跳转登录页面
    private void navigateToLoginDelayed() {
        // Posting on the root view runs the navigation on the main thread after 300 ms. finish
        // follows the navigation so back does not return to this screen.
        getBinding().layoutRoot.postDelayed(new Runnable() {

            @Override
            public void run() {
                ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                finish();
            }
        }, 300);
    }


    /**
     * Handles reuse of this activity with a fresh intent. Link handling runs on the new intent's
     * data, install parameters are fetched with the extra false argument, and the stored user is
     * read again before routing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        MobclickLink.handleUMLinkURI(this, intent.getData(), umLinkListener);
        MobclickLink.getInstallParams(WelcomeActivity.this, false, umLinkListener);
        mUserInfo = UserUtil.getInstance().getUserInfo();

        // routeFromIntent reads getIntent, so the new intent must be set first or the old
        // notification extras would be routed.
        setIntent(intent);
        routeFromIntent();
    }

    /**
     * Does nothing without a stored user. The notification extra may hold a single IMMessage, or
     * an ArrayList whose first element is used. An empty list or any other type leaves imMessage
     * null, and the main or anchor screen then opens with a null extra.
     */
    private void routeFromIntent() {
        LogUtil.i(TAG, "onIntent...");

        if (mUserInfo != null) {
            Intent intent = getIntent();

            IMMessage imMessage = null;
            if (intent != null && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                Serializable serializable = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                if (serializable instanceof IMMessage) {
                    imMessage = (IMMessage) serializable;
                } else if (serializable instanceof ArrayList) {
                    ArrayList imMessages = (ArrayList) serializable;
                    if (imMessages.size() > 0) {
                        imMessage = (IMMessage) imMessages.get(0);
                    }
                }
            }
            //根据是否为主播，区分跳转主页面还是主播主页面
            if (mUserInfo.anchor) {
                ARouter.getInstance().build("/activity/AnchorMainActivity").withSerializable("com.netease.nim.EXTRA.NOTIFY_CONTENT", imMessage).navigation();
            } else {
                ARouter.getInstance().build("/activity/MainActivity").withSerializable("com.netease.nim.EXTRA.NOTIFY_CONTENT", imMessage).navigation();
            }

            // Finishing only on the routed path keeps this screen open when no user is stored.
            finish();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int res) {

    }


    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            // Like routeFromIntent, this route chooses by anchor, but it passes no notification
            // message.
            case -7:
            // mUserInfo.anchor is read without a null check, so this case requires a stored user.
            case 8:
                //如果token可用,跳转主页面
                ARouter.getInstance().build(mUserInfo.anchor ? "/activity/AnchorMainActivity" : "/activity/MainActivity").navigation();
                finish();
                break;
            // With a stored user, settings are requested again as in initData; otherwise the login
            // page opens and this screen closes.
            case -5:
                //如果没有登录,直接跳转 登录页面
                if (mUserInfo != null) {
                    loginPresenter.requestAppSetting();
                } else {
                    ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                    finish();
                }

                break;
            // Unlike the other login routes, this one does not finish, so the welcome screen stays
            // below the login page.
            case -1:
                ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                break;
            // loginPresenter is set on every initData path except while the protocol dialog is
            // still waiting.
            case 1:
                loginPresenter.login();
                break;
            case 4:
                mOtherUserInfo = (UserInfo) message.obj;
                ARouter.getInstance().build("/activity/MainActivity").navigation();
                finish();
                break;
            case 5:
                // message.obj must be an AppSettingBean here; any other type throws
                // ClassCastException on this cast.
                AppSettingBean appSettingBean = (AppSettingBean) message.obj;

                Intent intent = getIntent();

                IMMessage imMessage = null;
                if (intent != null && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    Serializable serializable = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                    if (serializable instanceof IMMessage) {
                        imMessage = (IMMessage) serializable;
                    } else if (serializable instanceof ArrayList) {
                        ArrayList imMessages = (ArrayList) serializable;
                        if (imMessages.size() > 0) {
                            imMessage = (IMMessage) imMessages.get(0);
                        }
                    }
                }
                // A stored user always goes to the token check. Otherwise register_mode 1 starts
                // quick registration, and any other value, say 0, opens the login page after 300
                // ms.
                if (mUserInfo != null) {
                    loginPresenter.checkToken(mUserInfo);
                } else if (appSettingBean.getRegister_mode() == 1) {
                    // 1说明一键注册可用
                    loginPresenter.quickRegister(registerAccount);
                } else {

                    navigateToLoginDelayed();

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        umLinkListener = null;
    }

    /**
     * Runs the base behaviour, then refreshes DeviceAgent from this activity's DeviceUtil, the
     * same call initData makes on each path.
     */
    @Override
    public void setDeviceAble() {
        super.setDeviceAble();
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
    }
}
