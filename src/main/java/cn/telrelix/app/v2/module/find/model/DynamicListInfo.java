package cn.telrelix.app.v2.module.find.model;

import java.util.List;

/**
 * A page of a user's posts.
 */
public class DynamicListInfo {
    public List<ContentBean> content;

    /** A post: its text, pictures and time. */
    public static class ContentBean {
        public String id;
        public String text;
        public List<String> urls;
        public String createdDate;
    }
}
