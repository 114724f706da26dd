package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.LocalIm;
import com.netease.nimlib.sdk.auth.LoginInfo;

/** Stand-in for the IM SDK (not served): its entry point; every service is the local engine {@link LocalIm}. */
public class NIMClient {
    private static LoginInfo pending;

    /** Keeps the stored login for {@link #initSDK()}, which logs in with it (no server: any account and token do). */
    public static void config(Context context, LoginInfo info, SDKOptions options) {
        pending = info;
    }

    public static void initSDK() {
        if (pending != null) {
            LocalIm.get().login(pending);
            pending = null;
        }
    }

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        config(context, info, options);
        initSDK();
    }

    public static <T> T getService(Class<T> service) {
        return service.cast(LocalIm.get());
    }

    public static StatusCode getStatus() {
        return LocalIm.get().getStatus();
    }
}
