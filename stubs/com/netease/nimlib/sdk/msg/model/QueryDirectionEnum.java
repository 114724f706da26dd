package com.netease.nimlib.sdk.msg.model;

/** Stand-in for the IM SDK (not served): which way a history query runs from its anchor message. */
public enum QueryDirectionEnum {
    QUERY_OLD(0), QUERY_NEW(1);

    private final int value;

    QueryDirectionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
