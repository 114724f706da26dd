/*
 * Holds, in one process-wide instance, the last UI settings passed to setUiSettingInfo, so screens
 * can read them without asking the server again.
 */
package cn.telrelix.app.v2.util;

import cn.telrelix.app.v2.model.UiSettingInfo;

/**
 * 最近一次从服务端取到的界面设置
 */
public class UiSettingUtil {
    private static UiSettingUtil mInstance;
    private UiSettingInfo mUiSettingInfo;

    /**
     * Created lazily on the first call; synchronized so that concurrent first calls share one
     * instance.
     */
    public static synchronized UiSettingUtil getInstance() {
        if (mInstance == null) {
            mInstance = new UiSettingUtil();
        }
        return mInstance;
    }

    /**
     * 尚未取到设置时为 null
     */
    public UiSettingInfo getUiSettingInfo() {
        return mUiSettingInfo;
    }

    public void setUiSettingInfo(UiSettingInfo uiSettingInfo) {
        mUiSettingInfo = uiSettingInfo;
    }
}
