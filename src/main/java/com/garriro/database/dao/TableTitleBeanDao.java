/*
 * Maps TableTitleBean objects to the TABLE_TITLE_BEAN table for greenDAO's AbstractDao, which
 * invokes these methods during its inserts, updates and loads. createTable and dropTable manage
 * the schema, bindValues writes an entity into a prepared statement, readKey and readEntity
 * rebuild one from a cursor row, and updateKeyAfterInsert records the generated id. Twelve
 * columns, index 0 to 11, appear in the same order in Properties, the CREATE TABLE text, the bind
 * positions (index plus one) and the cursor offsets; all four must change together.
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
 * DAO for table "TABLE_TITLE_BEAN".
*/
public class TableTitleBeanDao extends AbstractDao<TableTitleBean, Long> {

    public static final String TABLENAME = "TABLE_TITLE_BEAN";

    /**
     * Properties of entity TableTitleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are column index, Java type, field name, whether it is the primary
         * key, and column name; only Id passes true.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NameId = new Property(1, int.class, "nameId", false, "NAME_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property SortIndex = new Property(3, int.class, "sortIndex", false, "SORT_INDEX");
        /**
         * CanSort and IsAdd are boolean properties backed by INTEGER columns holding 1 or 0.
         */
        public final static Property CanSort = new Property(4, boolean.class, "canSort", false, "CAN_SORT");
        public final static Property IsAdd = new Property(5, boolean.class, "isAdd", false, "IS_ADD");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property FromType = new Property(7, int.class, "fromType", false, "FROM_TYPE");
        public final static Property ValueType = new Property(8, int.class, "valueType", false, "VALUE_TYPE");
        public final static Property TopicName = new Property(9, String.class, "topicName", false, "TOPIC_NAME");
        public final static Property WidthType = new Property(10, int.class, "widthType", false, "WIDTH_TYPE");
        public final static Property SortType = new Property(11, int.class, "sortType", false, "SORT_TYPE");
    }


    public TableTitleBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TableTitleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gets IF NOT EXISTS and leaves an existing table
        // untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only NAME and TOPIC_NAME allow NULL; every other data column is INTEGER NOT NULL and
        // matches a primitive field in the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"TABLE_TITLE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME_ID\" INTEGER NOT NULL ," + // 1: nameId
                "\"NAME\" TEXT," + // 2: name
                "\"SORT_INDEX\" INTEGER NOT NULL ," + // 3: sortIndex
                "\"CAN_SORT\" INTEGER NOT NULL ," + // 4: canSort
                "\"IS_ADD\" INTEGER NOT NULL ," + // 5: isAdd
                "\"TYPE\" INTEGER NOT NULL ," + // 6: type
                "\"FROM_TYPE\" INTEGER NOT NULL ," + // 7: fromType
                "\"VALUE_TYPE\" INTEGER NOT NULL ," + // 8: valueType
                "\"TOPIC_NAME\" TEXT," + // 9: topicName
                "\"WIDTH_TYPE\" INTEGER NOT NULL ," + // 10: widthType
                "\"SORT_TYPE\" INTEGER NOT NULL );"); // 11: sortType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true turns a missing table into a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TABLE_TITLE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TableTitleBean entity) {
        // The statement is reused for many entities, so it is cleared first; a null name or
        // topicName is then skipped and stays NULL instead of keeping an earlier entity's text.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves position 1 unbound, so an insert hands NULL to the AUTOINCREMENT
            // key and SQLite assigns one.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getNameId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getSortIndex());
        // Booleans become 1 or 0; for example canSort true and isAdd false bind 1 at position 5
        // and 0 at position 6.
        stmt.bindLong(5, entity.getCanSort() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsAdd() ? 1L: 0L);
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getFromType());
        stmt.bindLong(9, entity.getValueType());
 
        String topicName = entity.getTopicName();
        if (topicName != null) {
            stmt.bindString(10, topicName);
        }
        stmt.bindLong(11, entity.getWidthType());
        stmt.bindLong(12, entity.getSortType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TableTitleBean entity) {
        // Same mapping as the DatabaseStatement overload above, for the SQLiteStatement type; edit
        // both together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getNameId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getSortIndex());
        stmt.bindLong(5, entity.getCanSort() ? 1L: 0L);
        stmt.bindLong(6, entity.getIsAdd() ? 1L: 0L);
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getFromType());
        stmt.bindLong(9, entity.getValueType());
 
        String topicName = entity.getTopicName();
        if (topicName != null) {
            stmt.bindString(10, topicName);
        }
        stmt.bindLong(11, entity.getWidthType());
        stmt.bindLong(12, entity.getSortType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, returning null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TableTitleBean readEntity(Cursor cursor, int offset) {
        // Columns start at offset, so the twelve fields come from offset+0 through offset+11; with
        // offset 0, topicName is column 9 and sortType column 11. Boolean columns read as true for
        // any nonzero value.
        TableTitleBean entity = new TableTitleBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // nameId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // sortIndex
            cursor.getShort(offset + 4) != 0, // canSort
            cursor.getShort(offset + 5) != 0, // isAdd
            cursor.getInt(offset + 6), // type
            cursor.getInt(offset + 7), // fromType
            cursor.getInt(offset + 8), // valueType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // topicName
            cursor.getInt(offset + 10), // widthType
            cursor.getInt(offset + 11) // sortType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TableTitleBean entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNameId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSortIndex(cursor.getInt(offset + 3));
        entity.setCanSort(cursor.getShort(offset + 4) != 0);
        entity.setIsAdd(cursor.getShort(offset + 5) != 0);
        entity.setType(cursor.getInt(offset + 6));
        entity.setFromType(cursor.getInt(offset + 7));
        entity.setValueType(cursor.getInt(offset + 8));
        entity.setTopicName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWidthType(cursor.getInt(offset + 10));
        entity.setSortType(cursor.getInt(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TableTitleBean entity, long rowId) {
        // Stores the row id from the insert in the entity, so getKey and hasKey see it afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TableTitleBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TableTitleBean entity) {
        // False for an entity that has not been inserted and was not given an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to update these entities in place.
        return true;
    }
    
}
