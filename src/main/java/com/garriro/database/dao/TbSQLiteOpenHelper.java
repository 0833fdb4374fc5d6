package com.garriro.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/**
 * Open helper whose schema upgrade is handed to MigrationHelper, which keeps the stored rows.
 */
public class TbSQLiteOpenHelper extends DaoMaster.OpenHelper {
    public TbSQLiteOpenHelper(Context context, String name) {
        this(context, name, null);
    }

    public TbSQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, AccountBeanDao.class, AnnounceBodyDao.class, ChartLinePaintBodyDao.class, ModuleConfBeanDao.class,
                OptionalChildrenBodyDao.class, OptionalGroupBodyDao.class, PCInfoBeanDao.class, TableTitleBeanDao.class,
                TbCustomerInfoBodyDao.class, TbSearchBodyDao.class, TradeDateBodyDao.class, TradeRecordBodyDao.class,
                ViewTypeBodyDao.class, CTPAccountBeanDao.class);
    }

    /**
     * The old schema (com.garriro.tbleader.dao) opens the same file (at version 20), so
     * whichever helper created the file, the tables of this schema may still be missing.
     */
    @Override
    public void onOpen(Database db) {
        DaoMaster.createAllTables(db, true);
    }
}
