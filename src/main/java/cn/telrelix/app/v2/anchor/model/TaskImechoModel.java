/*
 * Holds one greeting user's id, nickname, avatar, creation date, paid flag, level, and follow and
 * friend flags, each as a public field with a plain getter. The followed and friend flags are read
 * through getFollowed and getFriend rather than is-prefixed getters.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * A user who greeted the anchor and waits for an answer.
 */
public class TaskImechoModel {
    public long userid;
    public String nickname;
    public String headerImg;
    public String createdDate;
    public boolean payed;
    public double userLevel;
    public boolean followed;
    public boolean friend;

    public long getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public boolean isPayed() {
        return payed;
    }

    public double getUserLevel() {
        return userLevel;
    }

    public boolean getFollowed() {
        return followed;
    }

    public boolean getFriend() {
        return friend;
    }
}
