/**
 * Stand-in for Umeng U-Link (not served). handleUMLinkURI reports the path and query parameters of
 * the link that opened the app (none: nothing reported). getInstallParams reports the install link
 * that the system property "stub.umlink.install" names (a URI whose query holds the parameters,
 * e.g. "https://link.example/?yfh=123"); with no such property it reports an error.
 */
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class MobclickLink {
    private static HashMap<String, String> params(Uri uri) {
        HashMap<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String key : uri.getQueryParameterNames()) {
                params.put(key, uri.getQueryParameter(key));
            }
        }
        return params;
    }

    public static void handleUMLinkURI(Context context, final Uri uri, final UMLinkListener listener) {
        if (uri == null || listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLink(uri.getPath(), params(uri));
            }
        });
    }

    public static void getInstallParams(Context context, UMLinkListener listener) {
        getInstallParams(context, true, listener);
    }

    public static void getInstallParams(Context context, boolean clipBoardEnabled, final UMLinkListener listener) {
        if (listener == null) {
            return;
        }
        final String link = System.getProperty("stub.umlink.install");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (link == null || link.isEmpty()) {
                    listener.onError("no install params");
                } else {
                    Uri uri = Uri.parse(link);
                    listener.onInstall(params(uri), uri);
                }
            }
        });
    }
}
