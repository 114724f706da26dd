package cn.telrelix.app.v2.model;

/**
 * A newer version of the app: number, notes, address and whether the update is forced.
 */
public class UpdateVersionInfo {
    public String version;
    public String desc;
    public String url;
    public String strategy;
}
