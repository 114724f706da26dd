/*
 * Sends a gift notice as a peer-to-peer custom message through the NIM SDK. The gift rides in a
 * GiftAttachment, the preview text is "[礼物]" plus the gift name, and the gift id goes in the
 * remote extension. The constructor keeps nothing, so each send depends only on its arguments.
 */
package cn.telrelix.app.v2.module.live.presenter;

import android.app.Activity;

import cn.telrelix.app.v2.model.GiftInfo;
import cn.telrelix.app.v2.module.message.chat.extension.GiftAttachment;

import com.cooperation.mvp.IView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collections;

/**
 * 送礼之后给对方发一条礼物消息（附带这次送礼的编号 giftId），返回这条消息
 */
public class CallPresenter {
    public CallPresenter(Activity activity, IView iView) {
    }

    public IMMessage sendGiftMessage(String userId, GiftInfo gift, String giftId) {
        GiftAttachment attachment = new GiftAttachment();
        attachment.gift = gift;
        // For a gift named Rose, the preview text is "[礼物]Rose".
        IMMessage message = MessageBuilder.createCustomMessage(userId, SessionTypeEnum.P2P, "[礼物]" + gift.name, attachment);
        // The id goes in the remote extension under the key giftId, where the receiving side can
        // read it.
        message.setRemoteExtension(Collections.singletonMap("giftId", giftId));
        // The false argument marks this as a first send, not a resend.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        // The caller gets back the same message object that was sent.
        return message;
    }
}
