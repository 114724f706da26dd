/*
 * Maps QuickReplyTextModel objects to the QUICK_REPLY_TEXT_MODEL table with the columns _id, TEXT
 * and COUNT_TIME; the isCheck field is not stored. AbstractDao calls bindValues to write an entity
 * into insert and update statements and readEntity to fill one from a cursor row. In both, a
 * column's position equals its Property ordinal: bind index ordinal+1 and cursor column
 * offset+ordinal. updateKeyAfterInsert stores the new row id on the entity.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.QuickReplyTextModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "QUICK_REPLY_TEXT_MODEL" (greenDAO's generated shape). */
public class QuickReplyTextModelDao extends AbstractDao<QuickReplyTextModel, Long> {

    public static final String TABLENAME = "QUICK_REPLY_TEXT_MODEL";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * TEXT may be NULL, matching the nullable String field.
         */
        public final static Property Text = new Property(1, String.class, "text", false, "TEXT");
        /**
         * A primitive long, so it never holds null; the table declares the column NOT NULL.
         */
        public final static Property CountTime = new Property(2, long.class, "countTime", false, "COUNT_TIME");
    }

    public QuickReplyTextModelDao(DaoConfig config) {
        super(config);
    }

    public QuickReplyTextModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the ordinals in Properties and the bind and read positions
        // below.
        db.execSQL("CREATE TABLE " + constraint + "\"QUICK_REPLY_TEXT_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"TEXT\" TEXT ," +
                "\"COUNT_TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUICK_REPLY_TEXT_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QuickReplyTextModel entity) {
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        // A null text is simply not bound, and after clearBindings that leaves the column NULL.
        if (entity.text != null) stmt.bindString(2, entity.text);
        // Always bound because countTime is a primitive; an unset value is stored as 0 and
        // satisfies NOT NULL.
        stmt.bindLong(3, entity.countTime);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QuickReplyTextModel entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public QuickReplyTextModel readEntity(Cursor cursor, int offset) {
        QuickReplyTextModel entity = new QuickReplyTextModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, QuickReplyTextModel entity, int offset) {
        entity.id = readKey(cursor, offset);
        // With offset 0 this reads column 1; the null check keeps a NULL TEXT as null instead of
        // turning it into a string.
        entity.text = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        // No null check is needed since COUNT_TIME is NOT NULL; with offset 0 this is column 2.
        entity.countTime = cursor.getLong(offset + 2);
    }

    @Override
    protected final Long updateKeyAfterInsert(QuickReplyTextModel entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(QuickReplyTextModel entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(QuickReplyTextModel entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
