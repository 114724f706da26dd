package cn.telrelix.app.v2.anchor.model;

/**
 * Profile fields to change; those left null stay as they are.
 */
public class ModifyModel {
    public String nickname;
    public String slogan;
    public String qq;
    public String wx;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
