/*
 * Main screen of the app, built around a bottom navigation bar whose menu and navigation graph are
 * both chosen at runtime from the user's kf flag and whether the app is on the anchor channel.
 * initData loads the logged-in user, creates a MainPresenter, reconciles the stored IM account
 * with that user, builds the navigation, and shows a daily sign-in or one-time new-user dialog
 * keyed on the account's creation date. It then starts background startup work and handles a
 * notification that launched the activity. EventBus subscribers and onNewIntent later switch tabs,
 * update the unread badge and upload logs or recordings. They rely on navController and
 * unReadCountView, which are set during initData.
 */
package cn.telrelix.app.v2.anchor.module.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import cn.telrelix.app.v2.anchor.model.RefreshAnchorIncomeEvent;
import cn.telrelix.app.v2.anchor.model.RefreshUserBanlanceEventBean;
import cn.telrelix.app.v2.anchor.model.TaskGoToUrlModel;
import cn.telrelix.app.v2.anchor.module.fragment.mine.fragment.MineFragment;
import cn.telrelix.app.v2.anchor.module.fragment.user.NewUserFragment;
import cn.telrelix.app.v2.anchor.module.fragment.user.TaskFragment;
import cn.telrelix.app.v2.databinding.ActivityMainAnchorBinding;
import cn.telrelix.app.v2.greendaobean.IntervalTimeInfo;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.EventRecharge;
import cn.telrelix.app.v2.model.FirstMessageBean;
import cn.telrelix.app.v2.model.RecordEvent;
import cn.telrelix.app.v2.model.UnReadEvent;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.find.FindFragment;
import cn.telrelix.app.v2.module.message.MessageFragment;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.module.message.model.SendWaitOrderEvent;
import cn.telrelix.app.v2.module.mine.model.MyTipsEvent;
import cn.telrelix.app.v2.module.start.MainPresenter;
import cn.telrelix.app.v2.module.start.model.SelectMainPageEventModel;
import cn.telrelix.app.v2.util.AnalysisMessageUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.BigGiftAnimUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DaoUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.DeviceUtil;
import cn.telrelix.app.v2.util.DownLoadFileToStrUtils;
import cn.telrelix.app.v2.util.FilesUtils;
import cn.telrelix.app.v2.util.NotificationPermissionUtils;
import cn.telrelix.app.v2.util.TimeUtils;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.AdDrawDialog;
import cn.telrelix.app.v2.view.dialog.ButtomSingleDialog;
import cn.telrelix.app.v2.view.dialog.NewAnchorDialog;
import cn.telrelix.app.v2.view.dialog.NewSignInDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.bus.BusFactory;
import com.lang.common.event.AppCrashEvent;
import com.lang.common.event.MessageErrorEvent;
import com.lang.common.log.LogUtils;
import com.lang.common.manager.ActivityStackManager;
import com.lang.common.retrofit.model.DeviceAgent;
import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.utils.UiUtil;
import com.luck.picture.lib.tools.SPUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面
 */
@Route(path = "/activity/AnchorMainActivity")
public class AnchorMainActivity extends BaseActivity<ActivityMainAnchorBinding> implements IView {
    /**
     * Bound to the main looper, so the runnable posted from the background thread in
     * initDelayedTasks runs uploadDeviceInfo on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Assigned in setupBottomNavigation; every tab switch in this class goes through it, so no tab
     * switch can happen before initData has built the graph.
     */
    private NavController navController;
    /**
     * The badge text inside the red dot added by initRedDotAndLongClick; it stays null until then,
     * which is why setUnReadCount checks it.
     */
    private TextView unReadCountView;
    /**
     * May be null right after getUserInfoNeedLogin. initData swaps in an empty UserInfo only after
     * the navigation is built, so menu and graph choices can still see null.
     */
    private UserInfo userInfo;
    private MainPresenter mainPresenter;
    /**
     * Marked for ARouter injection from the route's extras; the value 1 selects the IM-session
     * check path in initData.
     */
    @Autowired
    int type;


    @Override
    public int getLayoutId() {
        // The layout must hold the nav_host_fragment fragment and the bottomNavigationView
        // binding, which setupBottomNavigation and the tab-switching code look up.
        return R.layout.activity_main_anchor;
    }

