package com.lang.common.retrofit.model;

/**
 * Kinds of chat message, as the server names them in a send check.
 */
public enum MessageType {
    TEXT("text"), IMAGE("image"), VOICE("voice"), VIDEO("video"), TASK_CARD("taskcard");

    private final String value;

    MessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
