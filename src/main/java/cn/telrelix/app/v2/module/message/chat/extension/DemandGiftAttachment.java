package cn.telrelix.app.v2.module.message.chat.extension;

/**
 * 主播索要礼物消息
 */
public class DemandGiftAttachment extends CustomAttachment {
}
