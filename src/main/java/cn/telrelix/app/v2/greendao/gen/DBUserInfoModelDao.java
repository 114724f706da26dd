/*
 * Persists DBUserInfoModel objects in the DBUSER_INFO_MODEL table through greenDAO's AbstractDao,
 * one column for each of 37 fields. Properties assigns ordinals 0 to 36, and createTable,
 * bindValues and readEntity all follow that order. Field n binds at statement index n + 1 and
 * reads at cursor column offset + n. The fields fall into blocks by type: a nullable Long key, 14
 * booleans, 3 ints, 6 doubles and 13 Strings. Each block is handled the same way in all three
 * places. A null id on insert leaves the key to SQLite, and updateKeyAfterInsert copies it back.
 */
package cn.telrelix.app.v2.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "DBUSER_INFO_MODEL" (greenDAO's generated shape). */
public class DBUserInfoModelDao extends AbstractDao<DBUserInfoModel, Long> {

    public static final String TABLENAME = "DBUSER_INFO_MODEL";

    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, primary-key flag and column
         * name; only Id is the key, stored in _id. A new field needs a new ordinal here, a column
         * at the same position in createTable, and steps at the same position in bindValues and
         * readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals 1 to 14 are booleans, stored as INTEGER 0 or 1.
         */
        public final static Property Valid = new Property(1, boolean.class, "valid", false, "VALID");
        public final static Property Anchor = new Property(2, boolean.class, "anchor", false, "ANCHOR");
        public final static Property Payed = new Property(3, boolean.class, "payed", false, "PAYED");
        public final static Property HeaderImgReal = new Property(4, boolean.class, "headerImgReal", false, "HEADER_IMG_REAL");
        public final static Property Unlock = new Property(5, boolean.class, "unlock", false, "UNLOCK");
        public final static Property Followed = new Property(6, boolean.class, "followed", false, "FOLLOWED");
        public final static Property Black = new Property(7, boolean.class, "black", false, "BLACK");
        public final static Property Friend = new Property(8, boolean.class, "friend", false, "FRIEND");
        public final static Property Realpersonauthok = new Property(9, boolean.class, "realpersonauthok", false, "REALPERSONAUTHOK");
        public final static Property Truefaceauthok = new Property(10, boolean.class, "truefaceauthok", false, "TRUEFACEAUTHOK");
        public final static Property Enablevideo = new Property(11, boolean.class, "enablevideo", false, "ENABLEVIDEO");
        public final static Property Enablevoice = new Property(12, boolean.class, "enablevoice", false, "ENABLEVOICE");
        public final static Property Kf = new Property(13, boolean.class, "kf", false, "KF");
        public final static Property ImLocked = new Property(14, boolean.class, "imLocked", false, "IM_LOCKED");
        /**
         * Ordinals 15 to 17 are ints and 18 to 23 are doubles. All are primitives, so their
         * columns are NOT NULL.
         */
        public final static Property Star = new Property(15, int.class, "star", false, "STAR");
        public final static Property Viplevel = new Property(16, int.class, "viplevel", false, "VIPLEVEL");
        public final static Property Yuanfenhao = new Property(17, int.class, "yuanfenhao", false, "YUANFENHAO");
        public final static Property UserLevel = new Property(18, double.class, "userLevel", false, "USER_LEVEL");
        public final static Property Relationpoint = new Property(19, double.class, "relationpoint", false, "RELATIONPOINT");
        public final static Property Voiceprice = new Property(20, double.class, "voiceprice", false, "VOICEPRICE");
        public final static Property Videoprice = new Property(21, double.class, "videoprice", false, "VIDEOPRICE");
        public final static Property Textpricce = new Property(22, double.class, "textpricce", false, "TEXTPRICCE");
        public final static Property Distance = new Property(23, double.class, "distance", false, "DISTANCE");
        /**
         * Ordinals 24 to 36 are Strings, the only nullable columns besides the key.
         */
        public final static Property Nickname = new Property(24, String.class, "nickname", false, "NICKNAME");
        public final static Property HeaderImg = new Property(25, String.class, "headerImg", false, "HEADER_IMG");
        public final static Property Online = new Property(26, String.class, "online", false, "ONLINE");
        public final static Property Province = new Property(27, String.class, "province", false, "PROVINCE");
        public final static Property City = new Property(28, String.class, "city", false, "CITY");
        public final static Property Region = new Property(29, String.class, "region", false, "REGION");
        public final static Property BackgroundImg = new Property(30, String.class, "backgroundImg", false, "BACKGROUND_IMG");
        public final static Property Birthday = new Property(31, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Height = new Property(32, String.class, "height", false, "HEIGHT");
        public final static Property Weight = new Property(33, String.class, "weight", false, "WEIGHT");
        public final static Property Alias = new Property(34, String.class, "alias", false, "ALIAS");
        public final static Property CreatedDate = new Property(35, String.class, "createdDate", false, "CREATED_DATE");
        public final static Property Tags = new Property(36, String.class, "tags", false, "TAGS");
    }

    /**
     * Takes only the DaoConfig; the second constructor also links a DaoSession.
     */
    public DBUserInfoModelDao(DaoConfig config) {
        super(config);
    }

    public DBUserInfoModelDao(DaoConfig config, DaoSession daoSession) {
        // Ties this DAO to the DaoSession passed in.
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order mirrors the ordinals, and the SQL type follows the Java type: booleans and
        // ints become INTEGER, doubles REAL, Strings TEXT. With ifNotExists false, calling this
        // when the table exists makes SQLite raise an error instead of skipping.
        db.execSQL("CREATE TABLE " + constraint + "\"DBUSER_INFO_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"VALID\" INTEGER NOT NULL ," +
                "\"ANCHOR\" INTEGER NOT NULL ," +
                "\"PAYED\" INTEGER NOT NULL ," +
                "\"HEADER_IMG_REAL\" INTEGER NOT NULL ," +
                "\"UNLOCK\" INTEGER NOT NULL ," +
                "\"FOLLOWED\" INTEGER NOT NULL ," +
                "\"BLACK\" INTEGER NOT NULL ," +
                "\"FRIEND\" INTEGER NOT NULL ," +
                "\"REALPERSONAUTHOK\" INTEGER NOT NULL ," +
                "\"TRUEFACEAUTHOK\" INTEGER NOT NULL ," +
                "\"ENABLEVIDEO\" INTEGER NOT NULL ," +
                "\"ENABLEVOICE\" INTEGER NOT NULL ," +
                "\"KF\" INTEGER NOT NULL ," +
                "\"IM_LOCKED\" INTEGER NOT NULL ," +
                "\"STAR\" INTEGER NOT NULL ," +
                "\"VIPLEVEL\" INTEGER NOT NULL ," +
                "\"YUANFENHAO\" INTEGER NOT NULL ," +
                "\"USER_LEVEL\" REAL NOT NULL ," +
                "\"RELATIONPOINT\" REAL NOT NULL ," +
                "\"VOICEPRICE\" REAL NOT NULL ," +
                "\"VIDEOPRICE\" REAL NOT NULL ," +
                "\"TEXTPRICCE\" REAL NOT NULL ," +
                "\"DISTANCE\" REAL NOT NULL ," +
                "\"NICKNAME\" TEXT ," +
                "\"HEADER_IMG\" TEXT ," +
                "\"ONLINE\" TEXT ," +
                "\"PROVINCE\" TEXT ," +
                "\"CITY\" TEXT ," +
                "\"REGION\" TEXT ," +
                "\"BACKGROUND_IMG\" TEXT ," +
                "\"BIRTHDAY\" TEXT ," +
                "\"HEIGHT\" TEXT ," +
                "\"WEIGHT\" TEXT ," +
                "\"ALIAS\" TEXT ," +
                "\"CREATED_DATE\" TEXT ," +
                "\"TAGS\" TEXT );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table with all its rows. With ifExists false, a missing table is an error in
        // SQLite.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DBUSER_INFO_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DBUserInfoModel entity) {
        // Resets every parameter first. Only the id and the 13 String fields can be skipped below,
        // and a skipped one is bound as NULL.
        stmt.clearBindings();
        // A null id leaves the INTEGER PRIMARY KEY for SQLite to choose on insert.
        if (entity.id != null) stmt.bindLong(1, entity.id);
        // Booleans map to 1L or 0L. For example, valid set to true binds 1 at index 2.
        stmt.bindLong(2, entity.valid ? 1L : 0L);
        stmt.bindLong(3, entity.anchor ? 1L : 0L);
        stmt.bindLong(4, entity.payed ? 1L : 0L);
        stmt.bindLong(5, entity.headerImgReal ? 1L : 0L);
        stmt.bindLong(6, entity.unlock ? 1L : 0L);
        stmt.bindLong(7, entity.followed ? 1L : 0L);
        stmt.bindLong(8, entity.black ? 1L : 0L);
        stmt.bindLong(9, entity.friend ? 1L : 0L);
        stmt.bindLong(10, entity.realpersonauthok ? 1L : 0L);
        stmt.bindLong(11, entity.truefaceauthok ? 1L : 0L);
        stmt.bindLong(12, entity.enablevideo ? 1L : 0L);
        stmt.bindLong(13, entity.enablevoice ? 1L : 0L);
        stmt.bindLong(14, entity.kf ? 1L : 0L);
        stmt.bindLong(15, entity.imLocked ? 1L : 0L);
        // The ints widen to long; star, at ordinal 15, goes to index 16.
        stmt.bindLong(16, entity.star);
        stmt.bindLong(17, entity.viplevel);
        stmt.bindLong(18, entity.yuanfenhao);
        // The doubles bind as REAL at indexes 19 to 24.
        stmt.bindDouble(19, entity.userLevel);
        stmt.bindDouble(20, entity.relationpoint);
        stmt.bindDouble(21, entity.voiceprice);
        stmt.bindDouble(22, entity.videoprice);
        stmt.bindDouble(23, entity.textpricce);
        stmt.bindDouble(24, entity.distance);
        // Each string binds only when non-null, at indexes 25 to 37.
        if (entity.nickname != null) stmt.bindString(25, entity.nickname);
        if (entity.headerImg != null) stmt.bindString(26, entity.headerImg);
        if (entity.online != null) stmt.bindString(27, entity.online);
        if (entity.province != null) stmt.bindString(28, entity.province);
        if (entity.city != null) stmt.bindString(29, entity.city);
        if (entity.region != null) stmt.bindString(30, entity.region);
        if (entity.backgroundImg != null) stmt.bindString(31, entity.backgroundImg);
        if (entity.birthday != null) stmt.bindString(32, entity.birthday);
        if (entity.height != null) stmt.bindString(33, entity.height);
        if (entity.weight != null) stmt.bindString(34, entity.weight);
        if (entity.alias != null) stmt.bindString(35, entity.alias);
        if (entity.createdDate != null) stmt.bindString(36, entity.createdDate);
        // tags at index 37 is the last parameter, one past its ordinal 36.
        if (entity.tags != null) stmt.bindString(37, entity.tags);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DBUserInfoModel entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key column, otherwise the stored row id as a Long.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DBUserInfoModel readEntity(Cursor cursor, int offset) {
        // Creates a fresh entity and fills it through the three-argument readEntity.
        DBUserInfoModel entity = new DBUserInfoModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DBUserInfoModel entity, int offset) {
        // Reads start at offset, where this entity's columns begin. With offset 0, the key is
        // column 0 and tags is column 36.
        entity.id = readKey(cursor, offset);
        // Any nonzero stored value reads as true and 0 reads as false. So a 2 written by other SQL
        // still gives true.
        entity.valid = cursor.getShort(offset + 1) != 0;
        entity.anchor = cursor.getShort(offset + 2) != 0;
        entity.payed = cursor.getShort(offset + 3) != 0;
        entity.headerImgReal = cursor.getShort(offset + 4) != 0;
        entity.unlock = cursor.getShort(offset + 5) != 0;
        entity.followed = cursor.getShort(offset + 6) != 0;
        entity.black = cursor.getShort(offset + 7) != 0;
        entity.friend = cursor.getShort(offset + 8) != 0;
        entity.realpersonauthok = cursor.getShort(offset + 9) != 0;
        entity.truefaceauthok = cursor.getShort(offset + 10) != 0;
        entity.enablevideo = cursor.getShort(offset + 11) != 0;
        entity.enablevoice = cursor.getShort(offset + 12) != 0;
        entity.kf = cursor.getShort(offset + 13) != 0;
        entity.imLocked = cursor.getShort(offset + 14) != 0;
        // The int and double columns are NOT NULL, so they are read without null checks.
        entity.star = cursor.getInt(offset + 15);
        entity.viplevel = cursor.getInt(offset + 16);
        entity.yuanfenhao = cursor.getInt(offset + 17);
        // userLevel through distance come back from their REAL columns at offset + 18 to offset +
        // 23.
        entity.userLevel = cursor.getDouble(offset + 18);
        entity.relationpoint = cursor.getDouble(offset + 19);
        entity.voiceprice = cursor.getDouble(offset + 20);
        entity.videoprice = cursor.getDouble(offset + 21);
        entity.textpricce = cursor.getDouble(offset + 22);
        entity.distance = cursor.getDouble(offset + 23);
        // Each string column checks isNull first, so a NULL cell gives null.
        entity.nickname = cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24);
        entity.headerImg = cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25);
        entity.online = cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26);
        entity.province = cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27);
        entity.city = cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28);
        entity.region = cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29);
        entity.backgroundImg = cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30);
        entity.birthday = cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31);
        entity.height = cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32);
        entity.weight = cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33);
        entity.alias = cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34);
        entity.createdDate = cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35);
        // tags, at ordinal 36, is the last column read, at offset + 36.
        entity.tags = cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36);
    }

    @Override
    protected final Long updateKeyAfterInsert(DBUserInfoModel entity, long rowId) {
        // Copies the row id from the insert into the entity, so later updates and deletes target
        // this row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(DBUserInfoModel entity) {
        // Returns null both for a null entity and for one never inserted.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(DBUserInfoModel entity) {
        // Dereferences entity directly, so a null argument throws NullPointerException.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, telling AbstractDao that entity fields may be assigned after construction,
        // as readEntity and updateKeyAfterInsert do here.
        return true;
    }
}
