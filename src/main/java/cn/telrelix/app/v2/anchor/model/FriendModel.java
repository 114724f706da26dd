package cn.telrelix.app.v2.anchor.model;

import java.io.Serializable;

/**
 * A friend of the caller as the friend list shows it.
 */
public class FriendModel implements Serializable {
    public long myFriendid;
    public String myFriendNickname;
    public String alias;
    public String myFriendHeaderImg;
    public String myFriendCity;
    public boolean myFriendIsAnchor;
    public int myFriendStar;
    public int myFriendViplevel;
    public double userLevel;
    public String myFriendOnlineStatus;
    public boolean headerImgReal;
    public boolean realpersonauthok;
    /** The caller's group that the friend is in ("0": the default group). */
    public String groupId;
}
