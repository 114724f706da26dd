/*
 * Per-session container for the eight entity DAOs. The constructor clones one DaoConfig per DAO
 * from the map DaoMaster built, and gives each clone an identity scope of the requested type. It
 * then creates the DAO around that clone and registers it under its entity class, so the inherited
 * generic insert, load and query methods can find it. The getters hand out the DAOs, and clear
 * empties every entity cache at once.
 */
package cn.telrelix.app.v2.greendao.gen;

import cn.telrelix.app.v2.greendaobean.ConversationModel;
import cn.telrelix.app.v2.greendaobean.DBMessageModel;
import cn.telrelix.app.v2.greendaobean.DBStrikeUpModel;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.greendaobean.IntervalTimeInfo;
import cn.telrelix.app.v2.greendaobean.MessageModel;
import cn.telrelix.app.v2.greendaobean.QuickReplyTextModel;
import cn.telrelix.app.v2.greendaobean.UserAssistantModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity together with its configuration and identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final ConversationModelDao conversationModelDao;
    private final DBMessageModelDao dBMessageModelDao;
    private final DBStrikeUpModelDao dBStrikeUpModelDao;
    private final DBUserInfoModelDao dBUserInfoModelDao;
    private final IntervalTimeInfoDao intervalTimeInfoDao;
    private final MessageModelDao messageModelDao;
    private final QuickReplyTextModelDao quickReplyTextModelDao;
    private final UserAssistantModelDao userAssistantModelDao;

    /**
     * Kept so that clear can reach each identity scope. These are this session's own clones, not
     * the master's map entries.
     */
    private final DaoConfig conversationModelDaoConfig;
    private final DaoConfig dBMessageModelDaoConfig;
    private final DaoConfig dBStrikeUpModelDaoConfig;
    private final DaoConfig dBUserInfoModelDaoConfig;
    private final DaoConfig intervalTimeInfoDaoConfig;
    private final DaoConfig messageModelDaoConfig;
    private final DaoConfig quickReplyTextModelDaoConfig;
    private final DaoConfig userAssistantModelDaoConfig;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so the identity scope set up next belongs to
        // this session only. A DAO class absent from the map makes get return null, and the clone
        // call then throws NullPointerException.
        conversationModelDaoConfig = daoConfigMap.get(ConversationModelDao.class).clone();
        // With IdentityScopeType.Session this sets up an entity cache; with None the config gets
        // no cache.
        conversationModelDaoConfig.initIdentityScope(type);

        dBMessageModelDaoConfig = daoConfigMap.get(DBMessageModelDao.class).clone();
        dBMessageModelDaoConfig.initIdentityScope(type);

        dBStrikeUpModelDaoConfig = daoConfigMap.get(DBStrikeUpModelDao.class).clone();
        dBStrikeUpModelDaoConfig.initIdentityScope(type);

        dBUserInfoModelDaoConfig = daoConfigMap.get(DBUserInfoModelDao.class).clone();
        dBUserInfoModelDaoConfig.initIdentityScope(type);

        intervalTimeInfoDaoConfig = daoConfigMap.get(IntervalTimeInfoDao.class).clone();
        intervalTimeInfoDaoConfig.initIdentityScope(type);

        messageModelDaoConfig = daoConfigMap.get(MessageModelDao.class).clone();
        messageModelDaoConfig.initIdentityScope(type);

        quickReplyTextModelDaoConfig = daoConfigMap.get(QuickReplyTextModelDao.class).clone();
        quickReplyTextModelDaoConfig.initIdentityScope(type);

        userAssistantModelDaoConfig = daoConfigMap.get(UserAssistantModelDao.class).clone();
        userAssistantModelDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, and each DAO receives this
        // session as its owner.
        conversationModelDao = new ConversationModelDao(conversationModelDaoConfig, this);
        dBMessageModelDao = new DBMessageModelDao(dBMessageModelDaoConfig, this);
        dBStrikeUpModelDao = new DBStrikeUpModelDao(dBStrikeUpModelDaoConfig, this);
        dBUserInfoModelDao = new DBUserInfoModelDao(dBUserInfoModelDaoConfig, this);
        intervalTimeInfoDao = new IntervalTimeInfoDao(intervalTimeInfoDaoConfig, this);
        messageModelDao = new MessageModelDao(messageModelDaoConfig, this);
        quickReplyTextModelDao = new QuickReplyTextModelDao(quickReplyTextModelDaoConfig, this);
        userAssistantModelDao = new UserAssistantModelDao(userAssistantModelDaoConfig, this);

        // Keys are entity classes, so a generic call such as insert(entity) picks the DAO from the
        // object's class. An entity type left out here cannot go through those calls.
        registerDao(ConversationModel.class, conversationModelDao);
        registerDao(DBMessageModel.class, dBMessageModelDao);
        registerDao(DBStrikeUpModel.class, dBStrikeUpModelDao);
        registerDao(DBUserInfoModel.class, dBUserInfoModelDao);
        registerDao(IntervalTimeInfo.class, intervalTimeInfoDao);
        registerDao(MessageModel.class, messageModelDao);
        registerDao(QuickReplyTextModel.class, quickReplyTextModelDao);
        registerDao(UserAssistantModel.class, userAssistantModelDao);
    }
    
    /**
     * Only the in-memory caches are emptied and database rows stay. Later loads build fresh
     * objects from the database instead of returning ones handed out before.
     */
    public void clear() {
        conversationModelDaoConfig.clearIdentityScope();
        dBMessageModelDaoConfig.clearIdentityScope();
        dBStrikeUpModelDaoConfig.clearIdentityScope();
        dBUserInfoModelDaoConfig.clearIdentityScope();
        intervalTimeInfoDaoConfig.clearIdentityScope();
        messageModelDaoConfig.clearIdentityScope();
        quickReplyTextModelDaoConfig.clearIdentityScope();
        userAssistantModelDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single instance created in the constructor, for the whole life of
     * the session.
     */
    public ConversationModelDao getConversationModelDao() {
        return conversationModelDao;
    }

    public DBMessageModelDao getDBMessageModelDao() {
        return dBMessageModelDao;
    }

    public DBStrikeUpModelDao getDBStrikeUpModelDao() {
        return dBStrikeUpModelDao;
    }

    public DBUserInfoModelDao getDBUserInfoModelDao() {
        return dBUserInfoModelDao;
    }

    public IntervalTimeInfoDao getIntervalTimeInfoDao() {
        return intervalTimeInfoDao;
    }

    public MessageModelDao getMessageModelDao() {
        return messageModelDao;
    }

    public QuickReplyTextModelDao getQuickReplyTextModelDao() {
        return quickReplyTextModelDao;
    }

    public UserAssistantModelDao getUserAssistantModelDao() {
        return userAssistantModelDao;
    }

}
