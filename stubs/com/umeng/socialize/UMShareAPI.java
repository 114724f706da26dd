/**
 * Stand-in for Umeng share and WeChat sign-in (not served). getPlatformInfo hands back the WeChat
 * account that the system property "stub.wechat.auth" names, as a query string of the fields the
 * SDK reports (e.g. "openid=o1&accessToken=t1&uid=u1&name=Li&gender=女&iconurl="), so the login
 * goes on to the API server's replacement, which decides; with no such property the sign-in is
 * cancelled. deleteOauth forgets nothing (nothing is kept) and reports done.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final int ACTION_AUTHORIZE = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI singleton;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (singleton == null) {
            singleton = new UMShareAPI();
        }
        return singleton;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final String account = System.getProperty("stub.wechat.auth");
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (account == null || account.isEmpty()) {
                    listener.onCancel(platform, ACTION_GET_PROFILE);
                    return;
                }
                Uri query = Uri.parse("stub:/?" + account);
                Map<String, String> data = new HashMap<>();
                for (String key : query.getQueryParameterNames()) {
                    data.put(key, query.getQueryParameter(key));
                }
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener != null) {
            listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
