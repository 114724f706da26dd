package cn.telrelix.app.v2.model;

/**
 * Online states of a user as the server names them.
 */
public enum OnlineType {
    FREE("free"), BUSY("busy"), OFFLINE("offline");

    private final String value;

    OnlineType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
