/*
 * Maps TbRadarEventBody objects to the TB_RADAR_EVENT_BODY table through greenDAO's AbstractDao,
 * keyed by the Long id in column _id. Each Properties ordinal is three things at once: the
 * column's position in createTable, one less than its bind index in both bindValues overloads, and
 * its cursor offset in readKey and readEntity. These must therefore change together. Inserts bind
 * the entity and then store the new row id in it via updateKeyAfterInsert. Loads rebuild or
 * refresh entities from cursor rows. The three String fields and id may be null, while Seq, CodeID
 * and CreateDateTimett fill NOT NULL columns.
 */
package com.garriro.tbleader.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TbRadarEventBodyDao extends AbstractDao<TbRadarEventBody, Long> {

    public static final String TABLENAME = "TB_RADAR_EVENT_BODY";

    /**包含所有属性的列。*/
    public static class Properties {
        /**
         * Ordinal 0, flagged as primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Seq = new Property(1, int.class, "Seq", false, "SEQ");
        public final static Property CodeID = new Property(2, long.class, "CodeID", false, "CODE_ID");
        public final static Property GoodsCode = new Property(3, String.class, "GoodsCode", false, "GOODS_CODE");
        public final static Property GoodsAbbr = new Property(4, String.class, "GoodsAbbr", false, "GOODS_ABBR");
        public final static Property TacticDesc = new Property(5, String.class, "TacticDesc", false, "TACTIC_DESC");
        /**
         * Ordinal 6 means bind index 7 and cursor column offset + 6.
         */
        public final static Property CreateDateTimett = new Property(6, long.class, "CreateDateTimett", false, "CREATE_DATE_TIMETT");
    }


    /**
     * Builds the DAO from its config alone; the overload below also hands a DaoSession to
     * AbstractDao.
     */
    public TbRadarEventBodyDao(DaoConfig config) {
        super(config);
    }
    
    public TbRadarEventBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** 为指定的数据库创建基础表。*/
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS keeps an existing table and its rows instead of making execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must follow the Properties ordinals; AUTOINCREMENT on _id lets SQLite pick
        // the key when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"TB_RADAR_EVENT_BODY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SEQ\" INTEGER NOT NULL ," + // 1: Seq
                "\"CODE_ID\" INTEGER NOT NULL ," + // 2: CodeID
                "\"GOODS_CODE\" TEXT," + // 3: GoodsCode
                "\"GOODS_ABBR\" TEXT," + // 4: GoodsAbbr
                "\"TACTIC_DESC\" TEXT," + // 5: TacticDesc
                "\"CREATE_DATE_TIMETT\" INTEGER NOT NULL );"); // 6: CreateDateTimett
    }

    /** 删除指定数据库中的基表。*/
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_RADAR_EVENT_BODY\"";
        db.execSQL(sql);
    }

    /**
     * Binds each property at its ordinal plus one; for example TacticDesc, ordinal 5, goes to slot
     * 6. Must bind exactly as the SQLiteStatement overload does.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TbRadarEventBody entity) {
        // Cleared slots bind as SQL NULL, which is what a skipped null id or String becomes,
        // rather than a value left from an earlier bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite assigns the next key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // getSeq returns an int, which is widened to long for bindLong.
        stmt.bindLong(2, entity.getSeq());
        stmt.bindLong(3, entity.getCodeID());
 
        String GoodsCode = entity.getGoodsCode();
        if (GoodsCode != null) {
            stmt.bindString(4, GoodsCode);
        }
 
        String GoodsAbbr = entity.getGoodsAbbr();
        if (GoodsAbbr != null) {
            stmt.bindString(5, GoodsAbbr);
        }
 
        String TacticDesc = entity.getTacticDesc();
        if (TacticDesc != null) {
            stmt.bindString(6, TacticDesc);
        }
        stmt.bindLong(7, entity.getCreateDateTimett());
    }

    /**
     * Same bindings for a plain Android SQLiteStatement; keep in step with the overload above when
     * columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TbRadarEventBody entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSeq());
        stmt.bindLong(3, entity.getCodeID());
 
        String GoodsCode = entity.getGoodsCode();
        if (GoodsCode != null) {
            stmt.bindString(4, GoodsCode);
        }
 
        String GoodsAbbr = entity.getGoodsAbbr();
        if (GoodsAbbr != null) {
            stmt.bindString(5, GoodsAbbr);
        }
 
        String TacticDesc = entity.getTacticDesc();
        if (TacticDesc != null) {
            stmt.bindString(6, TacticDesc);
        }
        stmt.bindLong(7, entity.getCreateDateTimett());
    }

    /**
     * Reads only the key column at the start offset; NULL yields null, not 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TbRadarEventBody readEntity(Cursor cursor, int offset) {
        // Reads column offset + n for ordinal n, so a cursor in which this entity's columns start
        // after others can still be read. The values are passed in the constructor's parameter
        // order.
        TbRadarEventBody entity = new TbRadarEventBody( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // Seq
            cursor.getLong(offset + 2), // CodeID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // GoodsCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // GoodsAbbr
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // TacticDesc
            cursor.getLong(offset + 6) // CreateDateTimett
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TbRadarEventBody entity, int offset) {
        // Overwrites every field of the given entity, id included, from the same columns as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSeq(cursor.getInt(offset + 1));
        entity.setCodeID(cursor.getLong(offset + 2));
        entity.setGoodsCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGoodsAbbr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTacticDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateDateTimett(cursor.getLong(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TbRadarEventBody entity, long rowId) {
        // Stores the new row id in the entity so later updates and deletes find it, and returns
        // the same value as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TbRadarEventBody entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TbRadarEventBody entity) {
        // True once an id is set, by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Marks these entities as updatable rather than read-only.
        return true;
    }
    
}
