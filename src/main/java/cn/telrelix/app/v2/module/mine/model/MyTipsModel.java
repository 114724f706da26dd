package cn.telrelix.app.v2.module.mine.model;

/**
 * A tip for the anchor, with the page it opens.
 */
public class MyTipsModel {
    public String title;
    public String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
