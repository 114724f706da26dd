/*
 * System-conversation content kinds, each paired with the lower-case string that getValue returns.
 */
package cn.telrelix.app.v2.module.message.model;

/**
 * Kinds of system conversation content.
 */
public enum ContentType {
    STARTRECHARGE("startrecharge"), GAME_NOTIFY("gamenotify"), USERTASKREWARD("usertaskreward");

    private final String value;

    ContentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
