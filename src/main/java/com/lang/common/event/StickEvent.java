package com.lang.common.event;

/**
 * Pinning of the conversation with {@link #userId} was toggled.
 */
public class StickEvent {
    public String userId;
}
