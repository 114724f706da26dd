package com.lang.common.analytics;

import android.content.Context;

/**
 * An analytics back end: page views and session time.
 */
public interface Analyticsable {

    void onPageStart(Context context, String name);

    void onPageEnd(Context context, String name);

    void onResume(Context context);

    void onPause(Context context);
}
