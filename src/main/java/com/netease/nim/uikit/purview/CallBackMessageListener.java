/*
 * Callback for SendAuth.getSendAuth; clearInputMessage lets the handler ask the chat screen to
 * empty its input box.
 */
package com.netease.nim.uikit.purview;

import com.lang.common.retrofit.model.EarningsInfo;

/**
 * 发消息鉴权回调：通过时带发送者的性别、等级、付费状态、要发的文本和计费结果
 */
public interface CallBackMessageListener {
    void OnSuccess(String sex, String star, String payed, String content, EarningsInfo earningsInfo);

    void OnError(String message);

    void clearInputMessage();
}
