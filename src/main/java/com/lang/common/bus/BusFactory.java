package com.lang.common.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus.
 */
public class BusFactory {

    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}
