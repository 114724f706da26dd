/*
 * Supplies the device headers for DeviceAgent. getDeviceHeaders builds a new map on each call from
 * the saved device id (or ANDROID_ID), a fixed platform name, the build brand, model and OS
 * release, and the app version name. getInstance must have been given a Context first, since the
 * id and version lookups use it.
 */
package cn.telrelix.app.v2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.lang.common.retrofit.model.DeviceAgent;
import com.lang.common.utils.SharedPreferenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 本机信息，随每个请求作为请求头发给服务端
 */
public class DeviceUtil implements DeviceAgent.DeviceAble {
    private static DeviceUtil mInstance;
    private Context mContext;

    public static synchronized DeviceUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DeviceUtil();
        }
        // Only the application context is stored, replaced on every call, so the singleton keeps
        // no activity alive.
        mInstance.mContext = context.getApplicationContext();
        return mInstance;
    }

    private String getVersionName() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** 空值不作请求头 */
    private static void put(Map<String, String> headers, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            // Values are percent-encoded, so a model name with a space is sent with %20 and
            // non-ASCII text stays valid in a header.
            headers.put(name, Uri.encode(value));
        }
    }

    @Override
    public Map<String, String> getDeviceHeaders() {
        Map<String, String> headers = new HashMap<>();
        //启动页取到的设备标识，未取到时用 ANDROID_ID
        String deviceId = SharedPreferenceUtil.getString("deviceId", "");
        put(headers, "deviceId", deviceId.isEmpty() ? OAIDHelper.androidId(mContext) : deviceId);
        put(headers, "platform", "android");
        put(headers, "brand", Build.BRAND);
        put(headers, "model", Build.MODEL);
        put(headers, "osVersion", Build.VERSION.RELEASE);
        put(headers, "appVersion", getVersionName());
        return headers;
    }
}
