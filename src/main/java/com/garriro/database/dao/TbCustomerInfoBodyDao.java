/*
 * Maps TbCustomerInfoBody objects to rows of the SQLite table TB_CUSTOMER_INFO_BODY through
 * greenDAO's AbstractDao, keyed by a Long id stored in the "_id" column. createTable and dropTable
 * manage the schema. bindValues writes an entity's fields into an insert or update statement, and
 * readKey and the two readEntity methods read them back from a cursor starting at a given offset.
 * Four orders must stay in step: the Properties ordinals, the CREATE TABLE column list, the
 * binding indexes and the cursor offsets. Properties ordinal n is cursor offset n and binding
 * index n+1. After an insert, updateKeyAfterInsert writes the new row id back into the entity.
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
 * The Long type argument is the key type used by readKey, getKey and updateKeyAfterInsert, and
 * hasKey treats a null id as no key.
 */
public class TbCustomerInfoBodyDao extends AbstractDao<TbCustomerInfoBody, Long> {

    /**
     * createTable and dropTable repeat this table name as their own quoted literal instead of
     * using this constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "TB_CUSTOMER_INFO_BODY";

    /**
     * Properties of entity TbCustomerInfoBody.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, property name, primary-key flag and column
         * name. Id is the only one flagged as primary key. Every ordinal equals the cursor offset
         * that readEntity uses for that column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PcName = new Property(1, String.class, "pcName", false, "PC_NAME");
        /**
         * Stored as INTEGER because SQLite has no boolean type. bindValues writes 1 or 0, and
         * readEntity turns any nonzero value back into true.
         */
        public final static Property LastData = new Property(2, boolean.class, "lastData", false, "LAST_DATA");
        public final static Property GroupName = new Property(3, String.class, "groupName", false, "GROUP_NAME");
        public final static Property SecondGroupName = new Property(4, String.class, "secondGroupName", false, "SECOND_GROUP_NAME");
        /**
         * Holds a stored long column named HashCode and has nothing to do with Object.hashCode of
         * the entity.
         */
        public final static Property HashCode = new Property(5, long.class, "HashCode", false, "HASH_CODE");
        public final static Property Name = new Property(6, String.class, "Name", false, "NAME");
        public final static Property NameDes = new Property(7, String.class, "NameDes", false, "NAME_DES");
        public final static Property Classify = new Property(8, String.class, "Classify", false, "CLASSIFY");
        public final static Property ContractUnit = new Property(9, int.class, "contractUnit", false, "CONTRACT_UNIT");
        public final static Property Format = new Property(10, int.class, "format", false, "FORMAT");
        public final static Property TimeType = new Property(11, String.class, "timeType", false, "TIME_TYPE");
        public final static Property PriceScale = new Property(12, double.class, "priceScale", false, "PRICE_SCALE");
        public final static Property MinMove = new Property(13, int.class, "minMove", false, "MIN_MOVE");
        /**
         * marginRate is a float. It is widened to double when bound to the REAL column and
         * narrowed back by getFloat when read.
         */
        public final static Property MarginRate = new Property(14, float.class, "marginRate", false, "MARGIN_RATE");
        public final static Property Regine = new Property(15, String.class, "regine", false, "REGINE");
        public final static Property LocalDealTimes = new Property(16, String.class, "localDealTimes", false, "LOCAL_DEAL_TIMES");
        public final static Property SortP = new Property(17, int.class, "sortP", false, "SORT_P");
    }


    /**
     * Builds the DAO from its table configuration alone, with no session attached.
     */
    public TbCustomerInfoBodyDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with the session it belongs to, passing both on to AbstractDao.
     */
    public TbCustomerInfoBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so
        // running it against an existing table does nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get NOT NULL columns, while the Long id and the String fields get
        // columns that accept NULL. That matches how bindValues skips null objects but always
        // binds primitives. AUTOINCREMENT makes SQLite hand out ever-increasing ids that are not
        // reused after deletes.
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

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_CUSTOMER_INFO_BODY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TbCustomerInfoBody entity) {
        // The statement can be reused across entities, and null fields below are skipped rather
        // than bound. Clearing first makes every skipped slot NULL. For example, if one entity
        // binds pcName "A" and the next has a null pcName, slot 2 would otherwise still hold "A".
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so on insert SQLite assigns the row id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String pcName = entity.getPcName();
        if (pcName != null) {
            stmt.bindString(2, pcName);
        }
        // true binds as 1L and false as 0L, matching the INTEGER NOT NULL column.
        stmt.bindLong(3, entity.getLastData() ? 1L: 0L);
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }
 
        String secondGroupName = entity.getSecondGroupName();
        if (secondGroupName != null) {
            stmt.bindString(5, secondGroupName);
        }
        // Binding indexes are 1-based, one above the Property ordinal: HashCode has ordinal 5 and
        // binds at index 6.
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
        // The int fields are widened to long for bindLong, so no value can overflow here.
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
        // Index 18 is the last of the 18 columns, ordinals 0 through 17.
        stmt.bindLong(18, entity.getSortP());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TbCustomerInfoBody entity) {
        // This overload does the same binding as the DatabaseStatement version on Android's own
        // SQLiteStatement, so any column change must be made in both.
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

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. The key is the first of
        // them, and it stays null when the column holds NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TbCustomerInfoBody readEntity(Cursor cursor, int offset) {
        // The arguments follow the entity constructor's parameter order, which must match the
        // column order. Nullable columns are checked with isNull first, because Cursor getters on
        // NULL give 0 or null inconsistently. The NOT NULL primitive columns are read directly.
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
     
    @Override
    public void readEntity(Cursor cursor, TbCustomerInfoBody entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPcName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Reads the 0/1 INTEGER as a short and treats any nonzero value as true.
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
    
    @Override
    protected final Long updateKeyAfterInsert(TbCustomerInfoBody entity, long rowId) {
        // rowId is the id SQLite gave the inserted row. Storing it in the entity lets later
        // getKey, hasKey and update calls find that row, and it is returned boxed as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TbCustomerInfoBody entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
     }

    @Override
    public boolean hasKey(TbCustomerInfoBody entity) {
        // Unlike getKey, this dereferences entity directly, so the caller must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true tells AbstractDao that stored rows of this entity may be updated, not only inserted
        // and deleted.
        return true;
    }
    
}
