/*
 * Receives the sent IMMessage from SendAuth calls such as sendGift and requestWechat.
 */
package com.netease.nim.uikit.purview;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 消息已发出
 */
public interface MessageCallBackListener {
    void OnSuccess(IMMessage message);
}
