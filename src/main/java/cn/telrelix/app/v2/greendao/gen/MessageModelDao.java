/*
 * Maps MessageModel objects to the MESSAGE_MODEL table, which holds only the _id key. AbstractDao
 * calls bindValues to fill insert and update statements and then updateKeyAfterInsert to store the
 * new row id in the entity. It calls readKey and readEntity to turn cursor rows back into
 * entities. createTable and dropTable build or remove the table when the schema is set up.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.MessageModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "MESSAGE_MODEL" (greenDAO's generated shape). */
public class MessageModelDao extends AbstractDao<MessageModel, Long> {

    public static final String TABLENAME = "MESSAGE_MODEL";

    public static class Properties {
        /**
         * The ordinal (0) is the cursor offset step and one less than the bind index used in
         * bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public MessageModelDao(DaoConfig config) {
        super(config);
    }

    public MessageModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true the statement leaves an existing table alone instead of failing.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageModel entity) {
        // Clearing the reused statement keeps an earlier id from carrying over; if this id is
        // null, _id stays NULL and SQLite assigns the rowid.
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageModel entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL column gives a null key rather than the 0 that getLong would return.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public MessageModel readEntity(Cursor cursor, int offset) {
        MessageModel entity = new MessageModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageModel entity, int offset) {
        entity.id = readKey(cursor, offset);
    }

    @Override
    protected final Long updateKeyAfterInsert(MessageModel entity, long rowId) {
        // The entity keeps the id of its new row, so later updates and deletes on the same object
        // find that row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(MessageModel entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(MessageModel entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
