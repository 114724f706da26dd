package cn.telrelix.app.v2.model;

/**
 * A picture picked for a message.
 */
public class ImageInfo {
    public String url;
}
