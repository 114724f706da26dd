/*
 * Prepares process-wide state at startup: onCreate saves the instance and application context in
 * static fields, gives nestedCache an empty map per role, starts routing and the send-permission
 * agent, and opens the local database. initSDK runs separately, later, and at most once per
 * instance to start statistics and IM. The static getters only read fields that onCreate fills, so
 * they return null before it runs.
 */
package cn.telrelix.app.v2;

import android.content.Context;

import cn.telrelix.app.v2.greendao.gen.DaoMaster;
import cn.telrelix.app.v2.greendao.gen.DaoSession;
import cn.telrelix.app.v2.module.message.chat.extension.CustomAttachParser;
import cn.telrelix.app.v2.statistics.CountUtil;

import cn.telrelix.app.v2.module.message.MessageAuth;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lang.common.base.BaseApplication;
import com.netease.nim.uikit.purview.SendAuthAgent;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.HashMap;

/**
 * 应用入口：路由和本地数据库在启动时准备好，统计和 IM 等 SDK 在用户同意协议后由 initSDK 初始化
 */
public class MyApplication extends BaseApplication {
    private static MyApplication instance;
    public static Context appContext;
    /** 敏感词表，按角色（anchor / user）存放 */
    public static HashMap<String, HashMap<String, String>> nestedCache = new HashMap<>();
    public static boolean initialized;
    public static PictureParameterStyle pictureStyle = PictureParameterStyle.ofDefaultStyle();
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;

    public Context context;
    public String relationHeader;
    private boolean sdkInitialized;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Both fields hold the application context, while getContext returns the Application
        // object itself.
        appContext = context = getApplicationContext();
        // Each role gets an empty inner map here, so lookups by "anchor" or "user" find a map
        // instead of null.
        nestedCache.put("anchor", new HashMap<>());
        nestedCache.put("user", new HashMap<>());
        ARouter.init(this);
        SendAuthAgent.init(new MessageAuth());
        // getWritableDb opens or creates telrelix.db right away, so the session below exists
        // before any screen asks for it.
        daoMaster = new DaoMaster(new DaoMaster.DevOpenHelper(this, "telrelix.db").getWritableDb());
        daoSession = daoMaster.newSession();
    }

    /** 用户同意协议后初始化统计与 IM，只做一次 */
    public void initSDK() {
        if (sdkInitialized) return;
        // The flag is set before the calls below, so a repeat call returns early even if one of
        // them threw.
        sdkInitialized = true;
        CountUtil.init(this);
        NIMClient.init(this, null, new SDKOptions());
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