    @Override
    protected boolean isDark() {
        return true;
    }
    @Override
    public boolean useEventBus() {
        // Returning true turns on the base class's event-bus hook; the @Subscribe methods below
        // receive events only while the activity is registered.
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LogUtils.e("wsk----------------AnchorMainActivity-initData--"+ TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));
        // Can return null; the type == 1 branch and the date logic below both handle that case.
        userInfo = UserUtil.getInstance().getUserInfoNeedLogin();
        mainPresenter = new MainPresenter(mContext,this, this,this);
        // A crash report kept under the "crash" key is sent through the presenter as soon as the
        // activity starts, whenever it is non-empty.
        String crash = SPUtils.getInstance().getString("crash");
        if (!TextUtils.isEmpty(crash)) {
            mainPresenter.uploadCrash(crash);
        }

        // The IM session is checked against the user only when type is 1. In every other case the
        // user info is refreshed through the presenter, which logs in to IM when not logged in.
        if (type == 1) {
            if (userInfo != null) {
                // Without an IM token, the stored IM account and token are blanked, the IM SDK
                // logs out and the login route opens; this activity itself is not finished here.
                if (TextUtils.isEmpty(userInfo.imToken)) {
                    Preferences.saveUserAccount("");
                    Preferences.saveUserToken("");
                    NIMClient.getService(AuthService.class).logout();
                    ARouter.getInstance().build("/activity/NewLoginActivity").navigation();

                } else {
                    LoginInfo loginInfo;
                    // User id "2" logs in to IM under a fixed account name instead of its own id;
                    // every other user logs in under its id.
                    if (TextUtils.equals(userInfo.id, "2")) {
                        loginInfo = new LoginInfo("yfl_customerservice", userInfo.imToken);
                    } else {
                        loginInfo = new LoginInfo(userInfo.id, userInfo.imToken);
                    }
                    String account = Preferences.getUserAccount();
                    String token = Preferences.getUserToken();
                    // Only when both stored values are empty is a fresh IM login started. If the
                    // stored account equals the user id, nothing is done. Any other combination
                    // logs out, e.g. account "" with token "x" and id "5": not both empty, ""
                    // differs from "5", so the logout branch runs.
                    if (TextUtils.isEmpty(account) && TextUtils.isEmpty(token)) {
                        mainPresenter.loginIm(loginInfo);
                    } else if (!TextUtils.equals(account, userInfo.id)) {
                        Preferences.saveUserAccount("");
                        Preferences.saveUserToken("");
                        NIMClient.getService(AuthService.class).logout();
                        ARouter.getInstance().build("/activity/NewLoginActivity").navigation();

                    }
                }
            } else {
                mainPresenter.refreshUserInfo();
            }
        } else {
            mainPresenter.refreshUserInfo();
            mainPresenter.checkLogin();
        }
        // Must run before initRedDotAndLongClick, which reads child views of the menu that this
        // call inflates.
        setupBottomNavigation();
        initRedDotAndLongClick();
        //弹窗
        if (userInfo == null) {
            // Placeholder so the date and preference-key code below cannot hit a null user; its id
            // stays null, so keys become for example "newuser-null".
            userInfo = new UserInfo();
        }
        // A missing creation date falls back to now, which makes the account count as created
        // today and routes it to the new-user branch instead of the sign-in branch.
        String createdDate = TextUtils.isEmpty(userInfo.createdDate) ? TimeUtils.getNowTimeString() : userInfo.createdDate;
        Date date = DateUtil.getInstance().str2Date(createdDate);
        // Both dates go through the same DateUtil.getTime formatting, and the two strings are
        // compared. Equality means creation and today fall on the same value under that format.
        String createTime = DateUtil.getInstance().getTime(date);
        String todayTime = DateUtil.getInstance().getTime(new Date());

