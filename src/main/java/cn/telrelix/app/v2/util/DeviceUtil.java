package cn.telrelix.app.v2.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.lang.common.retrofit.model.DeviceAgent;
import com.lang.common.utils.SharedPreferenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 本机信息，随每个请求作为请求头发给服务端
 */
public class DeviceUtil implements DeviceAgent.DeviceAble {
    private static DeviceUtil mInstance;
    private final Context mContext;

    private DeviceUtil(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized DeviceUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DeviceUtil(context);
        }
        return mInstance;
    }

    private String getVersionName() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @Override
    public Map<String, String> getDeviceHeaders() {
        Map<String, String> headers = new HashMap<>();
        //启动页取到的设备标识，未取到时用 ANDROID_ID
        String deviceId = SharedPreferenceUtil.getString("deviceId", "");
        headers.put("deviceId", Uri.encode(deviceId.isEmpty() ? OAIDHelper.androidId(mContext) : deviceId));
        headers.put("platform", "android");
        headers.put("brand", Uri.encode(Build.BRAND));
        headers.put("model", Uri.encode(Build.MODEL));
        headers.put("osVersion", Uri.encode(Build.VERSION.RELEASE));
        headers.put("appVersion", Uri.encode(getVersionName()));
        return headers;
    }
}
