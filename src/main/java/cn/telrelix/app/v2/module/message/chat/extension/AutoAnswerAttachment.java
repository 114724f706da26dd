package cn.telrelix.app.v2.module.message.chat.extension;

/**
 * 自动回复消息
 */
public class AutoAnswerAttachment extends CustomAttachment {
}
