package cn.telrelix.app.v2.model;

/**
 * A receiver on the gift keyboard (id -1 is the "all" entry) and whether it is chosen.
 */
public class SendUserInfo {
    public long id;
    public boolean select;
    public UserInfo userInfo;
}
