/*
 * Result callback shared by many SendAuth requests, such as attention, blackList and addFriend.
 */
package com.netease.nim.uikit.purview;

/**
 * 业务回调：成功带结果文本，失败带原因
 */
public interface CallBackListener {
    void OnSuccess(String result);

    void OnError(String message);
}
