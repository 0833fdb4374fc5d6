/*
 * Maps MarkSortBean objects to rows of the MARK_SORT_BEAN table through greenDAO. createTable and
 * dropTable manage the table, bindValues writes an entity's fields into a prepared statement, and
 * readEntity and readKey read them back from a cursor. All of these use the same column positions,
 * so the order in Properties, the CREATE TABLE statement, the bind indexes and the cursor offsets
 * must stay in step. After an insert, updateKeyAfterInsert puts the new row id into the entity.
 */
package com.garriro.tbleader.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MarkSortBeanDao extends AbstractDao<MarkSortBean, Long> {

    public static final String TABLENAME = "MARK_SORT_BEAN";


    /**
     * Each property's first argument is its column position. The id property is the primary key
     * and maps to the _id column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HashCode = new Property(1, String.class, "hashCode", false, "HASH_CODE");
        public final static Property Sort = new Property(2, int.class, "sort", false, "SORT");
        public final static Property GroupName = new Property(3, int.class, "groupName", false, "GROUP_NAME");
        public final static Property SortTypeName = new Property(4, String.class, "sortTypeName", false, "SORT_TYPE_NAME");
        public final static Property SortTypeCode = new Property(5, int.class, "sortTypeCode", false, "SORT_TYPE_CODE");
    }


    public MarkSortBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MarkSortBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept instead of the statement failing. The
        // three int fields become NOT NULL columns, while id and both strings may be NULL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MARK_SORT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HASH_CODE\" TEXT," + // 1: hashCode
                "\"SORT\" INTEGER NOT NULL ," + // 2: sort
                "\"GROUP_NAME\" INTEGER NOT NULL ," + // 3: groupName
                "\"SORT_TYPE_NAME\" TEXT," + // 4: sortTypeName
                "\"SORT_TYPE_CODE\" INTEGER NOT NULL );"); // 5: sortTypeCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MARK_SORT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MarkSortBean entity) {
        // Clearing first matters because null fields are skipped: without it, a reused statement
        // would keep the previous entity's value in that slot, whereas a cleared slot binds as
        // NULL. The bind index is the column position plus one. So an entity with a null id leaves
        // slot 1 NULL, and the table's AUTOINCREMENT key supplies the id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String hashCode = entity.getHashCode();
        if (hashCode != null) {
            stmt.bindString(2, hashCode);
        }
        stmt.bindLong(3, entity.getSort());
        stmt.bindLong(4, entity.getGroupName());
 
        String sortTypeName = entity.getSortTypeName();
        if (sortTypeName != null) {
            stmt.bindString(5, sortTypeName);
        }
        stmt.bindLong(6, entity.getSortTypeCode());
    }

    /**
     * Same binding as the overload above, but for the platform SQLite statement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MarkSortBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String hashCode = entity.getHashCode();
        if (hashCode != null) {
            stmt.bindString(2, hashCode);
        }
        stmt.bindLong(3, entity.getSort());
        stmt.bindLong(4, entity.getGroupName());
 
        String sortTypeName = entity.getSortTypeName();
        if (sortTypeName != null) {
            stmt.bindString(5, sortTypeName);
        }
        stmt.bindLong(6, entity.getSortTypeCode());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the column where this entity's columns start in the cursor row, and the key is
        // the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MarkSortBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+5 in table order. Nullable columns are checked with
        // isNull first, while the int columns are read directly.
        MarkSortBean entity = new MarkSortBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // hashCode
            cursor.getInt(offset + 2), // sort
            cursor.getInt(offset + 3), // groupName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sortTypeName
            cursor.getInt(offset + 5) // sortTypeCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MarkSortBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHashCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSort(cursor.getInt(offset + 2));
        entity.setGroupName(cursor.getInt(offset + 3));
        entity.setSortTypeName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSortTypeCode(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MarkSortBean entity, long rowId) {
        // Writes the new row id back into the entity. After an insert that got row id 7, getId()
        // returns 7 and hasKey becomes true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MarkSortBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MarkSortBean entity) {
        // Only id decides whether the entity counts as stored. Unlike getKey, this expects a
        // non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on this entity type.
        return true;
    }
    
}
