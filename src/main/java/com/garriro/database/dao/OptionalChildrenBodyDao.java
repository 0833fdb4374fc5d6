/*
 * Maps OptionalChildrenBody to OPTIONAL_CHILDREN_BODY for greenDAO along the same path as
 * ModuleConfBeanDao: create and drop the table, bind an entity's fields into a statement by column
 * position, and rebuild entities from a cursor at an offset. Unlike that table this one has no
 * unique index, so only _id keeps rows apart, and the selected field is never stored or read.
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
 * DAO for table "OPTIONAL_CHILDREN_BODY".
*/
public class OptionalChildrenBodyDao extends AbstractDao<OptionalChildrenBody, Long> {

    public static final String TABLENAME = "OPTIONAL_CHILDREN_BODY";

    /**
     * Properties of entity OptionalChildrenBody.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 are the column positions used by bindValues and readEntity; ParentId
         * holds the group id as a plain number with no foreign-key constraint in the SQL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ParentId = new Property(1, Long.class, "parentId", false, "PARENT_ID");
        public final static Property CodeName = new Property(2, String.class, "codeName", false, "CODE_NAME");
        public final static Property CodeExch = new Property(3, String.class, "codeExch", false, "CODE_EXCH");
        public final static Property HashCode = new Property(4, Long.class, "hashCode", false, "HASH_CODE");
        /**
         * SortIndex, CreateTime and MainHashCode use primitive types that match their NOT NULL
         * columns.
         */
        public final static Property SortIndex = new Property(5, int.class, "sortIndex", false, "SORT_INDEX");
        public final static Property CreateTime = new Property(6, long.class, "createTime", false, "CREATE_TIME");
        public final static Property MainCode = new Property(7, String.class, "mainCode", false, "MAIN_CODE");
        public final static Property MainHashCode = new Property(8, long.class, "mainHashCode", false, "MAIN_HASH_CODE");
    }


    public OptionalChildrenBodyDao(DaoConfig config) {
        super(config);
    }
    
    public OptionalChildrenBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists=false the call throws if the table exists; there is no index to create.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OPTIONAL_CHILDREN_BODY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PARENT_ID\" INTEGER," + // 1: parentId
                "\"CODE_NAME\" TEXT," + // 2: codeName
                "\"CODE_EXCH\" TEXT," + // 3: codeExch
                "\"HASH_CODE\" INTEGER," + // 4: hashCode
                "\"SORT_INDEX\" INTEGER NOT NULL ," + // 5: sortIndex
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 6: createTime
                "\"MAIN_CODE\" TEXT," + // 7: mainCode
                "\"MAIN_HASH_CODE\" INTEGER NOT NULL );"); // 8: mainHashCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists=false, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPTIONAL_CHILDREN_BODY\"";
        db.execSQL(sql);
    }

    /**
     * Bind index is the Properties ordinal plus one; this overload and the SQLiteStatement one
     * below must bind the same values to the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OptionalChildrenBody entity) {
        // Needed because null fields are skipped, and a reused statement would otherwise keep the
        // last entity's value in that slot.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }
 
        String codeName = entity.getCodeName();
        if (codeName != null) {
            stmt.bindString(3, codeName);
        }
 
        String codeExch = entity.getCodeExch();
        if (codeExch != null) {
            stmt.bindString(4, codeExch);
        }
        Long hashCode = entity.getHashCode();
        if (hashCode != null) {
            stmt.bindLong(5, hashCode);
        }
        // Primitive fields are bound unconditionally; a new entity that never set them stores 0.
        stmt.bindLong(6, entity.getSortIndex());
        stmt.bindLong(7, entity.getCreateTime());
 
        String mainCode = entity.getMainCode();
        if (mainCode != null) {
            stmt.bindString(8, mainCode);
        }
        stmt.bindLong(9, entity.getMainHashCode());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OptionalChildrenBody entity) {
        // Cleared for the same reason as in the Database overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }
 
        String codeName = entity.getCodeName();
        if (codeName != null) {
            stmt.bindString(3, codeName);
        }
 
        String codeExch = entity.getCodeExch();
        if (codeExch != null) {
            stmt.bindString(4, codeExch);
        }
        Long hashCode = entity.getHashCode();
        if (hashCode != null) {
            stmt.bindLong(5, hashCode);
        }
        stmt.bindLong(6, entity.getSortIndex());
        stmt.bindLong(7, entity.getCreateTime());
 
        String mainCode = entity.getMainCode();
        if (mainCode != null) {
            stmt.bindString(8, mainCode);
        }
        stmt.bindLong(9, entity.getMainHashCode());
    }

    /**
     * The key is the first entity column, so with offset 0 it is read from column 0; a NULL there
     * gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OptionalChildrenBody readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull because getLong would return 0 for NULL; the
        // NOT NULL columns at offsets 5, 6 and 8 are read directly.
        OptionalChildrenBody entity = new OptionalChildrenBody( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // codeName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // codeExch
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // hashCode
            cursor.getInt(offset + 5), // sortIndex
            cursor.getLong(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mainCode
            cursor.getLong(offset + 8) // mainHashCode
        );
        return entity;
    }
     
    /**
     * Refreshes an existing entity field by field from the same offsets; selected keeps its
     * current value.
     */
    @Override
    public void readEntity(Cursor cursor, OptionalChildrenBody entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCodeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCodeExch(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHashCode(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setSortIndex(cursor.getInt(offset + 5));
        entity.setCreateTime(cursor.getLong(offset + 6));
        entity.setMainCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMainHashCode(cursor.getLong(offset + 8));
     }
    
    /**
     * Stores the rowid SQLite assigned, so the entity can later be updated or deleted by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(OptionalChildrenBody entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OptionalChildrenBody entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The entity must be non-null here, unlike in getKey; a null id means it has not been inserted
     * yet.
     */
    @Override
    public boolean hasKey(OptionalChildrenBody entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
