/*
 * Builds a P2P tip message for a type code and saves it only to the local store, so it shows in
 * the chat but is never sent.
 */
package cn.telrelix.app.v2.util;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 在会话里插入只存本机的提示
 */
public class SendMessageUtil {
    private static SendMessageUtil mInstance;

    public static synchronized SendMessageUtil getInstance() {
        if (mInstance == null) {
            mInstance = new SendMessageUtil();
        }
        return mInstance;
    }

    /**
     * 1 余额不足；2、3 用户发了 3、5 条；5、6、7 主播发了 1、2、3 条；8 含违规词
     */
    public void sendHintMessage(int type, String accountId) {
        String text;
        switch (type) {
            case 1:
                text = "您的免费消息已用完，充值或开通VIP可继续聊天";
                break;
            case 2:
                text = "温馨提示：真诚的聊天更容易获得对方的好感哦";
                break;
            case 3:
                text = "温馨提示：开通VIP可享受更多聊天特权";
                break;
            case 5:
                text = "温馨提示：及时回复消息可以获得更多收益";
                break;
            case 6:
                text = "温馨提示：请文明聊天，勿发送违规内容";
                break;
            case 7:
                text = "温馨提示：多与用户互动可提升亲密度";
                break;
            case 8:
                text = "您的消息含有违规内容，请文明聊天";
                break;
            default:
                // Type 4 and any unlisted code insert nothing.
                return;
        }
        IMMessage message = MessageBuilder.createTipMessage(accountId, SessionTypeEnum.P2P);
        message.setContent(text);
        // The tip never goes through sending, so it is set to success directly, and
        // enableUnreadCount false keeps it from raising the session's unread count.
        message.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        message.setConfig(config);
        // The true argument notifies message observers, so an open chat shows the tip at once.
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
    }
}
