package cn.telrelix.app.v2.anchor.model;

/**
 * A setting of the chat list changed; type says which.
 */
public class EventBusModel {
    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
