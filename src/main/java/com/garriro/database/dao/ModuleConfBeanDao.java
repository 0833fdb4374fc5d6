/*
 * Maps ModuleConfBean to the MODULE_CONF_BEAN table for greenDAO: createTable and dropTable manage
 * the table and its unique index, bindValues copies an entity into an insert or update statement,
 * and readEntity and readKey rebuild entities from cursor rows. Column positions are shared by all
 * of these: the Properties ordinal, the createTable column order, the bind index minus one and the
 * cursor offset all name the same column, so adding or reordering a column means changing each of
 * them together.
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
 * DAO for table "MODULE_CONF_BEAN".
*/
public class ModuleConfBeanDao extends AbstractDao<ModuleConfBean, Long> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "MODULE_CONF_BEAN";

    /**
     * Properties of entity ModuleConfBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal used by bindValues and readEntity; the last is
         * the column name in SQL. Id is the primary key, mapped to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Owner = new Property(1, String.class, "owner", false, "OWNER");
        public final static Property User = new Property(2, String.class, "user", false, "USER");
        public final static Property Module = new Property(3, String.class, "module", false, "MODULE");
        public final static Property Section = new Property(4, String.class, "section", false, "SECTION");
        public final static Property Key = new Property(5, String.class, "key", false, "KEY");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property Desc = new Property(7, String.class, "desc", false, "DESC");
        public final static Property Value = new Property(8, String.class, "value", false, "VALUE");
        public final static Property Mtm = new Property(9, long.class, "mtm", false, "MTM");
        /**
         * Flag uses Integer, so a NULL column reads back as null rather than 0.
         */
        public final static Property Flag = new Property(10, Integer.class, "flag", false, "FLAG");
    }


    public ModuleConfBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ModuleConfBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index, so ifNotExists=true makes the call
        // a no-op on an existing schema, while false makes it throw if either already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MODULE_CONF_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"OWNER\" TEXT," + // 1: owner
                "\"USER\" TEXT," + // 2: user
                "\"MODULE\" TEXT," + // 3: module
                "\"SECTION\" TEXT," + // 4: section
                "\"KEY\" TEXT," + // 5: key
                "\"NAME\" TEXT," + // 6: name
                "\"DESC\" TEXT," + // 7: desc
                "\"VALUE\" TEXT," + // 8: value
                "\"MTM\" INTEGER NOT NULL ," + // 9: mtm
                "\"FLAG\" INTEGER);"); // 10: flag
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MODULE_CONF_BEAN_OWNER_USER_MODULE_SECTION_KEY ON \"MODULE_CONF_BEAN\"" +
                " (\"OWNER\" ASC,\"USER\" ASC,\"MODULE\" ASC,\"SECTION\" ASC,\"KEY\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes its unique index, so no separate DROP INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODULE_CONF_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds in column order with 1-based indexes, one higher than the Properties ordinal; this
     * overload serves greenDAO's Database wrapper and the next one a plain Android
     * SQLiteStatement, so the two must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ModuleConfBean entity) {
        // Statements are reused between entities and null fields are skipped rather than bound, so
        // without clearing, a null field would inherit the previous entity's value instead of
        // being NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so AUTOINCREMENT assigns a new key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(2, owner);
        }
 
        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(3, user);
        }
 
        String module = entity.getModule();
        if (module != null) {
            stmt.bindString(4, module);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(5, section);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(6, key);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(8, desc);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(9, value);
        }
        // Bound without a null check because mtm is a primitive and its column is NOT NULL.
        stmt.bindLong(10, entity.getMtm());
 
        Integer flag = entity.getFlag();
        if (flag != null) {
            stmt.bindLong(11, flag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ModuleConfBean entity) {
        // Cleared for the same reason as in the Database overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String owner = entity.getOwner();
        if (owner != null) {
            stmt.bindString(2, owner);
        }
 
        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(3, user);
        }
 
        String module = entity.getModule();
        if (module != null) {
            stmt.bindString(4, module);
        }
 
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(5, section);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(6, key);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(8, desc);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(9, value);
        }
        stmt.bindLong(10, entity.getMtm());
 
        Integer flag = entity.getFlag();
        if (flag != null) {
            stmt.bindLong(11, flag);
        }
    }

    /**
     * The offset is the cursor column where this entity's columns begin, so a wider cursor can
     * hold them after other columns; with offset 11, _id is read from column 11.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ModuleConfBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first because getLong and getInt would return 0
        // for NULL; mtm is read directly since its column is NOT NULL.
        ModuleConfBean entity = new ModuleConfBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // owner
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // user
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // module
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // section
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // key
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // desc
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // value
            cursor.getLong(offset + 9), // mtm
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // flag
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity in place, reading the same offsets as the
     * constructor path above.
     */
    @Override
    public void readEntity(Cursor cursor, ModuleConfBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOwner(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setModule(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSection(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setKey(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDesc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setValue(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMtm(cursor.getLong(offset + 9));
        entity.setFlag(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    /**
     * Called after an insert with SQLite's new rowid; copying it into the entity lets later
     * updates and deletes find the row by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ModuleConfBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ModuleConfBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so it must not be null; false means the entity
     * has not been inserted yet or its id was cleared.
     */
    @Override
    public boolean hasKey(ModuleConfBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
