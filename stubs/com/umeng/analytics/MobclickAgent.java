/** Stand-in for Umeng analytics (its served build needs native code and Umeng's servers): writes each event, page and profile call to the log (tag "MobclickAgent") instead of sending it. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public enum PageMode {
        AUTO,
        MANUAL,
        LEGACY_AUTO,
        LEGACY_MANUAL
    }

    private static void log(String what) {
        Log.d(TAG, what);
    }

    public static void setPageCollectionMode(PageMode mode) {
        log("pageCollectionMode " + mode);
    }

    /**
     * The flag is ignored and no crash handler is installed, whereas the library catches uncaught
     * exceptions to report them when this is on.
     */
    public static void setCatchUncaughtExceptions(boolean enable) {
    }

    public static void onProfileSignIn(String puid) {
        onProfileSignIn("_adhoc", puid);
    }

    public static void onProfileSignIn(String provider, String puid) {
        log("signIn " + provider + " " + puid);
    }

    public static void onProfileSignOff() {
        log("signOff");
    }

    public static void onResume(Context context) {
        log("resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        log("pause " + context.getClass().getSimpleName());
    }

    public static void onPageStart(String viewName) {
        log("pageStart " + viewName);
    }

    public static void onPageEnd(String viewName) {
        log("pageEnd " + viewName);
    }

    public static void reportError(Context context, String error) {
        log("error " + error);
    }

    public static void reportError(Context context, Throwable e) {
        log("error " + Log.getStackTraceString(e));
    }

    public static void onEvent(Context context, String eventID) {
        log("event " + eventID);
    }

    public static void onEvent(Context context, String eventID, Map<String, String> map) {
        log("event " + eventID + " " + map);
    }

    public static void onKillProcess(Context context) {
        log("killProcess");
    }
}
