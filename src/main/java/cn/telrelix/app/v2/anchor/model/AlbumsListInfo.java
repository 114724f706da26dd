package cn.telrelix.app.v2.anchor.model;

import java.util.List;

/**
 * A page of an album's pictures and videos.
 */
public class AlbumsListInfo {
    public List<ContentBean> content;

    /** One picture or video: address, review state ("waitaudit", "auditnopass", "pass") and media type. */
    public static class ContentBean {
        private String url;
        private String auditstatus;
        private String mediatype;

        public String getUrl() {
            return url;
        }

        public String getAuditstatus() {
            return auditstatus;
        }

        public String getMediatype() {
            return mediatype;
        }
    }
}
