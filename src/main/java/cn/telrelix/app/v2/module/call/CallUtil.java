/*
 * Keeps the last known wallet in a singleton, uses it to gate outgoing calls, and shows the
 * prompts that send a user to the coin recharge or VIP pages. Most prompt methods build an
 * ApplyLinkDialog through hintDialog and attach click handlers; a confirming tap goes through
 * toRecharge, which opens the chosen page by ARouter path and reports that path to an optional
 * CallBackListener. callClick reads the cached balance, so for a non-anchor user the check passes
 * only after saveUserBalance has stored a balance. lookInfo fetches the peer's contact details
 * only for a paying user.
 */
package cn.telrelix.app.v2.module.call;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.NoMoneyDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.view.ApplyLinkDialog;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nim.uikit.purview.CallBackListener;

/**
 * 用户余额缓存、充值提示与通话发起
 */
public class CallUtil {
    private static CallUtil mInstance;
    /**
     * Written only by saveUserBalance; callClick reads canUserCoin from it.
     */
    private UserBalanceInfo mUserBalance;

    public static synchronized CallUtil getInstance() {
        if (mInstance == null) {
            mInstance = new CallUtil();
        }
        return mInstance;
    }

    /**
     * 最近一次得到的余额，未取到时为 null
     */
    public UserBalanceInfo getUserBalance() {
        return mUserBalance;
    }

    public void saveUserBalance(UserBalanceInfo userBalance) {
        mUserBalance = userBalance;
    }

    /**
     * 余额不足，去充值金币
     */
    public void showHintRecharge(FragmentManager manager, String userId, String eventId) {
        NoMoneyDialog dialog = new NoMoneyDialog();
        // eventId and userId reach NoMoneyDialog through its argument Bundle under those key
        // names.
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        bundle.putString("userId", userId);
        dialog.setArguments(bundle);
        dialog.show(manager, "noMoneyDialog");
    }

    public void showHintRechargeBi(FragmentManager manager, String eventId) {
        showHintRecharge(manager, "", eventId);
    }

    /**
     * 带说明的充值提示
     */
    public void showHintRechargeMessage(FragmentManager manager, String userId, String eventId, String msg) {
        // The left button only closes and reports msg through OnError to a listener (none here);
        // the right button opens the coin recharge page.
        showHint(manager, userId, eventId, msg, "取消", "去充值", false, null);
    }

    /**
     * 开通 VIP 提示
     */
    public void showHintRechargeVip(FragmentManager manager, String eventId) {
        // vip true makes the right button open the VIP page instead of coin recharge.
        showHint(manager, "", eventId, "开通VIP后可查看更多", "取消", "开通VIP", true, null);
    }

    /**
     * 私信上锁：左边按钮充值金币，右边按钮开通 VIP
     */
    public void showHintImLock(FragmentManager manager, String userId, String eventId, String content, String leftText, String rightText) {
        showHintImLock(manager, userId, eventId, content, leftText, rightText, null);
    }

    /**
     * Unlike showHint, both buttons navigate: the right one (onSure) opens VIP and the left one
     * (onCecal) opens coin recharge, and each passes the chosen path to listener.OnSuccess.
     */
    public void showHintImLock(FragmentManager manager, String userId, String eventId, String content, String leftText, String rightText, CallBackListener listener) {
        ApplyLinkDialog dialog = hintDialog(manager, content, leftText, rightText);
        dialog.setClickLister(new ApplyLinkDialog.ClickLister() {
            @Override
            public void onSure() {
                // dismissAllowingStateLoss lets the tap close the dialog even after the activity
                // has saved its state, where a plain dismiss would throw.
                dialog.dismissAllowingStateLoss();
                toRecharge(userId, eventId, true, listener);
            }

            @Override
            public void onCecal() {
                dialog.dismissAllowingStateLoss();
                toRecharge(userId, eventId, false, listener);
            }
        });
    }

    /**
     * 未付费提示：左边按钮关闭，右边按钮充值
     */
    public void showHintImAd(FragmentManager manager, String userId, String eventId, String content, String leftText, String rightText) {
        showHint(manager, userId, eventId, content, leftText, rightText, false, null);
    }

    public void showHintImAdBlur(FragmentManager manager, String userId, String eventId, String content, String leftText, String rightText, CallBackListener listener) {
        showHint(manager, userId, eventId, content, leftText, rightText, false, listener);
    }

