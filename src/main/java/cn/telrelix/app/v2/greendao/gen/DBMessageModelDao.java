/*
 * Persists DBMessageModel objects in the DBMESSAGE_MODEL table through greenDAO's AbstractDao.
 * Each row holds an id, a session id and a send count. The ordinals in Properties decide
 * positions: field n binds at statement index n + 1 in bindValues and reads from cursor column
 * offset + n in readEntity. Inserting with a null id lets SQLite assign the key, and
 * updateKeyAfterInsert writes it back to the entity.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.DBMessageModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "DBMESSAGE_MODEL" (greenDAO's generated shape). */
public class DBMessageModelDao extends AbstractDao<DBMessageModel, Long> {

    public static final String TABLENAME = "DBMESSAGE_MODEL";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SessionId = new Property(1, String.class, "sessionId", false, "SESSION_ID");
        public final static Property SendCount = new Property(2, int.class, "sendCount", false, "SEND_COUNT");
    }

    public DBMessageModelDao(DaoConfig config) {
        super(config);
    }

    public DBMessageModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SEND_COUNT is NOT NULL because sendCount is a primitive that bindValues always binds.
        // SESSION_ID may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DBMESSAGE_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"SESSION_ID\" TEXT ," +
                "\"SEND_COUNT\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBMESSAGE_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBMessageModel entity) {
        // Resets all parameters, so a null sessionId leaves index 2 as NULL instead of an earlier
        // value.
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.sessionId != null) stmt.bindString(2, entity.sessionId);
        // The int sendCount widens to long. For example, a count of 3 at ordinal 2 is bound as 3
        // at index 3.
        stmt.bindLong(3, entity.sendCount);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBMessageModel entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the entity's columns
        // can start anywhere in the row.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DBMessageModel readEntity(Cursor cursor, int offset) {
        DBMessageModel entity = new DBMessageModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DBMessageModel entity, int offset) {
        entity.id = readKey(cursor, offset);
        entity.sessionId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        // The NOT NULL count is read directly with getInt; no null branch is needed.
        entity.sendCount = cursor.getInt(offset + 2);
    }

    @Override
    protected final Long updateKeyAfterInsert(DBMessageModel entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(DBMessageModel entity) {
        // Returns null both for a null entity and for one that has not been inserted.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(DBMessageModel entity) {
        // Dereferences entity directly, so a null argument throws NullPointerException.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
