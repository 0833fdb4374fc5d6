/*
 * Maps TbCustomerInfoBody objects to rows of the TB_CUSTOMER_INFO_BODY SQLite table for greenDAO's
 * AbstractDao, keyed by the Long id in column _id. The ordinal of each Properties entry plays
 * three roles. It is the column's position in createTable. It is one less than its bind index in
 * both bindValues overloads. It is also its cursor offset in readKey and both readEntity methods.
 * So all five must change together. On insert, AbstractDao binds the entity through bindValues and
 * then passes the new row id to updateKeyAfterInsert. On load it rebuilds or refreshes entities
 * through readEntity. String fields and id may be null, while primitive fields fill NOT NULL
 * columns and are read without null checks.
 */
package com.garriro.tbleader.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TbCustomerInfoBodyDao extends AbstractDao<TbCustomerInfoBody, Long> {

    /**
     * Must match the quoted table name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "TB_CUSTOMER_INFO_BODY";

    /**
      * 包含所有属性的列。
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set makes this the key that readKey reads; its
         * column is named _id, not ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PcName = new Property(1, String.class, "pcName", false, "PC_NAME");
        /**
         * A boolean field kept in an INTEGER column as 1 or 0, as bindValues writes it and
         * readEntity reads it back.
         */
        public final static Property LastData = new Property(2, boolean.class, "lastData", false, "LAST_DATA");
        public final static Property GroupName = new Property(3, String.class, "groupName", false, "GROUP_NAME");
        public final static Property SecondGroupName = new Property(4, String.class, "secondGroupName", false, "SECOND_GROUP_NAME");
        public final static Property HashCode = new Property(5, long.class, "HashCode", false, "HASH_CODE");
        public final static Property Name = new Property(6, String.class, "Name", false, "NAME");
        public final static Property NameDes = new Property(7, String.class, "NameDes", false, "NAME_DES");
        public final static Property Classify = new Property(8, String.class, "Classify", false, "CLASSIFY");
        public final static Property ContractUnit = new Property(9, int.class, "contractUnit", false, "CONTRACT_UNIT");
        public final static Property Format = new Property(10, int.class, "format", false, "FORMAT");
        public final static Property TimeType = new Property(11, String.class, "timeType", false, "TIME_TYPE");
        /**
         * Ordinal 12 means bind index 13 in bindValues and cursor column offset + 12 in
         * readEntity.
         */
        public final static Property PriceScale = new Property(12, double.class, "priceScale", false, "PRICE_SCALE");
        public final static Property MinMove = new Property(13, int.class, "minMove", false, "MIN_MOVE");
        /**
         * A float field in a REAL column: bindValues widens it to double, so 0.1f is stored as
         * 0.10000000149011612, and readEntity's getFloat narrows it back to 0.1f.
         */
        public final static Property MarginRate = new Property(14, float.class, "marginRate", false, "MARGIN_RATE");
        public final static Property Regine = new Property(15, String.class, "regine", false, "REGINE");
        public final static Property LocalDealTimes = new Property(16, String.class, "localDealTimes", false, "LOCAL_DEAL_TIMES");
        public final static Property SortP = new Property(17, int.class, "sortP", false, "SORT_P");
    }


    /**
     * Builds the DAO from its config alone; the overload below also hands a DaoSession to
     * AbstractDao.
     */
    public TbCustomerInfoBodyDao(DaoConfig config) {
        super(config);
    }
    
    public TbCustomerInfoBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** 为指定的数据库创建基础表。*/
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a table that already exists keeps its rows instead of making
        // execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals. The _id column is INTEGER PRIMARY
        // KEY AUTOINCREMENT, so SQLite picks the key when none is bound. Only the columns of
        // primitive fields are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TB_CUSTOMER_INFO_BODY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PC_NAME\" TEXT," + // 1: pcName
                "\"LAST_DATA\" INTEGER NOT NULL ," + // 2: lastData
                "\"GROUP_NAME\" TEXT," + // 3: groupName
                "\"SECOND_GROUP_NAME\" TEXT," + // 4: secondGroupName
                "\"HASH_CODE\" INTEGER NOT NULL ," + // 5: HashCode
                "\"NAME\" TEXT," + // 6: Name
                "\"NAME_DES\" TEXT," + // 7: NameDes
                "\"CLASSIFY\" TEXT," + // 8: Classify
                "\"CONTRACT_UNIT\" INTEGER NOT NULL ," + // 9: contractUnit
                "\"FORMAT\" INTEGER NOT NULL ," + // 10: format
                "\"TIME_TYPE\" TEXT," + // 11: timeType
                "\"PRICE_SCALE\" REAL NOT NULL ," + // 12: priceScale
                "\"MIN_MOVE\" INTEGER NOT NULL ," + // 13: minMove
                "\"MARGIN_RATE\" REAL NOT NULL ," + // 14: marginRate
                "\"REGINE\" TEXT," + // 15: regine
                "\"LOCAL_DEAL_TIMES\" TEXT," + // 16: localDealTimes
                "\"SORT_P\" INTEGER NOT NULL );"); // 17: sortP
    }

    /** 删除指定数据库中的基表。*/
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with it true
        // the call does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_CUSTOMER_INFO_BODY\"";
        db.execSQL(sql);
    }

    /**
     * Fills a statement through greenDAO's DatabaseStatement wrapper, using the Properties ordinal
     * plus one as each bind index; for example priceScale, ordinal 12, goes to index 13. The
     * SQLiteStatement overload below must bind exactly the same way.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TbCustomerInfoBody entity) {
        // Clearing first makes every slot skipped below for a null value bind as SQL NULL, rather
        // than keeping a value bound earlier on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert SQLite assigns the next row id to _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pcName = entity.getPcName();
        if (pcName != null) {
            stmt.bindString(2, pcName);
        }
        // true is stored as 1 and false as 0.
        stmt.bindLong(3, entity.getLastData() ? 1L: 0L);
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }
 
        String secondGroupName = entity.getSecondGroupName();
        if (secondGroupName != null) {
            stmt.bindString(5, secondGroupName);
        }
        // Primitive fields need no null check; they fill NOT NULL columns.
        stmt.bindLong(6, entity.getHashCode());
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(7, Name);
        }
 
        String NameDes = entity.getNameDes();
        if (NameDes != null) {
            stmt.bindString(8, NameDes);
        }
 
        String Classify = entity.getClassify();
        if (Classify != null) {
            stmt.bindString(9, Classify);
        }
        stmt.bindLong(10, entity.getContractUnit());
        stmt.bindLong(11, entity.getFormat());
 
        String timeType = entity.getTimeType();
        if (timeType != null) {
            stmt.bindString(12, timeType);
        }
        stmt.bindDouble(13, entity.getPriceScale());
        stmt.bindLong(14, entity.getMinMove());
        // getMarginRate returns a float, which Java widens to double for the REAL column.
        stmt.bindDouble(15, entity.getMarginRate());
 
        String regine = entity.getRegine();
        if (regine != null) {
            stmt.bindString(16, regine);
        }
 
        String localDealTimes = entity.getLocalDealTimes();
        if (localDealTimes != null) {
            stmt.bindString(17, localDealTimes);
        }
        stmt.bindLong(18, entity.getSortP());
    }

    /**
     * Same bindings as the DatabaseStatement overload, for a plain Android SQLiteStatement; the
     * two must stay in step whenever a column is added, removed or reordered.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TbCustomerInfoBody entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pcName = entity.getPcName();
        if (pcName != null) {
            stmt.bindString(2, pcName);
        }
        stmt.bindLong(3, entity.getLastData() ? 1L: 0L);
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }
 
        String secondGroupName = entity.getSecondGroupName();
        if (secondGroupName != null) {
            stmt.bindString(5, secondGroupName);
        }
        stmt.bindLong(6, entity.getHashCode());
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(7, Name);
        }
 
        String NameDes = entity.getNameDes();
        if (NameDes != null) {
            stmt.bindString(8, NameDes);
        }
 
        String Classify = entity.getClassify();
        if (Classify != null) {
            stmt.bindString(9, Classify);
        }
        stmt.bindLong(10, entity.getContractUnit());
        stmt.bindLong(11, entity.getFormat());
 
        String timeType = entity.getTimeType();
        if (timeType != null) {
            stmt.bindString(12, timeType);
        }
        stmt.bindDouble(13, entity.getPriceScale());
        stmt.bindLong(14, entity.getMinMove());
        stmt.bindDouble(15, entity.getMarginRate());
 
        String regine = entity.getRegine();
        if (regine != null) {
            stmt.bindString(16, regine);
        }
 
        String localDealTimes = entity.getLocalDealTimes();
        if (localDealTimes != null) {
            stmt.bindString(17, localDealTimes);
        }
        stmt.bindLong(18, entity.getSortP());
    }

    /**
     * Reads only the key column at the entity's start offset; a NULL _id yields null rather than
     * 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TbCustomerInfoBody readEntity(Cursor cursor, int offset) {
        // Reads column offset + n for ordinal n, so a cursor whose row holds other columns before
        // this entity's can still be read by passing their start index. The values go to the
        // constructor in its parameter order, and only the id and String columns are checked for
        // NULL.
        TbCustomerInfoBody entity = new TbCustomerInfoBody( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pcName
            cursor.getShort(offset + 2) != 0, // lastData
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // secondGroupName
            cursor.getLong(offset + 5), // HashCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // NameDes
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Classify
            cursor.getInt(offset + 9), // contractUnit
            cursor.getInt(offset + 10), // format
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // timeType
            cursor.getDouble(offset + 12), // priceScale
            cursor.getInt(offset + 13), // minMove
            cursor.getFloat(offset + 14), // marginRate
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // regine
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // localDealTimes
            cursor.getInt(offset + 17) // sortP
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TbCustomerInfoBody entity, int offset) {
        // Refreshes an existing entity in place from the same columns as the constructor form
        // above; every field is overwritten, the id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPcName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Any non-zero stored value reads as true, so the 1 written by bindValues comes back as
        // true and 0 as false.
        entity.setLastData(cursor.getShort(offset + 2) != 0);
        entity.setGroupName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSecondGroupName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHashCode(cursor.getLong(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNameDes(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setClassify(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContractUnit(cursor.getInt(offset + 9));
        entity.setFormat(cursor.getInt(offset + 10));
        entity.setTimeType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPriceScale(cursor.getDouble(offset + 12));
        entity.setMinMove(cursor.getInt(offset + 13));
        entity.setMarginRate(cursor.getFloat(offset + 14));
        entity.setRegine(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLocalDealTimes(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSortP(cursor.getInt(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TbCustomerInfoBody entity, long rowId) {
        // Writes the row id of the new row back into the entity so later updates and deletes find
        // it by key. For example, inserting with a null id into a table that has never held rows
        // gives row id 1, which becomes both the id and the returned key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TbCustomerInfoBody entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TbCustomerInfoBody entity) {
        // True once an id has been set, either by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities of this DAO as updatable rather than read-only.
        return true;
    }
    
}
