/*
 * Clears the message service's current chatting account on logout, which is the same call
 * P2PMessageActivity makes in onPause.
 */
package com.netease.nim.uikit.api;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * UI 组件入口
 */
public class NimUIKit {

    /**
     * 退出登录：不再有正在查看的会话
     */
    public static void logout() {
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }
}
