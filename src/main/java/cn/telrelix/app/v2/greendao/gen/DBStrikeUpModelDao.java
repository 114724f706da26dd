/*
 * Stores DBStrikeUpModel objects in the DBSTRIKE_UP_MODEL table through greenDAO's AbstractDao.
 * Each row pairs a numeric userId with a text myUserId and a createTime string. Field n in
 * Properties binds at statement index n + 1 and reads from cursor column offset + n. createTable
 * also builds a unique index over the user id pair. A null id on insert lets SQLite assign the
 * key, which updateKeyAfterInsert copies back.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.DBStrikeUpModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "DBSTRIKE_UP_MODEL" (greenDAO's generated shape). */
public class DBStrikeUpModelDao extends AbstractDao<DBStrikeUpModel, Long> {

    public static final String TABLENAME = "DBSTRIKE_UP_MODEL";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * userId is a primitive long, so its column is NOT NULL. myUserId and createTime are
         * nullable Strings.
         */
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property MyUserId = new Property(2, String.class, "myUserId", false, "MY_USER_ID");
        public final static Property CreateTime = new Property(3, String.class, "createTime", false, "CREATE_TIME");
    }

    public DBStrikeUpModelDao(DaoConfig config) {
        super(config);
    }

    public DBStrikeUpModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DBSTRIKE_UP_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"USER_ID\" INTEGER NOT NULL ," +
                "\"MY_USER_ID\" TEXT ," +
                "\"CREATE_TIME\" TEXT );");
        // The index reuses the table's IF NOT EXISTS prefix. An insert with the same userId and
        // the same non-null myUserId as an existing row violates the index and fails. SQLite
        // treats NULLs as distinct in a unique index, so rows whose MY_USER_ID is NULL never
        // collide.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_DBSTRIKE_UP_MODEL_USER_ID_MY_USER_ID ON \"DBSTRIKE_UP_MODEL\"" +
                " (\"USER_ID\" ASC,\"MY_USER_ID\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes its unique index.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBSTRIKE_UP_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBStrikeUpModel entity) {
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        // userId is always bound, matching its NOT NULL column. The two strings are bound as NULL
        // when unset, because clearBindings ran first.
        stmt.bindLong(2, entity.userId);
        if (entity.myUserId != null) stmt.bindString(3, entity.myUserId);
        if (entity.createTime != null) stmt.bindString(4, entity.createTime);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBStrikeUpModel entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DBStrikeUpModel readEntity(Cursor cursor, int offset) {
        DBStrikeUpModel entity = new DBStrikeUpModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DBStrikeUpModel entity, int offset) {
        entity.id = readKey(cursor, offset);
        // userId at offset + 1 is read directly because its column cannot be NULL.
        entity.userId = cursor.getLong(offset + 1);
        entity.myUserId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.createTime = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }

    @Override
    protected final Long updateKeyAfterInsert(DBStrikeUpModel entity, long rowId) {
        // Copies the assigned row id into the entity so later updates target this row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(DBStrikeUpModel entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(DBStrikeUpModel entity) {
        // Unlike getKey, this dereferences entity, so a null argument throws NullPointerException.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
