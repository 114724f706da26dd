package cn.telrelix.app.v2.module.mine.model;

/**
 * A user on the caller's black list.
 */
public class BlackInfo {
    public String blackUserId;
    public String blackUserNickname;
    public String blackUserHeaderImg;
    public String blackUserCity;
    public boolean blackUserIsAnchor;
    public int star;
    public double userLevel;
}
