/*
 * Maps ChartLinePaintBody objects to rows of the CHART_LINE_PAINT_BODY table and back, for
 * greenDAO's AbstractDao. Each row pairs a text key with a text lines value, both nullable.
 * createTable and dropTable run the schema SQL. The bindValues pair writes fields into a prepared
 * statement by position, and readKey and the readEntity pair read them back from a cursor at a
 * given column offset. The Properties ordinals, the column list, the bind indexes (ordinal plus
 * one) and the cursor offsets must stay aligned.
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
 * DAO for table "CHART_LINE_PAINT_BODY".
*/
public class ChartLinePaintBodyDao extends AbstractDao<ChartLinePaintBody, Long> {

    public static final String TABLENAME = "CHART_LINE_PAINT_BODY";

    /**
     * Properties of entity ChartLinePaintBody.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position that readEntity adds to its offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Lines = new Property(2, String.class, "lines", false, "LINES");
    }


    public ChartLinePaintBodyDao(DaoConfig config) {
        super(config);
    }
    
    public ChartLinePaintBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // KEY has no UNIQUE constraint, so several rows may share one key; only "_id" identifies a
        // row.
        db.execSQL("CREATE TABLE " + constraint + "\"CHART_LINE_PAINT_BODY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"LINES\" TEXT);"); // 2: lines
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHART_LINE_PAINT_BODY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChartLinePaintBody entity) {
        // Clearing keeps the previous entity's values off this reused statement when a field here
        // is null and left unbound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays NULL, so AUTOINCREMENT assigns the key.
            stmt.bindLong(1, id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String lines = entity.getLines();
        if (lines != null) {
            stmt.bindString(3, lines);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChartLinePaintBody entity) {
        // Same binding as the DatabaseStatement overload, for a plain Android SQLiteStatement;
        // keep the two identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String lines = entity.getLines();
        if (lines != null) {
            stmt.bindString(3, lines);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key gives null instead of the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ChartLinePaintBody readEntity(Cursor cursor, int offset) {
        // Reads three columns starting at offset, each NULL becoming null.
        ChartLinePaintBody entity = new ChartLinePaintBody( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // lines
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChartLinePaintBody entity, int offset) {
        // Refills an existing entity in place with the same null handling.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLines(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ChartLinePaintBody entity, long rowId) {
        // Stores the id that SQLite chose on the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChartLinePaintBody entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChartLinePaintBody entity) {
        // Expects a non-null entity; true once an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to run UPDATE statements for this type.
        return true;
    }
    
}
