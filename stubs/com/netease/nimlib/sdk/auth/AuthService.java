package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

/** Stand-in for the IM SDK (not served): login and logout, done locally (no server). */
public interface AuthService {
    /** Succeeds for any non-empty account and token; fails with 302 otherwise. */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
