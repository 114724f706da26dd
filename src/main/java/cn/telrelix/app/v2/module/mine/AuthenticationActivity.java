/*
 * Certification-centre screen that shows true-face and real-name status with their rewards from
 * app settings and starts true-face verification. Clicks call AuthenticationPresenter, which
 * answers through handleMessage with its MSG_ codes. The true-face path runs: submit, then the
 * returned certify id goes to the ZIM face verifier, a countdown dialog, a status query, and
 * finally the "done" display. Users who are not anchors first get ApplyAnchorDialog, and its
 * answer decides in exitAuthentication whether leaving restarts the app at AnchorMainActivity or
 * just closes the screen.
 */
package cn.telrelix.app.v2.module.mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.databinding.ActAuthBinding;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.mine.model.AuthInfo;
import cn.telrelix.app.v2.statistics.CountUtil;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.ApplyAnchorDialog;
import cn.telrelix.app.v2.view.dialog.TimeCountdownDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;
import com.cooperation.mvp.IView;
import com.cooperation.mvp.MVPMessage;
import com.gyf.immersionbar.ImmersionBar;
import com.lang.common.base.ui.BaseActivity;
import com.lang.common.manager.ActivityStackManager;
import com.lang.common.utils.RxViewUtil;
import com.lang.common.utils.SpannableStringUtils;
import com.lang.common.utils.UiUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.HashMap;

@Route(path = "/activity/AuthenticationActivity")
public class AuthenticationActivity extends BaseActivity<ActAuthBinding> implements View.OnClickListener, IView {
    /**
     * Snapshot taken from UserUtil in initData; onClick reads its auth flags.
     */
    private UserInfo mUserInfo;
    private AppSettingBean appSettingBean ;
    private AuthenticationPresenter presenter;
    /**
     * Result of ApplyAnchorDialog; stays false unless the user confirms, and exitAuthentication
     * reads it.
     */
    boolean applyAnchorConfirmed ;

    @Override
    public int getLayoutId() {
        return R.layout.act_auth;
    }

