/*
 * Entry point for the greenDAO database. It knows the eight entity DAOs and the schema version,
 * builds the DAO configuration map that sessions share, and opens sessions. The open helpers
 * create every table when the database is new, and DevOpenHelper upgrades by dropping and
 * recreating them. The usual path is helper to writable Database, Database to DaoMaster, then
 * newSession to get a DaoSession whose DAOs do the reads and writes.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers. Raising it makes an existing database at a lower version go
     * through onUpgrade the next time it is opened.
     */
    public static final int SCHEMA_VERSION = 35;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The same eight DAOs must appear here, in dropAllTables and in the constructor, or a
        // table is never created or DaoSession finds no configuration for a DAO. With ifNotExists
        // true, existing tables are left alone instead of raising an error.
        ConversationModelDao.createTable(db, ifNotExists);
        DBMessageModelDao.createTable(db, ifNotExists);
        DBStrikeUpModelDao.createTable(db, ifNotExists);
        DBUserInfoModelDao.createTable(db, ifNotExists);
        IntervalTimeInfoDao.createTable(db, ifNotExists);
        MessageModelDao.createTable(db, ifNotExists);
        QuickReplyTextModelDao.createTable(db, ifNotExists);
        UserAssistantModelDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ConversationModelDao.dropTable(db, ifExists);
        DBMessageModelDao.dropTable(db, ifExists);
        DBStrikeUpModelDao.dropTable(db, ifExists);
        DBUserInfoModelDao.dropTable(db, ifExists);
        IntervalTimeInfoDao.dropTable(db, ifExists);
        MessageModelDao.dropTable(db, ifExists);
        QuickReplyTextModelDao.dropTable(db, ifExists);
        UserAssistantModelDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // The name selects the database file. getWritableDb opens or creates it and runs onCreate
        // or onUpgrade as the stored version requires.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // registerDaoClass records each DAO's table configuration in daoConfigMap, which every
        // session later clones.
        registerDaoClass(ConversationModelDao.class);
        registerDaoClass(DBMessageModelDao.class);
        registerDaoClass(DBStrikeUpModelDao.class);
        registerDaoClass(DBUserInfoModelDao.class);
        registerDaoClass(IntervalTimeInfoDao.class);
        registerDaoClass(MessageModelDao.class);
        registerDaoClass(QuickReplyTextModelDao.class);
        registerDaoClass(UserAssistantModelDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities, so loading the same key twice in one session
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link OpenHelper#onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // False because onCreate runs only for a new database, where no table exists yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping with ifExists true tolerates tables the older schema never had. Every row
            // is lost before onCreate rebuilds the tables empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
