/*
 * Declares the callbacks a recent contacts list makes on load, on an unread count change and on an
 * item click. It also declares hooks that let the app supply digest text for attachment and tip
 * messages.
 */
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 最近会话列表的回调与摘要文字
 */
public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    /** 自定义消息的摘要，null 为默认 */
    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    /** 提示消息的摘要，null 为默认 */
    String getDigestOfTipMsg(RecentContact recent);
}
