/*
 * Maps ViewTypeBody objects to and from the VIEW_TYPE_BODY table for the greenDAO AbstractDao base
 * class. createTable and dropTable manage the schema, bindValues copies an entity into a
 * statement, and readKey and readEntity rebuild values from a cursor row at a column offset. The
 * two boolean fields are stored as INTEGER 1 or 0 and turned back into booleans when read. After
 * an insert, updateKeyAfterInsert writes the new row id back into the entity.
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
 * DAO for table "VIEW_TYPE_BODY".
*/
public class ViewTypeBodyDao extends AbstractDao<ViewTypeBody, Long> {

    public static final String TABLENAME = "VIEW_TYPE_BODY";

    /**
     * Properties of entity ViewTypeBody.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TypeName = new Property(1, String.class, "typeName", false, "TYPE_NAME");
        public final static Property TypeIndex = new Property(2, int.class, "typeIndex", false, "TYPE_INDEX");
        /**
         * Declared boolean but stored in INTEGER columns: bindValues writes 1 or 0, and readEntity
         * reads any nonzero value back as true.
         */
        public final static Property IsSelected = new Property(3, boolean.class, "isSelected", false, "IS_SELECTED");
        public final static Property IsAdd = new Property(4, boolean.class, "isAdd", false, "IS_ADD");
        public final static Property Sort = new Property(5, int.class, "sort", false, "SORT");
    }


    public ViewTypeBodyDao(DaoConfig config) {
        super(config);
    }
    
    public ViewTypeBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it does
        // nothing on an existing table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIEW_TYPE_BODY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE_NAME\" TEXT," + // 1: typeName
                "\"TYPE_INDEX\" INTEGER NOT NULL ," + // 2: typeIndex
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 3: isSelected
                "\"IS_ADD\" INTEGER NOT NULL ," + // 4: isAdd
                "\"SORT\" INTEGER NOT NULL );"); // 5: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIEW_TYPE_BODY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ViewTypeBody entity) {
        // Cleared first so values bound for a previous entity do not carry over; a null id or
        // typeName then stays NULL, and a NULL _id lets SQLite assign the next AUTOINCREMENT key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(2, typeName);
        }
        stmt.bindLong(3, entity.getTypeIndex());
        // SQLite has no boolean type, so true binds as 1 and false as 0.
        stmt.bindLong(4, entity.getIsSelected() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsAdd() ? 1L: 0L);
        stmt.bindLong(6, entity.getSort());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ViewTypeBody entity) {
        // Same binding and boolean-to-1-or-0 conversion as the DatabaseStatement variant above;
        // the two must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(2, typeName);
        }
        stmt.bindLong(3, entity.getTypeIndex());
        stmt.bindLong(4, entity.getIsSelected() ? 1L: 0L);
        stmt.bindLong(5, entity.getIsAdd() ? 1L: 0L);
        stmt.bindLong(6, entity.getSort());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ViewTypeBody readEntity(Cursor cursor, int offset) {
        // The flags come back through getShort(...) != 0, so a stored 1 reads as true, 0 as false,
        // and any other nonzero value also as true.
        ViewTypeBody entity = new ViewTypeBody( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // typeName
            cursor.getInt(offset + 2), // typeIndex
            cursor.getShort(offset + 3) != 0, // isSelected
            cursor.getShort(offset + 4) != 0, // isAdd
            cursor.getInt(offset + 5) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ViewTypeBody entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTypeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTypeIndex(cursor.getInt(offset + 2));
        // Same nonzero test as the constructing readEntity above, here filling an existing
        // instance.
        entity.setIsSelected(cursor.getShort(offset + 3) != 0);
        entity.setIsAdd(cursor.getShort(offset + 4) != 0);
        entity.setSort(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ViewTypeBody entity, long rowId) {
        // rowId is the key SQLite assigned; storing it makes hasKey true for this entity from now
        // on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ViewTypeBody entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ViewTypeBody entity) {
        // A null entity throws NullPointerException here, whereas getKey returns null for one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
