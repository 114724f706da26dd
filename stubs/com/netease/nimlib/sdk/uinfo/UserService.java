package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/** Stand-in for the IM SDK (not served): user cards of the accounts this device knows. */
public interface UserService {
    /** Null for an account that is neither logged in here nor a contact. */
    NimUserInfo getUserInfo(String account);
}
