/*
 * Keeps the logged-in user in memory and as JSON under the "userInfo" preference. setUserInfo
 * writes both, getUserInfo reloads from the preference when memory is empty, and
 * getUserInfoNeedLogin adds a jump to the login route when nobody is stored.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import cn.telrelix.app.v2.model.UserInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.retrofit.ApiClient;
import com.lang.common.utils.SharedPreferenceUtil;
import com.lang.common.utils.json.Json;

/**
 * 当前登录用户：以 JSON 存在 SharedPreferences 中，内存里留一份
 */
public class UserUtil {
    private static final String KEY_USER = "userInfo";
    private static UserUtil mInstance;
    private UserInfo mUserInfo;

    public static synchronized UserUtil getInstance() {
        if (mInstance == null) {
            mInstance = new UserUtil();
        }
        return mInstance;
    }

    /**
     * 保存用户，传 null 即退出登录
     */
    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
        // Logging out ends the ApiClient session and stores an empty string, which getUserInfo
        // treats as no user.
        if (userInfo == null) ApiClient.endSession();
        SharedPreferenceUtil.putString(KEY_USER, userInfo == null ? "" : Json.getInstance().toJson(userInfo));
    }

    /**
     * 没有登录用户时返回 null
     */
    public UserInfo getUserInfo() {
        if (mUserInfo == null) {
            String json = SharedPreferenceUtil.getString(KEY_USER, "");
            if (!TextUtils.isEmpty(json)) {
                mUserInfo = Json.getInstance().fromJson(json, UserInfo.class);
            }
        }
        return mUserInfo;
    }

    /**
     * 需要登录的页面取用户：没有登录用户时转到登录页
     */
    public UserInfo getUserInfoNeedLogin() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            // The user is still returned as null after navigating, so callers must check it before
            // use.
            ARouter.getInstance().build("/activity/NewLoginActivity").navigation();
        }
        return userInfo;
    }
}
