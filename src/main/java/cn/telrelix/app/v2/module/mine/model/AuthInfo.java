package cn.telrelix.app.v2.module.mine.model;

/**
 * The state of a certification: "wait", "success" or "fail".
 */
public class AuthInfo {
    public String authStatus;
}
