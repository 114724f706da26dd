/*
 * Runs channel checks through CommonUtil. Each method calls getChannelCount, and when it returns
 * true and a user is signed in, the two track methods compare the app's channel with the user's.
 * None of the methods returns a result or reads its event, label, value or origin parameters.
 */
package cn.telrelix.app.v2.statistics;

import android.text.TextUtils;

import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

public class HotCloudUtil {

    public static void checkChannelCount(String event) {
        CommonUtil.getInstance().getChannelCount();
    }

    public static void checkChannelCountSecondary(String event) {
        CommonUtil.getInstance().getChannelCount();
    }

    public static void trackChannelMatch(String event, String label, String value, float origin) {
        // Without a signed-in user, nothing past the channel check runs.
        if (CommonUtil.getInstance().getChannelCount()) {
            UserInfo userInfo = UserUtil.getInstance().getUserInfo();
            if (userInfo != null) {
                TextUtils.equals(CommonUtil.getInstance().getChannel(), userInfo.channel);
            }
        }

    }

    public static void trackChannelMatchSimple(String key, String value, float origin) {
        if (CommonUtil.getInstance().getChannelCount()) {
            UserInfo userInfo = UserUtil.getInstance().getUserInfo();
            if (userInfo != null) {
                TextUtils.equals(CommonUtil.getInstance().getChannel(), userInfo.channel);
            }

        }

    }
}
