package cn.telrelix.app.v2.model;

/**
 * A preset count of the gift keyboard and its words.
 */
public class SendCountInfo {
    public int count;
    public String content;
}
