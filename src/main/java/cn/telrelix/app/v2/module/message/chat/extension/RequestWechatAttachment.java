package cn.telrelix.app.v2.module.message.chat.extension;

/**
 * 请求交换微信消息
 */
public class RequestWechatAttachment extends CustomAttachment {
}
