/*
 * Picks a display name for a peer account from the IM SDK's stored recent P2P contact.
 */
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 用户显示名
 */
public class UserInfoHelper {

    /**
     * 对方最近一条消息带的昵称，没有时为账号
     */
    public static String getUserDisplayName(String account) {
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(account, SessionTypeEnum.P2P);
        // The nickname is used only when the last message came from the peer. If we sent it, its
        // nick would be our own, so the account is returned instead.
        if (recent != null && TextUtils.equals(recent.getFromAccount(), account) && !TextUtils.isEmpty(recent.getFromNick())) {
            return recent.getFromNick();
        }
        return account;
    }
}
