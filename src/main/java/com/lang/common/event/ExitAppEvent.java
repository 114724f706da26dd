package com.lang.common.event;

/**
 * The app cannot go on (a permission it needs was refused) and should close.
 */
public class ExitAppEvent {
}
