/*
 * Concrete Room database behind DatabaseManager, holding schema version 1 with the single
 * items_info table. createOpenDelegate supplies the hooks Room calls while opening: it creates or
 * drops tables, starts invalidation tracking on open, and compares the live table against the
 * expected layout. The DAO getters build ItemsInfoDao_Impl and SecondaryDao_Impl lazily on first
 * use and return the same object afterwards.
 */
package com.meldatro.apps.lengthcalculator.room.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import dao.ItemsInfoDao;
import dao.ItemsInfoDao_Impl;
import dao.SecondaryDao;
import dao.SecondaryDao_Impl;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DatabaseManager_Impl extends DatabaseManager {

    /**
     * Kotlin lazy delegates; the default lazy mode is synchronized, so concurrent first calls
     * still yield one DAO per database.
     */
    public final Lazy itemsInfoDao$delegate;
    public final Lazy secondaryDao$delegate;

    public DatabaseManager_Impl() {
        this.itemsInfoDao$delegate = LazyKt.lazy(() -> itemsInfoDao_delegate$lambda$0(this));
        this.secondaryDao$delegate = LazyKt.lazy(() -> secondaryDao_delegate$lambda$1(this));
    }

    public static final ItemsInfoDao_Impl itemsInfoDao_delegate$lambda$0(DatabaseManager_Impl database) {
        return new ItemsInfoDao_Impl(database);
    }

    public static final SecondaryDao_Impl secondaryDao_delegate$lambda$1(DatabaseManager_Impl database) {
        return new SecondaryDao_Impl(database);
    }

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // Version 1 plus two schema hashes; the first is also the value written into
        // room_master_table, which Room checks on open to detect a changed schema.
        return new RoomOpenDelegate(1, "7c8fadc0e7dcfaf0b980a231b847f9ca", "9bf9bb109532611158058601edd667bb") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // _id is assigned by AUTOINCREMENT and timestamp falls back to CURRENT_TIMESTAMP
                // when an insert omits it; every other column is NOT NULL with no default.
                SQLite.execSQL(connection,
                        "CREATE TABLE IF NOT EXISTS `items_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `unit` INTEGER NOT NULL, `value` REAL NOT NULL, `favorite` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP)");
                SQLite.execSQL(connection,
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed key 42 with INSERT OR REPLACE keeps a single identity row, which is
                // overwritten on each creation.
                SQLite.execSQL(connection,
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c8fadc0e7dcfaf0b980a231b847f9ca')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // Only items_info is dropped; room_master_table stays and is rewritten by
                // createAllTables.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `items_info`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // Starts invalidation tracking on each opened connection, so observers of
                // items_info are told about writes.
                DatabaseManager_Impl.initConnection(DatabaseManager_Impl.this, connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // Drops any FTS content-sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // Expected layout: each Column gives name, SQL type, NOT NULL flag, primary-key
                // position (1 only for _id, 0 for the rest) and default value, matching the CREATE
                // TABLE above.
                Map columns = new LinkedHashMap();
                columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("unit", new TableInfo.Column("unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
                LinkedHashSet foreignKeys = new LinkedHashSet();
                LinkedHashSet indices = new LinkedHashSet();
                TableInfo expected = new TableInfo("items_info", columns, foreignKeys, indices);
                // Reads the table as it actually exists in the file, for comparison with the
                // expected layout.
                TableInfo existing = TableInfo.Companion.read(connection, "items_info");
                // Any difference in columns, foreign keys or indices fails validation with a
                // message listing both layouts.
                if (!expected.equals(existing)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            "items_info(com.meldatro.apps.lengthcalculator.room.entity.ItemsInfo).\n Expected:\n" + expected
                            + "\n Found:\n" + existing);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    public static final void initConnection(DatabaseManager_Impl database, SQLiteConnection connection) {
        // Initializes the invalidation tracker for this connection; onOpen calls it.
        database.internalInitInvalidationTracker(connection);
    }

    @Override
    public void clearAllTables() {
        // The false flag tells Room there are no foreign keys to handle while clearing; only
        // items_info is emptied.
        super.performClear(false, "items_info");
    }

    @Override
    public List createAutoMigrations(Map autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        // No auto-migrations are defined, so version changes fall to the destructive fallback set
        // in getDatabase.
        return new ArrayList();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        Map shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Only items_info is tracked, with no shadow or view tables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"items_info"});
    }

    @Override
    public Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public ItemsInfoDao getItemsInfoDao() {
        // The first call builds the DAO through the lazy delegate; later calls return the same
        // one.
        return (ItemsInfoDao) this.itemsInfoDao$delegate.getValue();
    }

    @Override
    public SecondaryDao getSecondaryDao() {
        return (SecondaryDao) this.secondaryDao$delegate.getValue();
    }

    @Override
    public Map getRequiredTypeConverterClasses() {
        // Maps each DAO's Kotlin class to the type converter classes it needs, as reported by its
        // implementation's companion.
        Map result = new LinkedHashMap();
        result.put(Reflection.getOrCreateKotlinClass(ItemsInfoDao.class), ItemsInfoDao_Impl.Companion.getRequiredConverters());
        result.put(Reflection.getOrCreateKotlinClass(SecondaryDao.class), SecondaryDao_Impl.Companion.getRequiredConverters());
        return result;
    }
}
