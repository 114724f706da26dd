/*
 * Checks a recent contact's tag bits; every bit of the mask must be set, so mask 3 fails on tag 1.
 */
package com.netease.nim.uikit.common;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 最近会话的标记位（1 为置顶）
 */
public class CommonUtil {

    public static boolean isTagSet(RecentContact recent, long tag) {
        return (recent.getTag() & tag) == tag;
    }
}
