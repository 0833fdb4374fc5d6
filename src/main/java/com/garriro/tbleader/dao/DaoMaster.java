/*
 * Defines the database schema for ten entity tables and how greenDAO opens it. createAllTables and
 * dropAllTables walk the same DAO classes that the constructor registers, and newSession hands
 * their configurations to a DaoSession. OpenHelper builds every table when the database is first
 * created. DevOpenHelper handles any version change by dropping and rebuilding all tables, which
 * discards the stored rows.
 */
package com.garriro.tbleader.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and AbstractDaoMaster; raising it makes an existing database
     * go through onUpgrade the next time it is opened.
     */
    public static final int SCHEMA_VERSION = 20;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, each statement skips a table that already exists; with false, an
        // existing table makes the statement fail.
        AnnounceBodyDao.createTable(db, ifNotExists);
        CTPAccountBeanDao.createTable(db, ifNotExists);
        MarkSortBeanDao.createTable(db, ifNotExists);
        NatureBeanDao.createTable(db, ifNotExists);
        PCInfoBeanDao.createTable(db, ifNotExists);
        TbCustomerBodyDao.createTable(db, ifNotExists);
        TbCustomerInfoBodyDao.createTable(db, ifNotExists);
        TbRadarEventBodyDao.createTable(db, ifNotExists);
        TbSearchBodyDao.createTable(db, ifNotExists);
        ViewTypeBodyDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AnnounceBodyDao.dropTable(db, ifExists);
        CTPAccountBeanDao.dropTable(db, ifExists);
        MarkSortBeanDao.dropTable(db, ifExists);
        NatureBeanDao.dropTable(db, ifExists);
        PCInfoBeanDao.dropTable(db, ifExists);
        TbCustomerBodyDao.dropTable(db, ifExists);
        TbCustomerInfoBodyDao.dropTable(db, ifExists);
        TbRadarEventBodyDao.dropTable(db, ifExists);
        TbSearchBodyDao.dropTable(db, ifExists);
        ViewTypeBodyDao.dropTable(db, ifExists);
    }

    /** Opens a session on a database that drops all tables on upgrade. */
    public static DaoSession newDevSession(Context context, String name) {
        // Uses DevOpenHelper, so opening a database after a schema version change wipes all of its
        // data.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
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
            // Passing false is fine here because onCreate runs only for a newly created database,
            // which has no tables yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade. */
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
            // Tables are dropped with IF EXISTS so a partly missing schema does not stop the
            // upgrade, and are then rebuilt at the new version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's StandardDatabase and delegates to the
        // other constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // A DAO class left out of this list has no entry in daoConfigMap, so the session cannot
        // serve that entity.
        registerDaoClass(AnnounceBodyDao.class);
        registerDaoClass(CTPAccountBeanDao.class);
        registerDaoClass(MarkSortBeanDao.class);
        registerDaoClass(NatureBeanDao.class);
        registerDaoClass(PCInfoBeanDao.class);
        registerDaoClass(TbCustomerBodyDao.class);
        registerDaoClass(TbCustomerInfoBodyDao.class);
        registerDaoClass(TbRadarEventBodyDao.class);
        registerDaoClass(TbSearchBodyDao.class);
        registerDaoClass(ViewTypeBodyDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope means that loading the same key twice in one session returns the same
        // cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