        // Accounts not created today get the sign-in dialog at most once per formatted day per
        // user id. The "signInTime-<id>" key is rewritten with today's value right after the
        // dialog is shown.
        if (!createTime.equals(todayTime)) {
            String signInTime = SharedPreferenceUtil.getString("signInTime-" + userInfo.id, "");
            if (TextUtils.isEmpty(signInTime) || !signInTime.equals(DateUtil.getInstance().getTime(new Date()))) {
                new NewSignInDialog().show(getSupportFragmentManager(), "signInDialog");
                SharedPreferenceUtil.putString("signInTime-" + userInfo.id, DateUtil.getInstance().getTime(new Date()));
            }
        }
            //新用户奖励弹窗
            if (createTime.equals(todayTime)) {
                // On the creation day, the new-user dialog appears once per user id. The mark is
                // written before the dialog is shown, so the dialog does not return even if it
                // never finishes.
                String newuser = SharedPreferenceUtil.getString("newuser-" + userInfo.id, "");
                if (TextUtils.isEmpty(newuser)) {
                    SharedPreferenceUtil.putString("newuser-" + userInfo.id, "newuser");
                    NewAnchorDialog newAnchorDialog = new NewAnchorDialog("", "1");
                    newAnchorDialog.show(getSupportFragmentManager(), "newAnchorDialog");
                    // When the dialog finishes, non-kf users jump to the mine tab.
                    // setSelectedItemId also fires onBottomItemSelected for that item, which
                    // navigates again and posts the balance refresh event.
                    newAnchorDialog.setFinishListener(new NewAnchorDialog.OnDialogFinishListener() {
                        @Override
                        public void onDialogFinish() {
                            if (userInfo != null) {
                                if (!userInfo.kf) {
                                    navController.navigate(R.id.navigation_mine);
                                    getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_mine);
                                }
                            }
                        }
                    });
                }
            }

        NotificationPermissionUtils.isNotifyEnabled(mContext);

        // Starts the startup work on a separate thread; the steps below continue on the main
        // thread without waiting for it.
        initDelayedTasks();
        requestPermissions();
        AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        if (appSettingBean != null) {
            int needpermission = appSettingBean.getNeedpermission();
            // Storage permission is requested automatically only when the setting exists and
            // needpermission is 0; a missing setting means no request.
            if (needpermission == 0) {
                autoObtainStoragePermission();
            }
        }
        // Runs after navigation is ready so that opening a message from the launching notification
        // has a built screen to return to.
        parseIntent();

        HashMap<String, String> umengParams = CommonUtil.getInstance().getUmengParams();
        if (umengParams != null) {
            String _linkid_ = umengParams.get("_linkid_");
            String chatRoomId = umengParams.get("chatRoomId");
            // The chat room is entered only for one fixed link id with a non-empty chatRoomId. The
            // params are cleared afterwards so the same link does not re-enter the room on a later
            // start.
            if (TextUtils.equals(_linkid_, "usr128su2sjfqj70")) {
                if (!TextUtils.isEmpty(chatRoomId)) {
                    mainPresenter.enterChatRoom(chatRoomId);
                    CommonUtil.getInstance().cleanUmengParams();
                }
            }
        }
        // Also called from the background thread in initDelayedTasks and again after each recharge
        // event, so the presenter sees this call more than once.
        mainPresenter.initStartupServices();

    }

    private void setupBottomNavigation() {
        // A null tint list keeps each menu icon's own colors instead of tinting them by selection
        // state.
        getBinding().bottomNavigationView.setItemIconTintList(null);

        // 加载对应的底部导航栏菜单
        if (userInfo != null && userInfo.kf) {
            // Priority is kf first, then anchor channel, then default. createNavGraph tests the
            // same conditions so that menu item ids line up with graph destination ids.
            getBinding().bottomNavigationView.inflateMenu(R.menu.bottom_navigation_main_service);
        } else if (CommonUtil.getInstance().isAnchorChannel()) {
            getBinding().bottomNavigationView.inflateMenu(R.menu.bottom_navigation_main_anchor);
        } else {
            getBinding().bottomNavigationView.inflateMenu(R.menu.bottom_navigation_main);
        }

        // 设置导航
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = NavHostFragment.findNavController(navHostFragment);

        // The custom navigator is added to the provider before the graph is built, so the
        // destinations created from it in createNavGraph are handled by it.
        FixFragmentNavigator navigator = new FixFragmentNavigator(this, navHostFragment.getChildFragmentManager(), navHostFragment.getId());
        NavigatorProvider provider = navController.getNavigatorProvider();
        provider.addNavigator(navigator);

        NavGraph navGraph = createNavGraph(provider, navigator);
        // setGraph already shows the start destination, navigation_message; the navigate call
        // below puts the default tab on top of it.
        navController.setGraph(navGraph);
        getBinding().bottomNavigationView.setOnNavigationItemSelectedListener(this::onBottomItemSelected);

        // 默认首页
        if (CommonUtil.getInstance().isAnchorChannel() && userInfo != null && !userInfo.kf) {
            navController.navigate(R.id.navigation_task);
        } else {
            navController.navigate(R.id.navigation_home);
        }
    }

    // 底部按钮选中处理
    private boolean onBottomItemSelected(MenuItem item) {
        // Menu item ids double as destination ids, so the selected item maps directly to its
        // fragment. Returning true marks the item as selected. Each switch case then posts the
        // refresh event that the target tab listens for.
        navController.navigate(item.getItemId());
        switch (item.getItemId()) {
            case R.id.navigation_mine:
                EventBus.getDefault().post(new RefreshUserBanlanceEventBean());
                break;
            case R.id.navigation_message:
                EventBus.getDefault().post(new FirstMessageBean());
                // The extra tips event is posted only for anchor users opening the message tab.
                if (userInfo.anchor) {
                    EventBus.getDefault().post(new MyTipsEvent());
                }
                break;
            case R.id.navigation_home:
                EventBus.getDefault().post(new RefreshAnchorIncomeEvent());
                break;
        }
        return true;
    }

    private NavGraph createNavGraph(NavigatorProvider provider, FixFragmentNavigator fragmentNavigator) {
        // Destinations are added by hand, so the graph holds exactly what this method registers
        // and no XML graph is involved.
        NavGraph navGraph = new NavGraph(new NavGraphNavigator(provider));

        // 注册主页Fragment
        if (!CommonUtil.getInstance().isAnchorChannel() || userInfo == null || userInfo.kf) {
            FragmentNavigator.Destination fragment1Dest = fragmentNavigator.createDestination();
            fragment1Dest.setId(R.id.navigation_home);
            fragment1Dest.setClassName(NewUserFragment.class.getCanonicalName());
            fragment1Dest.setLabel(getResources().getString(R.string.home));
            navGraph.addDestination(fragment1Dest);

            FragmentNavigator.Destination messageDes = fragmentNavigator.createDestination();
            messageDes.setId(R.id.navigation_message);
            messageDes.setClassName(MessageFragment.class.getCanonicalName());
            messageDes.setLabel(getResources().getString(R.string.message));
            navGraph.addDestination(messageDes);
        } else {
            //主播任务
            FragmentNavigator.Destination fragment10Dest = fragmentNavigator.createDestination();
            fragment10Dest.setId(R.id.navigation_task);
            fragment10Dest.setClassName(TaskFragment.class.getCanonicalName());
            fragment10Dest.setLabel(getResources().getString(R.string.string_mine_task));
            navGraph.addDestination(fragment10Dest);

            FragmentNavigator.Destination fragment1Dest = fragmentNavigator.createDestination();
            fragment1Dest.setId(R.id.navigation_message);
            fragment1Dest.setClassName(MessageFragment.class.getCanonicalName());
            fragment1Dest.setLabel(getResources().getString(R.string.message));
            navGraph.addDestination(fragment1Dest);

            FragmentNavigator.Destination messageDes = fragmentNavigator.createDestination();
            messageDes.setId(R.id.navigation_home);
            messageDes.setClassName(NewUserFragment.class.getCanonicalName());
            messageDes.setLabel(getResources().getString(R.string.home));
            navGraph.addDestination(messageDes);
        }

        // 注册动态Fragment
        FragmentNavigator.Destination fragment2Dest = fragmentNavigator.createDestination();
        fragment2Dest.setId(R.id.navigation_dynamic);
        fragment2Dest.setClassName(FindFragment.class.getCanonicalName());
        fragment2Dest.setLabel("发现");
        navGraph.addDestination(fragment2Dest);

        // 注册我的Fragment
        FragmentNavigator.Destination fragment3Dest = fragmentNavigator.createDestination();
        fragment3Dest.setId(R.id.navigation_mine);
        fragment3Dest.setClassName(MineFragment.class.getCanonicalName());
        fragment3Dest.setLabel(getResources().getString(R.string.mine));
        navGraph.addDestination(fragment3Dest);


        // 设置默认Fragment
        navGraph.setStartDestination(R.id.navigation_message);

        return navGraph;
    }

    //获取Fragment
    public Fragment findFragment(Class<?> clazz) {
        // Relies on the NavHostFragment being the first fragment in the activity's manager; the
        // tab fragments are looked up in its child manager.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            Fragment navHostFragment = fragments.get(0);
            FragmentManager childFragmentManager = ((NavHostFragment) navHostFragment).getChildFragmentManager();
            List<Fragment> fragments1 = childFragmentManager.getFragments();
            if (fragments1.size() > 0) {
                for (int i = 0; i < fragments1.size(); i++) {
                    Fragment fragment = fragments1.get(i);
                    // isAssignableFrom holds when the fragment's class equals clazz or is a
                    // supertype of it, so passing MessageFragment.class matches a MessageFragment
                    // instance. The first such child is returned, and null is returned when
                    // nothing matches or no fragments exist.
                    if (fragment.getClass().isAssignableFrom(clazz)) {
                        Log.i(TAG, "getFragment1: " + fragment);
                        return fragment;
                    }
                }
            }
        }
        return null;

    }

    private void initDelayedTasks() {
        // The whole block runs on a new RxJava thread, off the main thread. It includes the
        // presenter init calls, a blocking download and file listing. Only uploadDeviceInfo is
        // sent back to the main handler.
        Schedulers.newThread().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                mainPresenter.initStartupConfig();
                mainPresenter.initStartupData();
                mainPresenter.initStartupResources();
                mainPresenter.initStartupServices();
                AppSettingBean appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
                if (appSettingBean != null) {
                    String client_relationHeader = appSettingBean.getClient_relationHeader();
                    if (!TextUtils.isEmpty(client_relationHeader)) {
                        // Downloads the file behind the configured URL into a string on this
                        // thread and stores it on the application; an empty URL skips the
                        // download.
                        String fileToString = DownLoadFileToStrUtils.getFileToString(client_relationHeader);
                        MyApplication.getInstance().relationHeader = fileToString;
                    }
                }
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 5000 ms after being posted, on the main thread.
                        mainPresenter.uploadDeviceInfo();
                    }
                }, 5 * 1000);
                //上传录屏
                if (!TextUtils.isEmpty(SharedPreferenceUtil.getString("seditionId", ""))) {
                    try {
                        String sessionId = SharedPreferenceUtil.getString("seditionId", "");
                        // If getExternalFilesDir returns null, the resulting NullPointerException
                        // is caught below and only logged.
                        String path1 = MyApplication.getInstance().getExternalFilesDir("").getAbsolutePath() + File.separator + "record";
                        File fileByPath = FilesUtils.getFileByPath(path1);
                        List<File> files = FilesUtils.listFilesInDirWithFilter(path1, ".mp4");
                        mainPresenter.uploadRecords(sessionId, files, fileByPath);
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                }


                // Turns on the IM SDK's mixed push; all three callbacks only log the outcome.
                NIMClient.getService(MixPushService.class).enable(true).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        LogUtils.e("TAG-----onSuccess------" + aVoid);
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.e("TAG-----onFailed----code--" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtils.e("TAG-----onException----exception--" + exception.toString());
                    }
                });
                CommonUtil.getInstance().payedBoyOrGirl("girlIsPayed");
                CommonUtil.getInstance().enterPage("女用户进入主页", "enterPage");
            }
        });

    }

