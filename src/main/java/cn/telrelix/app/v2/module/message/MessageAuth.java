/*
 * Implements the chat kit's SendAuth hooks for one-to-one chat: it gates and bills outgoing
 * messages, reads peer flags from the local DBUserInfoModel table, and runs follow, blacklist,
 * friend, unlock, gift and contact-request actions through LangService. A send flows getSendAuth →
 * checkAndSendMessage → inspectAndSendMessage, where the server inspects and charges the message.
 * That success path then calls the listener, lowers the cached balance and inserts local-only tip
 * and hint messages. Many lookups parse the session id with Long.parseLong to query the user
 * table, so the special ids such as "yfl_customerservice" or "yfl_system" are mapped to "2" or
 * screened first in some methods. Shared instance state is small: hasUnlockKey passes the bag
 * check result from checkUnlockKey to showUnlockDialog, lastWechatRequestTime throttles
 * requestWechat, and onlineNotified lets parseMessage keep only the first "online" tip.
 */
package cn.telrelix.app.v2.module.message;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.R;
import cn.telrelix.app.v2.anchor.model.AlbumsListInfo;
import cn.telrelix.app.v2.anchor.model.EstablishAlbumsInfo;
import cn.telrelix.app.v2.anchor.model.GetUserAlbumsInfo;
import cn.telrelix.app.v2.anchor.module.activity.message.MessageToast;
import cn.telrelix.app.v2.greendao.gen.DBUserInfoModelDao;
import cn.telrelix.app.v2.greendaobean.DBMessageModel;
import cn.telrelix.app.v2.greendaobean.DBStrikeUpModel;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.greendaobean.QuickReplyTextModel;
import cn.telrelix.app.v2.model.AppSettingBean;
import cn.telrelix.app.v2.model.BagGiftInfo;
import cn.telrelix.app.v2.model.BagGiftOutInfo;
import cn.telrelix.app.v2.model.EventCoinCount;
import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.model.GoodType;
import cn.telrelix.app.v2.model.SendUserInfo;
import cn.telrelix.app.v2.model.TagGameInfo;
import cn.telrelix.app.v2.model.UserBalanceInfo;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.module.call.CallUtil;
import cn.telrelix.app.v2.module.live.presenter.CallPresenter;
import cn.telrelix.app.v2.module.message.chat.SessionHelper;
import cn.telrelix.app.v2.module.message.chat.extension.AssistantAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.AutoAnswerAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.DemandGiftAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.FreeCallAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.RequestWechatAttachment;
import cn.telrelix.app.v2.module.message.chat.extension.UseCardAttachment;
import cn.telrelix.app.v2.module.message.model.ContentType;
import cn.telrelix.app.v2.module.message.model.PushInfo;
import cn.telrelix.app.v2.module.message.model.RelationHeaderModel;
import cn.telrelix.app.v2.net.provider.LangService;
import cn.telrelix.app.v2.util.AppSettingUtil;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.DaoUtil;
import cn.telrelix.app.v2.util.DateUtil;
import cn.telrelix.app.v2.util.GameInfoListUtil;
import cn.telrelix.app.v2.util.GiftUtil;
import cn.telrelix.app.v2.util.SendMessageUtil;
import cn.telrelix.app.v2.util.UserUtil;
import cn.telrelix.app.v2.view.dialog.RequestWechatDialog;
import cn.telrelix.app.v2.view.dialog.UnlockDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.H5PayActivity;
import com.lang.common.bus.BusFactory;
import com.lang.common.event.UserCard;
import com.lang.common.log.LogUtils;
import com.lang.common.model.KeyBoardInfo;
import com.lang.common.retrofit.ApiException;
import com.lang.common.retrofit.HttpSubscriber;
import com.lang.common.retrofit.model.EarningsInfo;
import com.lang.common.retrofit.model.MessageType;
import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.utils.SpannableStringUtils;
import com.lang.common.utils.ToolsHelper;
import com.lang.common.utils.json.GsonImplHelp;
import com.lang.common.utils.json.Json;
import com.lang.common.view.ApplyLinkDialog;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.purview.AnchorUserPhotoListener;
import com.netease.nim.uikit.purview.CallBackListener;
import com.netease.nim.uikit.purview.CallBackMessageListener;
import com.netease.nim.uikit.purview.CallBackPlayListener;
import com.netease.nim.uikit.purview.GetConcernListener;
import com.netease.nim.uikit.purview.GetSelfIdenListener;
import com.netease.nim.uikit.purview.MessageCallBackListener;
import com.netease.nim.uikit.purview.P2PMarqueeAndSelfIdentityListener;
import com.netease.nim.uikit.purview.RelationHeaderListener;
import com.netease.nim.uikit.purview.SendAuth;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MessageAuth implements SendAuth {

    /**
     * Filled by the ARouter inject call in the constructor. getSendAuth, sayHello, attention,
     * blackList and getAlbumPhotos return early while it is null; every other method calls it
     * directly.
     */
    @Autowired
    LangService mLangService;
    /**
     * Reset to false on every bag response or bag error in checkUnlockKey, and set true only
     * together with passing a key gift to showUnlockDialog, which reads it to choose the key
     * dialog or the buy-VIP dialog.
     */
    private boolean hasUnlockKey = false;
    /**
     * Epoch milliseconds of the last request that passed the ten-minute throttle in requestWechat;
     * starting at 0 lets the first request through.
     */
    private long lastWechatRequestTime;
    /**
     * Per instance: the first "online" tip seen by parseMessage sets it and is kept, every later
     * one is deleted from history.
     */
    boolean  onlineNotified=false;
    public MessageAuth() {
        ARouter.getInstance().inject(this);
    }

    /**
     * Returns false only when there is no current user. The compound condition below leads to no
     * action, so any logged-in user gets true whatever the peer id is.
     */
    private boolean isSendAllowed(String userId) {//是否允许发送消息
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo == null) return false;
        if (!TextUtils.equals("2", userInfo.id) && !TextUtils.equals(userId, "yfl_customerservice")
                && !TextUtils.equals(userId, userInfo.customerServiceid) && userInfo.kf) {
        }
        return true;
    }

    @Override
    public void getSendAuth(String content, String sessionId, String accountId, String msgType, String taskCardId, CallBackMessageListener sendListener) {
        // With no service the method returns without calling sendListener, so the caller gets no
        // callback at all.
        if (mLangService == null) return;

        // Stops the send when the peer is not a service account and isRealpersonauthok(...)
        // returns true; currentActivity must be a FragmentActivity for the cast. The toast is
        // skipped inside P2PMessageActivity, and sendListener is not called on this path.
        if (!CommonUtil.getInstance().isServeSend(accountId) && CommonUtil.getInstance().isRealpersonauthok(((FragmentActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager())){
            if (!(MyApplication.getInstance().currentActivity instanceof P2PMessageActivity)) {
                MessageToast.showToast(
                        (MyApplication.getInstance().currentActivity),
                        "您的实名认证没有完成，请快去认证吧");
            }
            return;
        }



        // Since isSendAllowed fails only without a current user, this reports "禁止发送消息" (sending
        // forbidden) only in that case.
        if (!isSendAllowed(accountId)) {
            sendListener.OnError("禁止发送消息");
            return;
        }


        UserInfo info = UserUtil.getInstance().getUserInfo();
        if (info != null) {

            if (info.yuanfenhao != 0) {
            }
        }

        // The sender role is resolved again inside checkAndSendMessage, which re-reads the current
        // user.
        checkAndSendMessage(content, sessionId, accountId, msgType, sendListener);
    }

    /**
     * Chooses a branch by sender role, but each of the four branches makes the same
     * inspectAndSendMessage call with an empty task card id, so the request sent is the same for
     * every role.
     */
    private void checkAndSendMessage(String content, String sessionId, String accountId, String msgType, CallBackMessageListener sendListener) {
        UserInfo info = UserUtil.getInstance().getUserInfo();

        // && binds tighter than ||, so this reads (info != null && id is "2") ||
        // isServeSend(accountId). When the third branch is reached, isPayUser still runs and
        // parses accountId as a long.
        if (info != null && TextUtils.equals("2", info.id) || CommonUtil.getInstance().isServeSend(accountId)) {//客服
            inspectAndSendMessage(content, sessionId, accountId, msgType, "", sendListener);
        } else if (info != null && info.anchor) {//主播给用户发消息
            inspectAndSendMessage(content, sessionId, accountId, msgType, "", sendListener);
        } else if (isPayUser(accountId)) {
            inspectAndSendMessage(content, sessionId, accountId, msgType, "", sendListener);
        } else {
            inspectAndSendMessage(content, sessionId, accountId, msgType, "", sendListener);
        }
    }

    /**
     * Asks the server to record a greeting for accountId; only on success does it store a
     * strike-up row and drop the text into local history. Errors are swallowed: nothing is stored
     * or shown.
     */
    public void sayHello(String accountId, String text) {
        if (mLangService == null) return;
        mLangService.assistant(accountId, "sayhello").subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                UserInfo info = UserUtil.getInstance().getUserInfo();
                if (info != null) {
                    DBStrikeUpModel upModel = new DBStrikeUpModel();
                    // accountId must be numeric; Long.parseLong throws inside onNext otherwise,
                    // and the local text is then not saved either.
                    upModel.setUserId(Long.parseLong(accountId));//被打招呼的人
                    upModel.setMyUserId(info.id);//自己id
                    upModel.setCreateTime(DateUtil.getInstance().getTime(new Date()));
                    // insertOrReplace overwrites a row with the same key instead of failing on a
                    // duplicate.
                    long success = MyApplication.getDaoSession().getDBStrikeUpModelDao().insertOrReplace(upModel);
                    LogUtils.e("插入用户成功---------" + success);
                }

                // Runs even when there is no current user, so the greeting text is shown locally
                // although no strike-up row was written.
                sendLocalTextMessage(accountId, text);
            }

            @Override
            public void onError(Throwable e) {
            }
        });

    }

    /**
     * Builds a P2P text message already marked success and only saves it to local history; nothing
     * goes to the server. The config turns off history, roaming, self-sync and unread counting,
     * and antispam is disabled for it.
     */
    public void sendLocalTextMessage(String accountId, String text) {

        IMMessage message = MessageBuilder.createTextMessage(
                accountId,
                SessionTypeEnum.P2P,
                text
        );
        message.setStatus(MsgStatusEnum.success);

        CustomMessageConfig customMessageConfig = new CustomMessageConfig();
        customMessageConfig.enableHistory = false;
        customMessageConfig.enableRoaming = false;
        customMessageConfig.enableSelfSync = false;
        customMessageConfig.enableUnreadCount = false;
        message.setConfig(customMessageConfig);

        Map<String, Object> map = new HashMap<>();
        map.put("content", text);
        map.put("userId", accountId);
        // The remote extension repeats the text and the peer id as "content" and "userId" next to
        // the message body.
        message.setRemoteExtension(map);

        NIMAntiSpamOption option = new NIMAntiSpamOption();
        option.enable = false;
        message.setNIMAntiSpamOption(option);
        UserUtil.getInstance().getUserInfo();
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }

    /**
     * Sends the message fields to the server for inspection and billing as multipart parts, then
     * handles the returned EarningsInfo. Text is left out for images, taskcardid is added only
     * when given, and type is always sent.
     */
    private void inspectAndSendMessage(String content, String sessionId, String accountId, String msgType, String taskCardId, CallBackMessageListener sendListener) {


        Map<String, RequestBody> map = new HashMap<>();
        // Example: msgType image with content "abc" sends only the "type" part; a text "hi" sends
        // "text" and "type".
        if (!TextUtils.isEmpty(content) && !TextUtils.equals(msgType, MessageType.IMAGE.getValue())) {//图片不提交文本
            map.put("text", CommonUtil.getInstance().toRequestBody(content));
        }

        if (!TextUtils.isEmpty(taskCardId)) {
            map.put("taskcardid", CommonUtil.getInstance().toRequestBody(taskCardId));
        }

        map.put("type", CommonUtil.getInstance().toRequestBody(msgType));
        // No local send happens here; the listener's OnSuccess is the caller's signal to send, and
        // OnError carries the server reason.
        mLangService.inspectMessage(sessionId, accountId, map).subscribe(new HttpSubscriber() {
            @Override
            public void onNext(Object o) {
                handleInspectResult((EarningsInfo) o);
            }

            // Steps run in order: stamp the session id, deduct the balance, call the listener,
            // schedule the keyword warning, add the antispam hint, then the send-count hints.
            // Everything is inside one try, so an exception stops the later steps but only logs,
            // and the steps already done stay done.
            public void handleInspectResult(EarningsInfo consumInfo) {
                try {
                    consumInfo.sessionId = sessionId;
                    if (TextUtils.isEmpty(taskCardId)) {
                        // Only when no task card id was given; on the checkAndSendMessage path the
                        // id is always empty, so the deduction always runs there.
                        UserBalanceInfo balanceInfo = CallUtil.getInstance().getUserBalance();//更新用户余额
                        if (balanceInfo != null) {
                            // The cached balance drops by the server's charge, for example
                            // canUserCoin 100 and coin 10 leaves 90, saved back through CallUtil.
                            balanceInfo.canUserCoin = balanceInfo.canUserCoin - consumInfo.coin;
                            CallUtil.getInstance().saveUserBalance(balanceInfo);
                        }
                    }
                    UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                    // Anchors report anchorInfoVO.star; users report userLevel cut to an int, so a
                    // level of 3.7 becomes "3". payed becomes "1" or "0".
                    String star = userInfo.anchor ? userInfo.anchorInfoVO.star + "" : (int) userInfo.userLevel + "";
                    String payed = userInfo.payed ? "1" : "0";
                    // All three OnSuccess calls below pass the same arguments, so message type and
                    // customer-service status do not change what the listener receives.
                    if (TextUtils.equals(msgType, MessageType.TEXT.getValue())) {
                        if (userInfo != null && (userInfo.kf || TextUtils.equals(userInfo.customerServiceid, accountId))) {
                            sendListener.OnSuccess(String.valueOf(userInfo.sex), star, payed,content, consumInfo);
                        } else {
                            sendListener.OnSuccess(String.valueOf(userInfo.sex), star, payed,content, consumInfo);
                        }

                    } else {
                        sendListener.OnSuccess(String.valueOf(userInfo.sex), star, payed,content, consumInfo);
                    }
                    // Runs on a new thread 300 ms later, so the warning tip is inserted after the
                    // message the listener sends. The sender's role picks the keyword map:
                    // "anchor" for anchors, "user" for users. The first map key found in the
                    // content supplies the warning text. HashMap order is not fixed, so when
                    // several keys match, which one wins can vary.
                    Schedulers.newThread().scheduleDirect(new Runnable() {
                        @Override
                        public void run() {
                            //命中敏感词时在本地插入警告提示
                            if (userInfo.anchor) {
                                HashMap<String, String> hashMap = MyApplication.nestedCache.get("anchor");
                                if (hashMap.size() > 0) {
                                    for (String key : hashMap.keySet()) {
                                        if (content.contains(key)) {
                                            String text = hashMap.get(key);
                                            sendWarningTip(text, accountId);
                                            break;
                                        }
                                    }
                                } else if (content.contains("微信")
                                        || content.contains("qq")
                                        || content.contains("QQ")) {
                                    sendWarningTip("", accountId);
                                }

                            } else {
                                HashMap<String, String> hashMap = MyApplication.nestedCache.get("user");
                                if (hashMap.size() > 0) {
                                    for (String key : hashMap.keySet()) {
                                        if (content.contains(key)) {
                                            String text = hashMap.get(key);
                                            sendWarningTip(text, accountId);
                                            break;
                                        }
                                    }
                                } else if (content.contains("微信")
                                        || content.contains("qq")
                                        || content.contains("QQ")) {
                                    sendWarningTip("", accountId);
                                }
                            }
                        }
                    }, 300, TimeUnit.MILLISECONDS);
                    // client_antispam is a comma-separated list; split keeps empty entries such as
                    // "a,,b" → ["a","","b"], which the isEmpty check skips. Hint 8 goes out at
                    // most once, on the first entry contained in the content.
                    String text_antispam = AppSettingUtil.getInstance().getAppSettingBean().getClient_antispam();
                    List<String> antispams = Arrays.asList(text_antispam.split(","));
                    for (int i = 0; i < antispams.size(); i++) {
                        if (!TextUtils.isEmpty(antispams.get(i)) && content.contains(antispams.get(i))) {
                            SendMessageUtil.getInstance().sendHintMessage(8, accountId);
                            break;
                        }
                    }

                    // addMessageModel returns the per-peer row whose sendCount drives the hints
                    // below; they fire only on exact counts. Users get hint 2 at count 3 and hint
                    // 3 at count 5; anchors get 5, 6 and 7 at counts 1, 2 and 3. No hint is sent
                    // when either side is a service account.
                    DBMessageModel messageModel = DaoUtil.getInstance().addMessageModel(accountId, true);
                    if (userInfo != null && messageModel != null && !(CommonUtil.getInstance().isServeSend(userInfo.id))
                            && !(CommonUtil.getInstance().isServeSend(accountId))) {
                        if (!userInfo.anchor) {//用户
                            if (messageModel.sendCount == 3) {
                                SendMessageUtil.getInstance().sendHintMessage(2, accountId);
                            } else if (messageModel.sendCount == 5) {
                                SendMessageUtil.getInstance().sendHintMessage(3, accountId);
                            }
                        } else {//主播
                            if (messageModel.sendCount == 1) {
                                SendMessageUtil.getInstance().sendHintMessage(5, accountId);
                            } else if (messageModel.sendCount == 2) {
                                SendMessageUtil.getInstance().sendHintMessage(6, accountId);
                            } else if (messageModel.sendCount == 3) {
                                SendMessageUtil.getInstance().sendHintMessage(7, accountId);
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only ApiException is handled; any other error leaves sendListener uncalled. The
                // server message always reaches OnError first. A message containing 余额不足
                // (insufficient balance) also inserts hint 1 and opens the recharge hint, but only
                // when the current activity is a FragmentActivity. Any other message is shown as a
                // toast.
                if (e instanceof ApiException) {
                    ApiException error = (ApiException) e;
                    sendListener.OnError(error.getErrMsg());
                    if (!TextUtils.isEmpty(error.getErrMsg()) && error.getErrMsg().contains("余额不足")) {
                        SendMessageUtil.getInstance().sendHintMessage(1, accountId);
                        if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                            CallUtil.getInstance().showHintRechargeMessage(
                                    ((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(),
                                    accountId,
                                    "",
                                    "免费消息已用完，充值或开通VIP可继续发消息");
                        }
                    } else {
                        ToolsHelper.showToast(error.getErrMsg());
                    }
                }
            }
        });

    }

    /**
     * warning is a format string with one %s, filled with 用户 (user) when the current user is an
     * anchor and 女用户 (female user) otherwise. An empty warning uses a fixed sentence about not
     * sending WeChat, QQ or phone numbers to that party.
     */
    private void sendWarningTip(String warning, String sessionId) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        String text;
        if (!TextUtils.isEmpty(warning)) {
            if (userInfo != null && userInfo.anchor) {
                text = String.format(warning, "用户");
            } else {
                text = String.format(warning, "女用户");
            }
        } else {
            if (userInfo != null && userInfo.anchor) {
                text = "警告提醒不能向用户发送微信、QQ、手机号等内容";
            } else {
                text = "警告提醒不能向女用户发送微信、QQ、手机号等内容";
            }
        }

        // A local tip in the P2P session of the peer, marked success so it renders as already
        // delivered.
        IMMessage message = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P);
        message.setStatus(MsgStatusEnum.success);

        message.setContent(text);

        CustomMessageConfig customMessageConfig = new CustomMessageConfig();
        customMessageConfig.enableHistory = false;
        customMessageConfig.enableRoaming = false;
        customMessageConfig.enableSelfSync = false;
        customMessageConfig.enableUnreadCount = false;
        message.setConfig(customMessageConfig);
        // saveMessageToLocalEx takes an explicit time; adding 1000 ms to the message's own time
        // places the tip after the message just sent.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, true, message.getTime() + 1000);
    }

    @Override
    public void startReport(String userId) {//举报
        // Opens the complaint page with the reported user's id as "userId".
        ARouter.getInstance().build("/activity/MyComplaintActivity")
                .withString("userId", userId)
                .navigation();
    }

    @Override
    public void startAnnouncement() {
        // Opens the configured anti-fraud H5 page titled 防骗公告 when a URL is set; if the settings
        // or the URL are missing it opens the native announcement page.
        AppSettingBean bean = AppSettingUtil.getInstance().getAppSettingBean();
        if (bean != null && !TextUtils.isEmpty(bean.getClient_announcementUrl())) {

            ARouter.getInstance().build("/activity/WebActivity")
                    .withString("title", "防骗公告")
                    .withString("url", bean.getClient_announcementUrl())//H5链接
                    .navigation();
        } else {
            ARouter.getInstance().build("/activity/AnnouncementActivity").navigation();
        }
    }

    @Override
    public boolean isShowAnnouncement() {
        // Defaults to false when no app settings are loaded yet.
        boolean show=false;
        AppSettingBean bean = AppSettingUtil.getInstance().getAppSettingBean();
        if (bean != null){
            show=bean.isClient_isShowAnnouncement();
        }
        return show;
    }

    @Override
    public void lookPhone(String userId, AppCompatActivity appCompatActivity) {
        // lookPhone, lookWeChat and lookQQ differ only in the first lookInfo argument, 1, 2 or 3,
        // and share the "private_letters_contact" source tag.
        CallUtil.getInstance().lookInfo(1, userId, appCompatActivity, null, "private_letters_contact");
    }

    @Override
    public void lookWeChat(String userId, AppCompatActivity appCompatActivity) {
        CallUtil.getInstance().lookInfo(2, userId, appCompatActivity, null, "private_letters_contact");
    }

    @Override
    public void lookQQ(String userId, AppCompatActivity appCompatActivity) {
        CallUtil.getInstance().lookInfo(3, userId, appCompatActivity, null, "private_letters_contact");
    }

    /**
     * status 0 follows; any other value unfollows. The peer's local row, if stored, gets the new
     * state. Calls back only on success.
     */
    @Override
    public void attention(String userId, int status, CallBackListener callBackListener) {
        if (mLangService == null) return;
        if (status == 0) {//添加关注
            mLangService.followed(userId).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    ToolsHelper.showToast(s);
                    // userId must be numeric. unique() returns null when the peer has no local
                    // row, and then only the server state and the callback change.
                    DBUserInfoModel infoModel = MyApplication.getDaoSession().
                            getDBUserInfoModelDao().queryBuilder()
                            .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
                    if (infoModel != null) {
                        infoModel.setFollowed(true);//添加关注
                        MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(infoModel);
                    }
                    callBackListener.OnSuccess("1");
                }
            });
        } else {//取消关注
            mLangService.unFollow(userId).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    ToolsHelper.showToast(s);
                    DBUserInfoModel infoModel = MyApplication.getDaoSession().
                            getDBUserInfoModelDao().queryBuilder()
                            .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
                    if (infoModel != null) {
                        infoModel.setFollowed(false);//取消关注
                        MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(infoModel);
                    }
                    callBackListener.OnSuccess("0");
                }
            });
        }

    }

    /**
     * status 0 adds the peer to the blacklist, any other value removes them. Only the success path
     * calls back, with "1" for added and "0" for removed, after updating the local row if one
     * exists.
     */
    @Override
    public void blackList(String userId, int status, CallBackListener callBackListener) {
        if (mLangService == null) return;
        if (status == 0) {//添加黑名单
            mLangService.black(userId).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    ToolsHelper.showToast(s);
                    DBUserInfoModel infoModel = MyApplication.getDaoSession().
                            getDBUserInfoModelDao().queryBuilder()
                            .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
                    if (infoModel != null) {//添加黑名单
                        infoModel.setBlack(true);
                        MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(infoModel);
                    }


                    callBackListener.OnSuccess("1");
                }
            });
        } else {//取消黑名单
            mLangService.unBlack(userId).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    ToolsHelper.showToast(s);
                    // Removal also clears the IM SDK's own blacklist entry. Its callbacks are
                    // empty, so the local row and the listener are updated whether or not that SDK
                    // call succeeds, and without waiting for it.
                    NIMClient.getService(FriendService.class).removeFromBlackList(String.valueOf(userId)).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });
                    DBUserInfoModel infoModel = MyApplication.getDaoSession().
                            getDBUserInfoModelDao().queryBuilder()
                            .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
                    if (infoModel != null) {//取消黑名单
                        infoModel.setBlack(false);
                        MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(infoModel);
                    }


                    callBackListener.OnSuccess("0");
                }
            });
        }
    }

    @Override
    public void getUserInfo(String userId, GetConcernListener concernListener) {


        // The customer-service session is fetched as user "2". finalUserId exists because the
        // anonymous subscriber can only capture an effectively final variable.
        if (TextUtils.equals(userId, "yfl_customerservice")) userId = "2";//客服会话使用id 2
        String finalUserId = userId;
        mLangService.getMessageUserInfo(finalUserId).subscribe(new HttpSubscriber() {

            @Override
            public void onNext(Object o) {
                handleMessageUser((DBUserInfoModel) o);
            }

            // Nothing is reported when there is no current user. getValidState prefers the alias
            // over the nickname. Anchors are then refreshed through notifyAnchorState, which
            // stores the row and reports getUserState. Non-anchors are stored as fetched and
            // reported here directly.
            public void handleMessageUser(DBUserInfoModel dbUser) {
                UserInfo info1 = UserUtil.getInstance().getUserInfo();
                if(info1 !=null) {
                    concernListener.getValidState(dbUser.getValid(), dbUser.getAnchor(),
                            TextUtils.isEmpty(dbUser.alias)?dbUser.getNickname():dbUser.alias,//有备注名时优先显示备注名
                            dbUser.getHeaderImg(), info1.headerImg, dbUser.relationpoint, dbUser.tags);
                    if (dbUser.getAnchor()) {
                        notifyAnchorState( dbUser,  concernListener,  info1);

                    } else {
                        long userisOk = MyApplication.getDaoSession().
                                getDBUserInfoModelDao().insertOrReplace(dbUser);
                        // Location text depends on the viewer: an anchor viewer sees province +
                        // city + region, for example 广东 + 深圳 + 南山 → "广东深圳南山", and a user viewer
                        // sees only the city.
                        concernListener.getUserState(dbUser.getAnchor(), (int) dbUser.getUserLevel(), dbUser.getPayed(), dbUser.getOnline(), info1.anchor ? (dbUser.getProvince() + dbUser.getCity() + dbUser.getRegion()) : dbUser.getCity(), dbUser.distance, dbUser.getHeaderImgReal());
                        LogUtils.e("插入用户成功---------" + userisOk);

                    }
                }


            }





            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(e instanceof  ApiException){
                    ApiException error=(ApiException)e;
                    // The server message 找不到指定的用户信息 (user not found) is treated as a banned
                    // account: the listener gets an invalid state with empty fields and a
                    // 此用户违规，已被封禁 (banned) toast, but only when the current activity is a
                    // FragmentActivity.
                    if(!TextUtils.isEmpty(error.getErrMsg())&&error.getErrMsg().contains("找不到指定的用户信息")){
                        if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                            concernListener.getValidState(false, false, "", "", "", 0.0,"");
                            ToolsHelper.showToast("此用户违规，已被封禁");
                        }
                    }
                }


            }
        });

        // Logged as soon as the request is started, without waiting for its result.
        CommonUtil.getInstance().enterPage("进入私聊页面", "enterPage");


    }

    /**
     * Note the key mapping: msg goes under "title" and title under "titlename". The dialog is
     * shown on the current activity, which must be an AppCompatActivity.
     */
    private void showApplyLinkDialog(String msg, String title, String rightText, String leftText) {
        ApplyLinkDialog applyLinkDialog = new ApplyLinkDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", msg);
        bundle.putString("titlename", title);
        bundle.putString("rightText", rightText);
        bundle.putString("leftText", leftText);
        applyLinkDialog.setArguments(bundle);
        applyLinkDialog.show(
                ((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(),
                "applyLinkDialog");
    }

    @Override
    public String getHeadUrl(String sessionId) {
        // Returns "" for an empty id and for the system, notification and pay sessions. The
        // customer-service session maps to "2" first.
        if (TextUtils.isEmpty(sessionId)) return "";
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        String socketId = "";
        if(TextUtils.equals(sessionId, "yfl_customerservice")) sessionId="2";
        if (TextUtils.equals(sessionId, "yfl_system")
                || TextUtils.equals(sessionId, "yfl_notification")
                || TextUtils.equals(sessionId, "yfl_pay")) {
        } else {
            // Any other non-numeric session id makes Long.parseLong throw here.
            DBUserInfoModel dbUser = MyApplication.getDaoSession()
                    .getDBUserInfoModelDao().queryBuilder()
                    .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(sessionId))).unique();

            // The current user's own id wins over the table; otherwise the peer's stored header is
            // used, and "" when the peer has no row.
            if (userInfo != null && TextUtils.equals(sessionId, userInfo.id)) {
                socketId = userInfo.headerImg;
            } else if (dbUser != null && TextUtils.equals(sessionId, String.valueOf(dbUser.getId()))) {
                socketId = dbUser.getHeaderImg();
            }
        }
        return socketId;
    }

    @Override
    public void getRelationHeader(String userId, RelationHeaderListener relationHeaderListener) {
        // The listener is called at most once, and not at all when the peer has no local row or
        // the relationHeader JSON is empty or "ok".
        if (relationHeaderListener == null) return;
        DBUserInfoModel dbUser = MyApplication.getDaoSession()
                .getDBUserInfoModelDao().queryBuilder()
                .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        if(dbUser!=null) {
            // Points map to frames in bands of 10: below 10 gives ("", ""), [10,20) uses entry 0,
            // [20,30) entry 1, and so on up to entry 9 for 100 and above. Example: 35 →
            // list.get(2). The list therefore needs ten entries to cover every band.
            double relationPoint = dbUser.getRelationpoint();

            //按亲密度区间取对应的关系头像框
            String relationHeaderJson = MyApplication.getInstance().relationHeader;
            if (!(TextUtils.isEmpty(relationHeaderJson) || TextUtils.equals(relationHeaderJson, "ok"))) {
                GsonImplHelp gson = new GsonImplHelp();
                RelationHeaderModel pushInfo = gson.fromJson(relationHeaderJson, RelationHeaderModel.class);
                List<RelationHeaderModel.RelationHeaderDTO> list = pushInfo.getRelationHeader();

                // This band still reads entry 0, so the list must not be empty, but it reports two
                // empty strings.
                if (relationPoint < 10) {
                    RelationHeaderModel.RelationHeaderDTO dto = list.get(0);
                    relationHeaderListener.getRelationHeader("", "");
                }
                if (relationPoint >= 10 && relationPoint < 20) {
                    RelationHeaderModel.RelationHeaderDTO dto = list.get(0);
                    String female = dto.getWomanHeader();
                    String male = dto.getManHeader();

                    // Argument order follows the peer: an anchor peer gets (womanHeader,
                    // manHeader), a user peer gets (manHeader, womanHeader). The same rule repeats
                    // in every band below.
                    if (dbUser.getAnchor()) {
                        relationHeaderListener.getRelationHeader(female, male);
                    } else {
                        relationHeaderListener.getRelationHeader(male, female);
                    }
                }

                if (relationPoint >= 20 && relationPoint < 30) {
                    RelationHeaderModel.RelationHeaderDTO dto = list.get(1);
                    String female = dto.getWomanHeader();
                    String male = dto.getManHeader();

                    if (dbUser.getAnchor()) {
                        relationHeaderListener.getRelationHeader(female, male);

                    } else {
                        relationHeaderListener.getRelationHeader(male, female);
                    }
                }

                if (relationPoint >= 30 && relationPoint < 40) {
                    RelationHeaderModel.RelationHeaderDTO dto = list.get(2);
                    String female = dto.getWomanHeader();
                    String male = dto.getManHeader();

                    if (dbUser.getAnchor()) {
                        relationHeaderListener.getRelationHeader(female, male);

                    } else {
                        relationHeaderListener.getRelationHeader(male, female);
                    }
                }

                if (relationPoint >= 40 && relationPoint < 50) {
                    RelationHeaderModel.RelationHeaderDTO dto = list.get(3);
                    String female = dto.getWomanHeader();
                    String male = dto.getManHeader();

                    if (dbUser.getAnchor()) {
                        relationHeaderListener.getRelationHeader(female, male);
                    } else {
                        relationHeaderListener.getRelationHeader(male, female);
                    }
                }

                if (relationPoint >= 50 && relationPoint < 60) {
                    RelationHeaderModel.RelationHeaderDTO dto = list.get(4);
                    String female = dto.getWomanHeader();
                    String male = dto.getManHeader();

                    if (dbUser.getAnchor()) {
                        relationHeaderListener.getRelationHeader(female, male);
                    } else {
                        relationHeaderListener.getRelationHeader(male, female);
                    }
                }

                if (relationPoint >= 60 && relationPoint < 70) {
                    RelationHeaderModel.RelationHeaderDTO dto = list.get(5);
                    String female = dto.getWomanHeader();
                    String male = dto.getManHeader();

                    if (dbUser.getAnchor()) {
                        relationHeaderListener.getRelationHeader(female, male);
                    } else {
                        relationHeaderListener.getRelationHeader(male, female);
                    }
                }

                if (relationPoint >= 70 && relationPoint < 80) {
                    RelationHeaderModel.RelationHeaderDTO dto = list.get(6);
                    String female = dto.getWomanHeader();
                    String male = dto.getManHeader();

                    if (dbUser.getAnchor()) {
                        relationHeaderListener.getRelationHeader(female, male);

                    } else {
                        relationHeaderListener.getRelationHeader(male, female);
                    }
                }

                if (relationPoint >= 80 && relationPoint < 90) {
                    RelationHeaderModel.RelationHeaderDTO dto = list.get(7);
                    String female = dto.getWomanHeader();
                    String male = dto.getManHeader();

                    if (dbUser.getAnchor()) {
                        relationHeaderListener.getRelationHeader(female, male);

                    } else {
                        relationHeaderListener.getRelationHeader(male, female);

                    }
                }

                if (relationPoint >= 90 && relationPoint < 100) {
                    RelationHeaderModel.RelationHeaderDTO dto = list.get(8);
                    String female = dto.getWomanHeader();
                    String male = dto.getManHeader();

                    if (dbUser.getAnchor()) {
                        relationHeaderListener.getRelationHeader(female, male);

                    } else {
                        relationHeaderListener.getRelationHeader(male, female);

                    }
                }

                // Open-ended top band: every value of 100 or more, however large, uses entry 9.
                if (relationPoint >= 100) {
                    RelationHeaderModel.RelationHeaderDTO dto = list.get(9);
                    String female = dto.getWomanHeader();
                    String male = dto.getManHeader();

                    if (dbUser.getAnchor()) {
                        relationHeaderListener.getRelationHeader(female, male);

                    } else {
                        relationHeaderListener.getRelationHeader(male, female);

                    }
                }


            }
        }
    }




    @Override
    public String getMyHeadUrl() {
        // Returns "" when there is no current user.
        String headerImg = "";
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null) {
            headerImg = userInfo.headerImg;

        }

        return headerImg;
    }

    @Override
    public boolean getIsShowNewUser(String sessionId) {
        // Returns false when the peer has no local row; otherwise DateUtil.TimeCompare decides
        // from the peer's creation date and paid flag.
        DBUserInfoModel dbUser = MyApplication.getDaoSession()
                .getDBUserInfoModelDao().queryBuilder()
                .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(sessionId))).unique();
        if (dbUser == null) return false;
        return DateUtil.getInstance().TimeCompare(dbUser.createdDate, dbUser.getPayed());
    }

    @Override
    public void getSelfIdentity(GetSelfIdenListener selfIdenListener) {
        // Anchors report anchorInfoVO.star; users report userLevel cut to an int. Without a
        // current user the listener is not called.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null) {
            if (userInfo.anchor) {
                selfIdenListener.getSelfIdentity(userInfo.anchor, userInfo.anchorInfoVO.star);
            } else {
                selfIdenListener.getSelfIdentity(userInfo.anchor, (int) userInfo.userLevel);
            }
        }
    }


    /**
     * True when any one holds: the user has viplevel > 0, is an anchor, has coins left, is account
     * "2", or the peer's row is unlocked. Example: viplevel 0, not an anchor, 0 coins, but an
     * unlocked peer gives true. A missing user or missing cached balance gives false even for an
     * anchor.
     */
    @Override
    public boolean isPayUser(String sessionId) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        UserBalanceInfo balanceInfo = CallUtil.getInstance().getUserBalance();
        DBUserInfoModel dbUser = MyApplication.getDaoSession()
                .getDBUserInfoModelDao().queryBuilder()
                .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(sessionId))).unique();
        boolean userPlayed=false;//普通用户是否付费
        if(userInfo !=null&&balanceInfo!=null){
            userPlayed=userInfo.viplevel>0||userInfo.anchor||balanceInfo.canUserCoin>0||TextUtils.equals(userInfo.id,"2")||(dbUser !=null&&dbUser.getUnlock());
        }

        return  userPlayed;
    }

    @Override
    public void skipVip(String conversationId) {
        // Opens the peer's home page only when a local row exists; otherwise it does nothing.
        DBUserInfoModel dbUser = MyApplication.getDaoSession()
                .getDBUserInfoModelDao().queryBuilder()
                .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(conversationId))).unique();
        if(dbUser !=null)CommonUtil.getInstance().startHomePageActivity( String.valueOf(dbUser.getId()), dbUser.getAnchor());

    }

    @Override
    public void unlockShow(int type, String userId, CallBackListener callBackListener) {
        // type is not used; every call starts the bag check for this user.
        checkUnlockKey(userId, callBackListener);
    }

    /**
     * Fetches the bag and passes the first KEY goods item with count > 0 to the key dialog;
     * otherwise it shows the no-key dialog. On a fetch error the no-key dialog appears only when
     * the current activity is a FragmentActivity. hasUnlockKey is always set before
     * showUnlockDialog reads it.
     */
    private void checkUnlockKey(String sessionId, CallBackListener callBackListener) {
        mLangService.myBag()
                .subscribe(new HttpSubscriber<List<BagGiftInfo>>() {
                    @Override
                    public void onNext(List<BagGiftInfo> bagGiftInfoList) {
                        hasUnlockKey = false;
                        if (bagGiftInfoList.size() > 0) {
                            for (BagGiftInfo gift :
                                    bagGiftInfoList) {
                                if (TextUtils.equals(gift.goodsInfo.goodsType, GoodType.KEY.getValue())
                                        && gift.count > 0) {
                                    hasUnlockKey = true;
                                    showUnlockDialog(gift, sessionId, callBackListener);
                                    return;
                                }
                            }
                        }
                        showUnlockDialog(null, sessionId, callBackListener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hasUnlockKey = false;

                        if (MyApplication.getInstance().currentActivity instanceof FragmentActivity) {
                            showUnlockDialog(null, sessionId, callBackListener);
                        }

                    }
                });
    }

    @Override
    public void backgroundImage(String path, CallBackListener callBackListener) {
        // Uploads the file as multipart field "file" with type image/jpeg, whatever its real
        // format. Success passes the server string on; failure passes e.getMessage() after the
        // default error handling.
        File file = new File(path);
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        mLangService.backgroundImage(filePart).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                callBackListener.OnSuccess(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callBackListener.OnError(e.getMessage());
            }
        });

    }

    @Override
    public String getBackgroundImage(String conversationId) {
        try {
            String backgroundImage = "";
            UserInfo userInfo = UserUtil.getInstance().getUserInfo();
            // Both the customer-service and system sessions read the row of user "2".
            if (TextUtils.equals(conversationId, "yfl_customerservice")) {
                conversationId = "2";//客服id
            }
            if (TextUtils.equals(conversationId, "yfl_system")) {
                conversationId = "2";//系统消息的id
            }
            DBUserInfoModel dbUser = MyApplication.getDaoSession()
                    .getDBUserInfoModelDao().queryBuilder()
                    .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(conversationId))).unique();
            // An anchor viewer always gets their own background, even when a peer row exists;
            // others get the peer's stored background or "".
            if (userInfo != null && userInfo.anchor) {
                backgroundImage = userInfo.backgroundImg;
            } else if (dbUser != null && TextUtils.equals(conversationId, String.valueOf(dbUser.getId()))) {
                backgroundImage = dbUser.getBackgroundImg();
            }
            return backgroundImage;
        } catch (Exception e) {
            // Any failure, such as parsing "yfl_pay" as a long, is logged and yields "".
            LogUtils.e(e);
        }
        return "";
    }

    @Override
    public boolean isShowGoddessKey(String sessionId) {
        DBUserInfoModel dbUser;
        UserInfo userInfo1 = UserUtil.getInstance().getUserInfo();
        if (userInfo1 != null) {
            // Anchors never see the key; with no current user the check falls through to the peer
            // row.
            if (userInfo1.anchor) {//主播不显示
                return false;
            }
        }

        dbUser = MyApplication.getDaoSession()
                .getDBUserInfoModelDao().queryBuilder()
                .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(sessionId))).unique();

        // True when the peer has no row or is still locked, false only for an unlocked peer.
        if (dbUser == null || !dbUser.getUnlock()) {//还没解锁
            return true;
        } else {//已经解锁
            return false;
        }
    }

    /**
     * A once-per-pair flag stored in the "private" preferences under own id + session id, for
     * example "100" + "200" → "100200". The first qualifying call writes the flag and returns
     * true; every later call for that pair returns false.
     */
    @Override
    public boolean isAllAnchor(String sessionId) {
        boolean isAllAnchor = false;

        if (TextUtils.isEmpty(sessionId) || TextUtils.equals(sessionId, "")) return false;
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();

        DBUserInfoModel dbUser = MyApplication.getDaoSession()
                .getDBUserInfoModelDao().queryBuilder()
                .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(sessionId))).unique();
        if (userInfo != null && dbUser != null) {
            // Between two anchors the flag applies unless either side is customer service or the
            // session is the user's own service account.
            if (userInfo.anchor && dbUser.getAnchor()) {//双方都是主播
                if (userInfo.kf || dbUser.kf) return false;
                if (TextUtils.equals(userInfo.customerServiceid, sessionId)) return false;
                boolean isShow = SharedPreferenceUtil.getBoolean("private", userInfo.id + sessionId, false);
                if (!isShow) {
                    SharedPreferenceUtil.putBoolean("private", userInfo.id + sessionId, true);
                    isAllAnchor = true;
                }
            } else {
                AppSettingBean bean = AppSettingUtil.getInstance().getAppSettingBean();
                // Otherwise the flag applies only when settings enable payTipShow == 1 and the
                // viewer is a non-anchor user outside their customer-service session.
                if (bean != null && bean.getPayTipShow() == 1) {
                    if (!userInfo.anchor && !TextUtils.equals(userInfo.customerServiceid, sessionId)) {//排除主播，排除客服
                        boolean isShow = SharedPreferenceUtil.getBoolean("private", userInfo.id + sessionId, false);
                        if (!isShow) {
                            SharedPreferenceUtil.putBoolean("private", userInfo.id + sessionId, true);
                            isAllAnchor = true;
                        }
                    }
                }

            }

        }
        return isAllAnchor;
    }

    @Override
    public int getStatus(String userId, int type) {//1关注 2 黑名单 3是朋友
        // Returns 0 for the customer-service and system sessions, for a peer without a row, and
        // for any type other than 1, 2 or 3.
        int status = 0;
        if (TextUtils.equals(userId, "yfl_customerservice")) {//客服
            return status;
        } else if (TextUtils.equals(userId, "yfl_system")) {//系统消息的id
            return status;
        } else {
            DBUserInfoModel dbUser = MyApplication.getDaoSession().getDBUserInfoModelDao().queryBuilder()
                    .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
            if (dbUser == null) return status;
            if (type == 1) {
                status = dbUser.getFollowed() ? 1 : 0;//状态0未关注 1已关注
            } else if (type == 2) {
                status = dbUser.getBlack() ? 1 : 0;//状态0正常 1黑名单
            } else if (type == 3) {
                status = dbUser.getFriend() ? 1 : 0;//状态0非好友 1好友
            }

        }
        return status;
    }

    @Override
    public void addFriend(String accountId, int type, CallBackListener callBackListener) {//0加好友 1删除好友
        if (type == 0) {//加好友
            // The add endpoint takes a body, sent here as an empty string.
            RequestBody requestBody = CommonUtil.getInstance().toRequestBody("");
            mLangService.addFriend(accountId, requestBody).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    ToolsHelper.showToast(s);
                    DBUserInfoModel infoModel = MyApplication.getDaoSession().
                            getDBUserInfoModelDao().queryBuilder()
                            .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(accountId))).unique();
                    if (infoModel != null) {
                        infoModel.setFriend(true);
                        MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(infoModel);
                    }
                    callBackListener.OnSuccess("1");
                }
            });
        } else {//删除好友
            mLangService.deleteFriends(accountId).subscribe(new HttpSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    ToolsHelper.showToast(s);
                    DBUserInfoModel infoModel = MyApplication.getDaoSession().
                            getDBUserInfoModelDao().queryBuilder()
                            .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(accountId))).unique();
                    if (infoModel != null) {
                        infoModel.setFriend(false);
                        MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(infoModel);
                    }
                    callBackListener.OnSuccess("0");
                }
            });
        }
    }

    @Override
    public void isRealPerson(String userId, CallBackListener callBackListener) {
        // Result codes: OnSuccess "1" when the peer's header is a real photo, "2" when verified in
        // another way, "3" when an anchor sees an unlocked user, and OnError("real") for
        // everything else, including a missing current user or row.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();

        DBUserInfoModel dbUser = MyApplication.getDaoSession()
                .getDBUserInfoModelDao().queryBuilder()
                .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
        if (userInfo != null && dbUser != null) {
            if (userInfo.anchor) {//主播端
                if (dbUser.getAnchor()) {//主播与主播之间
                    if (dbUser.getRealpersonauthok() ||
                            dbUser.getHeaderImgReal() ||
                            dbUser.getTruefaceauthok()) {//对方是否认证过
                        if (dbUser.getHeaderImgReal()) {//头像为真实照片
                            callBackListener.OnSuccess("1");
                        } else {
                            callBackListener.OnSuccess("2");
                        }

                    } else {//未认证
                        callBackListener.OnError("real");
                    }
                } else {//主播与用户之间
                    if (dbUser.getUnlock()) {//已解锁
                        callBackListener.OnSuccess("3");
                    } else {//未解锁
                        callBackListener.OnError("real");
                    }
                }
            } else {//普通用户端
                // A user viewer applies the same verification test that an anchor applies to
                // another anchor.
                if (dbUser.getRealpersonauthok() ||
                        dbUser.getHeaderImgReal() ||
                        dbUser.getTruefaceauthok()) {//对方是否认证过
                    if (dbUser.getHeaderImgReal()) {//头像为真实照片
                        callBackListener.OnSuccess("1");
                    } else {
                        callBackListener.OnSuccess("2");
                    }


                } else {//未认证
                    callBackListener.OnError("real");
                }
            }

        }else {
            callBackListener.OnError("real");
        }
    }

    @Override
    public void getPersonInfo(String sessionId, CallBackListener callBackListener) {
        // Copies a fixed subset of the peer's row into a UserInfo and sends it as JSON; without a
        // row the listener is never called.
        DBUserInfoModel dbUser = MyApplication.getDaoSession()
                .getDBUserInfoModelDao().queryBuilder()
                .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(sessionId))).unique();
        if (dbUser != null) {
            UserInfo user = new UserInfo();
            user.city = dbUser.getCity();
            user.nickname = dbUser.getNickname();
            user.headerImgReal = dbUser.getHeaderImgReal();
            user.realpersonauthok = dbUser.realpersonauthok;
            user.truefaceauthok = dbUser.truefaceauthok;
            user.anchor = dbUser.getAnchor();
            user.headerImg = dbUser.getHeaderImg();
            user.alias = dbUser.alias;
            user.online = dbUser.getOnline();
            user.yuanfenhao = dbUser.getYuanfenhao();
            user.star = dbUser.getStar();
            user.viplevel = dbUser.getViplevel();
            user.userLevel = dbUser.getUserLevel();
            String json = GsonImplHelp.getInstance().toJson(user);
            callBackListener.OnSuccess(json);
        }
    }

    @Override
    public boolean getNoFiltration(String conversationId) {
       // Same rule as isSendAllowed: true for any logged-in user.
       return isSendAllowed(conversationId);
    }

    /**
     * Returns true after deleting the message from local history when it should be hidden, false
     * to keep it. Only tip messages whose content contains "type" are parsed as push JSON;
     * attachment checks apply to every message.
     */
    @Override
    public boolean parseMessage(IMMessage message) {
        try {
            if (message.getMsgType().getValue() == (MsgTypeEnum.tip.getValue())&& message.getContent().contains("type")) {
               JSONObject jsonObject= JSON.parseObject(message.getContent());
               String type=jsonObject.getString("type");
                LogUtils.e("wsk====="+jsonObject.toString());

                // Parsed a second time with Gson into PushInfo; the fastjson object above only
                // feeds the log line.
                PushInfo info = GsonImplHelp.getInstance()
                        .fromJson(message.getContent(), PushInfo.class);

                // A push with remain false is always removed.
                if (info != null && !info.remain) {
                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                    return true;
                }
                // A null info or a null type throws here; the catch then logs it and the message
                // is kept.
                if(info.type.equals("taskcomplete")&&!TextUtils.isEmpty(info.contentType)&&info.contentType.equals(ContentType.USERTASKREWARD.getValue())) {
                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                    return true;
                }
                // Only the first "online" tip per instance survives, because it sets
                // onlineNotified.
                if(TextUtils.equals(info.contentType,"online")){
                    if(onlineNotified) {
                        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                        return true;
                    } else onlineNotified=true;//第一次显示,后面不显示
                }
            }




            //以下附件类型的消息删除，不显示
            MsgAttachment attachment = message.getAttachment();
            // Assistant attachments are removed only with type 201; the other four attachment
            // types below are always removed.
            if (attachment instanceof AssistantAttachment) {
                if (((AssistantAttachment) attachment).type == 201) {
                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                    return true;
                }

            } else if (attachment instanceof DemandGiftAttachment) {
                NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                return true;
            } else if (attachment instanceof UseCardAttachment) {
                NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                return true;
            } else if (attachment instanceof AutoAnswerAttachment) {
                NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                return true;
            } else if (attachment instanceof FreeCallAttachment) {
                NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                return true;
            }
        } catch (Exception e) {
            // Any parse or lookup failure is logged and the message is kept.
            LogUtils.e(e);
        }

        return false;
    }

    @Override
    public boolean isSelfService(String conversationId) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
         if(userInfo == null) return false;
        // True for the four yfl_ sessions, account "2" and the user's own customer-service id;
        // false when there is no current user.
        if (TextUtils.equals(conversationId, "yfl_system")
                || TextUtils.equals(conversationId, "yfl_pay")
                || TextUtils.equals(conversationId, "yfl_customerservice")
                || TextUtils.equals(conversationId, "yfl_notification")
                || TextUtils.equals(conversationId, "2")
                || TextUtils.equals(conversationId, userInfo.customerServiceid)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isCanSendMessage(String msgType) {//按后台配置的等级判断能否发送图片、语音、视频
        // Each media type has its own level: 0 blocks, 1 allows, 2 allows only paid users or
        // anchors with star > 0. Missing settings, other level values and other message types all
        // allow. Example: level 2 for an unpaid anchor with star 0 gives false.
        AppSettingBean bean = AppSettingUtil.getInstance().getAppSettingBean();
        if (bean == null) return true;
        if (TextUtils.equals(msgType, MessageType.IMAGE.getValue())) {
            if (bean.imImageSendLevel == 0) return false;
            if (bean.imImageSendLevel == 1) return true;
            if (bean.imImageSendLevel == 2) {
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo == null) return false;
                // Reads as payed || (anchor && star > 0), because && binds tighter.
                return userInfo.payed || userInfo.anchor && userInfo.star > 0;
            }
        } else if (TextUtils.equals(msgType, MessageType.VOICE.getValue())) {
            if (bean.imVoiceSendLevel == 0) return false;
            if (bean.imVoiceSendLevel == 1) return true;
            if (bean.imVoiceSendLevel == 2) {
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo == null) return false;
                return userInfo.payed || userInfo.anchor && userInfo.star > 0;
            }
        } else if (TextUtils.equals(msgType, MessageType.VIDEO.getValue())) {
            if (bean.imVideoSendLevel == 0) return false;
            if (bean.imVideoSendLevel == 1) return true;
            if (bean.imVideoSendLevel == 2) {
                UserInfo userInfo = UserUtil.getInstance().getUserInfo();
                if (userInfo == null) return false;
                if (!userInfo.payed && (!userInfo.anchor || userInfo.star <= 0)) return false;
            }
        }
        return true;
    }

    @Override
    public void getImLocked(String conversationId, CallBackListener businessListener) {

        // Service sessions never show the lock, and neither do peers without a local row.
        if(SendAuthAgent.isSelfService(conversationId)) return;
        DBUserInfoModel dbUser = MyApplication.getDaoSession()
                .getDBUserInfoModelDao().queryBuilder()
                .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(conversationId))).unique();
        if (dbUser == null) return;
        AppSettingBean bean = AppSettingUtil.getInstance().getAppSettingBean();
        if (bean != null) {
            // A setting of 0 turns the lock hint off; when settings are missing the check goes
            // ahead.
            if (bean.getFreeUserImLocked() == 0) {//为0时不提示锁定
                return;
            }
        }

        if (dbUser.imLocked) {
            // Skipped while the H5 pay activity is in front; otherwise the current activity must
            // be an AppCompatActivity.
            if (MyApplication.getInstance().currentActivity instanceof H5PayActivity) return;//已在支付页时不弹出
            CallUtil.getInstance().showHintImLock(
                    ((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(),
                    String.valueOf(dbUser.getId()),
                    "",
                    MyApplication.getInstance().currentActivity.getString(R.string.im_lock),
                    MyApplication.getInstance().currentActivity.getString(R.string.recharge),
                    MyApplication.getInstance().currentActivity.getString(R.string.member_recharge), businessListener);
        }
    }

    @Override
    public void getImUserIsPay(CallBackListener businessListener) {

        // The blur hint is shown only for a valid user whose balance check fails, using the user's
        // own id, and never over the H5 pay activity.
        if (CommonUtil.getInstance().isValidUser()) {
            if (!CommonUtil.getInstance().isValidBalance()) {//余额不足时提示充值
                if (MyApplication.getInstance().currentActivity instanceof H5PayActivity) return;
                UserInfo user = UserUtil.getInstance().getUserInfo();
                CallUtil.getInstance().showHintImAdBlur(
                        ((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(),
                        user.id,
                        "",
                        MyApplication.getInstance().currentActivity.getString(R.string.im_no_pay),
                        MyApplication.getInstance().currentActivity.getString(R.string.close),
                        MyApplication.getInstance().currentActivity.getString(R.string.recharge), businessListener);
            }
        }
    }

    @Override
    public void playTreasureBox(String sessionId, int msgType, String extentionString) {
        try {
            ArrayList<SendUserInfo> anchorInfo = new ArrayList<>();

            DBUserInfoModel dbUser = MyApplication.getDaoSession()
                    .getDBUserInfoModelDao().queryBuilder()
                    .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(sessionId))).unique();
            SendUserInfo sendUserInfo = new SendUserInfo();
            UserInfo userInfo = new UserInfo();

            // With a local row the SendUserInfo carries prices, switches and status; without one
            // only the id and display name are set.
            if (dbUser != null) {
                userInfo.id = sessionId;
                userInfo.nickname = UserInfoHelper.getUserDisplayName(sessionId);
                userInfo.anchor = dbUser.getAnchor();
                userInfo.voiceprice = dbUser.getVoiceprice();
                userInfo.videoprice = dbUser.getVideoprice();
                userInfo.black = dbUser.getBlack();
                userInfo.enablevideo = dbUser.getEnablevideo();
                userInfo.enablevoice = dbUser.getEnablevoice();
                userInfo.online = dbUser.getOnline();
                // The price is cut to an int, so 9.9 becomes 9.
                userInfo.textpricce = (int) dbUser.getTextpricce();
                userInfo.viplevel = dbUser.getViplevel();
                userInfo.headerImg = dbUser.getHeaderImg();
            } else {
                userInfo.id = sessionId;
                userInfo.nickname = UserInfoHelper.getUserDisplayName(sessionId);
            }


            sendUserInfo.userInfo = userInfo;
            anchorInfo.add(sendUserInfo);
            // Malformed extension JSON is caught below and only logged.
            TagGameInfo gBean = Json.getInstance().fromJson(extentionString, TagGameInfo.class);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    @Override
    public void allowPlayGame(String conversationId, CallBackPlayListener playListener) {
        // Each flag is true only when its key is in the server list. The subscriber has no error
        // override, so a failed request leaves the listener uncalled.
        mLangService.allowGame(conversationId)
                .subscribe(new HttpSubscriber<List<String>>() {
                                       @Override
                   public void onNext(List<String> allowList) {
                        boolean goldenegg = allowList.contains("goldenegg");

                                           boolean openbox = allowList.contains("openbox");
                                           boolean turntable = allowList.contains("turntable");
                                           boolean luckygift = allowList.contains("luckygift");
                                           playListener.allowPlayGame(
                                                   goldenegg,
                                                   openbox,
                                                   turntable,
                                                   luckygift
                                           );
                                       }
                                   }
                );
    }

    @Override
    public void closeClear() {
        // Clears the game group data kept by GameInfoListUtil.
        GameInfoListUtil.getInstance().clearGroup();
    }

    @Override
    public void showVipFreeChatDialog() {

        // Only sets the application-wide initialized flag to true; repeated calls leave it true.
        if (!MyApplication.initialized) {
            MyApplication.initialized = true;
        }
    }

    @Override
    public boolean haveVideoCard() {
        // False for anchors, without a current user, or without a cached bag. The check reads
        // GiftUtil's cached bag, not a fresh fetch. True when any item's name contains 视频卡 (video
        // card).
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo == null) return false;
        if (userInfo.anchor) return false;

        BagGiftOutInfo bag = GiftUtil.getInstance().getBagGiftInfoList();
        if (bag == null) return false;
        List<BagGiftInfo> bagGiftInfoList = bag.bagGiftInfoList;
        if (bagGiftInfoList.size() > 0) {
            for (BagGiftInfo gift :
                    bagGiftInfoList) {
                if (gift.goodsInfo.name.contains("视频卡")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean haveVoiceCard() {
        // Same rules as haveVideoCard, matching names that contain 语音卡 (voice card).
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo == null) return false;
        if (userInfo.anchor) return false;

        BagGiftOutInfo bag = GiftUtil.getInstance().getBagGiftInfoList();
        if (bag == null) return false;
        List<BagGiftInfo> bagGiftInfoList = bag.bagGiftInfoList;
        if (bagGiftInfoList.size() > 0) {
            for (BagGiftInfo gift :
                    bagGiftInfoList) {
                if (gift.goodsInfo.name.contains("语音卡")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void intentQuickReply(String targetId) {
        ARouter.getInstance().build("/activity/QuickReplyActivity")
                .withString("userId", targetId)
                .navigation();
    }

    @Override
    public ArrayList<String> getQuickReplyList() {
        // Reads at most 20 replies through a new DAO session; the result is empty when none are
        // stored.
        List<QuickReplyTextModel> modelList =
                MyApplication.getDaoMaster().newSession().getQuickReplyTextModelDao().queryBuilder().limit(20).list();
        ArrayList<String> strings = new ArrayList<>();
        if (modelList != null && modelList.size() > 0)
            for (QuickReplyTextModel model :
                    modelList) {
                strings.add(model.text);
            }

        return strings;
    }

    @Override
    public void jumpNewMessage(RecentContact recentContact) {
        // Opens the chat with the contact's id and sender nickname on the current activity.
        SessionHelper.startP2PSession(MyApplication.getInstance().currentActivity, recentContact.getContactId(), 0, recentContact.getFromNick(), "");
    }

    @Override
    public void getAnchorUserPhoto(String sessionId, AnchorUserPhotoListener photoListener) {
        // Asks for the first page of up to 3 albums. Each album fetched calls back separately, so
        // the listener can fire more than once.
        mLangService.getUserAlbums(sessionId, String.valueOf(0),String.valueOf(3)).subscribe(new HttpSubscriber(){

            @Override
            public void onNext(Object o) {
                handleAlbums((GetUserAlbumsInfo)o);

            }

            public void handleAlbums(GetUserAlbumsInfo albumsInfo){
                boolean isGetPhoto = false;
                if(albumsInfo.getContent() != null && albumsInfo.getContent().size()>0){
                    List<EstablishAlbumsInfo> estabList = albumsInfo.getContent();
                    if(estabList!=null&& estabList.size()>0){
                        for (int i = 0; i < estabList.size(); i++) {
                            // The "public" test runs before the exclusions, so a default album is
                            // fetched even when its access mode is "pay". Paid, publicVideo and
                            // private albums are skipped; any other album is treated as public.
                            if("public".equals(estabList.get(i).getContent())) {//默认相册
                                getAlbumPhotos("public", String.valueOf(estabList.get(i).id), 0, photoListener);
                                isGetPhoto = true;
                            }else if("pay".equals(estabList.get(i).getAccessMode()) ||
                                    estabList.get(i).getContent().contains("publicVideo") ||
                                    estabList.get(i).getContent().contains("private")){
                                continue;
                            }else {//新建相册
                                getAlbumPhotos("public", String.valueOf(estabList.get(i).id), 0, photoListener);
                                isGetPhoto = true;
                            }
                        }

                    }
                }

                // null is reported only when no album was fetched. An album that was fetched but
                // turns out empty triggers no callback.
                if(!isGetPhoto) photoListener.getAnchorUserPhoto(null);
            }


            @Override
            public void onError(Throwable e) {
                photoListener.getAnchorUserPhoto(null);

            }
        });

    }

    @Override
    public void getAnchorUserInfo(String sessionId, CallBackListener callBackListener) {

        DBUserInfoModel dbUser = MyApplication.getDaoSession()
                .getDBUserInfoModelDao().queryBuilder()
                .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(sessionId))).unique();
        // Local data is used first. An anchor missing height or weight is refreshed through
        // fetchAnchorInfo; others get the stored data as JSON at once.
        if (dbUser != null) {
            UserInfo info1 = new UserInfo();
            info1.city = dbUser.getCity();
            info1.nickname = dbUser.getNickname();
            info1.headerImgReal = dbUser.getHeaderImgReal();
            info1.realpersonauthok = dbUser.realpersonauthok;
            info1.truefaceauthok = dbUser.truefaceauthok;
            info1.anchor = dbUser.getAnchor();
            info1.headerImg = dbUser.getHeaderImg();
            info1.alias = dbUser.alias;
            info1.online = dbUser.getOnline();
            info1.yuanfenhao = dbUser.getYuanfenhao();
            info1.star = dbUser.getStar();
            info1.viplevel = dbUser.getViplevel();
            info1.userLevel = dbUser.getUserLevel();
            info1.birthday = dbUser.getBirthday();
            info1.setHeight(dbUser.getHeight());
            info1.setWeight(dbUser.getWeight());
            String json = GsonImplHelp.getInstance().toJson(info1);
            if (info1.anchor) {
                if (!TextUtils.isEmpty(info1.getWeight()) && !TextUtils.isEmpty(info1.getHeight())) {
                    callBackListener.OnSuccess(json);
                } else {//没有身高、体重的数据
                    fetchAnchorInfo(dbUser, callBackListener);
                }
            } else {
                callBackListener.OnSuccess(json);
            }
        } else {//如果本地不存在


            // Without a local row the peer is fetched. Anchors then always go through
            // fetchAnchorInfo, which stores the row; non-anchors are reported but not stored here.
            mLangService.getMessageUserInfo(sessionId).subscribe(new HttpSubscriber() {

                @Override
                public void onNext(Object o) {
                    handleUserInfo((DBUserInfoModel) o);
                }

                public void handleUserInfo(DBUserInfoModel info) {
                    UserInfo info1 = new UserInfo();
                    info1.city = info.getCity();
                    info1.nickname = info.getNickname();
                    info1.headerImgReal = info.getHeaderImgReal();
                    info1.realpersonauthok = info.realpersonauthok;
                    info1.truefaceauthok = info.truefaceauthok;
                    info1.anchor = info.getAnchor();
                    info1.headerImg = info.getHeaderImg();
                    info1.alias = info.alias;
                    info1.online = info.getOnline();
                    info1.yuanfenhao = info.getYuanfenhao();
                    info1.star = info.getStar();
                    info1.viplevel = info.getViplevel();
                    info1.userLevel = info.getUserLevel();
                    info1.birthday = info.getBirthday();
                    info1.setHeight(info.getHeight());
                    info1.setWeight(info.getWeight());
                    String json = GsonImplHelp.getInstance().toJson(info1);
                    if (info.getAnchor()) {
                        fetchAnchorInfo(info, callBackListener);
                    } else {
                        callBackListener.OnSuccess(json);
                    }

                }


            });


        }
    }

    @Override
    public void JumpRelationActivity(String userId, boolean isAnchor) {
        ARouter.getInstance().build("/activity/RelationActivity")
                .withString("userId", userId)
                .withBoolean("anchor", isAnchor)
                .navigation();
    }

    @Override
    public void requestWechat(String sessionId, MessageCallBackListener messageListener) {

        // The peer must have a local row and settings must be loaded, or the lines below fail with
        // a NullPointerException.
        DBUserInfoModel dbUser = MyApplication.getDaoSession()
                .getDBUserInfoModelDao().queryBuilder()
                .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(sessionId))).unique();

        double requestWechat = AppSettingUtil.getInstance().getAppSettingBean().getClient_requestWechatRelation();
        // Below the configured intimacy threshold an explanatory dialog shows instead, with the
        // threshold in both %s slots (20.0 → "亲密≥20.0").
        if (dbUser.relationpoint < requestWechat) {
            showApplyLinkDialog("", String.format("亲密≥%s | 彼此更深了解\n对方有权拒绝 | 平等原则\n视频核验 | 真人真身\n外部聊天，存在风险，谨防受骗\n亲密度%s以上，再来尝试",String.valueOf(requestWechat),String.valueOf(requestWechat)), "我知道了", "");
            return;
        }


        long nowTime = System.currentTimeMillis();
        // 10 × 60 × 1000 = 600000 ms. Example: a call 300000 ms after the last accepted one shows
        // the toast. The time is stored before the dialog opens, so a cancelled dialog still uses
        // up the window.
        if (nowTime - lastWechatRequestTime > 10 * 60 * 1000) {
            lastWechatRequestTime = nowTime;
        } else {
            ToolsHelper.showToast("10分钟内只能请求一次");
            return;
        }


        RequestWechatDialog dialog = new RequestWechatDialog();
        // showNow shows the dialog at once on the current activity, which must be an
        // AppCompatActivity.
        dialog.showNow(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "requestWechatDialog");
        dialog.setOnSendRequestListener(new RequestWechatDialog.OnSendRequestLister() {
            @Override
            public void onSendRequest() {
                dialog.dismissAllowingStateLoss();
                RequestWechatAttachment attachment = new RequestWechatAttachment();
                // A custom P2P message with an empty text argument and a request attachment,
                // antispam off, and a readable content line set afterwards.
                IMMessage message = MessageBuilder.createCustomMessage(
                        sessionId,
                        SessionTypeEnum.P2P,
                        "",
                        attachment);
                NIMAntiSpamOption option = new NIMAntiSpamOption();
                option.enable = false;
                message.setNIMAntiSpamOption(option);
                message.setContent("我发起了获得联系方式的请求");
                // Only success is reported: a toast and the message to the listener. Failures and
                // exceptions are silent.
                NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        ToolsHelper.showToast("请求成功");
                        messageListener.OnSuccess(message);
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
            }
        });
    }


    /**
     * The server charges count × price and credits the peer; the gift message then goes to the
     * peer and the keyboards take the coins off the shown balance. Too few coins opens the
     * recharge hint.
     */
    @Override
    public void sendGift(String accountId, KeyBoardInfo keyBoardInfo, boolean syncYuanBar, MessageCallBackListener messageListener) {
        // A bag item sends its underlying goods; any other keyboard item must itself be a
        // GiftInfo.
        GiftInfo gift = keyBoardInfo instanceof BagGiftInfo ? ((BagGiftInfo) keyBoardInfo).goodsInfo : (GiftInfo) keyBoardInfo;
        Map<String, Object> map = new HashMap<>();
        map.put("count", gift.sendCount);
        map.put("enableYuanBar", syncYuanBar);
        map.put("userids", accountId);
        mLangService.sendGift(gift.id, map).subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String giftId) {
                EventCoinCount coinCount = new EventCoinCount();
                // Example: coinPrice 10 × sendCount 3 posts 30 coins on the bus.
                coinCount.coinCount = gift.coinPrice * gift.sendCount;
                BusFactory.getBus().post(coinCount);
                // The gift message is built by CallPresenter.sendGiftMessage using the server's
                // returned id, and its result goes to the listener.
                messageListener.OnSuccess(new CallPresenter(null, null).sendGiftMessage(accountId, gift, giftId));
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException && ((ApiException) e).getErrMsg().contains("余额不足")) {
                    CallUtil.getInstance().showHintRecharge(
                            ((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), accountId, "private_letters_gift");
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Merges fresh anchor data into the row and saves it. It copies setting.height and
     * setting.weight onto the top-level fields before sending the JSON. There is no error
     * override, so a failure means no callback.
     */
    public void fetchAnchorInfo(DBUserInfoModel dbUser, CallBackListener callBackListener) {//同步最新的主播信息
        mLangService.anchorInfo(String.valueOf(dbUser.getId())).subscribe(new HttpSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo anchorInfo) {
                dbUser.setAnchorInfo(anchorInfo);
                MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(dbUser);

                anchorInfo.setHeight(anchorInfo.setting.height);
                anchorInfo.setWeight(anchorInfo.setting.weight);
                String json = GsonImplHelp.getInstance().toJson(anchorInfo);
                callBackListener.OnSuccess(json);
            }
        });
    }

    public void getAlbumPhotos(String albumType, String albumId, int page, AnchorUserPhotoListener photoListener) {
        // Without a service the listener is never called.
        if(mLangService == null) return;

        // Asks for page `page` of up to 20 photos in the album.
        mLangService.getAlbumsList(albumId, String.valueOf(page), "", String.valueOf(20)).subscribe(new HttpSubscriber(){

            @Override
            public void onNext(Object o) {
                handleAlbumsList((AlbumsListInfo)o);
            }

            public void handleAlbumsList(AlbumsListInfo baseInfo){
                // Reports URLs only for a non-empty album of type "public"; an empty album
                // triggers no callback.
                if(baseInfo.content.size() > 0 && albumType.equals("public")){   //公开相册
                      List<String> photos = new ArrayList<>();
                      List<AlbumsListInfo.ContentBean> contentBeanList = baseInfo.content;
                      for (int i = 0; i < contentBeanList.size(); i++) {
                          photos.add(contentBeanList.get(i).getUrl());
                      }
                      photoListener.getAnchorUserPhoto(photos);
                }

            }


            @Override
            public void onError(Throwable e) {
                photoListener.getAnchorUserPhoto(null);
            }
        });
    }

    //解锁弹窗
    private void showUnlockDialog(BagGiftInfo gift, String userId, CallBackListener businessListener) {
        // Nothing is shown unless the current activity is an AppCompatActivity. gift is non-null
        // on the key branch, because hasUnlockKey is true only when checkUnlockKey passed a gift.
        if (MyApplication.getInstance().currentActivity instanceof AppCompatActivity) {
            if (hasUnlockKey) {
                UnlockDialog unlockDialog = new UnlockDialog();
                // The content and action setters below run after showNow, which commits the dialog
                // right away.
                unlockDialog.showNow(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "unlockDialog");
                unlockDialog.setContent(SpannableStringUtils.getBuilder("对话框已上锁\n是否使用钥匙解锁跟 ")
                        .append("女用户").setProportion(1.4f).append("无限畅聊")
                        .create());
                unlockDialog.setActionText("确认解锁");
                unlockDialog.setLockListener(new UnlockDialog.LockListener() {
                    @Override
                    public void onUnlockClick() {
                        mLangService.unlock(CommonUtil.getInstance().toRequestBody(gift.goodsInfo.id), CommonUtil.getInstance().toRequestBody(userId))
                                .subscribe(new HttpSubscriber<String>() {
                                    @Override
                                    public void onNext(String o) {
                                        // With no listener, a UserCard event is posted on the bus
                                        // instead.
                                        if (businessListener != null) {
                                            businessListener.OnSuccess(o);
                                        } else {
                                            BusFactory.getBus().post(new UserCard());
                                        }
                                        // The peer must already have a local row; its unlock flag
                                        // is set and saved after the listener runs.
                                        DBUserInfoModel dbUser = MyApplication.getDaoSession()
                                                .getDBUserInfoModelDao().queryBuilder()
                                                .where(DBUserInfoModelDao.Properties.Id.eq(Long.parseLong(userId))).unique();
                                        dbUser.setUnlock(true);//更新状态
                                        MyApplication.getDaoSession().getDBUserInfoModelDao().insertOrReplace(dbUser);
                                        unlockDialog.dismissAllowingStateLoss();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        if (businessListener != null) {
                                            // The error is reported with an empty message, and
                                            // only when a listener was given.
                                            businessListener.OnError("");
                                        }
                                        unlockDialog.dismissAllowingStateLoss();
                                    }
                                });
                    }

                });
            } else {
                UnlockDialog unlockDialog = new UnlockDialog();
                unlockDialog.showNow(((AppCompatActivity) MyApplication.getInstance().currentActivity).getSupportFragmentManager(), "unlockDialog");
                unlockDialog.setContent(SpannableStringUtils.getBuilder("很抱歉您没有钥匙啦\n购买会员解锁心动")
                        .append("女用户").setProportion(1.4f)
                        .create());
                unlockDialog.setActionText("购买会员 立刻解锁");
                unlockDialog.setLockListener(new UnlockDialog.LockListener() {
                    @Override
                    public void onUnlockClick() {
                        // Without a key, the action opens the VIP purchase page.
                        ARouter.getInstance().build("/activity/VipActivity")
                                .navigation();
                        unlockDialog.dismissAllowingStateLoss();
                    }
                });

            }
        }
    }

    /**
     * Same refresh as fetchAnchorInfo, but it reports getUserState from the fresh anchor data,
     * using the anchor's city. A failed request gives no callback.
     */
    public void notifyAnchorState(DBUserInfoModel dbUser, GetConcernListener concernListener,UserInfo info1) {//同步最新的主播信息
        mLangService.anchorInfo(String.valueOf(dbUser.getId())).subscribe(new HttpSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo anchorInfo) {
                dbUser.setAnchorInfo(anchorInfo);
                long userisOk = MyApplication.getDaoSession().
                        getDBUserInfoModelDao().insertOrReplace(dbUser);
                LogUtils.e("插入用户成功---------" + userisOk);
                concernListener.getUserState(anchorInfo.anchor, (int) anchorInfo.userLevel, anchorInfo.payed, anchorInfo.online, anchorInfo.city,anchorInfo.distance,anchorInfo.headerImgReal);

            }
        });
    }


    @Override
    public void getP2PMarqueeAndSelfIdentity(P2PMarqueeAndSelfIdentityListener listener) {

    }

    @Override
    public double getRelationPoint(String accId) {
        // Returns 0 for every accId; relation points are read elsewhere from the stored row.
        return 0;
    }
}
