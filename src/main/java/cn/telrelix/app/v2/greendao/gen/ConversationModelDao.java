/*
 * Maps ConversationModel objects to rows of the CONVERSATION_MODEL table for greenDAO's
 * AbstractDao. Properties fixes each field's ordinal and column, and that ordinal drives both
 * directions. bindValues puts ordinal n at statement index n + 1, and readEntity reads it from
 * cursor column offset + n. createTable has to run before inserts or queries on this table.
 * Inserting with a null id lets SQLite choose the row id, and updateKeyAfterInsert copies it back
 * into the entity.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.ConversationModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CONVERSATION_MODEL" (greenDAO's generated shape). */
public class ConversationModelDao extends AbstractDao<ConversationModel, Long> {

    public static final String TABLENAME = "CONVERSATION_MODEL";

    public static class Properties {
        /**
         * Only Id is the primary key, stored in _id. Its Long type lets an entity exist with no
         * row yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SessionId = new Property(1, String.class, "sessionId", false, "SESSION_ID");
        public final static Property MessageType = new Property(2, String.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
        public final static Property ReadCount = new Property(5, int.class, "readCount", false, "READ_COUNT");
    }

    public ConversationModelDao(DaoConfig config) {
        super(config);
    }

    public ConversationModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The primitive fields get NOT NULL because bindValues always binds them; the String
        // columns stay nullable. With ifNotExists true the statement begins CREATE TABLE IF NOT
        // EXISTS, so a repeat call leaves an existing table alone.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"SESSION_ID\" TEXT ," +
                "\"MESSAGE_TYPE\" TEXT ," +
                "\"CONTENT\" TEXT ," +
                "\"TIME\" INTEGER NOT NULL ," +
                "\"READ_COUNT\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationModel entity) {
        // Clearing first means a column skipped below for a null field is bound as NULL. It does
        // not keep a value from an earlier entity on a reused statement.
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.sessionId != null) stmt.bindString(2, entity.sessionId);
        if (entity.messageType != null) stmt.bindString(3, entity.messageType);
        if (entity.content != null) stmt.bindString(4, entity.content);
        stmt.bindLong(5, entity.time);
        // The int widens to long. For example, readCount at ordinal 5 goes to index 6.
        stmt.bindLong(6, entity.readCount);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationModel entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column reads as null rather than 0, matching an entity that has no row.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ConversationModel readEntity(Cursor cursor, int offset) {
        ConversationModel entity = new ConversationModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConversationModel entity, int offset) {
        entity.id = readKey(cursor, offset);
        entity.sessionId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.messageType = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.content = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        // time and readCount are read without null checks, because their NOT NULL columns always
        // hold a value.
        entity.time = cursor.getLong(offset + 4);
        entity.readCount = cursor.getInt(offset + 5);
    }

    @Override
    protected final Long updateKeyAfterInsert(ConversationModel entity, long rowId) {
        // Stores the row id SQLite assigned, so later updates and deletes find this row by key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(ConversationModel entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(ConversationModel entity) {
        // Unlike getKey, this dereferences entity, so a null argument throws NullPointerException.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
