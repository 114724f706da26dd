/*
 * The chat UI calls this static facade instead of holding a SendAuth itself. init stores one
 * implementation in a static field, and every forwarder checks that field first. Calls made before
 * init, or after init(null), do not reach any implementation, and void calls then never invoke
 * their listener. A later init replaces the earlier implementation for all calls that follow.
 */
package com.netease.nim.uikit.purview;

import androidx.appcompat.app.AppCompatActivity;

import com.lang.common.model.KeyBoardInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;

/**
 * 界面调用应用鉴权的入口：转给启动时登记的 {@link SendAuth}；未登记时什么也不做，查询得 0 / false
 */
public class SendAuthAgent {
    /**
     * The single registered implementation; it stays null until init is called.
     */
    private static SendAuth sendAuth;

    /**
     * Replaces any earlier implementation; passing null turns every forwarder back into a no-op.
     */
    public static void init(SendAuth auth) {
        sendAuth = auth;
    }

    /**
     * Without an implementation, sendListener gets neither OnSuccess nor OnError, so a caller
     * waiting on it for the send result hears nothing.
     */
    public static void getSendAuth(String content, String sessionId, String accountId, String msgType, String taskCardId, CallBackMessageListener sendListener) {
        if (sendAuth != null) sendAuth.getSendAuth(content, sessionId, accountId, msgType, taskCardId, sendListener);
    }

    public static void startReport(String userId) {
        if (sendAuth != null) sendAuth.startReport(userId);
    }

    public static void lookWeChat(String userId, AppCompatActivity activity) {
        if (sendAuth != null) sendAuth.lookWeChat(userId, activity);
    }

    public static void lookQQ(String userId, AppCompatActivity activity) {
        if (sendAuth != null) sendAuth.lookQQ(userId, activity);
    }

    /**
     * status passes straight through: 0 follows and any other value unfollows, as SendAuth
     * defines.
     */
    public static void attention(String userId, int status, CallBackListener callBackListener) {
        if (sendAuth != null) sendAuth.attention(userId, status, callBackListener);
    }

    /**
     * status passes straight through: 0 blocks and any other value unblocks.
     */
    public static void blackList(String userId, int status, CallBackListener callBackListener) {
        if (sendAuth != null) sendAuth.blackList(userId, status, callBackListener);
    }

    /**
     * type passes straight through: 0 adds the friend and any other value removes them.
     */
    public static void addFriend(String accountId, int type, CallBackListener callBackListener) {
        if (sendAuth != null) sendAuth.addFriend(accountId, type, callBackListener);
    }

    public static void getPersonInfo(String sessionId, CallBackListener callBackListener) {
        if (sendAuth != null) sendAuth.getPersonInfo(sessionId, callBackListener);
    }

    public static void skipVip(String conversationId) {
        if (sendAuth != null) sendAuth.skipVip(conversationId);
    }

    /**
     * Per SendAuth, 0 means "no" for every type. So before init a user reads as not followed, not
     * blacklisted and not a friend.
     */
    public static int getStatus(String userId, int type) {
        return sendAuth == null ? 0 : sendAuth.getStatus(userId, type);
    }

    public static void getSelfIdentity(GetSelfIdenListener selfIdenListener) {
        if (sendAuth != null) sendAuth.getSelfIdentity(selfIdenListener);
    }

    public static boolean isSelfService(String conversationId) {
        // With no implementation, no conversation counts as self-service.
        return sendAuth != null && sendAuth.isSelfService(conversationId);
    }

    public static boolean parseMessage(IMMessage message) {
        // False before init, so no message is treated as deleted locally and every message is
        // shown.
        return sendAuth != null && sendAuth.parseMessage(message);
    }

    public static void backgroundImage(String path, CallBackListener callBackListener) {
        if (sendAuth != null) sendAuth.backgroundImage(path, callBackListener);
    }

    public static void getAnchorUserInfo(String sessionId, CallBackListener callBackListener) {
        if (sendAuth != null) sendAuth.getAnchorUserInfo(sessionId, callBackListener);
    }

    public static void getAnchorUserPhoto(String sessionId, AnchorUserPhotoListener photoListener) {
        if (sendAuth != null) sendAuth.getAnchorUserPhoto(sessionId, photoListener);
    }

    public static ArrayList<String> getQuickReplyList() {
        // Without an implementation each call gets a fresh list, so changes to it don't reach
        // later calls. With one, the implementation's own list is returned as it is.
        return sendAuth == null ? new ArrayList<>() : sendAuth.getQuickReplyList();
    }

    public static void jumpNewMessage(RecentContact recentContact) {
        if (sendAuth != null) sendAuth.jumpNewMessage(recentContact);
    }

    public static void getUserInfo(String userId, GetConcernListener concernListener) {
        if (sendAuth != null) sendAuth.getUserInfo(userId, concernListener);
    }

    public static void unlockShow(int type, String userId, CallBackListener callBackListener) {
        if (sendAuth != null) sendAuth.unlockShow(type, userId, callBackListener);
    }

    public static boolean isShowGoddessKey(String sessionId) {
        return sendAuth != null && sendAuth.isShowGoddessKey(sessionId);
    }

    public static void getImLocked(String conversationId, CallBackListener businessListener) {
        if (sendAuth != null) sendAuth.getImLocked(conversationId, businessListener);
    }

    public static void getImUserIsPay(CallBackListener businessListener) {
        if (sendAuth != null) sendAuth.getImUserIsPay(businessListener);
    }

    public static void allowPlayGame(String conversationId, CallBackPlayListener playListener) {
        if (sendAuth != null) sendAuth.allowPlayGame(conversationId, playListener);
    }

    public static void intentQuickReply(String targetId) {
        if (sendAuth != null) sendAuth.intentQuickReply(targetId);
    }

    public static void requestWechat(String sessionId, MessageCallBackListener messageListener) {
        if (sendAuth != null) sendAuth.requestWechat(sessionId, messageListener);
    }

    public static void sendGift(String accountId, KeyBoardInfo gift, boolean syncYuanBar, MessageCallBackListener messageListener) {
        // The gift count travels on the KeyBoardInfo itself. Without an implementation nothing is
        // sent and no message comes back.
        if (sendAuth != null) sendAuth.sendGift(accountId, gift, syncYuanBar, messageListener);
    }
}
