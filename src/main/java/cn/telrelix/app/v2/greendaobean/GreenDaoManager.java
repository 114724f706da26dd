package cn.telrelix.app.v2.greendaobean;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.greendao.gen.DaoMaster;

/**
 * Hands out the local database that MyApplication opens at start.
 */
public class GreenDaoManager {

    private static final GreenDaoManager mInstance = new GreenDaoManager();

    public static GreenDaoManager getInstance() {
        return mInstance;
    }

    public DaoMaster getMaster() {
        return MyApplication.getDaoMaster();
    }
}
