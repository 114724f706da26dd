/*
 * Declares everything the chat UI needs from the host app. This covers send checks and billing,
 * follow, block and friend actions, profile and relation lookups, unlocking contact details,
 * games, gifts and quick replies. Methods that return a value answer at once, and methods that
 * take a listener report back through it. The UI reaches the implementation through SendAuthAgent,
 * which forwards to the instance registered at start-up.
 */
package com.netease.nim.uikit.purview;

import androidx.appcompat.app.AppCompatActivity;

import com.lang.common.model.KeyBoardInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;

/**
 * 聊天界面向应用要的权限、关系与资料；应用的实现经 {@link SendAuthAgent#init} 交给界面
 */
public interface SendAuth {
    /** 发消息前的鉴权与计费 */
    void getSendAuth(String content, String sessionId, String accountId, String msgType, String taskCardId, CallBackMessageListener sendListener);

    /**
     * Action with no callback and no result; any screen or dialog it leads to is up to the
     * implementation.
     */
    void startReport(String userId);

    void startAnnouncement();

    boolean isShowAnnouncement();

    /**
     * These three contact-detail lookups take the current activity, unlike most methods here,
     * which take only ids.
     */
    void lookPhone(String userId, AppCompatActivity activity);

    void lookWeChat(String userId, AppCompatActivity activity);

    void lookQQ(String userId, AppCompatActivity activity);

    /** status 0 关注，其他取消关注 */
    void attention(String userId, int status, CallBackListener callBackListener);

    /** status 0 拉黑，其他取消拉黑 */
    void blackList(String userId, int status, CallBackListener callBackListener);

    /**
     * The answer arrives through GetConcernListener's two methods, each with its own set of
     * fields.
     */
    void getUserInfo(String userId, GetConcernListener concernListener);

    String getHeadUrl(String sessionId);

    void getRelationHeader(String userId, RelationHeaderListener relationHeaderListener);

    String getMyHeadUrl();

    boolean getIsShowNewUser(String sessionId);

    void getSelfIdentity(GetSelfIdenListener selfIdenListener);

    boolean isPayUser(String sessionId);

    void skipVip(String conversationId);

    void unlockShow(int type, String userId, CallBackListener callBackListener);

    void backgroundImage(String path, CallBackListener callBackListener);

    String getBackgroundImage(String conversationId);

    boolean isShowGoddessKey(String sessionId);

    boolean isAllAnchor(String sessionId);

    /** type 1 关注，2 黑名单，3 好友；是为 1，否为 0 */
    int getStatus(String userId, int type);

    /** type 0 加好友，其他删除好友 */
    void addFriend(String accountId, int type, CallBackListener callBackListener);

    void isRealPerson(String userId, CallBackListener callBackListener);

    /**
     * The result arrives as text in CallBackListener.OnSuccess, and any failure arrives as a
     * message in OnError.
     */
    void getPersonInfo(String sessionId, CallBackListener callBackListener);

    boolean getNoFiltration(String conversationId);

    /** 为 true 时消息已从本地删除，不显示 */
    boolean parseMessage(IMMessage message);

    boolean isSelfService(String conversationId);

    boolean isCanSendMessage(String msgType);

    void getImLocked(String conversationId, CallBackListener businessListener);

    void getImUserIsPay(CallBackListener businessListener);

    void playTreasureBox(String sessionId, int msgType, String extentionString);

    void allowPlayGame(String conversationId, CallBackPlayListener playListener);

    void closeClear();

    void showVipFreeChatDialog();

    boolean haveVideoCard();

    boolean haveVoiceCard();

    void intentQuickReply(String targetId);

    /**
     * Returns the stored quick replies; SendAuthAgent substitutes an empty list when no
     * implementation is registered.
     */
    ArrayList<String> getQuickReplyList();

    void jumpNewMessage(RecentContact recentContact);

    void getAnchorUserPhoto(String sessionId, AnchorUserPhotoListener photoListener);

    void getAnchorUserInfo(String sessionId, CallBackListener callBackListener);

    void JumpRelationActivity(String userId, boolean isAnchor);

    /**
     * Any message this produces comes back through MessageCallBackListener.OnSuccess.
     */
    void requestWechat(String sessionId, MessageCallBackListener messageListener);

    /** 送礼（数量在礼物的 sendCount 上），成功后礼物消息交给 messageListener */
    void sendGift(String accountId, KeyBoardInfo gift, boolean syncYuanBar, MessageCallBackListener messageListener);

    void getP2PMarqueeAndSelfIdentity(P2PMarqueeAndSelfIdentityListener listener);

    double getRelationPoint(String accId);
}
