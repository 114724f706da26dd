package cn.telrelix.app.v2.model;

/**
 * Kinds of goods in the bag.
 */
public enum GoodType {
    KEY("key");

    private final String value;

    GoodType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
