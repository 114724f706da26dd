/*
 * Settings screen that shows and changes account, chat and notification preferences for the
 * signed-in user. initData reads the cached user info and app settings, picks the rows for an
 * anchor or a regular user, and attaches switch listeners only after the initial states are set.
 * Each switch saves its value in local preferences, posts it through postUserSetting and caches
 * the returned UserInfo, or enables NIM push. onClick sends row taps to other routed screens or to
 * reusable confirmation dialogs for clearing data, closing messages and logging off. Signing out
 * and logging off both end the floating room, the NIM session, stored credentials and cached user
 * data, finish every activity and open the login screen.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.EventBusModel;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActSettingBinding;
import cn.telrelix.app.v2.greendao.gen.DaoMaster;
import cn.telrelix.app.v2.greendaobean.GreenDaoManager;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.model.UserSettingInfo;
import cn.telrelix.app.v2.module.message.chat.Preferences;
import cn.telrelix.app.v2.module.rom.FloatWindowManager;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DaoUtil;
import cn.telrelix.app.v2.util.LoginUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.ApplyAnchorDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.manager.ActivityStackManager;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.view.ApplyLinkDialog;
import com.luck.picture.lib.tools.SPUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/activity/SettingActivity")
public class SettingActivity extends BaseActivity<ActSettingBinding> implements View.OnClickListener {
    /**
     * Reused for both clear-cache and clear-chat confirmations; showClearDialog swaps its title
     * and click listener on each use.
     */
    private ApplyLinkDialog mApplyLinkDialog;
    /**
     * Confirmation shown only when the message switch is turned off, from showCloseMessageDialog.
     */
    private ApplyLinkDialog clearChatDialog;
    private ApplyLinkDialog logOffDialog;
    /**
     * Mirrors the message-disturb switch: true shows the open icon, and the same value is written
     * to the isAcceptMessage preference and sent as enablePush.
     */
    private boolean blockMessages;
    private UserInfo mUserInfo;
    /**
     * Set from the ApplyAnchorDialog result; handleBack reads it to decide whether to restart into
     * the anchor main screen.
     */
    boolean anchorApplied;

    @Override
    protected boolean isDark() {
        // Returning true makes setImmersionBar use dark status-bar icons, which keeps them visible
        // on the white bar.
        return true;
    }

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_setting;
    }

    /**
     * Filled by ARouter injection; every server call on this screen, settings posts and log-off
     * alike, goes through it.
     */
    @Autowired
    LangService mLangService;

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().commonHeadWhiteBg.back.setOnClickListener(this);
        getBinding().aboutChat.setOnClickListener(this);
        getBinding().blacklist.setOnClickListener(this);
        getBinding().clearMessage.setOnClickListener(this);
        getBinding().clear.setOnClickListener(this);
        getBinding().privateChat.setOnClickListener(this);
        getBinding().strategyNumber.setOnClickListener(this);
        getBinding().exitAccount.setOnClickListener(this);
        getBinding().applyAnchor.setOnClickListener(this);
        getBinding().rateSetting.setOnClickListener(this);
        getBinding().messageAssistant.setOnClickListener(this);
        // The log-off row is registered through RxViewUtil rather than directly; it still reaches
        // this activity's onClick.
        RxViewUtil.setOnClickListener(getBinding().logOff, this);
        AppSettingBean applyItem = AppSettingUtil.getInstance().getAppSettingBean();
        // The log-off row stays hidden unless the app settings exist and enable log-off.
        if (applyItem != null && applyItem.isEnableLogoff()) {
            getBinding().logOff.setVisibility(View.VISIBLE);
        }
        getBinding().commonHeadWhiteBg.titleText.setText(R.string.set_up);
        mUserInfo = UserUtil.getInstance().getUserInfo();
        UserSettingInfo setting = mUserInfo.setting;
        // The starting switch state is the inverse of isAcceptMessageDialog, so a true from that
        // call shows the switch closed.
        blockMessages = !CommonUtil.getInstance().isAcceptMessageDialog();

        if (blockMessages) {
            getBinding().cbMessageDisturbPush.setImageResource(R.drawable.ic_switch_open);
        } else {
            getBinding().cbMessageDisturbPush.setImageResource(R.drawable.ic_switch_close);
        }
        if (mUserInfo != null) {
            // Anchors get the assistant, rate, friend-online, message-assistant and gift rows and
            // lose the message-disturb row; regular users get the reverse.
            if (mUserInfo.anchor) {
                getBinding().enableAssistantGroup.setVisibility(View.VISIBLE);
                getBinding().messageDisturbGroup.setVisibility(View.GONE);

                // These setChecked calls run before any listener is attached below, so loading the
                // saved state does not post settings back to the server.
                getBinding().enableAssistantVoice.setChecked(mUserInfo.setting.enableassistant);
                getBinding().changeFriendOnline.setChecked(mUserInfo.setting.friendonlinenotify);
                getBinding().rateSetting.setVisibility(View.VISIBLE);

                getBinding().friendOnlineGroup.setVisibility(View.VISIBLE);
                getBinding().messageAssistant.setVisibility(View.VISIBLE);
                getBinding().anchorGiftGroup.setVisibility(View.VISIBLE);
                // The gift switch is purely local: it reads sendGiftClose from SPUtils, defaulting
                // to false, and setSendGiftClose writes it back.
                boolean sendGiftClose = SPUtils.getInstance().getBoolean("sendGiftClose", false);

                getBinding().cbChangeGift.setChecked(sendGiftClose);
                boolean guildAnchor = mUserInfo.anchorInfoVO.guildid.equals("0");
            } else {
                getBinding().messageDisturbGroup.setVisibility(View.VISIBLE);
                // The apply-anchor row appears only for a non-anchor with sex 1 when the app
                // settings report identification 1.
                if (mUserInfo.sex == 1 && applyItem != null && applyItem.getIdentification()==1) {
                    getBinding().applyAnchor.setVisibility(View.VISIBLE);

                }
                getBinding().enableAssistantGroup.setVisibility(View.GONE);
                getBinding().rateSetting.setVisibility(View.GONE);
                getBinding().friendOnlineGroup.setVisibility(View.GONE);
            }
            // The switch is checked when the user is not muted, so mute true shows it off.
            getBinding().chargeVoice.setChecked(!mUserInfo.setting.mute);
        }
        // Push defaults to on when the pushMessage key has never been saved.
        boolean pushMessage = SPUtils.getInstance().getBoolean("pushMessage",true);
        getBinding().cbChangePush.setChecked(pushMessage);

        // Every switch listener is attached only after all initial states are set, so none of them
        // fires during setup.
        getBinding().cbChangeGift.setOnCheckedChangeListener((buttonView, isChecked) -> setSendGiftClose(buttonView, isChecked));
        getBinding().chargeVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HashMap<String, Object> params = new HashMap<>();
                // The switch reads as sound on, so the server value is inverted: checking it sends
                // mute false.
                params.put("mute", !isChecked);
                mLangService.postUserSetting(params)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new HttpSubscriber<UserInfo>() {
                            @Override
                            public void onNext(UserInfo userInfo) {
                                MessageToast.show(mContext, "设置成功");
                                UserUtil.getInstance().setUserInfo(userInfo);
                            }
                        });
            }
        });
        getBinding().cbMessageDisturbPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the switch off always asks for confirmation first; turning it on takes
                // effect at once.
                if (blockMessages) {
                    showCloseMessageDialog();
                } else {
                    // Here blockMessages was false, so it becomes true, and that value is both
                    // stored locally and sent as enablePush.
                    blockMessages = !blockMessages;
                    SharedPreferenceUtil.put("isAcceptMessage", blockMessages);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("enablePush", blockMessages);
                    mLangService.postUserSetting(params)
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new HttpSubscriber<UserInfo>() {
                                @Override
                                public void onNext(UserInfo userInfo) {
                                    MessageToast.show(mContext, "设置成功");
                                    UserUtil.getInstance().setUserInfo(userInfo);
                                }
                            });

                    // The icon changes right away, without waiting for the request, and the toast
                    // appears only if the server replies.
                    if (blockMessages) {
                        getBinding().cbMessageDisturbPush.setImageResource(R.drawable.ic_switch_open);
                    } else {
                        getBinding().cbMessageDisturbPush.setImageResource(R.drawable.ic_switch_close);
                    }
                }
            }
        });
        getBinding().enableAssistantVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("enableassistant", isChecked);
                mLangService.postUserSetting(params)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new HttpSubscriber<UserInfo>() {
                            @Override
                            public void onNext(UserInfo userInfo) {
                                // The toast depends on the new value: switching the assistant off
                                // shows a warning-style message instead of the plain success text,
                                // and only after the server accepts it.
                                if (!isChecked) {
                                    MessageToast.show(mContext, "助手关闭，将降低与用户互动机会");
                                }else {
                                    MessageToast.show(mContext, "设置成功");
                                }
                                UserUtil.getInstance().setUserInfo(userInfo);
                            }
                        });
            }
        });
        getBinding().changeFriendOnline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unlike the other server-backed switches, this toast shows before the request is
                // sent, and onNext only updates the cached user.
                MessageToast.show(mContext, "设置成功");
                HashMap<String, Object> params = new HashMap<>();
                params.put("friendonlinenotify", isChecked);

                mLangService.postUserSetting(params)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new HttpSubscriber<UserInfo>() {
                            @Override
                            public void onNext(UserInfo userInfo) {
                                UserUtil.getInstance().setUserInfo(userInfo);
                            }
                        });
            }
        });
        getBinding().cbChangePush.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MessageToast.show(mContext, "设置成功");
                // The preference is stored before the NIM push service answers, and the callbacks
                // below take no action, so the stored value stays whatever the outcome.
                SPUtils.getInstance().put("pushMessage",isChecked);
                NIMClient.getService(MixPushService.class).enable(isChecked).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                    }
                    @Override public void onFailed(int code) {

                    }
                    @Override            public void onException(Throwable exception) {

                    }
                });
            }
        });


        // Page-view statistics are recorded once, after all listeners are in place.
        CommonUtil.getInstance().enterStatisticsPage("系统设置页面","systemSettingPage");
    }
    /**
     * The buttonView argument is unused; only the new checked state is stored.
     */
    private void setSendGiftClose(CompoundButton buttonView, boolean isChecked) {
        MessageToast.show(mContext, "设置成功");
        SPUtils.getInstance().put("sendGiftClose", isChecked);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Sign-out order: end the floating room, log out of NIM, blank the saved account and
            // token, drop cached user and login info, finish every activity, then open the login
            // screen.
            case R.id.tv_exit_account://退出
                FloatWindowManager.getInstance().closeRoom();
                FloatWindowManager.onDestroy();
                NIMClient.getService(AuthService.class).logout();
                Preferences.saveUserAccount("");
                Preferences.saveUserToken("");
                UserUtil.getInstance().setUserInfo(null);
                LoginUtil.getInstance().setLoginInfo(null);
                CountUtil.onProfileSignOff();
                ActivityStackManager.getInstance().finishAllActivity();
                ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                // After a WEIXIN-based login, the flag is cleared and the share SDK's WEIXIN
                // authorization is deleted, so the next login starts fresh.
                if (SharedPreferenceUtil.get("wxLogin", false)) {
                    SharedPreferenceUtil.put("wxLogin", false);
                    UMShareAPI.get(mContext).deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
                }
                break;
            case R.id.back://返回
                handleBack();
                break;
            case R.id.tv_about_chat://关于
                ARouter.getInstance().build("/activity/AboutActivity").navigation();
                break;
            case R.id.tv_clear://清除缓存
                // Both clear rows share one dialog; the view id passed here selects its title and
                // what confirming does.
                showClearDialog(view.getId());
                break;
            case R.id.tv_clear_message://清除聊天记录
                showClearDialog(view.getId());
                break;
            case R.id.tv_rate_setting://费率设置
                ARouter.getInstance().build("/activity/RateSettingActivity").navigation();
                break;
            case R.id.tv_apply_anchor://申请主播
                // A new dialog is created on each tap; its result is kept in anchorApplied for
                // handleBack.
                ApplyAnchorDialog mApplyAnchorDialog = new ApplyAnchorDialog();
                mApplyAnchorDialog.setOnFinishListener(new ApplyAnchorDialog.OnDialogFinishListener() {
                    @Override
                    public void onFinish(boolean result) {
                        anchorApplied = result;
                    }
                });
                mApplyAnchorDialog.show(getSupportFragmentManager(),"applyAnchorDialog");
                break;
            case R.id.tv_message_assistant://主播助手
                // When isRealpersonauthok returns true, the method returns before navigating, so
                // the assistant screen does not open.
                if (CommonUtil.getInstance().isRealpersonauthok(getSupportFragmentManager())) {
                    return;
                }
                ARouter.getInstance().build("/activity/AnchorAssistantActivity").navigation();
                break;
            case R.id.tv_blacklist://黑名单
                ARouter.getInstance().build("/activity/RelieveBlacklistActivity").navigation();
                break;
            case R.id.tv_log_off://注销账号
                if (logOffDialog==null){
                    logOffDialog = new ApplyLinkDialog();
                }
                // If the reused dialog is still attached or leaving, it is dismissed first so show
                // can add it again.
                if (logOffDialog.isAdded() || logOffDialog.isVisible() || logOffDialog.isRemoving()) {
                    logOffDialog.dismissAllowingStateLoss();
                }
                logOffDialog.show(getSupportFragmentManager(),
                        "mMApplyLinkDialog");
                Bundle logOffDialogBundle = new Bundle();
                logOffDialogBundle.putString("titlename", "确认注销当前账号");
                logOffDialog.setArguments(logOffDialogBundle);
                logOffDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
                    @Override
                    public void onCecal() {
                        logOffDialog.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onSure() {
                        logOffDialog.dismissAllowingStateLoss();
                        // The server log-off request runs only after confirmation; local teardown
                        // happens only in onNext, so a failed request leaves the user signed in.
                        mLangService.getLogOff()
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .subscribe(new HttpSubscriber<String>() {
                                    @Override
                                    public void onNext(String logOff) {
                                        MessageToast.show(mContext, "注销账户成功" );
                                        FloatWindowManager.getInstance().closeRoom();
                                        FloatWindowManager.onDestroy();
                                        Preferences.saveUserAccount("");
                                        Preferences.saveUserToken("");
                                        NIMClient.getService(AuthService.class).logout();
                                        // Compared with plain sign-out, log-off also logs out
                                        // NimUIKit and wipes the local GreenDao tables before
                                        // leaving.
                                        NimUIKit.logout();
                                        UserUtil.getInstance().setUserInfo(null);
                                        LoginUtil.getInstance().setLoginInfo(null);
                                        resetLocalDatabase();
                                        CountUtil.onProfileSignOff();
                                        ActivityStackManager.getInstance().finishAllActivity();
                                        ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
                                        if (SharedPreferenceUtil.get("wxLogin", false)) {
                                            SharedPreferenceUtil.put("wxLogin", false);
                                            UMShareAPI.get(mContext).deleteOauth(SettingActivity.this, SHARE_MEDIA.WEIXIN, null);
                                        }
                                    }
                                });
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * The argument is the tapped row's id; it is captured by the listener below, so confirming
     * acts on the row that opened this showing.
     */
    private void showClearDialog(int i) {
        if (mApplyLinkDialog == null) {
            mApplyLinkDialog = new ApplyLinkDialog();
        }
        if (mApplyLinkDialog.isAdded() || mApplyLinkDialog.isVisible() || mApplyLinkDialog.isRemoving()) {
            mApplyLinkDialog.dismissAllowingStateLoss();
        }
        mApplyLinkDialog.show(getSupportFragmentManager(),
                "applyLinkDialog");
        Bundle bundle = new Bundle();
        // An id other than the two clear rows leaves the bundle without a title.
        switch (i) {
            case R.id.tv_clear:
                bundle.putString("titlename", "是否清除缓存");
                break;
            case R.id.tv_clear_message:
                bundle.putString("titlename", "是否清除聊天记录");
                break;
            default:
                break;
        }
        mApplyLinkDialog.setArguments(bundle);
        mApplyLinkDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
            @Override
            public void onCecal() {
                mApplyLinkDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure() {
                // Only chat clearing does work on confirm: it posts an EventBusModel of type 1 to
                // subscribers and deletes all stored message models; the cache case just dismisses
                // the dialog.
                if (i == R.id.tv_clear_message) {
                    EventBusModel model = new EventBusModel();
                    model.setType(1);
                    EventBus.getDefault().post(model);
                    DaoUtil.getInstance().deleteDBMessageModelAll();
                }
                mApplyLinkDialog.dismissAllowingStateLoss();

            }
        });
    }

    /**
     * 删除并重建 GreenDao 的全部表
     */
    public void resetLocalDatabase() {
        // Passing true makes the drop skip missing tables and the create skip existing ones,
        // leaving empty tables with the current schema.
        DaoMaster.dropAllTables(GreenDaoManager.getInstance().getMaster().getDatabase(), true);
        DaoMaster.createAllTables(GreenDaoManager.getInstance().getMaster().getDatabase(), true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through handleBack instead of the default handling; super is not
        // called for it, so only handleBack decides whether the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void handleBack() {
        // The anchor flag is read from the cached user at this moment, so a user cache updated
        // while this screen was open is what counts.
        if (UserUtil.getInstance()
                .getUserInfo().anchor) {
            if (anchorApplied) {
                // Clears the NIM local message database (passing true) before finishing every
                // activity and opening the anchor main screen in a new task.
                NIMClient.getService(MsgService.class).clearMsgDatabase(true);
                ActivityStackManager.getInstance().finishAllActivity();
                ARouter.getInstance().build("/activity/AnchorMainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Runs only when the message switch is being turned off; the user must confirm before
     * blockMessages changes.
     */
    private void showCloseMessageDialog() {
        if (clearChatDialog == null) {
            clearChatDialog = new ApplyLinkDialog();
        }
        if (clearChatDialog.isAdded() || clearChatDialog.isVisible() || clearChatDialog.isRemoving()) {
            clearChatDialog.dismissAllowingStateLoss();
        }
        clearChatDialog.show(getSupportFragmentManager(),
                "applyLinkDialog");
        Bundle bundle = new Bundle();
        // Besides the title, this bundle also relabels both buttons, unlike the other
        // confirmations on this screen.
        bundle.putString("titlename", "您的聊天消息将被清空");
        bundle.putString("rightText", "确定关闭");
        bundle.putString("leftText", "不关闭");

        clearChatDialog.setArguments(bundle);
        clearChatDialog.setClickLister(new ApplyLinkDialog.ClickLister() {
            @Override
            public void onCecal() {
                clearChatDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onSure() {
                // blockMessages was true here, so it becomes false, and false is stored and sent
                // as enablePush.
                blockMessages = !blockMessages;
                SharedPreferenceUtil.put("isAcceptMessage", blockMessages);
                HashMap<String, Object> params = new HashMap<>();
                params.put("enablePush", blockMessages);

                mLangService.postUserSetting(params)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new HttpSubscriber<UserInfo>() {
                            @Override
                            public void onNext(UserInfo userInfo) {
                                MessageToast.show(mContext, "设置成功");
                                UserUtil.getInstance().setUserInfo(userInfo);
                            }
                        });

                clearChatDialog.dismissAllowingStateLoss();

                // As in the direct toggle, the icon updates as soon as the user confirms, whatever
                // the server later answers.
                if (blockMessages) {
                    getBinding().cbMessageDisturbPush.setImageResource(R.drawable.ic_switch_open);
                } else {
                    getBinding().cbMessageDisturbPush.setImageResource(R.drawable.ic_switch_close);
                }
            }
        });
    }
}
