/*
 * Hosts the app's four-tab bottom navigation and runs the post-login startup work. initData builds
 * a navigation graph in code, creates MainPresenter and CommonPresenter, checks the IM login
 * state, and queues the sign-in, new-user, youngster and notification dialogs before handing
 * background setup to a new thread. Presenter replies come back through handleMessage, which
 * routes them by presenter name into a free-call card check or a greeting queue held in
 * pendingUsers. The greeting flow runs loadUiSettings, then promoteSameCity or
 * fetchFallbackPromotion, then showOneKeyDialog and scheduleSayHello, and CommonPresenter replies
 * advance the queue one user at a time. EventBus subscribers switch tabs, refresh data, update the
 * unread badge and close the app, and a back press fetches an anchor before the exit dialog can
 * appear.
 */
package cn.telrelix.app.v2.module.start;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.NotificationPermissionEvent;
import cn.telrelix.app.v2.anchor.model.RefreshUserBanlanceEventBean;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.anchor.module.activity.start.FixFragmentNavigator;
import cn.telrelix.app.v2.anchor.module.fragment.mine.fragment.MineFragment;
import cn.telrelix.app.v2.databinding.ActivityMainBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.EventRecharge;
import cn.telrelix.app.v2.model.FileRecordInfo;
import cn.telrelix.app.v2.model.FirstMessageBean;
import cn.telrelix.app.v2.model.FreeCallEvent;
import cn.telrelix.app.v2.model.UiSettingInfo;
import cn.telrelix.app.v2.model.UnReadEvent;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.find.FindFragment;
import cn.telrelix.app.v2.module.homepage.CommonPresenter;
import cn.telrelix.app.v2.module.homepage.NewHomeFragment;
import cn.telrelix.app.v2.module.homepage.model.CommonUserListInfo;
import cn.telrelix.app.v2.module.message.MessageFragment;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.module.mine.model.MyTipsEvent;
import cn.telrelix.app.v2.module.start.model.SelectMainPageEventModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AnalysisMessageUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.AppUtils;
import cn.telrelix.app.v2.util.BigGiftAnimUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.DownLoadFileToStrUtils;
import cn.telrelix.app.v2.util.NotificationPermissionUtils;
import cn.telrelix.app.v2.util.SensitiveWordsUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UiSettingUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.AcceptMessageDialog;
import cn.telrelix.app.v2.view.dialog.AdDrawDialog;
import cn.telrelix.app.v2.view.dialog.FreeCallHintReChargeDialog;
import cn.telrelix.app.v2.view.dialog.NewMessageCardDialog;
import cn.telrelix.app.v2.view.dialog.NewSignInDialog;
import cn.telrelix.app.v2.view.dialog.NotificationDialog;
import cn.telrelix.app.v2.view.dialog.OneKeyDialog;
import cn.telrelix.app.v2.view.dialog.RewardDialog;
import cn.telrelix.app.v2.view.dialog.YoungsterDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.bus.BusFactory;
import com.lang.common.event.ExitAppEvent;
import com.lang.common.event.MessageErrorEvent;
import com.lang.common.log.LogUtils;
import com.lang.common.manager.ActivityStackManager;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.retrofit.model.DeviceAgent;
import com.lang.common.retrofit.model.EarningsInfo;
import com.lang.common.retrofit.model.MessageType;
import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.utils.ToolsHelper;
import com.lang.common.utils.UiUtil;
import com.lang.common.utils.json.GsonImplHelp;
import com.luck.picture.lib.tools.SPUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/MainActivity")
public class MainActivity extends BaseActivity<ActivityMainBinding> implements IView {

