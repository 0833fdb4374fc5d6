/*
 * Opens the database through DaoMaster.OpenHelper. On a version change, it hands the upgrade to
 * MigrationHelper.migrate, together with this schema's DAO classes and a listener that creates or
 * drops all tables through DaoMaster. On every open it also creates any tables that are missing.
 */
package com.garriro.tbleader.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garriro.database.dao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class TbSQLiteOpenHelper extends DaoMaster.OpenHelper {
    public TbSQLiteOpenHelper(Context context, String name) {
        this(context, name, null);
    }

    public TbSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The listener's two callbacks only forward to DaoMaster.createAllTables and dropAllTables
        // with the flag they receive. A new entity's DAO class must be added to the list after it
        // to be passed to the migration as well.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, MarkSortBeanDao.class, NatureBeanDao.class,TbCustomerBodyDao.class, TbCustomerInfoBodyDao.class,
                TbSearchBodyDao.class,TbRadarEventBodyDao.class,AnnounceBodyDao.class,PCInfoBeanDao.class,
                CTPAccountBeanDao.class, ViewTypeBodyDao.class);
    }

    /**
     * The module schema (com.garriro.database.dao) opens the same file at the same version, so
     * whichever helper created the file, the tables of this schema may still be missing.
     */
    @Override
    public void onOpen(Database db) {
        // With ifNotExists true, tables already in the file keep their rows, and only missing ones
        // are created on each open.
        DaoMaster.createAllTables(db, true);
    }
}
