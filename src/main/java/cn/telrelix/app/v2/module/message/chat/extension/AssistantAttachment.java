/*
 * A custom attachment whose only content is its assistant type number.
 */
package cn.telrelix.app.v2.module.message.chat.extension;

/**
 * 小助手消息，type 为助手消息的种类
 */
public class AssistantAttachment extends CustomAttachment {
    public int type;
}
