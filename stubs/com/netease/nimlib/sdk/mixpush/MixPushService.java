package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

/** Stand-in for the IM SDK's push switch (not served): keeps the switch locally. */
public interface MixPushService {
    InvocationFuture<Void> enable(boolean enable);

    boolean isEnable();
}
