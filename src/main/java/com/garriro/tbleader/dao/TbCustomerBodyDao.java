/*
 * Maps TbCustomerBody objects to rows of the TB_CUSTOMER_BODY table, which has a nullable Long key
 * and three nullable TEXT columns. The Properties ordinals, the createTable column list, the bind
 * indices and the cursor offsets all follow one column order, so a column that is added or moved
 * must be changed in every one of them together. Writes go through the two bindValues overloads
 * and reads go through readKey and the two readEntity methods. After an insert,
 * updateKeyAfterInsert stores the new row id back in the entity.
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
 * DAO for table "TB_CUSTOMER_BODY".
*/
public class TbCustomerBodyDao extends AbstractDao<TbCustomerBody, Long> {

    public static final String TABLENAME = "TB_CUSTOMER_BODY";

    /**
     * Properties of entity TbCustomerBody.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset for its column and one less than its bind index. For
         * example, GroupName has ordinal 2, is read at offset + 2 and is bound at index 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PcName = new Property(1, String.class, "pcName", false, "PC_NAME");
        public final static Property GroupName = new Property(2, String.class, "groupName", false, "GROUP_NAME");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
    }


    public TbCustomerBodyDao(DaoConfig config) {
        super(config);
    }
    
    public TbCustomerBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TB_CUSTOMER_BODY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PC_NAME\" TEXT," + // 1: pcName
                "\"GROUP_NAME\" TEXT," + // 2: groupName
                "\"NAME\" TEXT);"); // 3: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_CUSTOMER_BODY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TbCustomerBody entity) {
        // All four fields are object types, and each is bound only when it is non-null. Without
        // this clear, a null field would keep whatever value the reused statement last held
        // instead of being bound as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so "_id" stays NULL and SQLite picks the key for this
            // AUTOINCREMENT primary key on insert.
            stmt.bindLong(1, id);
        }
 
        String pcName = entity.getPcName();
        if (pcName != null) {
            stmt.bindString(2, pcName);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TbCustomerBody entity) {
        // The two bindValues overloads must stay identical in their indices and null checks.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pcName = entity.getPcName();
        if (pcName != null) {
            stmt.bindString(2, pcName);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null rather than 0 when the key column is NULL, which keeps a missing key
        // distinct from a real row id of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TbCustomerBody readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits in the cursor row. The four reads cover
        // offset through offset + 3, in the constructor's parameter order.
        TbCustomerBody entity = new TbCustomerBody( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pcName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TbCustomerBody entity, int offset) {
        // Overwrites all four fields of an existing instance. A field whose column is NULL is set
        // back to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPcName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TbCustomerBody entity, long rowId) {
        // rowId is the id SQLite assigned, and it is written into the entity so a later update or
        // delete finds this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TbCustomerBody entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TbCustomerBody entity) {
        // Dereferences entity, so a null entity throws NullPointerException here, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Every field has a setter, so entities can be changed in place, as updateKeyAfterInsert
        // and the second readEntity do.
        return true;
    }
    
}
