/*
 * The base of the chat's custom attachments; every subclass serializes through
 * CustomAttachParser.packData.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件：公开字段即消息内容
 */
public abstract class CustomAttachment implements MsgAttachment {

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(this);
    }
}
