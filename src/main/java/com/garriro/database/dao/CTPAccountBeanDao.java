/*
 * Maps CTPAccountBean objects to rows of the CTPACCOUNT_BEAN table and back, for greenDAO's
 * AbstractDao. createTable and dropTable run the schema SQL. The bindValues pair writes fields
 * into a prepared statement by position, and readKey and the readEntity pair read them back from a
 * cursor at a given column offset. Every field is a nullable object, so each one is bound only
 * when non-null and read with an isNull check. The Properties ordinals, the column list, the bind
 * indexes (ordinal plus one) and the cursor offsets must stay aligned.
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
 * DAO for table "CTPACCOUNT_BEAN".
*/
public class CTPAccountBeanDao extends AbstractDao<CTPAccountBean, Long> {

    public static final String TABLENAME = "CTPACCOUNT_BEAN";

    /**
     * Properties of entity CTPAccountBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position that readEntity adds to its offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountName = new Property(1, String.class, "accountName", false, "ACCOUNT_NAME");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property ChannelInfo = new Property(3, String.class, "channelInfo", false, "CHANNEL_INFO");
    }


    public CTPAccountBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CTPAccountBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // None of the data columns is NOT NULL, so any of them may hold NULL; only "_id" is
        // generated by AUTOINCREMENT.
        db.execSQL("CREATE TABLE " + constraint + "\"CTPACCOUNT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_NAME\" TEXT," + // 1: accountName
                "\"PASSWORD\" TEXT," + // 2: password
                "\"CHANNEL_INFO\" TEXT);"); // 3: channelInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CTPACCOUNT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CTPAccountBean entity) {
        // Unbound parameters would otherwise keep the previous entity's values on this reused
        // statement, so null fields would not become SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // The parameter index is the ordinal plus one. A null id leaves the key to
            // AUTOINCREMENT.
            stmt.bindLong(1, id);
        }
 
        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(2, accountName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String channelInfo = entity.getChannelInfo();
        if (channelInfo != null) {
            stmt.bindString(4, channelInfo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CTPAccountBean entity) {
        // Same binding as the DatabaseStatement overload, for a plain Android SQLiteStatement;
        // keep the two identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountName = entity.getAccountName();
        if (accountName != null) {
            stmt.bindString(2, accountName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String channelInfo = entity.getChannelInfo();
        if (channelInfo != null) {
            stmt.bindString(4, channelInfo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key gives null instead of the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CTPAccountBean readEntity(Cursor cursor, int offset) {
        // Builds an entity from four columns starting at offset; for example, with offset 2 the
        // columns read are 2 through 5.
        CTPAccountBean entity = new CTPAccountBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // channelInfo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CTPAccountBean entity, int offset) {
        // Refills an existing entity in place, turning NULLs into null fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannelInfo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CTPAccountBean entity, long rowId) {
        // Stores the id that SQLite chose, so later updates and deletes by key match the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CTPAccountBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CTPAccountBean entity) {
        // Expects a non-null entity; true once an id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class to run UPDATE statements for this type.
        return true;
    }
    
}
