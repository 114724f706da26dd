package cn.telrelix.app.v2.module.message.chat.extension;

/**
 * 使用卡券消息
 */
public class UseCardAttachment extends CustomAttachment {
}
