/*
 * Rebuilds a greenDAO schema while keeping data: migrate snapshots each listed table that exists,
 * lets the listener drop and recreate the tables, then copies the shared columns back from each
 * snapshot and drops that snapshot. The listener calls must sit between the two loops, since
 * snapshots are taken before the drop and can only be restored into the new tables.
 */
package com.garriro.database.dao;

import android.database.Cursor;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Schema upgrade that keeps the rows: each given DAO's table is copied to a temporary table, all
 * tables are dropped and created again (with their indexes) through the listener, and the columns
 * that the old and new table share are copied back; a row that a new unique index makes a duplicate
 * replaces the earlier one.
 */
public final class MigrationHelper {

    private static final String TAG = "MigrationHelper";
    /**
     * Appended to a table name to name its snapshot, e.g. table T is saved as T_TEMP.
     */
    private static final String TEMP_SUFFIX = "_TEMP";

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            if (tableExists(db, table)) {
                // Removes a snapshot left by an earlier run, which would otherwise make CREATE
                // TABLE AS fail.
                db.execSQL("DROP TABLE IF EXISTS \"" + table + TEMP_SUFFIX + "\"");
                // CREATE TABLE AS copies rows and column names but not keys, constraints or
                // indexes.
                db.execSQL("CREATE TABLE \"" + table + TEMP_SUFFIX + "\" AS SELECT * FROM \"" + table + "\"");
                saved.add(table);
            }
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : saved) {
            String temp = table + TEMP_SUFFIX;
            List<String> columns = columns(db, temp);
            // Intersection in snapshot order: old A,B,C and new A,C,D give A,C, so B's data is
            // dropped and D takes its column default.
            columns.retainAll(columns(db, table));
            // With no shared column no rows are copied, but the snapshot is still dropped below.
            if (!columns.isEmpty()) {
                StringBuilder names = new StringBuilder();
                for (String column : columns) {
                    if (names.length() > 0) {
                        names.append(',');
                    }
                    names.append('"').append(column).append('"');
                }
                db.execSQL("INSERT OR REPLACE INTO \"" + table + "\" (" + names + ") SELECT " + names + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
            Log.i(TAG, "migrated " + table + " " + columns);
        }
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            // Wrapped because the list from Arrays.asList is fixed-size and the caller's retainAll
            // would throw on removal.
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        }
    }
}
