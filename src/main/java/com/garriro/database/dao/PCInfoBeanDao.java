/*
 * Maps PCInfoBean objects to the PCINFO_BEAN table for greenDAO's AbstractDao, which calls these
 * methods during inserts, updates, queries and loads. createTable and dropTable manage the schema,
 * the bindValues overloads write an entity's fields into a prepared statement, readKey and the
 * readEntity methods rebuild fields from a cursor row, and updateKeyAfterInsert stores the row id
 * SQLite assigns. All of them depend on one column order, index 0 for _id through 9 for
 * IS_SELECTED, repeated in Properties, the CREATE TABLE text, the bind positions and the cursor
 * offsets, so a column added or moved must be changed in each place.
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
 * DAO for table "PCINFO_BEAN".
*/
public class PCInfoBeanDao extends AbstractDao<PCInfoBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "PCINFO_BEAN";

    /**
     * Properties of entity PCInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the cursor index read by readEntity; bind positions in bindValues
         * are this index plus one, so Id at 0 binds at 1 and IsSelected at 9 binds at 10.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The field TBQuantID is stored in column TBQUANT_ID; queries built from this Property use
         * that column name.
         */
        public final static Property TBQuantID = new Property(1, String.class, "TBQuantID", false, "TBQUANT_ID");
        public final static Property AuthId = new Property(2, String.class, "authId", false, "AUTH_ID");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public final static Property ProductId = new Property(4, String.class, "productId", false, "PRODUCT_ID");
        public final static Property PcVersion = new Property(5, String.class, "pcVersion", false, "PC_VERSION");
        public final static Property HostName = new Property(6, String.class, "hostName", false, "HOST_NAME");
        public final static Property RemoteAddr = new Property(7, String.class, "remoteAddr", false, "REMOTE_ADDR");
        public final static Property AccessToken = new Property(8, String.class, "accessToken", false, "ACCESS_TOKEN");
        public final static Property IsSelected = new Property(9, boolean.class, "isSelected", false, "IS_SELECTED");
    }


    public PCInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PCInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so calling this against a database that already has
        // the table does nothing rather than failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All columns except IS_SELECTED are nullable TEXT; _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so inserting NULL there makes SQLite choose a new id.
        db.execSQL("CREATE TABLE " + constraint + "\"PCINFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TBQUANT_ID\" TEXT," + // 1: TBQuantID
                "\"AUTH_ID\" TEXT," + // 2: authId
                "\"USER_ID\" TEXT," + // 3: userId
                "\"PRODUCT_ID\" TEXT," + // 4: productId
                "\"PC_VERSION\" TEXT," + // 5: pcVersion
                "\"HOST_NAME\" TEXT," + // 6: hostName
                "\"REMOTE_ADDR\" TEXT," + // 7: remoteAddr
                "\"ACCESS_TOKEN\" TEXT," + // 8: accessToken
                "\"IS_SELECTED\" INTEGER NOT NULL );"); // 9: isSelected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PCINFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PCInfoBean entity) {
        // Prepared statements are reused across entities, so clearing first makes sure that a
        // field skipped below because it is null is written as NULL and not as the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null nothing is bound, and the insert lets SQLite generate the key.
            stmt.bindLong(1, id);
        }
 
        String TBQuantID = entity.getTBQuantID();
        if (TBQuantID != null) {
            // Each String field is bound only when non-null, at its column index plus one.
            stmt.bindString(2, TBQuantID);
        }
 
        String authId = entity.getAuthId();
        if (authId != null) {
            stmt.bindString(3, authId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(5, productId);
        }
 
        String pcVersion = entity.getPcVersion();
        if (pcVersion != null) {
            stmt.bindString(6, pcVersion);
        }
 
        String hostName = entity.getHostName();
        if (hostName != null) {
            stmt.bindString(7, hostName);
        }
 
        String remoteAddr = entity.getRemoteAddr();
        if (remoteAddr != null) {
            stmt.bindString(8, remoteAddr);
        }
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(9, accessToken);
        }
        // The only NOT NULL column: true binds 1, false binds 0.
        stmt.bindLong(10, entity.getIsSelected() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PCInfoBean entity) {
        // Identical mapping for the SQLiteStatement type; the two overloads have to be edited
        // together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String TBQuantID = entity.getTBQuantID();
        if (TBQuantID != null) {
            stmt.bindString(2, TBQuantID);
        }
 
        String authId = entity.getAuthId();
        if (authId != null) {
            stmt.bindString(3, authId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(5, productId);
        }
 
        String pcVersion = entity.getPcVersion();
        if (pcVersion != null) {
            stmt.bindString(6, pcVersion);
        }
 
        String hostName = entity.getHostName();
        if (hostName != null) {
            stmt.bindString(7, hostName);
        }
 
        String remoteAddr = entity.getRemoteAddr();
        if (remoteAddr != null) {
            stmt.bindString(8, remoteAddr);
        }
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(9, accessToken);
        }
        stmt.bindLong(10, entity.getIsSelected() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the primary key from the entity's first column, or null when that column is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PCInfoBean readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's ten columns start, so columns 0 to 9 here are offset+0
        // to offset+9; for example with offset 3, accessToken comes from cursor column 11.
        // isSelected is true for any nonzero stored value.
        PCInfoBean entity = new PCInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // TBQuantID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // authId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // productId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pcVersion
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // hostName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remoteAddr
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // accessToken
            cursor.getShort(offset + 9) != 0 // isSelected
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PCInfoBean entity, int offset) {
        // Refills an existing bean instead of creating one, using the same index mapping as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTBQuantID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPcVersion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHostName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemoteAddr(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAccessToken(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsSelected(cursor.getShort(offset + 9) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PCInfoBean entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so after the insert getId is no
        // longer null.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PCInfoBean entity) {
        // Returns null for a null entity as well as for an entity not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PCInfoBean entity) {
        // True once the entity carries an id, either read from the table or set by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that these entities may be updated in place.
        return true;
    }
    
}
