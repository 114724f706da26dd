package com.lang.common.event;

/**
 * The IM layer reported an error; its log should be uploaded.
 */
public class MessageErrorEvent {
}