//    +++++++++      内部消息的处理  start          ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    private void parseIntent() {

        Intent intent = getIntent();
        // The notification payload is the IM message stored under the SDK's notify extra. Only P2P
        // sessions are handled, and other session types are ignored.
        if (intent != null && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (message != null) {
                // The extra is removed once it is read, so the same intent delivered again does
                // not reopen the message.
                intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                switch (message.getSessionType()) {
                    case P2P:
                        // Opens the latest local message of that P2P session rather than the
                        // notified message itself; if the session has no local message, the method
                        // returns without opening anything.
                        IMMessage msg = NIMClient.getService(MsgService.class).queryLastMessage(message.getSessionId(), SessionTypeEnum.P2P);

                        if (msg == null) {
                            return;
                        }
                        LogUtils.e("---------payload------getContent-------" + msg.getContent());
                        LogUtils.e("---------payload-------getPushContent------" + msg.getPushContent());

                        AnalysisMessageUtil.getInstance().openMessage(msg);


                        break;
                }
            }
        }
    }

    private void handleNotificationIntent() {

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (message != null) {
                // Unlike parseIntent, this method opens the notified message directly and leaves
                // the extra on the intent.
                switch (message.getSessionType()) {
                    case P2P:

                        AnalysisMessageUtil.getInstance().openMessage(message);
                        break;
                }
            }
        }

    }
