/*
 * Keeps the NIM account and token in shared preferences under two fixed keys. Each getter returns
 * an empty string when nothing has been saved.
 */
package cn.telrelix.app.v2.module.message.chat;

import com.lang.common.utils.SharedPreferenceUtil;

/**
 * 云信账号与 token
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "nim_account";
    private static final String KEY_USER_TOKEN = "nim_token";

    /**
     * A later save replaces the stored account.
     */
    public static void saveUserAccount(String account) {
        SharedPreferenceUtil.putString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return SharedPreferenceUtil.getString(KEY_USER_ACCOUNT, "");
    }

    public static void saveUserToken(String token) {
        SharedPreferenceUtil.putString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return SharedPreferenceUtil.getString(KEY_USER_TOKEN, "");
    }
}