    /**
     * Passes the texts under the keys titlename, leftText and rightText, shows the dialog under
     * the tag hintRechargeDialog, and returns it so the caller can attach click handlers.
     */
    private ApplyLinkDialog hintDialog(FragmentManager manager, String content, String leftText, String rightText) {
        ApplyLinkDialog dialog = new ApplyLinkDialog();
        Bundle bundle = new Bundle();
        bundle.putString("titlename", content);
        bundle.putString("leftText", leftText);
        bundle.putString("rightText", rightText);
        dialog.setArguments(bundle);
        dialog.show(manager, "hintRechargeDialog");
        return dialog;
    }

    private void showHint(FragmentManager manager, String userId, String eventId, String content, String leftText, String rightText, boolean vip, CallBackListener listener) {
        ApplyLinkDialog dialog = hintDialog(manager, content, leftText, rightText);
        dialog.setClickLister(new ApplyLinkDialog.ClickLister() {
            @Override
            public void onSure() {
                dialog.dismissAllowingStateLoss();
                toRecharge(userId, eventId, vip, listener);
            }

            @Override
            public void onCecal() {
                // Cancel opens no page; a listener hears content through OnError, which lets a
                // caller tell a dismissal from a navigation.
                dialog.dismissAllowingStateLoss();
                if (listener != null) {
                    listener.OnError(content);
                }
            }
        });
    }

    /**
     * 打开金币充值或 VIP 页面，listener 收到所选的页面
     */
    private void toRecharge(String userId, String eventId, boolean vip, CallBackListener listener) {
        // Example: vip true gives "/activity/VipActivity" and false gives
        // "/activity/DiamondRechargeActivity"; eventId and userId ride along as string extras.
        String path = vip ? "/activity/VipActivity" : "/activity/DiamondRechargeActivity";
        ARouter.getInstance().build(path)
                .withString("eventId", eventId)
                .withString("userId", userId)
                .navigation();
        if (listener != null) {
            listener.OnSuccess(path);
        }
    }

    /**
     * 查看对方联系方式（1 手机，2 微信，3 QQ），需要 VIP
     */
    public void lookInfo(int type, String userId, FragmentActivity activity, CallBackListener listener, String eventId) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        // A missing own profile counts as not paid, so the VIP prompt shows and no request is
        // made.
        if (userInfo == null || !userInfo.payed) {
            showHint(activity.getSupportFragmentManager(), userId, eventId, "开通VIP后可查看对方联系方式", "取消", "开通VIP", true, listener);
            return;
        }
        // The service is looked up from ARouter on each call rather than held in a field.
        ARouter.getInstance().navigation(LangService.class).anchorInfo(userId)
                .subscribe(new HttpSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo peer) {
                        // Type 1 picks mobile, 2 picks wx and any other value picks qq; an empty
                        // value shows "对方未填写" in the dialog while the listener still receives the
                        // raw, possibly empty, contact.
                        String contact = type == 1 ? peer.mobile : type == 2 ? peer.wx : peer.qq;
                        String text = (type == 1 ? "手机：" : type == 2 ? "微信：" : "QQ：")
                                + (TextUtils.isEmpty(contact) ? "对方未填写" : contact);
                        ApplyLinkDialog dialog = hintDialog(activity.getSupportFragmentManager(), text, "关闭", "确定");
                        dialog.setClickLister(new ApplyLinkDialog.ClickLister() {
                            @Override
                            public void onSure() {
                                dialog.dismissAllowingStateLoss();
                            }

                            @Override
                            public void onCecal() {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        if (listener != null) {
                            listener.OnSuccess(contact);
                        }
                    }
                });
    }

    /**
     * 发起音视频通话：用户余额不够一分钟的价格时提示充值
     */
    public void callClick(FragmentActivity activity, UserInfo peer, int type, String eventId) {
        UserInfo me = UserUtil.getInstance().getUserInfo();
        // Example: type equal to the video value uses videoprice and anything else uses
        // voiceprice; with a price of 20 and canUserCoin 15, a non-anchor sees the recharge dialog
        // and no call starts.
        double price = type == AVChatType.VIDEO.getValue() ? peer.videoprice : peer.voiceprice;
        // Anchors and a missing own profile skip the check; a null cached balance counts as too
        // little.
        if (me != null && !me.anchor && (mUserBalance == null || mUserBalance.canUserCoin < price)) {
            showHintRecharge(activity.getSupportFragmentManager(), peer.id, eventId);
            return;
        }
        VideoCallActivity.start(activity, peer, type);
    }
}
