/*
 * Maps UserAssistantModel objects to the USER_ASSISTANT_MODEL table, whose only column is the _id
 * primary key. AbstractDao calls bindValues to fill insert and update statements, calls
 * updateKeyAfterInsert to put the new rowid on the entity, and calls readKey and readEntity to
 * rebuild entities from query rows. createTable and dropTable add or remove the table.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.UserAssistantModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "USER_ASSISTANT_MODEL" (greenDAO's generated shape). */
public class UserAssistantModelDao extends AbstractDao<UserAssistantModel, Long> {

    public static final String TABLENAME = "USER_ASSISTANT_MODEL";

    public static class Properties {
        /**
         * Ordinal 0 ties this property to bind index 1 and to cursor column offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public UserAssistantModelDao(DaoConfig config) {
        super(config);
    }

    public UserAssistantModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring _id INTEGER PRIMARY KEY lets SQLite fill it from the rowid when NULL is
        // inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ASSISTANT_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ASSISTANT_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserAssistantModel entity) {
        // Because the statement is reused, clearing removes any id bound for an earlier entity; a
        // null id then inserts as NULL and gets a fresh rowid.
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserAssistantModel entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public UserAssistantModel readEntity(Cursor cursor, int offset) {
        UserAssistantModel entity = new UserAssistantModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserAssistantModel entity, int offset) {
        entity.id = readKey(cursor, offset);
    }

    @Override
    protected final Long updateKeyAfterInsert(UserAssistantModel entity, long rowId) {
        // The base class calls this after an insert, because isEntityUpdateable returns true, so
        // the object carries the id of its row from then on.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(UserAssistantModel entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(UserAssistantModel entity) {
        // Unlike getKey, this reads entity.id without a null check on entity, so the entity passed
        // in must not be null.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
