/*
 * Ties the fourteen entity DAOs to one database and hands out DaoSessions over it. createAllTables
 * and dropAllTables call each DAO's static createTable or dropTable. The constructor registers
 * each DAO class, so the base class holds a DaoConfig per DAO in daoConfigMap, and newSession
 * passes that map to DaoSession. OpenHelper creates all tables when a database file is first
 * opened. DevOpenHelper answers any upgrade by dropping every table and recreating it, which loses
 * all stored rows.
 */
package com.garriro.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 21): knows all DAOs.
 * The file "tb-optional-contract" is the one of com.garriro.tbleader.dao.DaoMaster (same name, version
 * 20); tables both schemas have (TB_CUSTOMER_INFO_BODY, TB_SEARCH_BODY, ANNOUNCE_BODY, PC_INFO_BEAN,
 * VIEW_TYPE_BODY) have the same columns in both. Version 21 adds the unique index of MODULE_CONF_BEAN.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Given to the open helper, which compares it with the version stored in the database file;
     * raising it sends an existing database through onUpgrade on its next open.
     */
    public static final int SCHEMA_VERSION = 21;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, tables already present are left untouched and only missing ones
        // are created.
        AccountBeanDao.createTable(db, ifNotExists);
        AnnounceBodyDao.createTable(db, ifNotExists);
        CTPAccountBeanDao.createTable(db, ifNotExists);
        ChartLinePaintBodyDao.createTable(db, ifNotExists);
        ModuleConfBeanDao.createTable(db, ifNotExists);
        OptionalChildrenBodyDao.createTable(db, ifNotExists);
        OptionalGroupBodyDao.createTable(db, ifNotExists);
        PCInfoBeanDao.createTable(db, ifNotExists);
        TableTitleBeanDao.createTable(db, ifNotExists);
        TbCustomerInfoBodyDao.createTable(db, ifNotExists);
        TbSearchBodyDao.createTable(db, ifNotExists);
        TradeDateBodyDao.createTable(db, ifNotExists);
        TradeRecordBodyDao.createTable(db, ifNotExists);
        ViewTypeBodyDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table that is absent is skipped instead of making execSQL fail.
        AccountBeanDao.dropTable(db, ifExists);
        AnnounceBodyDao.dropTable(db, ifExists);
        CTPAccountBeanDao.dropTable(db, ifExists);
        ChartLinePaintBodyDao.dropTable(db, ifExists);
        ModuleConfBeanDao.dropTable(db, ifExists);
        OptionalChildrenBodyDao.dropTable(db, ifExists);
        OptionalGroupBodyDao.dropTable(db, ifExists);
        PCInfoBeanDao.dropTable(db, ifExists);
        TableTitleBeanDao.dropTable(db, ifExists);
        TbCustomerInfoBodyDao.dropTable(db, ifExists);
        TbSearchBodyDao.dropTable(db, ifExists);
        TradeDateBodyDao.dropTable(db, ifExists);
        TradeRecordBodyDao.dropTable(db, ifExists);
        ViewTypeBodyDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening the writable database runs onCreate or onUpgrade as needed, so with
        // DevOpenHelper an older file is wiped before the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    /**
     * Passes SCHEMA_VERSION to the platform open helper, which calls onCreate for a new file and
     * onUpgrade when the stored version is lower.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // A new file has no tables, so plain CREATE TABLE is enough here.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops every table whatever oldVersion is, then recreates them empty through
            // onCreate.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass adds a config to daoConfigMap. DaoSession looks up every DAO class
        // in that map, so a DAO left out here would give a null config there.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AccountBeanDao.class);
        registerDaoClass(AnnounceBodyDao.class);
        registerDaoClass(CTPAccountBeanDao.class);
        registerDaoClass(ChartLinePaintBodyDao.class);
        registerDaoClass(ModuleConfBeanDao.class);
        registerDaoClass(OptionalChildrenBodyDao.class);
        registerDaoClass(OptionalGroupBodyDao.class);
        registerDaoClass(PCInfoBeanDao.class);
        registerDaoClass(TableTitleBeanDao.class);
        registerDaoClass(TbCustomerInfoBodyDao.class);
        registerDaoClass(TbSearchBodyDao.class);
        registerDaoClass(TradeDateBodyDao.class);
        registerDaoClass(TradeRecordBodyDao.class);
        registerDaoClass(ViewTypeBodyDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // With the Session identity scope, the session caches loaded entities by key, so loading
        // the same row twice returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to turn
        // the cache off.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
