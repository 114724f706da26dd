package cn.telrelix.app.v2.anchor.model;

import cn.telrelix.app.v2.model.UserInfo;

/**
 * A user the caller follows, and whether the follow still stands.
 */
public class FollowInfo {
    public long followedUserId;
    public boolean isAttention;
    public UserInfo userInfo;
}
