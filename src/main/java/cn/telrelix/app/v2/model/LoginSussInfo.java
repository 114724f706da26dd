package cn.telrelix.app.v2.model;

/**
 * A login's answer: the session token, and whether the account was made by this login.
 */
public class LoginSussInfo {
    public String token;
    public boolean register;
}
