/*
 * Maps IntervalTimeInfo objects to the INTERVAL_TIME_INFO table, whose only column is the _id
 * primary key. greenDAO's AbstractDao drives the methods: createTable and dropTable set up the
 * schema, bindValues fills insert and update statements from an entity, readKey and readEntity
 * rebuild entities from cursor rows, and updateKeyAfterInsert writes the id SQLite picked back
 * into the entity.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.IntervalTimeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "INTERVAL_TIME_INFO" (greenDAO's generated shape). */
public class IntervalTimeInfoDao extends AbstractDao<IntervalTimeInfo, Long> {

    public static final String TABLENAME = "INTERVAL_TIME_INFO";

    public static class Properties {
        /**
         * Ordinal 0 lines up with bind index 1 and cursor column offset+0; the true flag marks it
         * as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public IntervalTimeInfoDao(DaoConfig config) {
        super(config);
    }

    public IntervalTimeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // INTEGER PRIMARY KEY makes _id the SQLite rowid, so a row inserted with a NULL id gets
        // the next free number.
        db.execSQL("CREATE TABLE " + constraint + "\"INTERVAL_TIME_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTERVAL_TIME_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IntervalTimeInfo entity) {
        // Statements are reused, so clearing first stops a previous entity's id from staying bound
        // when this one's id is null; the null id then goes in as NULL and SQLite assigns one.
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IntervalTimeInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so with offset 3 the key is read
        // from column 3.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public IntervalTimeInfo readEntity(Cursor cursor, int offset) {
        IntervalTimeInfo entity = new IntervalTimeInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, IntervalTimeInfo entity, int offset) {
        entity.id = readKey(cursor, offset);
    }

    @Override
    protected final Long updateKeyAfterInsert(IntervalTimeInfo entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(IntervalTimeInfo entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(IntervalTimeInfo entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
