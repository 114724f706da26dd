package cn.telrelix.app.v2.module.message.model;

import java.util.HashMap;
import java.util.List;

/**
 * A system notice of a chat: kind, whether it stays, its task, reward and page.
 */
public class PushInfo {
    public String type;
    public String contentType;
    public boolean remain;
    public String taskname;
    public int coin;
    public HashMap<String, List<String>> tags;
    public String url;
}
