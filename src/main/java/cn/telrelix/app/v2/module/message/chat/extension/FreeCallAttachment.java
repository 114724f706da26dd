package cn.telrelix.app.v2.module.message.chat.extension;

/**
 * 免费通话卡消息
 */
public class FreeCallAttachment extends CustomAttachment {
}
