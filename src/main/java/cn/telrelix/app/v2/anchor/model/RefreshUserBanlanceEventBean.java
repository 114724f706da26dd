package cn.telrelix.app.v2.anchor.model;

/**
 * The user's balance changed.
 */
public class RefreshUserBanlanceEventBean {
}
