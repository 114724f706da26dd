/*
 * Callback through which SendAuth.getSelfIdentity reports the current user's role and level.
 */
package com.netease.nim.uikit.purview;

/**
 * 自己的身份：是否主播，主播星级或用户等级
 */
public interface GetSelfIdenListener {
    void getSelfIdentity(boolean anchor, int level);
}
