/*
 * Keeps the last AppSettingBean passed to setAppSettingBean in one shared instance, so other code
 * can read it without another request; a later set replaces the earlier value.
 */
package cn.telrelix.app.v2.util;

import cn.telrelix.app.v2.model.AppSettingBean;

/**
 * 最近一次从服务端取到的应用设置
 */
public class AppSettingUtil {
    private static AppSettingUtil mInstance;
    private AppSettingBean mAppSettingBean;

    public static synchronized AppSettingUtil getInstance() {
        if (mInstance == null) {
            mInstance = new AppSettingUtil();
        }
        return mInstance;
    }

    /**
     * 尚未取到设置时为 null
     */
    public AppSettingBean getAppSettingBean() {
        return mAppSettingBean;
    }

    public void setAppSettingBean(AppSettingBean appSettingBean) {
        mAppSettingBean = appSettingBean;
    }
}
