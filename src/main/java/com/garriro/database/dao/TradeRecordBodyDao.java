/*
 * Maps TradeRecordBody objects to and from the TRADE_RECORD_BODY table for the greenDAO
 * AbstractDao base class. createTable and dropTable manage the schema, bindValues copies the eight
 * stored fields into a statement, and readKey and readEntity rebuild values from a cursor row at a
 * column offset. Nullable columns are bound only when non-null and read with an isNull check; the
 * three NOT NULL integer columns are always bound and read directly. After an insert,
 * updateKeyAfterInsert writes the new row id back into the entity.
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
 * DAO for table "TRADE_RECORD_BODY".
*/
public class TradeRecordBodyDao extends AbstractDao<TradeRecordBody, Long> {

    public static final String TABLENAME = "TRADE_RECORD_BODY";

    /**
     * Properties of entity TradeRecordBody.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset used in readEntity and one less than the bind index in
         * bindValues, for example MsgStr ordinal 7 is offset 7 and bind index 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ParentId = new Property(1, Long.class, "parentId", false, "PARENT_ID");
        public final static Property AccountId = new Property(2, String.class, "accountId", false, "ACCOUNT_ID");
        /**
         * TimeStamp, OrderType and CondType use primitive types, matching the NOT NULL columns in
         * createTable.
         */
        public final static Property TimeStamp = new Property(3, long.class, "timeStamp", false, "TIME_STAMP");
        public final static Property OrderType = new Property(4, int.class, "orderType", false, "ORDER_TYPE");
        public final static Property CondType = new Property(5, int.class, "condType", false, "COND_TYPE");
        public final static Property OrderJson = new Property(6, String.class, "orderJson", false, "ORDER_JSON");
        public final static Property MsgStr = new Property(7, String.class, "msgStr", false, "MSG_STR");
    }


    public TradeRecordBodyDao(DaoConfig config) {
        super(config);
    }
    
    public TradeRecordBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it does
        // nothing on an existing table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TRADE_RECORD_BODY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PARENT_ID\" INTEGER," + // 1: parentId
                "\"ACCOUNT_ID\" TEXT," + // 2: accountId
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 3: timeStamp
                "\"ORDER_TYPE\" INTEGER NOT NULL ," + // 4: orderType
                "\"COND_TYPE\" INTEGER NOT NULL ," + // 5: condType
                "\"ORDER_JSON\" TEXT," + // 6: orderJson
                "\"MSG_STR\" TEXT);"); // 7: msgStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRADE_RECORD_BODY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TradeRecordBody entity) {
        // Cleared first so values bound for a previous entity do not carry over; every skipped
        // nullable value then stays NULL, and a NULL _id lets SQLite assign the next AUTOINCREMENT
        // key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(3, accountId);
        }
        // The three primitive fields are bound without a null check, since they cannot be null and
        // their NOT NULL columns would reject a missing value.
        stmt.bindLong(4, entity.getTimeStamp());
        // orderType and condType are ints widened to long here and narrowed back with getInt when
        // read, so any int value round-trips unchanged.
        stmt.bindLong(5, entity.getOrderType());
        stmt.bindLong(6, entity.getCondType());
 
        String orderJson = entity.getOrderJson();
        if (orderJson != null) {
            stmt.bindString(7, orderJson);
        }
 
        String msgStr = entity.getMsgStr();
        if (msgStr != null) {
            stmt.bindString(8, msgStr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TradeRecordBody entity) {
        // Same binding as the DatabaseStatement variant above, for the platform SQLiteStatement;
        // the two must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(2, parentId);
        }
 
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(3, accountId);
        }
        stmt.bindLong(4, entity.getTimeStamp());
        stmt.bindLong(5, entity.getOrderType());
        stmt.bindLong(6, entity.getCondType());
 
        String orderJson = entity.getOrderJson();
        if (orderJson != null) {
            stmt.bindString(7, orderJson);
        }
 
        String msgStr = entity.getMsgStr();
        if (msgStr != null) {
            stmt.bindString(8, msgStr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields null rather than the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TradeRecordBody readEntity(Cursor cursor, int offset) {
        // Offsets 0 to 7 follow the Properties ordinals; the NOT NULL columns at offsets 3, 4 and
        // 5 are read without an isNull check.
        TradeRecordBody entity = new TradeRecordBody( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountId
            cursor.getLong(offset + 3), // timeStamp
            cursor.getInt(offset + 4), // orderType
            cursor.getInt(offset + 5), // condType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // orderJson
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // msgStr
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TradeRecordBody entity, int offset) {
        // Fills an existing instance instead of creating one; open is not touched, so a reused
        // entity keeps whatever open value it already had.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimeStamp(cursor.getLong(offset + 3));
        entity.setOrderType(cursor.getInt(offset + 4));
        entity.setCondType(cursor.getInt(offset + 5));
        entity.setOrderJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMsgStr(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TradeRecordBody entity, long rowId) {
        // rowId is the key SQLite assigned; storing it makes hasKey true for this entity from now
        // on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TradeRecordBody entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TradeRecordBody entity) {
        // A null entity throws NullPointerException here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
