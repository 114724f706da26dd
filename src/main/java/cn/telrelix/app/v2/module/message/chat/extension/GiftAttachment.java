/*
 * A gift message attachment carrying the details of the gift given.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import cn.telrelix.app.v2.model.GiftInfo;

/**
 * 礼物消息
 */
public class GiftAttachment extends CustomAttachment {
    public GiftInfo gift;
}
