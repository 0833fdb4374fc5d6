/*
 * Maps OptionalGroupBody objects to the OPTIONAL_GROUP_BODY table for greenDAO's AbstractDao,
 * which calls these methods while inserting, updating and loading. createTable and dropTable
 * manage the schema, bindValues writes an entity into a prepared statement, readEntity copies a
 * cursor row back, and updateKeyAfterInsert records the generated id. Six columns, index 0 to 5,
 * keep one order across Properties, the CREATE TABLE text, the bind positions (index plus one) and
 * the cursor offsets. The entity's member count has no column and is neither written nor read
 * here.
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
 * DAO for table "OPTIONAL_GROUP_BODY".
*/
public class OptionalGroupBodyDao extends AbstractDao<OptionalGroupBody, Long> {

    public static final String TABLENAME = "OPTIONAL_GROUP_BODY";

    /**
     * Properties of entity OptionalGroupBody.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the cursor index used by readEntity, which is the bind position
         * minus one; Id is the only property marked as primary key and is stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LoginInfo = new Property(1, String.class, "loginInfo", false, "LOGIN_INFO");
        public final static Property GroupName = new Property(2, String.class, "groupName", false, "GROUP_NAME");
        public final static Property SortIndex = new Property(3, int.class, "sortIndex", false, "SORT_INDEX");
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
        public final static Property IsSelected = new Property(5, boolean.class, "isSelected", false, "IS_SELECTED");
    }


    public OptionalGroupBodyDao(DaoConfig config) {
        super(config);
    }
    
    public OptionalGroupBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so a repeated call on a database that already has
        // the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OPTIONAL_GROUP_BODY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOGIN_INFO\" TEXT," + // 1: loginInfo
                "\"GROUP_NAME\" TEXT," + // 2: groupName
                "\"SORT_INDEX\" INTEGER NOT NULL ," + // 3: sortIndex
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 4: createTime
                "\"IS_SELECTED\" INTEGER NOT NULL );"); // 5: isSelected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPTIONAL_GROUP_BODY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OptionalGroupBody entity) {
        // The statement is reused across entities, so old bindings are cleared first; a null field
        // skipped below then stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so an insert gives NULL to the AUTOINCREMENT key and SQLite
            // assigns a new row id.
            stmt.bindLong(1, id);
        }
 
        String loginInfo = entity.getLoginInfo();
        if (loginInfo != null) {
            stmt.bindString(2, loginInfo);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }
        stmt.bindLong(4, entity.getSortIndex());
        stmt.bindLong(5, entity.getCreateTime());
        // Booleans are stored as 1 or 0; a selected group binds 1 at position 6, an unselected one
        // 0.
        stmt.bindLong(6, entity.getIsSelected() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OptionalGroupBody entity) {
        // Same mapping as the DatabaseStatement overload, for the SQLiteStatement type; change
        // both overloads together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String loginInfo = entity.getLoginInfo();
        if (loginInfo != null) {
            stmt.bindString(2, loginInfo);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }
        stmt.bindLong(4, entity.getSortIndex());
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getIsSelected() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so offset 0 reads a plain row
        // and a larger value skips columns in front of it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OptionalGroupBody readEntity(Cursor cursor, int offset) {
        // isNull turns SQL NULL into Java null for the nullable columns; isSelected is true for
        // any nonzero stored value.
        OptionalGroupBody entity = new OptionalGroupBody( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // loginInfo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupName
            cursor.getInt(offset + 3), // sortIndex
            cursor.getLong(offset + 4), // createTime
            cursor.getShort(offset + 5) != 0 // isSelected
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OptionalGroupBody entity, int offset) {
        // Refills an existing entity in place from the same offsets; member is left as it was.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLoginInfo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSortIndex(cursor.getInt(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        entity.setIsSelected(cursor.getShort(offset + 5) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OptionalGroupBody entity, long rowId) {
        // Stores the row id from the insert, so the entity now has a key for later updates and
        // deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OptionalGroupBody entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OptionalGroupBody entity) {
        // False for an entity that was never inserted and had no id set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
