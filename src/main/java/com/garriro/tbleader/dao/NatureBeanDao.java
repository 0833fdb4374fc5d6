/*
 * Maps NatureBean objects to NATURE_BEAN rows for the greenDAO base class, which calls these
 * overrides to bind inserts, read rows back and manage keys. The nine columns keep one order
 * across the Properties ordinals, the CREATE TABLE statement, the cursor offsets and the bind
 * indexes, which run one above the ordinals. Ints and booleans are always bound into NOT NULL
 * columns; only id, name and groupName may be null.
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
 * DAO for table "NATURE_BEAN".
*/
public class NatureBeanDao extends AbstractDao<NatureBean, Long> {

    public static final String TABLENAME = "NATURE_BEAN";

    /**
     * Properties of entity NatureBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Code = new Property(2, int.class, "code", false, "CODE");
        /**
         * The Java field index is stored in a column named INDEX.
         */
        public final static Property Index = new Property(3, int.class, "index", false, "INDEX");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property GroupName = new Property(5, String.class, "groupName", false, "GROUP_NAME");
        public final static Property Show = new Property(6, boolean.class, "show", false, "SHOW");
        public final static Property CanSort = new Property(7, boolean.class, "canSort", false, "CAN_SORT");
        public final static Property UpDown = new Property(8, int.class, "upDown", false, "UP_DOWN");
    }


    public NatureBeanDao(DaoConfig config) {
        super(config);
    }
    
    public NatureBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so the call does not fail on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column names are double-quoted, which lets INDEX, an SQL keyword, serve as a column
        // name.
        db.execSQL("CREATE TABLE " + constraint + "\"NATURE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CODE\" INTEGER NOT NULL ," + // 2: code
                "\"INDEX\" INTEGER NOT NULL ," + // 3: index
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"GROUP_NAME\" TEXT," + // 5: groupName
                "\"SHOW\" INTEGER NOT NULL ," + // 6: show
                "\"CAN_SORT\" INTEGER NOT NULL ," + // 7: canSort
                "\"UP_DOWN\" INTEGER NOT NULL );"); // 8: upDown
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so a missing table does not raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NATURE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NatureBean entity) {
        // Skipped nulls depend on this step: without clearing, a reused statement would keep the
        // previous entity's name or groupName where NULL was meant.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id lets SQLite assign the next AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // Ints are bound as longs with no null check; code has ordinal 2 and binds at index 3.
        stmt.bindLong(3, entity.getCode());
        stmt.bindLong(4, entity.getIndex());
        stmt.bindLong(5, entity.getType());
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(6, groupName);
        }
        // Booleans become 1 or 0; readEntity treats any nonzero stored value as true.
        stmt.bindLong(7, entity.getShow() ? 1L: 0L);
        stmt.bindLong(8, entity.getCanSort() ? 1L: 0L);
        stmt.bindLong(9, entity.getUpDown());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NatureBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getCode());
        stmt.bindLong(4, entity.getIndex());
        stmt.bindLong(5, entity.getType());
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(6, groupName);
        }
        stmt.bindLong(7, entity.getShow() ? 1L: 0L);
        stmt.bindLong(8, entity.getCanSort() ? 1L: 0L);
        stmt.bindLong(9, entity.getUpDown());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NatureBean readEntity(Cursor cursor, int offset) {
        // Reads the nine columns starting at offset, in constructor order; with offset 0, upDown
        // comes from column 8.
        NatureBean entity = new NatureBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // code
            cursor.getInt(offset + 3), // index
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // groupName
            cursor.getShort(offset + 6) != 0, // show
            cursor.getShort(offset + 7) != 0, // canSort
            cursor.getInt(offset + 8) // upDown
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NatureBean entity, int offset) {
        // Refills the given object, replacing all nine fields, including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.getInt(offset + 2));
        entity.setIndex(cursor.getInt(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setGroupName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShow(cursor.getShort(offset + 6) != 0);
        entity.setCanSort(cursor.getShort(offset + 7) != 0);
        entity.setUpDown(cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NatureBean entity, long rowId) {
        // Stores the insert's row id, so the entity now has a key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NatureBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NatureBean entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
