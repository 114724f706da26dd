package com.netease.nim.uikit.model;

/**
 * A conversation was deleted.
 */
public class DeleteRecentEvent {
    public String sessionId;
}
