/*
 * Maps AccountBean objects to rows of the ACCOUNT_BEAN table and back, filling in the hooks that
 * greenDAO's AbstractDao calls. createTable and dropTable run the schema SQL. The two bindValues
 * methods write an entity's fields into a prepared insert or update statement by position, and
 * readKey and the two readEntity methods rebuild values from a cursor starting at a given column
 * offset. Column order is shared by the Properties ordinals, the CREATE TABLE text, the bind
 * indexes (ordinal plus one) and the cursor offsets, so all four must change together. After an
 * insert, updateKeyAfterInsert writes the new row id back into the entity.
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
 * DAO for table "ACCOUNT_BEAN".
*/
public class AccountBeanDao extends AbstractDao<AccountBean, Long> {

    public static final String TABLENAME = "ACCOUNT_BEAN";

    /**
     * Properties of entity AccountBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that readEntity adds to its offset; the key
         * lives in column "_id" and the other fields in upper-case column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountName = new Property(1, String.class, "accountName", false, "ACCOUNT_NAME");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property ChannelInfo = new Property(4, String.class, "channelInfo", false, "CHANNEL_INFO");
        /**
         * LastLoginTime is a primitive long, so it has no null case: its column is NOT NULL and it
         * is always bound and read without an isNull check.
         */
        public final static Property LastLoginTime = new Property(5, long.class, "lastLoginTime", false, "LAST_LOGIN_TIME");
    }


    public AccountBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession uses this form so that the DAO works with that session's own config.
     */
    public AccountBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads "CREATE TABLE IF NOT EXISTS ..."; with false,
        // execSQL fails when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns a new row id when an
        // insert leaves the id parameter unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_NAME\" TEXT," + // 1: accountName
                "\"PASSWORD\" TEXT," + // 2: password
                "\"TYPE\" TEXT," + // 3: type
                "\"CHANNEL_INFO\" TEXT," + // 4: channelInfo
                "\"LAST_LOGIN_TIME\" INTEGER NOT NULL );"); // 5: lastLoginTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountBean entity) {
        // The statement is reused across entities, and a null field is simply left unbound;
        // without this clear, that parameter would keep the previous entity's value instead of
        // becoming SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement parameters count from 1, so each index is the Property ordinal plus one. A
            // null id stays NULL, which lets AUTOINCREMENT choose the key.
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
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String channelInfo = entity.getChannelInfo();
        if (channelInfo != null) {
            stmt.bindString(5, channelInfo);
        }
        // Always bound, because a long cannot be null; this meets the NOT NULL constraint on
        // LAST_LOGIN_TIME.
        stmt.bindLong(6, entity.getLastLoginTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountBean entity) {
        // Binds the same values as the DatabaseStatement overload, for a plain Android
        // SQLiteStatement; both overloads must stay in step when columns change.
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
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        String channelInfo = entity.getChannelInfo();
        if (channelInfo != null) {
            stmt.bindString(5, channelInfo);
        }
        stmt.bindLong(6, entity.getLastLoginTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset + 0. A SQL NULL yields a null Long instead of the 0 that getLong
        // would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AccountBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from six columns starting at offset. For example, with offset 3 the
        // id comes from column 3 and lastLoginTime from column 8.
        AccountBean entity = new AccountBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // channelInfo
            cursor.getLong(offset + 5) // lastLoginTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AccountBean entity, int offset) {
        // Overwrites every field of an existing entity in place, with the same null handling as
        // the constructing form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChannelInfo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastLoginTime(cursor.getLong(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AccountBean entity, long rowId) {
        // Keeps the row id that SQLite assigned, so later updates and deletes by key reach the
        // same row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AccountBean entity) {
        // Gives null for a null entity; hasKey below has no such check and expects a non-null
        // entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountBean entity) {
        // True once an id is set, for example by updateKeyAfterInsert after an insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class issue UPDATE statements for this entity type.
        return true;
    }
    
}
