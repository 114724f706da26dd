package cn.telrelix.app.v2.module.mine.model;

/**
 * A small avatar of a row of avatars, and whether it is the chosen one.
 */
public class SmallUserHeaderModel {
    public String userHeader;
    public boolean sekect;

    public String getUserHeader() {
        return userHeader;
    }

    public boolean isSekect() {
        return sekect;
    }
}
