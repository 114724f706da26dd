/*
 * Connects the app to the Umeng analytics SDK. init configures it once at startup, and static
 * helpers forward sign-in, lifecycle, error and event calls to MobclickAgent. The Analyticsable
 * overrides let shared code drive page and resume/pause tracking through an instance. The event
 * helpers look up the current user on each call and attach that user's id and nickname when one is
 * signed in.
 */
package cn.telrelix.app.v2.statistics;

import android.app.Application;
import android.content.Context;
import android.util.ArrayMap;
import android.util.Log;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.model.UserInfo;
import cn.telrelix.app.v2.util.CommonUtil;
import cn.telrelix.app.v2.util.UserUtil;

import com.lang.common.analytics.Analyticsable;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

public class CountUtil implements Analyticsable {

    public static final String TAG = "CountUtil";

    public static void init(Application application) {
        // The channel from CommonUtil tags all data with the app's distribution channel; the
        // trailing null is the push secret.
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", CommonUtil.getInstance().getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
        //关闭log
        UMConfigure.setLogEnabled(false);
        //设置页面收集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        //设置启用捕捉异常
        MobclickAgent.setCatchUncaughtExceptions(true);
        UMConfigure.setProcessEvent(true);
    }

    public static void onProfileSignIn(String provider) {
        MobclickAgent.onProfileSignIn(provider);
    }

    public static void onProfileSignIn(String provider, String ID) {
        MobclickAgent.onProfileSignIn(provider, ID);
    }

    public static void onProfileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    public static void resumeAnalytics(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void pauseAnalytics(Context context) {
        MobclickAgent.onPause(context);
    }

    // 页面切换统计调用区别
    // 1.使用统计接口
    // 打开各个 fragment 等应该用 onPageStart & onPageEnd
    @Override
    public void onPageStart(Context context, String name) {
        // The context argument is ignored and the page is keyed by name alone, so onPageEnd must
        // receive the same name to close it.
        MobclickAgent.onPageStart(name);
    }

    @Override
    public void onPageEnd(Context context, String name) {
        MobclickAgent.onPageEnd(name);
    }

    public static void reportError(Context context, Throwable e) {
        MobclickAgent.reportError(context, e);
    }

    public static void reportErrorMessage(Context context, Throwable e, String message) {
        // Sends one string made of the message, a newline, then the stack trace. A null message
        // prints as "null".
        MobclickAgent.reportError(context, message + "\n" + Log.getStackTraceString(e));
    }

    // 需要加用户信息
    // 2.直接 onEvent
    // 普通按钮点击用这个
    public static void onEvent(Context context, String key) {
        // The user is looked up fresh on each call, so events sent before sign-in go out without
        // attributes.
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null) {
            ArrayMap<String, String> map = new ArrayMap<>(2);
            map.put("userId", String.valueOf(userInfo.id));
            map.put("nickName", userInfo.nickname);
            MobclickAgent.onEvent(context, key, map);
        } else {
            MobclickAgent.onEvent(context, key);
        }
    }

    public static void onUserEvent(String key) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null) {
            ArrayMap<String, String> map = new ArrayMap<>(2);
            map.put("userId", String.valueOf(userInfo.id));
            map.put("nickName", userInfo.nickname);
            MobclickAgent.onEvent(MyApplication.getInstance(), key, map);
        } else {
            MobclickAgent.onEvent(MyApplication.getInstance().getApplicationContext(), key);
        }
    }

    /**
     * Writes into the caller's map, so the caller sees four extra keys afterwards and any
     * same-named keys it set are overwritten. With no signed-in user, the params are not sent at
     * all.
     */
    public static void onUserEventWithParams(String key, HashMap<String, String> params) {
        UserInfo userInfo = UserUtil.getInstance().getUserInfo();
        if (userInfo != null) {
            params.put("userId", String.valueOf(userInfo.id));
            params.put("nickName", userInfo.nickname);
            // Only sex 1 gives "男"; every other value, including 0 or unset, gives "女".
            params.put("sex", userInfo.sex == 1 ? "男" : "女");
            params.put("version", "2.3.0");
            MobclickAgent.onEvent(MyApplication.getInstance(), key, params);
        } else {
            MobclickAgent.onEvent(MyApplication.getInstance().getApplicationContext(), key);
        }
    }

    @Override
    public void onResume(Context context) {
        // The instance lifecycle hooks just forward to the static helpers, so both routes reach
        // the same MobclickAgent calls.
        resumeAnalytics(context);
    }

    @Override
    public void onPause(Context context) {
        pauseAnalytics(context);
    }
}
