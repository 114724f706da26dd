package cn.telrelix.app.v2.util;

import java.util.List;

import cn.telrelix.app.v2.MyApplication;
import cn.telrelix.app.v2.greendao.gen.ConversationModelDao;
import cn.telrelix.app.v2.greendao.gen.DBMessageModelDao;
import cn.telrelix.app.v2.greendaobean.ConversationModel;
import cn.telrelix.app.v2.greendaobean.DBMessageModel;
import cn.telrelix.app.v2.greendaobean.IntervalTimeInfo;

/**
 * Reads and writes of the local database (greenDAO) through MyApplication's session.
 */
public class DaoUtil {

    private static final DaoUtil mInstance = new DaoUtil();

    public static DaoUtil getInstance() {
        return mInstance;
    }

    /**
     * All rows, oldest first.
     */
    public List<IntervalTimeInfo> getQueryIntervalTimeModelList() {
        return MyApplication.getDaoSession().getIntervalTimeInfoDao().loadAll();
    }

    public void getDeleteIntervalTimeModelList(List<IntervalTimeInfo> models) {
        MyApplication.getDaoSession().getIntervalTimeInfoDao().deleteInTx(models);
    }

    /**
     * The latest stored model of this message type in the session, or null.
     */
    public ConversationModel getQueryConversationModel(String sessionId, String messageType) {
        return MyApplication.getDaoSession().getConversationModelDao().queryBuilder()
                .where(ConversationModelDao.Properties.SessionId.eq(sessionId),
                        ConversationModelDao.Properties.MessageType.eq(messageType))
                .orderDesc(ConversationModelDao.Properties.Time).limit(1).unique();
    }

    /**
     * Counts one more message sent to the session (isSend), or starts the count again when a
     * message comes from it, and returns the stored row.
     */
    public DBMessageModel addMessageModel(String sessionId, boolean isSend) {
        DBMessageModelDao dao = MyApplication.getDaoSession().getDBMessageModelDao();
        DBMessageModel model = dao.queryBuilder().where(DBMessageModelDao.Properties.SessionId.eq(sessionId)).unique();
        if (model == null) {
            model = new DBMessageModel();
            model.sessionId = sessionId;
        }
        model.sendCount = isSend ? model.sendCount + 1 : 0;
        dao.insertOrReplace(model);
        return model;
    }

    public void deleteDBMessageModelAll() {
        MyApplication.getDaoSession().getDBMessageModelDao().deleteAll();
    }
}
