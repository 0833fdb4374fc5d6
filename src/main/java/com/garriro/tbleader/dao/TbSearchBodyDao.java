/*
 * Maps TbSearchBody entities to rows of the TB_SEARCH_BODY SQLite table through greenDAO.
 * Properties fixes each field's ordinal and column name; createTable and dropTable hold the schema
 * in that same column order. Writes go through bindValues, which fills statement parameters
 * numbered from 1, and reads go through readEntity, which takes cursor columns counted from an
 * offset. The autoincrement _id is the key: it is left unbound when unset, and the new row id is
 * written back into the entity after an insert.
 */
package com.garriro.tbleader.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TbSearchBodyDao extends AbstractDao<TbSearchBody, Long> {

    public static final String TABLENAME = "TB_SEARCH_BODY";

    /**
     * Properties of entity TbSearchBody.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable and its cursor column relative
         * to offset, so adding or moving a column means changing Properties, createTable, both
         * bindValues and both readEntity together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Properties of primitive type (long, int, double, float) are the NOT NULL columns, and
         * the String properties are the nullable TEXT columns.
         */
        public final static Property HashCode = new Property(1, long.class, "HashCode", false, "HASH_CODE");
        public final static Property Name = new Property(2, String.class, "Name", false, "NAME");
        public final static Property NameDes = new Property(3, String.class, "NameDes", false, "NAME_DES");
        public final static Property Classify = new Property(4, String.class, "Classify", false, "CLASSIFY");
        public final static Property ContractUnit = new Property(5, int.class, "contractUnit", false, "CONTRACT_UNIT");
        public final static Property Format = new Property(6, String.class, "format", false, "FORMAT");
        public final static Property TimeType = new Property(7, String.class, "timeType", false, "TIME_TYPE");
        public final static Property PriceScale = new Property(8, double.class, "priceScale", false, "PRICE_SCALE");
        public final static Property MinMove = new Property(9, int.class, "minMove", false, "MIN_MOVE");
        public final static Property MarginRate = new Property(10, float.class, "marginRate", false, "MARGIN_RATE");
        public final static Property ClassifyID = new Property(11, String.class, "classifyID", false, "CLASSIFY_ID");
        public final static Property Regine = new Property(12, String.class, "regine", false, "REGINE");
        public final static Property LocalDealTimes = new Property(13, String.class, "localDealTimes", false, "LOCAL_DEAL_TIMES");
    }


    public TbSearchBodyDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form lets the base class reach the DaoSession that created it; the config-only
     * form runs without one.
     */
    public TbSearchBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means SQLite picks the next row id when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TB_SEARCH_BODY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HASH_CODE\" INTEGER NOT NULL ," + // 1: HashCode
                "\"NAME\" TEXT," + // 2: Name
                "\"NAME_DES\" TEXT," + // 3: NameDes
                "\"CLASSIFY\" TEXT," + // 4: Classify
                "\"CONTRACT_UNIT\" INTEGER NOT NULL ," + // 5: contractUnit
                "\"FORMAT\" TEXT," + // 6: format
                "\"TIME_TYPE\" TEXT," + // 7: timeType
                "\"PRICE_SCALE\" REAL NOT NULL ," + // 8: priceScale
                "\"MIN_MOVE\" INTEGER NOT NULL ," + // 9: minMove
                "\"MARGIN_RATE\" REAL NOT NULL ," + // 10: marginRate
                "\"CLASSIFY_ID\" TEXT," + // 11: classifyID
                "\"REGINE\" TEXT," + // 12: regine
                "\"LOCAL_DEAL_TIMES\" TEXT);"); // 13: localDealTimes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_SEARCH_BODY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TbSearchBody entity) {
        // Null fields below are skipped rather than bound, so clearing first resets every
        // parameter to NULL; without it a value bound for an earlier entity on the same statement
        // could be written into this row.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so the insert gets a new autoincrement row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameter index is the property ordinal plus one, for example HashCode with ordinal 1
        // goes to parameter 2.
        stmt.bindLong(2, entity.getHashCode());
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
 
        String NameDes = entity.getNameDes();
        if (NameDes != null) {
            stmt.bindString(4, NameDes);
        }
 
        String Classify = entity.getClassify();
        if (Classify != null) {
            stmt.bindString(5, Classify);
        }
        stmt.bindLong(6, entity.getContractUnit());
 
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(7, format);
        }
 
        String timeType = entity.getTimeType();
        if (timeType != null) {
            stmt.bindString(8, timeType);
        }
        // Primitive getters cannot return null, so these columns are bound every time, matching
        // their NOT NULL declaration.
        stmt.bindDouble(9, entity.getPriceScale());
        stmt.bindLong(10, entity.getMinMove());
        stmt.bindDouble(11, entity.getMarginRate());
 
        String classifyID = entity.getClassifyID();
        if (classifyID != null) {
            stmt.bindString(12, classifyID);
        }
 
        String regine = entity.getRegine();
        if (regine != null) {
            stmt.bindString(13, regine);
        }
 
        String localDealTimes = entity.getLocalDealTimes();
        if (localDealTimes != null) {
            stmt.bindString(14, localDealTimes);
        }
    }

    /**
     * Same binding for the Android SQLiteStatement type; it must match the DatabaseStatement
     * version index for index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TbSearchBody entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getHashCode());
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(3, Name);
        }
 
        String NameDes = entity.getNameDes();
        if (NameDes != null) {
            stmt.bindString(4, NameDes);
        }
 
        String Classify = entity.getClassify();
        if (Classify != null) {
            stmt.bindString(5, Classify);
        }
        stmt.bindLong(6, entity.getContractUnit());
 
        String format = entity.getFormat();
        if (format != null) {
            stmt.bindString(7, format);
        }
 
        String timeType = entity.getTimeType();
        if (timeType != null) {
            stmt.bindString(8, timeType);
        }
        stmt.bindDouble(9, entity.getPriceScale());
        stmt.bindLong(10, entity.getMinMove());
        stmt.bindDouble(11, entity.getMarginRate());
 
        String classifyID = entity.getClassifyID();
        if (classifyID != null) {
            stmt.bindString(12, classifyID);
        }
 
        String regine = entity.getRegine();
        if (regine != null) {
            stmt.bindString(13, regine);
        }
 
        String localDealTimes = entity.getLocalDealTimes();
        if (localDealTimes != null) {
            stmt.bindString(14, localDealTimes);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, and _id is the first of them,
        // so a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TbSearchBody readEntity(Cursor cursor, int offset) {
        // Builds a new entity with the full constructor, whose argument order follows the column
        // order; with offset 0, for example, marginRate is read from cursor column 10.
        TbSearchBody entity = new TbSearchBody( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // HashCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // NameDes
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Classify
            cursor.getInt(offset + 5), // contractUnit
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // format
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // timeType
            cursor.getDouble(offset + 8), // priceScale
            cursor.getInt(offset + 9), // minMove
            cursor.getFloat(offset + 10), // marginRate
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // classifyID
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // regine
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // localDealTimes
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TbSearchBody entity, int offset) {
        // Refills an existing entity in place, reading the same columns at the same offsets as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHashCode(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNameDes(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClassify(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContractUnit(cursor.getInt(offset + 5));
        entity.setFormat(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimeType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPriceScale(cursor.getDouble(offset + 8));
        entity.setMinMove(cursor.getInt(offset + 9));
        entity.setMarginRate(cursor.getFloat(offset + 10));
        entity.setClassifyID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRegine(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLocalDealTimes(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TbSearchBody entity, long rowId) {
        // The row id SQLite assigned is stored back into the entity so that later updates and
        // deletes can find its row by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TbSearchBody entity) {
        // A null entity gives a null key instead of a call on null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
     }

    @Override
    public boolean hasKey(TbSearchBody entity) {
        // Reports whether the entity carries an id; a null id means no key has been assigned to it
        // yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write into existing entities, as readEntity with an
        // entity argument and updateKeyAfterInsert do through the setters.
        return true;
    }
    
}
