/*
 * getDeviceIds picks an id in this order: ANDROID_ID, then the "deviceId" saved in preferences,
 * then a new random UUID. It hands the id to the callback at once on the calling thread and saves
 * nothing. DeviceUtil also uses androidId.
 */
package cn.telrelix.app.v2.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.lang.common.utils.SharedPreferenceUtil;

import java.util.UUID;

/**
 * 设备标识：取 ANDROID_ID，取不到时用已保存的或新生成的随机 UUID
 */
public class OAIDHelper {

    public interface AppIdsUpdater {
        void onIdsValid(String ids);
    }

    private final AppIdsUpdater mAppIdsUpdater;

    public OAIDHelper(AppIdsUpdater appIdsUpdater) {
        mAppIdsUpdater = appIdsUpdater;
    }

    public void getDeviceIds(Context context) {
        String ids = androidId(context);
        if (TextUtils.isEmpty(ids)) {
            ids = SharedPreferenceUtil.getString("deviceId", "");
        }
        if (TextUtils.isEmpty(ids)) {
            ids = UUID.randomUUID().toString();
        }
        if (mAppIdsUpdater != null) {
            mAppIdsUpdater.onIdsValid(ids);
        }
    }

    static String androidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Returns "" rather than null, so callers can test it with isEmpty.
        return id == null ? "" : id;
    }
}
