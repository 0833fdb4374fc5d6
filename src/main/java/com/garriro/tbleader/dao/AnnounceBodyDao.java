/*
 * Maps AnnounceBody objects to ANNOUNCE_BODY rows for the greenDAO base class, which handles
 * inserts, reads and keys through the overrides here. Column order ties these methods together.
 * The Properties ordinals, the CREATE TABLE columns, the cursor offsets in readEntity and the bind
 * indexes in bindValues (each ordinal plus one) must stay aligned. The table must exist, via
 * createTable, before rows are read or written.
 */
package com.garriro.tbleader.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ANNOUNCE_BODY".
*/
public class AnnounceBodyDao extends AbstractDao<AnnounceBody, Long> {

    public static final String TABLENAME = "ANNOUNCE_BODY";

    /**
     * Properties of entity AnnounceBody.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the column _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Datetime = new Property(4, long.class, "datetime", false, "DATETIME");
        public final static Property IsRead = new Property(5, boolean.class, "isRead", false, "IS_READ");
    }


    public AnnounceBodyDao(DaoConfig config) {
        super(config);
    }
    
    public AnnounceBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ANNOUNCE_BODY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT," + // 2: content
                "\"TYPE\" TEXT," + // 3: type
                "\"DATETIME\" INTEGER NOT NULL ," + // 4: datetime
                "\"IS_READ\" INTEGER NOT NULL );"); // 5: isRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ANNOUNCE_BODY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AnnounceBody entity) {
        // Null fields are skipped rather than bound. Clearing first keeps a reused statement from
        // carrying the previous entity's value into a column that should be NULL.
        stmt.clearBindings();
 
        // A null id leaves the key unbound, so SQLite assigns the next AUTOINCREMENT value, and
        // updateKeyAfterInsert then copies it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            // Bind indexes are one-based while Property ordinals are zero-based: title has ordinal
            // 1 and binds at 2.
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        // Primitive fields are bound with no null check, matching their NOT NULL columns.
        stmt.bindLong(5, entity.getDatetime());
        // The boolean is stored as 1 or 0; readEntity turns any nonzero stored value back into
        // true.
        stmt.bindLong(6, entity.getIsRead() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AnnounceBody entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
        stmt.bindLong(5, entity.getDatetime());
        stmt.bindLong(6, entity.getIsRead() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column from offset; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AnnounceBody readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 3 the
        // title is read from column 4.
        AnnounceBody entity = new AnnounceBody( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.getLong(offset + 4), // datetime
            cursor.getShort(offset + 5) != 0 // isRead
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AnnounceBody entity, int offset) {
        // Fills an existing object instead of creating one, overwriting every field, including the
        // id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDatetime(cursor.getLong(offset + 4));
        entity.setIsRead(cursor.getShort(offset + 5) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AnnounceBody entity, long rowId) {
        // rowId is the row id SQLite returned for the insert; storing it makes hasKey true for
        // later calls.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AnnounceBody entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AnnounceBody entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