    @Override
    public void initData(Bundle bundle) {
        appSettingBean = AppSettingUtil.getInstance().getAppSettingBean();
        getBinding().titleBar.titleText.setText(R.string.certification_center);
        // The activity is both the lifecycle provider, so requests stop at its DESTROY, and the
        // IView that receives the presenter's messages.
        presenter = new AuthenticationPresenter(this, this);
        autoObtainStoragePermission();
        mUserInfo = UserUtil.getInstance().getUserInfo();
        // With no user info the rest of setup is skipped: labels keep their layout text, no dialog
        // is shown and no statistics event is sent.
        if (mUserInfo == null) return;
        //真人是否已经认证
        if (mUserInfo.truefaceauthok) {
            // Finished state: new label, 22dp right corners and the reward hidden;
            // MSG_TRUE_FACE_AUTH_DONE later applies the same look.
            getBinding().trueFaceAuthText.setText("真人认证已完成");
            getBinding().trueFaceAuthText.getDelegate().setBottomRightRadius(UiUtil.dip2px(22f));
            getBinding().trueFaceAuthText.getDelegate().setTopRightRadius(UiUtil.dip2px(22f));
            getBinding().trueFaceRewardText.setVisibility(View.GONE);
        } else {
            getBinding().trueFaceAuthText.setText("真人认证");
            getBinding().trueFaceRewardText.setVisibility(View.VISIBLE);
            // Reward text is the label, then the settings amount scaled to 1.4 times the text
            // size, then the currency unit.
            SpannableStringBuilder t = SpannableStringUtils.getBuilder("奖励").append(appSettingBean.getAuthTruefaceReward()).setProportion(1.4f).append("元").create();
            getBinding().trueFaceRewardText.setText(t);
        }
        //用户实名认证情况
        if (mUserInfo.realpersonauthok) {
            // A completed real-name check also puts the true-face row into its finished state,
            // overriding the branch above.
            getBinding().trueFaceAuthText.setText("真人认证已完成");
            getBinding().trueFaceAuthText.getDelegate().setBottomRightRadius(UiUtil.dip2px(22f));
            getBinding().trueFaceAuthText.getDelegate().setTopRightRadius(UiUtil.dip2px(22f));
            getBinding().trueFaceRewardText.setVisibility(View.GONE);
            getBinding().realNameAuthText.setText("实名认证已完成");
            getBinding().realNameAuthText.getDelegate().setBottomRightRadius(UiUtil.dip2px(22f));
            getBinding().realNameAuthText.getDelegate().setTopRightRadius(UiUtil.dip2px(22f));
            getBinding().realNameRewardText.setVisibility(View.GONE);
        } else {
            getBinding().realNameAuthText.setText("实名认证");
            getBinding().realNameRewardText.setVisibility(View.VISIBLE);
            SpannableStringBuilder t2 = SpannableStringUtils.getBuilder("奖励").append(appSettingBean.getAuthRealReward()).setProportion(1.4f).append("元").create();
            getBinding().realNameRewardText.setText(t2);
        }

        if (!mUserInfo.anchor) {
            ApplyAnchorDialog dialog = new ApplyAnchorDialog();
            dialog.setOnDialogFinishListener(new ApplyAnchorDialog.OnDialogFinishListener() {
                @Override
                public void onDialogFinish(boolean b) {
                    // Declining closes the screen at once; confirming only records the choice for
                    // exitAuthentication.
                    applyAnchorConfirmed = b;
                    if(!b){
                        finish();
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), "applyAnchorDialog");
        }

        CommonUtil.getInstance().enterStatisticsPage("进入认证页面", "authenticationPage");
    }


    @Override
    public void setListener() {
        super.setListener();
        getBinding().titleBar.back.setOnClickListener(this);
        RxViewUtil.setOnClickListener(getBinding().trueFaceAuthItem, this);
        RxViewUtil.setOnClickListener(getBinding().realNameAuthItem, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title-bar back button uses the same exit path as the hardware back key.
            case R.id.back:
                exitAuthentication();
                break;
            case R.id.rll_immortal: {
                // True-face is not started once either check is complete, matching how initData
                // shows real-name as covering true-face.
                if(mUserInfo.truefaceauthok || mUserInfo.realpersonauthok){
                    return;
                }
                // Device meta info from ZIMFacade plus the user's yuanfenhao are submitted; the
                // presenter answers MSG_TRUE_FACE_SUBMITTED carrying the certify id.
                String metaInfo = ZIMFacade.getMetaInfos ( this );
                HashMap<String, Object> map = new HashMap<>();
                map.put("metainfo", metaInfo);
                map.put("yfh", mUserInfo.yuanfenhao);
                presenter.submitTrueFaceAuth(map);
                break;
            }
            case R.id.rll_real:{
                if(mUserInfo.realpersonauthok){
                    return;
                }
                // Real-name certification is handled on a separate routed screen.
                ARouter.getInstance().build("/activity/AnchorAuthenticationActivity").navigation();
                break;
            }
        }

    }
    /**
     * 设置沉浸式
     *
     */
    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(isDark())
                .init();
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    /**
     * Both showMessage overrides do nothing; results reach this screen only through handleMessage.
     */
    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showMessage(int message) {
    }

    @Override
    public void handleMessage(MVPMessage message) {
        switch (message.what) {
            case AuthenticationPresenter.MSG_REAL_AUTH_SUBMITTED:
                // Certify id string from submitRealPersonAuth's reply. Unlike startFaceVerify, the
                // button here queries real-name status, which leads to MSG_AUTH_INFO_LOADED.
                String certify_id = ( String ) message.obj;
                // Runs the same face-verification flow as startFaceVerify, starting from the
                // real-name submit reply, then loads the real-name status.
                ZIMFacadeBuilder.create (this).verify ( certify_id, true, new ZIMCallback () {
                    @Override
                    public boolean response(ZIMResponse zimResponse) {
                        // Only a non-null response with code 1000 is handled as success; anything
                        // else shows the failure toast and logs a failure event.
                        if ( zimResponse != null && 1000 == zimResponse.code) {
                            TimeCountdownDialog countdownDialog = new TimeCountdownDialog();
                            countdownDialog.setOnButtonListener(new TimeCountdownDialog.onButtonLister() {
                                @Override
                                public void onButtonClick() {
                                    // The dialog is dismissed with state loss allowed, a loading
                                    // view covers the status query, and the success event is
                                    // logged when the button is pressed.
                                    countdownDialog.dismissAllowingStateLoss();
                                    showLoadingView();
                                    presenter.loadRealPersonAuthStatus();
                                    HashMap<String, String> map1 = new HashMap<>();
                                    map1.put("attestation", "真人认证成功");
                                    CountUtil.onUserEventWithParams("Certification", map1);
                                }
                            });
                            countdownDialog.show(getSupportFragmentManager(), "SinglePromptDialog");
                        } else {
                            //人脸识别失败，请重试
                            MessageToast.showMessage(mContext,"认证失败");
                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("attestation", "真人认证失败");
                            CountUtil.onUserEventWithParams("Certification", map1);
                        }
                        return true;
                    }
                });
                break;
            case AuthenticationPresenter.MSG_REAL_AUTH_FAILED:
            case AuthenticationPresenter.MSG_AUTH_INFO_ERROR:
                // Hides the loading view; the error itself has already been through the
                // subscriber's default handling.
                hideLoadingView();
                break;
            case AuthenticationPresenter.MSG_AUTH_INFO_LOADED:
                //成功加载实名认证信息
                hideLoadingView();
                AuthInfo info = ( AuthInfo ) message.obj;
                // "success" refreshes the user, which ends in MSG_USER_INFO_LOADED and closes the
                // screen; "fail" shows a toast, and any other status only hides the loading view.
                if (TextUtils.equals ( "success", info.authStatus )) {
                    presenter.refreshUserInfo ();//刷新userInfo
                } else if (TextUtils.equals ( "fail", info.authStatus )) {
                    MessageToast.showMessage(mContext,"认证失败");
                }
                break;
            case AuthenticationPresenter.MSG_AUTH_INFO_API_ERROR:
                //加载实名认证信息失败
                hideLoadingView();
                // obj holds the ApiException's message text.
                MessageToast.showMessage(mContext,message.obj.toString());
                break;
            // obj is the certify id returned by submitTrueFaceAuth.
            case AuthenticationPresenter.MSG_TRUE_FACE_SUBMITTED:
                //真人认证已提交，启动人脸识别
                startFaceVerify(( String ) message.obj);
                break;
            case AuthenticationPresenter.MSG_TRUE_FACE_FAILED:
                hideLoadingView();
                break;
            // Any successful status reply lands here, and the row is drawn as finished exactly as
            // in initData.
            case AuthenticationPresenter.MSG_TRUE_FACE_AUTH_DONE:
                //已完成
                hideLoadingView();
                getBinding().trueFaceAuthText.setText("真人认证已完成");
                getBinding().trueFaceAuthText.getDelegate().setBottomRightRadius(UiUtil.dip2px(22f));
                getBinding().trueFaceAuthText.getDelegate().setTopRightRadius(UiUtil.dip2px(22f));
                getBinding().trueFaceRewardText.setVisibility(View.GONE);
                break;
            case AuthenticationPresenter.MSG_TRUE_FACE_AUTH_ERROR:
                //加载真人审核信息异常
                hideLoadingView();
                MessageToast.showMessage(mContext,message.obj.toString());
                break;
            // The presenter sends this code after both success and failure of the refresh, so the
            // screen closes either way.
            case AuthenticationPresenter.MSG_USER_INFO_LOADED:
                //用户信息刷新后关闭当前界面
                finish();
                break;
        }
    }

    /**
     * Starts ZIM face verification for the certify id. On success a countdown dialog appears, and
     * its button queries true-face status, leading to MSG_TRUE_FACE_AUTH_DONE or an error message.
     */
    private void startFaceVerify(String certify_id){
        ZIMFacadeBuilder.create (this).verify ( certify_id, true, new ZIMCallback () {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                if ( zimResponse != null && 1000 == zimResponse.code) {
                    TimeCountdownDialog countdownDialog = new TimeCountdownDialog();
                    countdownDialog.setOnButtonListener(new TimeCountdownDialog.onButtonLister() {
                        @Override
                        public void onButtonClick() {
                            countdownDialog.dismissAllowingStateLoss();
                            showLoadingView();
                            presenter.loadTrueFaceAuthStatus();
                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("attestation", "真人认证成功");
                            CountUtil.onUserEventWithParams("Certification", map1);
                        }
                    });
                    countdownDialog.show(getSupportFragmentManager(), "SinglePromptDialog");
                } else {
                    //人脸识别失败，请重试
                    MessageToast.showMessage(mContext,"认证失败");
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("attestation", "真人认证失败");
                    CountUtil.onUserEventWithParams("Certification", map1);
                }
                return true;
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through exitAuthentication instead of super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitAuthentication();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the anchor flag from UserUtil again rather than from mUserInfo, so it reflects any
     * refresh done since initData.
     */
    public void exitAuthentication(){
        if (UserUtil.getInstance().getUserInfo() != null && UserUtil.getInstance().getUserInfo().anchor) {
            // An anchor who confirmed the dialog gets a restart: the NIM message database is
            // cleared, all activities in the stack are finished, and AnchorMainActivity is
            // launched with FLAG_ACTIVITY_NEW_TASK.
            if (applyAnchorConfirmed){
                // 清空消息记录
                NIMClient.getService(MsgService.class).clearMsgDatabase(true);
                ActivityStackManager.getInstance().finishAllActivities();
                // 重新启动Main
                ARouter.getInstance().build("/activity/AnchorMainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
            }else{
                finish();//未确认则直接关闭
            }
        } else {
            //用户
            finish();
        }
    }
}
