/*
 * Abstract Room database kept as one process-wide instance. getDatabase builds it lazily with
 * double-checked locking on the class and the volatile instance field. It uses the application
 * context, a file named calculator.db, destructive fallback on migration and main-thread queries.
 * When Room first creates the file, DatabaseCallback posts insertSampleData to the main looper,
 * which goes back through getDatabase and ItemsInfoDao to add starter rows.
 */
package com.meldatro.apps.lengthcalculator.room.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dao.ItemsInfoDao;
import dao.SecondaryDao;
import entity.ItemsInfo;

import logging.Logger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DatabaseManager extends RoomDatabase {

    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Volatile so that a thread skipping the lock in getDatabase sees a fully built instance
     * written by another thread.
     */
    public static volatile DatabaseManager instance;

    public static final DatabaseManager getInstance() {
        return DatabaseManager.instance;
    }

    public static final void setInstance(DatabaseManager databaseManager) {
        DatabaseManager.instance = databaseManager;
    }

    public abstract ItemsInfoDao getItemsInfoDao();

    public abstract SecondaryDao getSecondaryDao();

    public static final class Companion {

        // Fills the database with sample rows right after it is created
        public static final class DatabaseCallback extends RoomDatabase.Callback {
            /**
             * Holds the application context passed in by getDatabase, so the callback does not
             * keep an activity alive.
             */
            public final Context context;

            public DatabaseCallback(Context context) {
                this.context = context;
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
                super.onCreate(db);
                // Runs only when the database file is first created, not on later opens; the
                // inserts are posted instead of run here, so they happen after the open that
                // triggered this callback has returned.
                DatabaseManager.companion.scheduleSampleData(this.context);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                Intrinsics.checkNotNullParameter(db, "db");
                super.onOpen(db);
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final void scheduleSampleData(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // A zero delay still queues the work behind the current main-thread task; the inserts
            // then run on the main thread, which allowMainThreadQueries in getDatabase permits.
            new Handler(Looper.getMainLooper()).postDelayed(() -> insertSampleData(context), 0L);
        }

        public final DatabaseManager getDatabase(Context context) {
            // Fast path: once the instance exists, no lock is taken.
            if (DatabaseManager.getInstance() == null) {
                synchronized (DatabaseManager.class) {
                    DatabaseManager database;
                    if (DatabaseManager.getInstance() != null) {
                        // Another thread built it while this one waited for the lock.
                        database = DatabaseManager.getInstance();
                    } else if (context != null) {
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        // fallbackToDestructiveMigration(true) drops and recreates the tables when
                        // no migration path exists, so stored rows are lost.
                        database = Room.databaseBuilder(applicationContext, DatabaseManager.class, "calculator.db").fallbackToDestructiveMigration(true).addCallback(new DatabaseCallback(applicationContext)).allowMainThreadQueries().build();
                    } else {
                        // With a null context nothing is built and null is stored, so a later call
                        // that has a context still builds the database.
                        database = null;
                    }
                    DatabaseManager.setInstance(database);
                }
            }
            return DatabaseManager.getInstance();
        }

        /**
         * Builds an ItemsInfo with only unit and value set and inserts it; the logged id is the
         * new row id, or null when no database could be obtained.
         */
        public final void insertItem(Context context, int unit, double value) {
            ItemsInfo item = new ItemsInfo();
            item.setUnit(unit);
            item.setValue(value);
            DatabaseManager database = DatabaseManager.companion.getDatabase(context);
            ItemsInfoDao itemsInfoDao;
            Long id;
            if (database != null && (itemsInfoDao = database.getItemsInfoDao()) != null) {
                id = itemsInfoDao.insert(item);
            } else {
                id = null;
            }
            Logger.Companion.log("id : " + id);
        }

        /**
         * Adds ten rows, all with unit 1 and values from 10.0 to 100.0 in steps of 10; each
         * insertItem call fetches the singleton again.
         */
        public static final void insertSampleData(Context context) {
            companion.insertItem(context, 1, 10.0d);
            companion.insertItem(context, 1, 20.0d);
            companion.insertItem(context, 1, 30.0d);
            companion.insertItem(context, 1, 40.0d);
            companion.insertItem(context, 1, 50.0d);
            companion.insertItem(context, 1, 60.0d);
            companion.insertItem(context, 1, 70.0d);
            companion.insertItem(context, 1, 80.0d);
            companion.insertItem(context, 1, 90.0d);
            companion.insertItem(context, 1, 100.0d);
        }
    }
}
