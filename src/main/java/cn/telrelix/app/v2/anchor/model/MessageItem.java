/*
 * Plain holder of a message's time, title and content as strings; the setters only assign, and the
 * fields are also public.
 */
package cn.telrelix.app.v2.anchor.model;

/**
 * A system message.
 */
public class MessageItem {
    public String time;
    public String title;
    public String content;

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
