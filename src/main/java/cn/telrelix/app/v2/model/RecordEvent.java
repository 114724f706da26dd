package cn.telrelix.app.v2.model;

/**
 * A call recording is ready to upload.
 */
public class RecordEvent {
}
