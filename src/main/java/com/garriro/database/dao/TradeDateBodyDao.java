/*
 * Maps TradeDateBody objects to and from the TRADE_DATE_BODY table for the greenDAO AbstractDao
 * base class. createTable and dropTable build or remove the schema, the two bindValues variants
 * copy an entity's id and data into a statement, and readKey and readEntity rebuild values from a
 * cursor row starting at a column offset. After an insert, the new row id is written back into the
 * entity by updateKeyAfterInsert.
 */
package com.garriro.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TRADE_DATE_BODY".
*/
public class TradeDateBodyDao extends AbstractDao<TradeDateBody, Long> {

    public static final String TABLENAME = "TRADE_DATE_BODY";

    /**
     * Properties of entity TradeDateBody.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is cursor offset 0 in readEntity and bind index 1 in bindValues; Data at
         * ordinal 1 is offset 1 and bind index 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
    }


    public TradeDateBodyDao(DaoConfig config) {
        super(config);
    }
    
    public TradeDateBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "TRADE_DATE_BODY"
        // (...), so running it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TRADE_DATE_BODY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA\" TEXT);"); // 1: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRADE_DATE_BODY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TradeDateBody entity) {
        // Cleared first so values bound for a previous entity do not carry over; a null id or data
        // is then skipped and stays NULL, and a NULL _id lets SQLite assign the next AUTOINCREMENT
        // key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TradeDateBody entity) {
        // Same binding as the DatabaseStatement variant above, for the platform SQLiteStatement;
        // the two must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, 0 for a plain query; a NULL _id
        // yields null rather than the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TradeDateBody readEntity(Cursor cursor, int offset) {
        // Both columns are nullable in the schema, so each is checked with isNull before reading.
        TradeDateBody entity = new TradeDateBody( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // data
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TradeDateBody entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TradeDateBody entity, long rowId) {
        // rowId is the key SQLite assigned; storing it makes hasKey true for this entity from now
        // on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TradeDateBody entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TradeDateBody entity) {
        // A null entity throws NullPointerException here, whereas getKey returns null for one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