//    +++++++++       内部消息的处理  end          ++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++


    @Override
    public void onBackPressed() {

        // Back press never finishes the activity directly; leaving goes through the confirm
        // dialog.
        showExitDialog("确定要退出吗？", "忍痛离开", "取消");
    }

    //退出应用
    private void showExitDialog(String content, String left, String right) {

        AdDrawDialog adDrawDialog = new AdDrawDialog();
        adDrawDialog.show(getSupportFragmentManager(), "applyLinkDialog");
        Bundle bundle = new Bundle();
        bundle.putString("titlename", content);
        bundle.putString("rightText", right);
        bundle.putString("leftText", left);

        adDrawDialog.setArguments(bundle);
        // onCecal closes the dialog and exits the whole app through ActivityStackManager; onSure
        // only closes the dialog.
        adDrawDialog.setClickListener(new AdDrawDialog.ClickLister() {
            @Override
            public void onCecal() {
                adDrawDialog.dismissAllowingStateLoss();
                ActivityStackManager.getInstance().exitApp();

            }

            @Override
            public void onSure() {

                adDrawDialog.dismissAllowingStateLoss();

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.e("wsk----------------AnchorMainActivity-onResume--"+ TimeUtils.getNowTimeString("yyyy-MM-dd HH:mm:ss.SSS"));

        // Rechecked on every resume, so the posted event reflects a permission the user may have
        // changed in system settings while away.
        boolean notifyEnabled = NotificationPermissionUtils.isNotifyEnabled(mContext);

        BusFactory.getBus().post(new NotificationPermissionEvent(notifyEnabled));
    }

    @Subscribe
    public void setUnReadCount(UnReadEvent unReadCount) {

        // Counts of zero or less hide the dot, and the text is updated either way. For example, 3
        // shows a visible "3", and 0 hides a dot whose text is "0".
        long unReadCount1 = unReadCount.unReadCount;
        if (unReadCountView != null) {
            if (unReadCount1 > 0) {
                unReadCountView.setVisibility(View.VISIBLE);
            } else {
                unReadCountView.setVisibility(View.GONE);
            }
            unReadCountView.setText(String.valueOf(unReadCount1));
        }


    }

    //充值后刷新用户信息
    @Subscribe
    public void upDataInfo(EventRecharge eventRecharge) {
        // A recharge refreshes the user info and reruns the startup service setup.
        mainPresenter.refreshUserInfo();
        mainPresenter.initStartupServices();
    }
    @Override
    public void setDeviceAble() {
        super.setDeviceAble();
        DeviceAgent.setDeviceAble(DeviceUtil.getInstance(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMessage(int messageResId) {

    }

    @Override
    public void handleMessage(MVPMessage message) {
        // Results from the presenter arrive here by what code. Code 4 with data "1" shows a dialog
        // whose button opens the settings route; any other data does nothing.
        switch (message.what) {
            case 3:
                HashMap<String, String> obj = (HashMap<String, String>) message.obj;
                if (obj != null) {
                    obj.size();
                }
                break;
            case 4:
                String data = (String) message.obj;
                LogUtils.e("-----------wxf--GET_ASSISTANT_ALLOW--" + data);
                if (TextUtils.equals(data, "1")) {
                    ButtomSingleDialog buttomListDialog = new ButtomSingleDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("content", "请点击我的页面-->设置-->快捷打招呼。进行编辑您的快捷打招呼哦！！");
                    bundle.putString("buttonStr", "去设置");

                    buttomListDialog.setArguments(bundle);
                    buttomListDialog.show(getSupportFragmentManager(), "buttomSingleDialog");


                    buttomListDialog.setOnSingleButtonLister(new ButtomSingleDialog.OnSingleButtonLister() {
                        @Override
                        public void onSingleButtonClick() {
                            ARouter.getInstance().build("/activity/SettingActivity").navigation();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Lets the analytics SDK save its session data before the process may be killed.
        MobclickAgent.onKillProcess(mContext);    //可选

        mHandler.removeMessages(0);
        super.onDestroy();
        if (mainPresenter != null) {
            mainPresenter.onDestroy();
        }
        BigGiftAnimUtil.getInstance().clearGroup();
        List<IntervalTimeInfo> models = DaoUtil.getInstance().getQueryIntervalTimeModelList();
        // Trims the interval-time table once it has more than 80 rows by deleting the first 30 in
        // query order. For example, 95 rows leave 65. Since one pass removes only 30, 120 rows
        // leave 90, which is still above 80 until the next destroy.
        if (models != null && models.size() > 80) {
            //大于80条删除前30条
            int deleteDate = 30;
            List<IntervalTimeInfo> timeModels = models.subList(0, deleteDate);

            DaoUtil.getInstance().getDeleteIntervalTimeModelList(timeModels);
        }
    }

    /**
     * 根据新 intent 切换页面
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A TaskGoToUrlModel position from 0 to 3 maps to home, message, dynamic and mine. Any
        // other position, or a missing model, leaves the tab unchanged. The task tab is never
        // chosen from here.
        TaskGoToUrlModel taskGoToUrlModel = intent.getParcelableExtra("taskGoToUrlModel");
        LogUtils.e("tag-----------onNewIntent");
        if (taskGoToUrlModel != null) {
            int position = taskGoToUrlModel.getPosition();
            int childPosition = taskGoToUrlModel.getChildPosition();
            switch (position) {
                case 0:
                    navController.navigate(R.id.navigation_home);
                    getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                    break;
                case 1:
                    navController.navigate(R.id.navigation_message);
                    getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_message);
                    break;
                case 2:
                    navController.navigate(R.id.navigation_dynamic);
                    getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_dynamic);
                    break;
                case 3:
                    navController.navigate(R.id.navigation_mine);
                    getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_mine);


                    break;
                default:
                    break;
            }
            // childPosition is used only for the message tab, where it picks the MessageFragment
            // page.
            if (position == 1) {
                Fragment findFragment = findFragment(MessageFragment.class);
                if (findFragment != null) {
                    MessageFragment messageFragment = (MessageFragment) findFragment;
                    messageFragment.setCurrentItem(childPosition);
                }
            }
        }

        // Runs whether or not a tab switch happened above.
        handleNotificationIntent();
    }

    /**
     * 切换主页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendEvent(SelectMainPageEventModel event) {

        // Switches to home, then picks the NewUserFragment page: page 3 for kf users and page 2
        // for everyone else. The page is not changed when the fragment is not found.
        navController.navigate(R.id.navigation_home);
        getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_home);
        Fragment findFragment = findFragment(NewUserFragment.class);
        if (findFragment != null) {
            NewUserFragment newUserFragment = (NewUserFragment) findFragment;
            if (userInfo != null) {
                if (userInfo.kf) {
                    newUserFragment.setCurrentItem(3);
                } else {
                    newUserFragment.setCurrentItem(2);
                }
            }
        }
    }

    /**
     * 切换消息页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SendWaitOrderEvent(SendWaitOrderEvent event) {

        // Switches to the message tab and, when the MessageFragment is found, selects its page 1.
        navController.navigate(R.id.navigation_message);
        getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_message);
        Fragment findFragment = findFragment(MessageFragment.class);
        if (findFragment != null) {
            MessageFragment messageFragment = (MessageFragment) findFragment;
            messageFragment.setCurrentItem(1);
        }
    }

    @Subscribe
    public void RecordEvent(RecordEvent eventRecord) {

        // Same recording upload as in initDelayedTasks, but it runs on the thread that posted
        // RecordEvent, since no thread mode is set.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getString("seditionId", ""))) {
            try {
                String sessionId = SharedPreferenceUtil.getString("seditionId", "");
                String path1 = MyApplication.getInstance().getExternalFilesDir("").getAbsolutePath() + File.separator + "record";
                File fileByPath = FilesUtils.getFileByPath(path1);
                List<File> files = FilesUtils.listFilesInDirWithFilter(path1, ".mp4");
                mainPresenter.uploadRecords(sessionId, files, fileByPath);
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
    }

    private void initRedDotAndLongClick() {
        // Assumes the first child of the bottom bar is its menu view. The badge is attached to the
        // item at index 1, whichever tab the inflated menu puts there.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) getBinding().bottomNavigationView.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(1);

        // 加载红点布局
        View dotView = LayoutInflater.from(this).inflate(R.layout.view_red_dot, menuView, false);

        // 设置红点位置
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.END;
        // Offsets are given in dp and converted to pixels so that the dot sits near the item's
        // top-right corner on any screen density.
        params.rightMargin = UiUtil.dip2px(10);
        params.topMargin = UiUtil.dip2px(1);
        dotView.setLayoutParams(params);

        // 添加到导航项
        itemView.addView(dotView);
        unReadCountView = dotView.findViewById(R.id.chatMsgCount);
        unReadCountView.setVisibility(View.GONE);

        // 禁用各 Tab 的长按事件
        int[] noLongClickTabs = {
                R.id.navigation_task,
                R.id.navigation_dynamic,
                R.id.navigation_home,
                R.id.navigation_message,
                R.id.navigation_mine
        };
        // A listener returning true consumes the long press on that tab. The task tab gets one
        // only in the anchor layout with a non-kf user. The dynamic tab is skipped when the user
        // is null or kf. Every other listed tab must exist in the inflated menu, because
        // findViewById is used without a null check.
        for (int tabId : noLongClickTabs) {
            if (tabId == R.id.navigation_task) {
                if (CommonUtil.getInstance().isAnchorChannel()) {
                    if (userInfo != null && !userInfo.kf) {
                        menuView.findViewById(tabId).setOnLongClickListener(v -> true);
                    }
                }
                continue;
            }
            if (tabId == R.id.navigation_dynamic && (userInfo == null || userInfo.kf)) {
                continue;
            }
            menuView.findViewById(tabId).setOnLongClickListener(v -> true);
        }
    }

    //监听sdk日志上传
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageErrorEvent(MessageErrorEvent event) {
        try {
            // The IM SDK log path is fixed under the external cache directory. A null cache
            // directory or any other error is caught and only logged.
            String logcatPath = mContext.getExternalCacheDir().getPath() + "/lang/log/nim_sdk.log";
            File file = new File(logcatPath);
            if (file.exists()) {
                LogUtils.e("nim_sdk----文件存在");
                mainPresenter.uploadNimLog(logcatPath);
            } else {
                LogUtils.e("nim_sdk----文件不存在");
            }
        } catch (Exception e) {
            LogUtils.e("nim_sdk---文件-" + e.toString());
        }
    }


    //监听崩溃日志上传
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void appCrashEvent(AppCrashEvent event) {
        try {
            // The crash file path comes from the event. A missing file is only logged, and an
            // exception such as a null path is caught and logged.
            String filePath = event.getFilePath();
            File file = new File(filePath);
            if (file.exists()) {
                LogUtils.e("appCrash----文件存在");
                mainPresenter.uploadCrashFile(filePath);
            } else {
                LogUtils.e("appCrash----文件不存在");
            }
        } catch (Exception e) {
            LogUtils.e("appCrash---文件-" + e.toString());
        }
    }

}
