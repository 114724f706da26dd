package cn.telrelix.app.v2.model;

/**
 * A recorded file of a chat session waiting to be sent again.
 */
public class FileRecordInfo {
    public String sessionId;
    public String path;
}