    /**
     * Unread counter inside the badge that initBottomNavigationRedDot adds to the third bottom
     * item; it is null until that method runs, which is why setUnReadCount checks it before use.
     */
    private TextView unreadCountView;
    private MainPresenter mainPresenter;
    private NavController navController;
    /**
     * First voice or video card with a positive count from the latest MainPresenter what 1 reply;
     * null means none was found, and that case opens the recharge hint.
     */
    private BagGiftInfo mHaveBagGiftInfo;
    /**
     * Handle of the timer started in scheduleSayHello; the timer callback reads it to decide
     * whether to send, then disposes it.
     */
    private Disposable mSubscribe;
    private CommonPresenter commonPresenter;
    /**
     * One hint instance reused across free-call card results, so that repeated empty results
     * re-show a single dialog instead of stacking new ones.
     */
    private FreeCallHintReChargeDialog freeCallHintDialog;
    /**
     * Filled by ARouter injection; it serves the UI-setting, promotion and back-press anchor
     * requests below.
     */
    @Autowired
    LangService mLangService;
    /**
     * Greeting card picked from a CommonPresenter what 2 bag list; sendCardMessage lowers its
     * count by one per card message, and it is null when no matching card has a count above zero.
     */
    private BagGiftInfo accostCard;
    /**
     * Users waiting to be greeted. sendGreeting works on the head without removing it, and the
     * head is polled only when a reply for it arrives. Each promotion result replaces the whole
     * list.
     */
    private LinkedList<CommonUserListInfo> pendingUsers;
    /**
     * Set on the first shouldConfirmExit call and never reset, so after the first back press only
     * the 1.5 second window decides the outcome.
     */
    private boolean exitPrompted = false;
    /**
     * Kept so that showAcceptMessageDialog reuses one dialog instance across tab switches.
     */
    private AcceptMessageDialog acceptMessageDialog;
    /**
     * Time of the last back press that opened a new confirm window; -1 means no back press has
     * been counted yet.
     */
    private long mTimeout = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Runs the startup sequence in a fixed order: navigation and badge first (the tab listener and
     * badge need the nav view), then the presenters, crash upload, IM session check, the one-off
     * dialogs, background tasks, permissions, notification intent, deep-link chat room, user
     * refresh and the sensitive word list.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        LogUtils.e("dbg----------------MainActivity-initData--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // The queue is created before any dialog whose callbacks can start a promotion request
        // that fills it.
        pendingUsers = new LinkedList<>();
        LogUtils.e("dbg----------------MainActivity-initData--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // May return null; the IM check and the later fallback both handle that case.
        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        CommonUtil.getInstance().startManEvent(userInfo);
        initNavigation();
        initBottomNavigationRedDot();
        mainPresenter = new MainPresenter(mContext, this, this,this);
        commonPresenter = new CommonPresenter(this, this, bindUntilEvent(ActivityEvent.DESTROY));

        //上传报错信息
        String string = SPUtils.getInstance().getString("crash");
        // Crash text saved under the "crash" key is uploaded only when the key is non-empty.
        if (!TextUtils.isEmpty(string)) {
            mainPresenter.uploadCrash(string);
        }

        LogUtils.e("dbg=========key=" + AppUtils.readAppKey(this));

        // type is the route extra injected by ARouter. Only the value 1 runs the IM session check
        // here, and every other value, or a null user, goes to checkLogin.
        boolean isInit = type == 1;
        if (isInit) {
            if (userInfo != null) {
                // An empty IM token clears the stored account and token, logs out of IM and opens
                // the login screen, but initData keeps running after the navigation call.
                if (TextUtils.isEmpty(userInfo.imToken)) {
                    Preferences.saveUserAccount("");
                    Preferences.saveUserToken("");
                    NIMClient.getService(AuthService.class).logout();
                    ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                }

                // User id "2" logs in under a fixed account name without an app key; every other
                // user logs in under their own id with the key from AppUtils.
                LoginInfo info = TextUtils.equals(userInfo.id, "2") ?
                        new LoginInfo("yfl_customerservice", userInfo.imToken) :
                        new LoginInfo(userInfo.id, userInfo.imToken, AppUtils.readAppKey(this));

                String userAccount = Preferences.getUserAccount();
                String userToken = Preferences.getUserToken();
                // Both stored values empty leads to a fresh IM login. A stored account that
                // differs from the current id clears the session and opens login. A matching
                // account makes no IM call at all.
                if (TextUtils.isEmpty(userAccount) && TextUtils.isEmpty(userToken)) {
                    mainPresenter.loginIm(info);
                } else {
                    if (!TextUtils.equals(userAccount, userInfo.id)) {
                        Preferences.saveUserAccount("");
                        Preferences.saveUserToken("");
                        NIMClient.getService(AuthService.class).logout();
                        ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                    }
                }
            } else {
                mainPresenter.checkLogin();
            }
        } else {
            mainPresenter.checkLogin();
        }

        // The fallback object carries the current time as its creation date, so the daily sign-in
        // check below sees today's day and skips its dialog.
        if (userInfo == null
                || TextUtils.isEmpty(userInfo.createdDate)) {
            userInfo = new UserInfo();
            userInfo.createdDate = TimeUtils.getNowTimeString();
        }

        //每日签到
        Date cdate = DateUtil.getInstance().str2Date(userInfo.createdDate);
        // The sign-in dialog opens only when the account was created on an earlier day and the day
        // stored under signInTime-<id> is not today. For example, a stored value of yesterday's
        // day string opens the dialog and stores today's, so a second launch on the same day skips
        // it.
        if (!DateUtil.getInstance().getTime(cdate).equals(DateUtil.getInstance().getTime(new Date()))) {
            String signInTime = SharedPreferenceUtil.getString("signInTime-" + userInfo.id, "");
            if (TextUtils.isEmpty(signInTime) || !signInTime.equals(DateUtil.getInstance().getTime(new Date()))) {
                NewSignInDialog newSigninDialog = new NewSignInDialog();
                newSigninDialog.show(getSupportFragmentManager(), "signInDialog");
                newSigninDialog.setSayHelloListener(new NewSignInDialog.SayHelloListener() {
                    @Override
                    public void onSayHello() {
                        loadUiSettings();
                    }
                });
                // The day is stored right after show, so the dialog counts as done for today even
                // if the user closes it without signing in.
                SharedPreferenceUtil.putString("signInTime-" + userInfo.id, DateUtil.getInstance().getTime(new Date()));
                // Paid users also get an extra page event each time the daily dialog opens.
                if (userInfo.payed) {
                    CommonUtil.getInstance().enterPage("付费用户每日登录", "payLogin");
                }
            }
        }
        //新用户注册奖励
        if (userInfo.newuser && TextUtils.isEmpty(SharedPreferenceUtil.getString("newuser-" + userInfo.id, ""))) {
            SharedPreferenceUtil.putString("newuser-" + userInfo.id, "newuser");
            // sex 2 gets the reward dialog; every other value gets the message card dialog, whose
            // dismissal can start the greeting flow.
            if (userInfo.sex == 2) {
                //  首先  显示注册成功
                RewardDialog rewardDialog = new RewardDialog("新手注册奖励", "注册成功", "1", "", "立即领取");
                rewardDialog.show(getSupportFragmentManager(), "regiestRewardDialog");
                rewardDialog.setRewardListener(new RewardDialog.OnRewardLister() {
                    @Override
                    public void onReward() {
                        rewardDialog.dismissAllowingStateLoss();
                        // setSelectedItemId also fires the tab listener, which navigates again and
                        // posts the balance refresh event for the mine tab.
                        navController.navigate(R.id.navigation_mine);
                        getBinding().navView.setSelectedItemId(R.id.navigation_mine);
                    }
                });
            } else {
                // Returning here ends initData entirely, which skips the youngster dialog, the
                // notification check, the startup tasks, intent parsing and the user refresh.
                if (isFinishing()) {
                    return;
                }
                NewMessageCardDialog newMessageCardDialog = new NewMessageCardDialog();
                newMessageCardDialog.show(getSupportFragmentManager(), "messageCardDialog");
                newMessageCardDialog.setDismissListener(new NewMessageCardDialog.DismissListener() {
                    @Override
                    public void onDismiss() {
                        // Re-reads the user at dismissal time instead of using the object captured
                        // when initData ran.
                        UserInfo userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
                        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                        // Missing app settings are treated like user_sayhello 1, so the greeting
                        // flow starts; any other loaded value skips it.
                        if (appSettingBean != null) {
                            if (appSettingBean.getUser_sayhello() == 1) {
                                CommonUtil.getInstance().regiestSayHelloStart(userInfo);
                                loadUiSettings();
                            }
                        } else {
                            CommonUtil.getInstance().regiestSayHelloStart(userInfo);
                            loadUiSettings();
                        }
                    }
                });
            }

            //弹出未成年弹窗
            YoungsterDialog youngsterDialog = new YoungsterDialog();
            youngsterDialog.show(getSupportFragmentManager(), "youngsterDialog");
            youngsterDialog.setYoungsterListener(new YoungsterDialog.OnYoungsterLister() {
                @Override
                public void onExit() {
                    ActivityStackManager.getInstance().finishAllActivities();
                }
            });
        }

        //打开app弹出通知权限弹窗
        if (SharedPreferenceUtil.getBoolean("notifyEnabled-" + userInfo.id, false)) {
            //显示通知权限弹框
            if (!NotificationPermissionUtils.isNotifyEnabled(mContext)) {
                NotificationDialog mNotificationDialog = new NotificationDialog();
                mNotificationDialog.show(getSupportFragmentManager(), "notificationDialog");
            }
        } else {
            SharedPreferenceUtil.putBoolean("notifyEnabled-" + userInfo.id, true);
        }

        // Runs on a separate thread, so the steps below do not wait for the presenter setup calls
        // it makes.
        initStartupTasks();

        requestPermissions();
        //是否需要自动获取存储权限
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        // Storage permission is requested automatically only when settings are loaded and
        // needpermission is 0; missing settings skip it.
        if (appSettingBean != null && appSettingBean.getNeedpermission() == 0) {
            autoObtainStoragePermission();
        }

        // 处理意图
        parseIntent();

        // The cached link parameters open a chat room only when the link id equals the constant
        // and chatRoomId is non-empty. They are cleared only in that case, so a matching link is
        // used once.
        HashMap<String, String> paramsMapCache = CommonUtil.getInstance().getUmengParams();
        if (paramsMapCache != null) {
            String _linkid_ = paramsMapCache.get("_linkid_");
            String chatRoomId = paramsMapCache.get("chatRoomId");
            if (TextUtils.equals(_linkid_, "usr128su2sjfqj70") && !TextUtils.isEmpty(chatRoomId)) {
                mainPresenter.enterChatRoom(chatRoomId);
                CommonUtil.getInstance().cleanUmengParams();
            }
        }

        mainPresenter.refreshUserInfo();


        SensitiveWordsUtils.init(MyApplication.getInstance());
    }

    /**
     * Starts the greeting flow. Cached UI settings with a non-empty promotion path go straight to
     * promoteSameCity; otherwise the settings are fetched, and a fetch error falls back to the
     * fixed random promotion.
     */
    private void loadUiSettings() {
        UiSettingInfo uiSettingInfo = UiSettingUtil.getInstance().getUiSettingInfo();
        if (uiSettingInfo == null
                || TextUtils.isEmpty(uiSettingInfo.promotionSameCityRandom)) {
            mLangService.uiSetting()
                    .subscribe(new HttpSubscriber() {
                        @Override
                        public void onNext(Object value) {
                            UiSettingInfo uiSettingInfo = (UiSettingInfo) value;
                            promoteSameCity(uiSettingInfo);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Keeps HttpSubscriber's own error handling before switching to the
                            // fallback request.
                            super.onError(e);
                            fetchFallbackPromotion();
                        }
                    });
        } else {
            promoteSameCity(uiSettingInfo);
        }
    }

    /**
     * Opens the one-key greeting dialog with the user list passed as parcelable arguments under
     * "userList". It does nothing when nobody is logged in or the list is null or empty, and the
     * dialog's dismissal shows a confirmation toast.
     */
    private void showOneKeyDialog(ArrayList<CommonUserListInfo> userList) {
        if (UserUtil.getInstance().getUserInfo() == null ||
                userList == null || userList.size() == 0) {
            return;
        }
        OneKeyDialog dialog1 = new OneKeyDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("userList", userList);
        dialog1.setArguments(bundle);
        dialog1.setDismissListener(new OneKeyDialog.DismissListener() {
            @Override
            public void onDismiss() {
                // 搭讪成功
                MessageToast.show(MainActivity.this, "表白成功，请等待回复");
            }
        });
        dialog1.show(getSupportFragmentManager(), "oneKeyDialog");
    }

    /**
     * Runs the four presenter setup calls in order on a new thread, then the relation header
     * download, resending of a saved file record, push enabling, page events and the free-call
     * card query, so none of them block the UI thread.
     */
    private void initStartupTasks() {
        Schedulers.newThread().scheduleDirect(() -> {
            mainPresenter.initStartupConfig();
            mainPresenter.initStartupData();
            mainPresenter.initStartupResources();
            mainPresenter.initStartupServices();
            AppSettingBean appSetting = AppSettingUtil.getInstance().getAppSettingBean();
            if (appSetting != null) {
                String client_relationHeader = appSetting.getClient_relationHeader();
                if (!TextUtils.isEmpty(client_relationHeader)) {
                    // The download is made directly on this background thread, and its text is
                    // stored on MyApplication for use elsewhere.
                    String fileToString = DownLoadFileToStrUtils.getFileToString(client_relationHeader);
                    MyApplication.getInstance().relationHeader = fileToString;
                }
            }
            if (!TextUtils.isEmpty(SharedPreferenceUtil.getString("filePath", ""))) {
                String filePath = SharedPreferenceUtil.getString("filePath", "");
                // The saved value is a JSON FileRecordInfo; its session id and path are passed
                // back to the presenter for resending.
                FileRecordInfo fileRecordInfo = GsonImplHelp.getInstance().toObject(filePath, FileRecordInfo.class);
                mainPresenter.resendFileRecord(fileRecordInfo.sessionId, fileRecordInfo.path);
            }

            // The push enable result is only logged; failure changes nothing else here.
            NIMClient.getService(MixPushService.class).enable(true)
                    .setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            LogUtils.e("TAG-----onSuccess------" + aVoid);
                        }

                        @Override
                        public void onFailed(int i) {
                            LogUtils.e("TAG-----onFailed----code--" + i);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            LogUtils.e("TAG-----onException----exception--" + throwable.toString());
                        }
                    });
            CommonUtil.getInstance().enterPage("MainActivity", "MainActivityEvent");
            CommonUtil.getInstance().enterPage("进入主页", "enterHomePage");
            CommonUtil.getInstance().payedBoyOrGirl("boyIsPayed");
            // The false argument is the startup variant; freeCallEvent passes true for the
            // event-driven check.
            mainPresenter.queryFreeCallCards(false);
        });
    }

    /**
     * Builds the navigation graph in code on top of a custom fragment navigator and wires the
     * bottom bar to it, then shows the home tab.
     */
    private void initNavigation() {

        // A null tint list keeps each tab icon's own colors instead of tinting them by selection
        // state.
        getBinding().navView.setItemIconTintList(null);// 底部导航栏图标 颜色不变

        // 替换自定义的 FixFragmentNavigator
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

        navController = NavHostFragment.findNavController(navHostFragment);

        // setup custom navigator
        FixFragmentNavigator fragmentNavigator
                = new FixFragmentNavigator(this, navHostFragment.getChildFragmentManager(), navHostFragment.getId());

        NavigatorProvider provider = navController.getNavigatorProvider();
        provider.addNavigator(fragmentNavigator);
        NavGraph navGraph = createNavGraph(provider, fragmentNavigator);
        navController.setGraph(navGraph);

        // Each tap navigates to the destination whose id equals the menu item id, then posts the
        // tab's refresh event. Returning true lets the bar mark the item as selected.
        getBinding().navView.setOnNavigationItemSelectedListener(item -> {
            navController.navigate(item.getItemId());

            if (item.getItemId() == R.id.navigation_message) {
                EventBus.getDefault().post(new FirstMessageBean());
                // Opening the message tab may also show the push guidance dialog.
                showAcceptMessageDialog();
            }
            if (item.getItemId() == R.id.navigation_home) {
                EventBus.getDefault().post(new MyTipsEvent());
            }
            if (item.getItemId() == R.id.navigation_mine) {
                EventBus.getDefault().post(new RefreshUserBanlanceEventBean());
            }

            return true;
        });

        // 设置默认选中项
        navController.navigate(R.id.navigation_home);
    }

    /**
     * Creates one fragment destination per tab. Each destination id must equal the matching menu
     * item id, because the tab listener navigates by item id. Class names are given as canonical
     * names for the navigator to instantiate.
     */
    private NavGraph createNavGraph(NavigatorProvider provider, FixFragmentNavigator fragmentNavigator) {
        NavGraphNavigator navGraphNavigator = new NavGraphNavigator(provider);
        NavGraph navGraph = new NavGraph(navGraphNavigator);

        if (true) {
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setId(R.id.navigation_home);
            destination.setClassName(NewHomeFragment.class.getCanonicalName()); // 这个是你自定义的Fragment全路径名
            destination.setLabel(getResources().getString(R.string.home));
            navGraph.addDestination(destination);
        }

        if (true) {
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setId(R.id.navigation_find);
            destination.setClassName(FindFragment.class.getCanonicalName());
            destination.setLabel(getResources().getString(R.string.find));
            navGraph.addDestination(destination);
        }

        if (true) {
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setId(R.id.navigation_message);
            destination.setClassName(MessageFragment.class.getCanonicalName());
            destination.setLabel(getResources().getString(R.string.message));
            navGraph.addDestination(destination);
        }

        if (true) {
            FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
            destination.setId(R.id.navigation_mine);
            destination.setClassName(MineFragment.class.getCanonicalName());
            destination.setLabel(getResources().getString(R.string.mine));
            navGraph.addDestination(destination);
        }

        // set start dest
        navGraph.setStartDestination(R.id.navigation_message);
        return navGraph;
    }

    /**
     * Assumes the first fragment in the activity's manager is the NavHostFragment; the cast throws
     * if it is not. It scans the host's child fragments and returns the first whose class passes
     * the check against cls, or null when there are no fragments or no match.
     */
    public Fragment findFragmentByClass(Class<?> cls) {
        FragmentManager fm = this.getSupportFragmentManager();
        List<Fragment> fs0 = fm.getFragments();
        if (fs0.size() > 0) {
            Fragment nav_host_fragment = fs0.get(0);
            NavHostFragment nhf = (NavHostFragment) nav_host_fragment;
            FragmentManager fm2 = nhf.getChildFragmentManager();
            List<Fragment> fs2 = fm2.getFragments();

            if (fs2.size() > 0) {
                for (int i = 0; i < fs2.size(); i++) {
                    Fragment fg = fs2.get(i);
                    if (fg.getClass().isAssignableFrom(cls)) {
                        Log.i(TAG, "getFragment1: " + fg);
                        return fg;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads the IM notification message from the launch intent. The extra is removed so that a
     * later call finds nothing. Only P2P sessions are handled: the last local message of that
     * session is opened, not the notification payload itself.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            return;
        }

        IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (message == null) {
            return;
        }

        intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");

        switch (message.getSessionType()) {
            case P2P:
                IMMessage msg = NIMClient.getService(MsgService.class).queryLastMessage(message.getSessionId(), SessionTypeEnum.P2P);
                if (msg != null) {
                    LogUtils.e("---------payload------getContent-------" + msg.getContent());
                    LogUtils.e("---------payload-------getPushContent------" + msg.getPushContent());
                    AnalysisMessageUtil.getInstance().openMessage(msg);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles the same notification extra when the activity is brought back. The notification
     * message itself is opened, and the extra is left in the intent.
     */
    private void analyzeNewIntentMessage() {
        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            return;
        }
        IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (message == null) {
            return;
        }

        switch (message.getSessionType()) {
            case P2P:
                AnalysisMessageUtil.getInstance().openMessage(message);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the current notification permission state every time the activity returns to the
     * front, so subscribers learn about changes made in system settings.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("dbg----------------MainActivity-onResume--" + TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        boolean notifyEnabled = NotificationPermissionUtils.isNotifyEnabled(mContext);

        BusFactory.getBus().post(new NotificationPermissionEvent(notifyEnabled));
    }

    /**
     * A count of 3 shows the badge with "3". A count of 0 hides it but still sets the text to "0".
     * Events that arrive before the badge exists are ignored.
     */
    @Subscribe
    public void setUnReadCount(UnReadEvent unReadEvent) {
        long chatMsgCount = unReadEvent.unReadCount;
        if (unreadCountView != null) {
            if (chatMsgCount > 0) {
                unreadCountView.setVisibility(View.VISIBLE);
            } else {
                unreadCountView.setVisibility(View.GONE);
            }
            unreadCountView.setText(String.valueOf(chatMsgCount));
        }
    }

    /**
     * Any recharge event reloads the user info through the presenter.
     */
    @Subscribe
    public void upDataInfo(EventRecharge eventRecharge) {
        mainPresenter.refreshUserInfo();
    }

    /**
     * 处理设备信息
     */
    @Override
    public void setDeviceAble() {
        super.setDeviceAble();
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
    }

    /**
     * super is never called, so back does not close this screen directly. The quality anchor
     * request, bound to DESTROY, decides what the exit dialog shows, and leaving happens only
     * through the dialog's left button.
     */
    @Override
    public void onBackPressed() {
        mLangService.getQualityAnchor(1, "video")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<List<UserInfo>>() {
                    @Override
                    public void onNext(List<UserInfo> value) {
                        // A null or empty list opens the dialog without an anchor; otherwise the
                        // first anchor is passed to it.
                        if (value == null || value.size() <= 0) {
                            if (!shouldConfirmExit()) {
                                showExitDialog("确定要退出吗？", "忍痛离开", "确认", null);
                            }
                        } else {
                            if (!shouldConfirmExit()) {
                                showExitDialog("确定要退出吗？", "忍痛离开", "确认", value.get(0));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!shouldConfirmExit()) {
                            showExitDialog("确定要退出吗？", "忍痛离开", "确认", null);
                        }
                    }
                });
    }


    /**
     * Returns true, with no dialog, for a press that opens a new 1.5 second window, and false for
     * a press inside the window. For example, a press at 0 ms returns true and sets mTimeout, a
     * press at 800 ms returns false and opens the dialog, and a press at 2000 ms returns true
     * again. Times are when the anchor response arrives, not when back is pressed.
     */
    private boolean shouldConfirmExit() {
        boolean oldValue = exitPrompted;
        exitPrompted = true;
        boolean overBoundTime = false;
        if (mTimeout == -1 || System.currentTimeMillis() - mTimeout > 1500L) {
            overBoundTime = true;
        }
        if (exitPrompted && (exitPrompted != oldValue || overBoundTime)) {
            mTimeout = System.currentTimeMillis();
            return true;
        } else {
            return !exitPrompted;
        }
    }


    /**
     * The left button closes every activity. The right button only dismisses the dialog.
     * anchorUserInfo may be null when no anchor was returned.
     */
    private void showExitDialog(String titlename, String leftText, String rightText, UserInfo anchorUserInfo) {
        AdDrawDialog drawDialog = new AdDrawDialog();
        drawDialog.show(getSupportFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        bundle.putString("titlename", titlename);
        bundle.putString("rightText", rightText);
        bundle.putString("leftText", leftText);
        bundle.putParcelable("anchorUserInfo", anchorUserInfo);
        drawDialog.setArguments(bundle);
        drawDialog.setClickListener(new AdDrawDialog.ClickLister() {
            @Override
            public void onCecal() {
                drawDialog.dismissAllowingStateLoss();
                ActivityStackManager.getInstance().finishAllActivities();
            }

            @Override
            public void onSure() {
                drawDialog.dismissAllowingStateLoss();

            }

        });
    }

    /**
     * 处理message消息
     *
     * @param mvpMessage mvp消息
     */
    @Override
    public void handleMessage(MVPMessage mvpMessage) {
        if (TextUtils.equals(mvpMessage.presenterName, MainPresenter.class.getSimpleName())) {
            handleMainPresenterMessage(mvpMessage);

        }
        if (TextUtils.equals(mvpMessage.presenterName, CommonPresenter.class.getSimpleName())) {
            handleCommonPresenterMessage(mvpMessage);
        }

    }

    /**
     * Set by ARouter from the route extra and read in initData as the login mode.
     * handleCommonPresenterMessage later reuses it as the greeting mode, 1 for card and 2 for
     * text, which overwrites the route value.
     */
    @Autowired
    int type;

    /**
     * Drops the greeted head; on an empty queue poll returns null and nothing changes.
     */
    private void pollPendingUser() {
        pendingUsers.poll();
    }

    /**
     * Greets the current head without removing it; removal waits for a reply with what 1, -1 or 3.
     * Mode 1 tries a card, and any other mode sends text.
     */
    private void sendGreeting(int type) {
        if (pendingUsers.size() == 0) {
            return;
        }
        CommonUserListInfo info = pendingUsers.peek();
        if (info == null) {
            return;
        }
        if (type == 1) {
            sendCardMessage(info);
        } else {
            sendTextMessage(info);
        }
    }

    /**
     * Sends a text-type message with empty content and extra fields to the head user.
     */
    private void sendTextMessage(CommonUserListInfo info) {
        String id = info.first.id;
        commonPresenter.sendMessage(id, "", "", MessageType.TEXT.getValue());
    }

    /**
     * Uses the greeting card while its local count is positive. For example, a card count of 2
     * covers the first two users; the third falls back to the balance check, and with no balance
     * the assistant request is made.
     */
    private void sendCardMessage(CommonUserListInfo info) {
        if (accostCard != null && accostCard.count > 0) {
            String id = info.first.id;
            commonPresenter.sendMessage(id, "", accostCard.id, MessageType.TASK_CARD.getValue());
            accostCard.count--;
        } else {
            UserBalanceInfo userBalance = CallUtil.getInstance().getUserBalance();
            // canUserCoin needs at least 1, but diamond must be above 1, so a diamond balance of
            // exactly 1 alone leads to the assistant request.
            if (userBalance.canUserCoin >= 1 || userBalance.diamond > 1) {
                String id = info.first.id;
                commonPresenter.sendMessage(id, "", "", MessageType.TEXT.getValue());
            } else {
                commonPresenter.requestAssistant(info.first.id);
            }
        }
    }

    /**
     * Drives the greeting queue. what 2 picks the card and starts card mode, 1 records earnings
     * and moves on, -2 retries the same user in text mode, -3 only shows the recharge hint, and -1
     * and 3 report the event and move to the next user.
     */
    private void handleCommonPresenterMessage(MVPMessage mvpMessage) {
        switch (mvpMessage.what) {
            case 2:
                List<BagGiftInfo> list2 = (List<BagGiftInfo>) mvpMessage.obj;
                if (list2.size() > 0) {
                    for (BagGiftInfo bagGiftInfo : list2) {
                        // The loop stops at the first item with this name and a positive count;
                        // every non-matching item resets the card to null, so the result is that
                        // item or null.
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "搭讪卡")
                                && bagGiftInfo.count > 0) {
                            accostCard = bagGiftInfo;
                            break;
                        } else {
                            accostCard = null;
                        }
                    }
                } else {
                    accostCard = null;
                }
                type = 1;
                sendGreeting(1);
                break;
            // An all-zero earnings result takes the empty-earnings update; any non-zero field
            // takes the normal update. Then the head is dropped and the next user is greeted in
            // the current mode.
            case 1:
                EarningsInfo info = (EarningsInfo) mvpMessage.obj;
                if (info.coin == 0 && info.diamond == 0 && info.point == 0) {
                    commonPresenter.updateEmptyEarnings(info.userId, info, null);
                } else {
                    commonPresenter.updateEarnings(info.userId, info);
                }
                commonPresenter.reportEvent("搭讪女用户成功", "一键匹配弹窗");
                pollPendingUser();
                sendGreeting(type);
                break;
            // Switches to text mode and retries the same head, because nothing is polled here.
            case -2:
                type = 2;
                sendGreeting(2);
                break;
            // Only the hint is shown; the queue does not advance, so greeting stops until another
            // reply arrives.
            case -3:
                // Casts the app's current activity to FragmentActivity, so that activity must be a
                // FragmentActivity when this reply arrives.
                CallUtil.getInstance().showHintRechargeMessage(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                break;
            // Shows the same hint as -3, but also reports the event and moves on to the next user.
            case -1:
                CallUtil.getInstance().showHintRechargeMessage(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "", "pay_home", "您的搭讪卡已用完，请开通VIP或充值");
                commonPresenter.reportEvent("搭讪失败提示充值", "一键匹配弹窗");
                pollPendingUser();
                sendGreeting(type);
                break;
            // The user had no balance and the assistant was requested; the queue advances.
            case 3:
                commonPresenter.reportEvent("用户没钱唤起助手", "一键匹配弹窗");
                pollPendingUser();
                sendGreeting(type);
                break;
        }
    }


    /**
     * what 1 carries the bag list. When no voice or video card has a positive count, the recharge
     * hint dialog opens.
     */
    private void handleMainPresenterMessage(MVPMessage mvpMessage) {
        switch (mvpMessage.what) {
            case 1:
                List<BagGiftInfo> list = (List<BagGiftInfo>) mvpMessage.obj;
                mHaveBagGiftInfo = null;
                if (list.size() > 0) {
                    for (BagGiftInfo bagGiftInfo : list) {
                        // The first item that is either card type with a positive count wins,
                        // whichever of the two comes first in the list.
                        if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "语音卡") && bagGiftInfo.count > 0) {
                            mHaveBagGiftInfo = bagGiftInfo;
                            break;
                        } else if (TextUtils.equals(bagGiftInfo.goodsInfo.name, "视频卡") && bagGiftInfo.count > 0) {
                            mHaveBagGiftInfo = bagGiftInfo;
                            break;
                        }
                    }
                }
                if (mHaveBagGiftInfo == null) {
                    if (freeCallHintDialog == null)
                        freeCallHintDialog = new FreeCallHintReChargeDialog();
                    // An attached instance is dismissed first so that show is not called on a
                    // fragment that is still added.
                    if (freeCallHintDialog.isAdded()
                            || freeCallHintDialog.isVisible()
                            || freeCallHintDialog.isRemoving())
                        freeCallHintDialog.dismissAllowingStateLoss();
                    freeCallHintDialog.show(getSupportFragmentManager(), "freeCallHintReChargeDialog");
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The analytics kill-process call runs before super; presenter cleanup and the gift animation
     * group clearing run after it.
     */
    @Override
    protected void onDestroy() {
        MobclickAgent.onKillProcess(mContext);
        super.onDestroy();
        if (mainPresenter != null) {
            mainPresenter.onDestroy();
        }
        BigGiftAnimUtil.getInstance().clearGroup();
    }

    /**
     * A taskGoToUrlModel extra selects a tab by position: 0 home, 1 find, 2 message, 3 mine. Other
     * positions change no tab, and the notification check still runs.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TaskGoToUrlModel taskGoToUrlModel = intent.getParcelableExtra("taskGoToUrlModel");
        LogUtils.e("tag-----------onNewIntent");
        if (taskGoToUrlModel != null) {
            int position = taskGoToUrlModel.getPosition();
            int childPosition = taskGoToUrlModel.getChildPosition();
            switch (position) {
                case 0:
                    navController.navigate(R.id.navigation_home);
                    getBinding().navView.setSelectedItemId(R.id.navigation_home);
                    break;
                case 1:
                    navController.navigate(R.id.navigation_find);
                    getBinding().navView.setSelectedItemId(R.id.navigation_find);
                    break;
                case 2:
                    navController.navigate(R.id.navigation_message);
                    getBinding().navView.setSelectedItemId(R.id.navigation_message);
                    break;
                case 3:
                    navController.navigate(R.id.navigation_mine);
                    getBinding().navView.setSelectedItemId(R.id.navigation_mine);
                    break;
            }

            // For the home tab the child position selects an inner page; for example, position 0
            // with childPosition 2 shows home at its third page when the fragment is found.
            if (position == 0) {
                Fragment fragment = findFragmentByClass(NewHomeFragment.class);
                if (fragment != null) {
                    ((NewHomeFragment) fragment).setCurrentItem(childPosition);
                }
            }
        }
        analyzeNewIntentMessage();
    }

    /**
     * Opens the message tab and switches MessageFragment to its inner page 1 when that fragment is
     * found.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(SelectMainPageEventModel eventModel) {
        navController.navigate(R.id.navigation_message);
        getBinding().navView.setSelectedItemId(R.id.navigation_message);

        int pos = 1;
        Fragment fragment = findFragmentByClass(MessageFragment.class);
        if (fragment != null) {
            ((MessageFragment)fragment).setCurrentItem(pos);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Shows the location requirement toast, then closes all activities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitApp(ExitAppEvent exitAppEvent) {
        ToolsHelper.showToast("不开启定位将无法使用此app");
        ActivityStackManager.getInstance().finishAllActivities();
    }

    /**
     * Skips the card query once the activity is finishing or its fragment manager is destroyed,
     * since a result can lead to a dialog shown on this manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void freeCallEvent(FreeCallEvent freeCallEvent) {
        if (!MainActivity.this.isFinishing() &&
                !MainActivity.this.getSupportFragmentManager().isDestroyed()) {
            mainPresenter.queryFreeCallCards(true);
        }
    }

    /**
     * Relies on the bottom bar's first child being its menu view, and on the badge going to the
     * item at index 2; the casts throw if that layout differs. It also consumes long clicks on the
     * four tabs.
     */
    private void initBottomNavigationRedDot() {

        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) getBinding().navView.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(2);

        //红点样式
        View badge = LayoutInflater.from(this).inflate(R.layout.view_red_dot, bottomNavigationMenuView, false);
        // Places the badge at the item's end edge, 10dp from the right and 1dp from the top.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // gravity
        params.gravity = Gravity.END;
        // 设置右边距
        params.rightMargin = UiUtil.dip2px(10);

        // 让提示与 Item 上部对齐
        params.topMargin = UiUtil.dip2px(1);

        badge.setLayoutParams(params);
        itemView.addView(badge);
        unreadCountView = badge.findViewById(R.id.chatMsgCount);
        // Hidden until setUnReadCount reports a count above zero.
        unreadCountView.setVisibility(View.GONE);

        //长按提示框消失
        bottomNavigationMenuView.findViewById(R.id.navigation_home)
                .setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return true;
                    }
                });
        bottomNavigationMenuView.findViewById(R.id.navigation_find)
                .setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return true;
                    }
                });
        bottomNavigationMenuView.findViewById(R.id.navigation_message)
                .setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return true;
                    }
                });
        bottomNavigationMenuView.findViewById(R.id.navigation_mine)
                .setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return true;
                    }
                });


    }

    /**
     * On an IM error event, uploads the SDK log from the external cache when the file exists.
     * getExternalCacheDir can return null; the resulting exception lands in the catch and is only
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchMapEvent(MessageErrorEvent event) {
        try {
            String filePath = mContext.getExternalCacheDir().getPath() + "/lang/log/nim_sdk.log";

            // 判断是否存在
            boolean exists = new File(filePath).exists();
            if (exists) {
                LogUtils.e("nim_sdk----文件存在");
                mainPresenter.uploadNimLog(filePath);
            } else {
                LogUtils.e("nim_sdk----文件不存在");
            }
        } catch (Exception e) {
            LogUtils.e("nim_sdk---文件-" + e.toString());
        }
    }

    /**
     * Requests greeting candidates from the promotion path in the UI settings, and falls back when
     * the settings or path are missing. Success and failure are each reported through CommonUtil.
     */
    private void promoteSameCity(UiSettingInfo uiSettingInfo) {
        if (uiSettingInfo == null
                || TextUtils.isEmpty(uiSettingInfo.promotionSameCityRandom)) {
            fetchFallbackPromotion();
            return;
        }
        // The settings value is appended as a path to a fixed API base.
        mLangService
                .commonPromotion("http://api.app.example/api/v2/" + uiSettingInfo.promotionSameCityRandom)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<Object>() {
                    @Override
                    public void onNext(Object value) {
                        //  搭讪成功
                        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                        CommonUtil.getInstance().regiestSayHelloSuccess(userInfo);
                        // Only a JSONArray payload fills the queue; any other payload is still
                        // reported as success but shows no dialog and starts no timer.
                        if (value instanceof JSONArray) {
                            ArrayList<CommonUserListInfo> data =
                                    (ArrayList<CommonUserListInfo>) GsonImplHelp.getInstance()
                                            .toList(value.toString(), CommonUserListInfo.class);
                            // Clearing before adding replaces the queue, so users left from an
                            // earlier promotion are dropped.
                            if (pendingUsers.size() > 0) {
                                pendingUsers.clear();
                            }
                            pendingUsers.addAll(data);
                            showOneKeyDialog(data);
                            scheduleSayHello();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                        CommonUtil.getInstance().regiestSayHelloFail(userInfo);
                    }
                });

    }

    /**
     * Fallback source of greeting candidates, requested with argument 2; a result replaces the
     * queue, opens the dialog and starts the timer, just like promoteSameCity.
     */
    private void fetchFallbackPromotion() {
        mLangService.promotionSameCityRandom(2)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<ArrayList<CommonUserListInfo>>() {
                    @Override
                    public void onNext(ArrayList<CommonUserListInfo> value) {
                        // 搭讪成功
                        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                        CommonUtil.getInstance().regiestSayHelloSuccess(userInfo);

                        if (pendingUsers.size() > 0) {
                            pendingUsers.clear();
                        }
                        pendingUsers.addAll(value);
                        showOneKeyDialog(value);
                        scheduleSayHello();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                        CommonUtil.getInstance().regiestSayHelloFail(userInfo);
                    }
                });
    }

    /**
     * Sends greetings once, about 5 seconds after the dialog opens. The interval would tick every
     * 5 seconds, but each tick disposes the subscription at its end, so only the first tick does
     * any work.
     */
    private void scheduleSayHello() {

        LogUtils.e("---------------准备执行发送消息--------------");

        mSubscribe = Observable.interval(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        LogUtils.e("---------------发送成功--------------");

                        // mSubscribe has long been assigned by the first tick, 5 seconds after
                        // subscribe returned.
                        if (mSubscribe != null && !mSubscribe.isDisposed()) {
                            if (pendingUsers != null && pendingUsers.size() > 0) {

                                //判断是否需要调取新接口
                                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                                String client_sayHello = appSettingBean != null ? appSettingBean.getClient_sayHello() : null;
                                // Setting client_sayHello to "1" uses one bulk call. Any other
                                // value, or missing settings, greets each queued user separately.
                                if (TextUtils.equals(client_sayHello, "1")) {
                                    commonPresenter.sayHelloAll();
                                } else {
                                    // Only users still queued at tick time are greeted; for
                                    // example, 6 queued users with 2 already polled by replies
                                    // give 4 sayHello calls.
                                    for (int i = 0; i < pendingUsers.size(); i++) {
                                        CommonUserListInfo commonUserListInfo = pendingUsers.get(i);
                                        UserInfo userInfo = commonUserListInfo.first;
                                        String id = userInfo.id;
                                        commonPresenter.sayHello(id);
                                    }
                                }
                            }
                        }
                        if (mSubscribe != null && !mSubscribe.isDisposed()) {
                            mSubscribe.dispose();
                        }
                    }
                });
    }

    /**
     * Shows the push guidance dialog only while CommonUtil reports it is needed. The first call
     * creates it, shows it at once with showNow, then attaches the listener. Later calls re-show
     * the same instance, dismissing it first if it is still attached. Confirm also stores
     * isAcceptMessage as true.
     */
    private void showAcceptMessageDialog() {
        boolean hasAcceptMessage = CommonUtil.getInstance().isAcceptMessageDialog();
        if (hasAcceptMessage) {
            //  显示 引导用户允许消息推送的弹窗
            if (acceptMessageDialog == null) {
                acceptMessageDialog = new AcceptMessageDialog();
                acceptMessageDialog.showNow(getSupportFragmentManager(), "acceptMessageDialog");
                acceptMessageDialog.setHintListener(new AcceptMessageDialog.HintListener() {
                    @Override
                    public void onCancel() {
                        acceptMessageDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onConfirm() {
                        SharedPreferenceUtil.putBoolean("isAcceptMessage", true);
                        acceptMessageDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onClose() {
                        acceptMessageDialog.dismissAllowingStateLoss();
                    }
                });
            } else if (acceptMessageDialog.isAdded()
                    || acceptMessageDialog.isVisible()
                    || acceptMessageDialog.isRemoving()) {
                acceptMessageDialog.dismissAllowingStateLoss();
                acceptMessageDialog.showNow(getSupportFragmentManager(), "acceptMessageDialog");
            } else {
                acceptMessageDialog.showNow(getSupportFragmentManager(), "acceptMessageDialog");
            }
        }
    }

    /**
     * Required by IView; messages passed through these callbacks are ignored.
     */
    @Override
    public void showMessage(int i) {}

    @Override
    public void showMessage(String s) {}
}
