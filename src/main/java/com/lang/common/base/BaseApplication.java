/*
 * Application subclass that publishes itself through getInstance and tracks activities with
 * lifecycle callbacks. Each created activity is added to the stack manager and removed when it is
 * destroyed. currentActivity follows the most recently created or resumed activity. When that
 * activity is destroyed, currentActivity falls back to the stack's top.
 */
package com.lang.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lang.common.manager.ActivityStackManager;

/**
 * Base Application of the app: a static handle on the running instance, the activity stack, and
 * the activity the user is in now ({@link #currentActivity}, the last one created or resumed that
 * is still alive).
 */
public class BaseApplication extends Application {
    /**
     * Set in onCreate; getInstance returns null before the application has been created.
     */
    private static BaseApplication instance;
    public Activity currentActivity;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStackManager.getInstance().addActivity(activity);
                // Set on creation too, so an activity counts as current before its first resume.
                currentActivity = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStackManager.getInstance().removeActivity(activity);
                // Replaced only when the destroyed activity was current, since a destroyed
                // background activity must not displace the one in front.
                if (currentActivity == activity) {
                    currentActivity = ActivityStackManager.getInstance().topActivity();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
