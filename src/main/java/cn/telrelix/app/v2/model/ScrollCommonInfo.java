package cn.telrelix.app.v2.model;

/**
 * A line of the home feed's scrolling notices.
 */
public class ScrollCommonInfo {
    public String content;
}
