package cn.telrelix.app.v2.anchor.model;

/**
 * The mine page loads the user again.
 */
public class MineRefreshEventBean {
}
