package cn.telrelix.app.v2.anchor.model;

import cn.telrelix.app.v2.model.UserInfo;

/**
 * A friend request to the caller: its state ("apply", "pass", "nopass") and the asking user.
 */
public class ApplyToMeInfo {
    public boolean apply;
    public String status;
    public UserInfo userSimpleInfoVO;
}
