/*
 * Keeps the last LoginSussInfo given to setLoginInfo in a lazily created singleton; getLoginInfo
 * returns null until then.
 */
package cn.telrelix.app.v2.util;

import cn.telrelix.app.v2.model.LoginSussInfo;

/**
 * 最近一次登录的结果，退出登录时清空
 */
public class LoginUtil {
    private static LoginUtil mInstance;
    private LoginSussInfo mLoginInfo;

    public static synchronized LoginUtil getInstance() {
        if (mInstance == null) {
            mInstance = new LoginUtil();
        }
        return mInstance;
    }

    public LoginSussInfo getLoginInfo() {
        return mLoginInfo;
    }

    public void setLoginInfo(LoginSussInfo loginInfo) {
        mLoginInfo = loginInfo;
    }
}
