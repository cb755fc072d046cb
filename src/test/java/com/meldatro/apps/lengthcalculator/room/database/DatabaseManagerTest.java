/*
 * Checks DatabaseManager's shared instance, its sample rows and insertItem by reading
 * calculator.db directly rather than through Room. After each test the shared instance is closed
 * and cleared, so the next call to getDatabase builds a new one.
 */
package com.meldatro.apps.lengthcalculator.room.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        if (DatabaseManager.getInstance() != null) {
            DatabaseManager.getInstance().close();
            DatabaseManager.setInstance(null);
        }
    }

    @Test
    public void getDatabaseSharesOneInstanceAndNeedsAContextToBuildIt() {
        // With no instance yet, a null context yields null instead of a database.
        assertNull(DatabaseManager.companion.getDatabase(null));

        DatabaseManager database = DatabaseManager.companion.getDatabase(context);

        assertNotNull(database);
        assertSame(database, DatabaseManager.companion.getDatabase(context));
        // Once built, the instance comes back even for a null context.
        assertSame(database, DatabaseManager.companion.getDatabase(null));
    }

    @Test
    public void firstCreationAddsTheTenSampleRowsOnce() {
        DatabaseManager.companion.getDatabase(context).getOpenHelper().getWritableDatabase();
        // Runs whatever is queued on the main looper, so work posted during opening finishes
        // before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> samples = new ArrayList<>();
        for (int value = 10; value <= 100; value += 10) {
            // Builds the expected ten rows: value 10 with an empty list gives "1:1:10.0", and
            // value 100 gives "10:1:100.0".
            samples.add((samples.size() + 1) + ":1:" + value + ".0");
        }
        assertEquals(samples, rows());

        // Closing and reopening the same file must not add the samples again, so the list stays at
        // ten rows.
        closeDatabase();
        DatabaseManager.companion.getDatabase(context).getOpenHelper().getWritableDatabase();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(samples, rows());
    }

    @Test
    public void insertItemStoresTheRowAndLogsItsId() {
        DatabaseManager.companion.insertItem(context, 3, 12.5d);
        DatabaseManager.companion.insertItem(context, 2, 7.0d);

        assertEquals(List.of("1:3:12.5", "2:2:7.0"), rows());
        // The second insert logs "id : 2", the id returned for the new row.
        assertTrue(ShadowLog.getLogsForTag(Logger.TAG).stream().anyMatch(item -> item.msg.equals("id : 2")));
    }

    /** Reads items_info straight from calculator.db, as "_id:unit:value". */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Opens the file read-only with the platform API, so Room's own state does not shape what
        // the check sees.
        try (SQLiteDatabase file = SQLiteDatabase.openDatabase(context.getDatabasePath("calculator.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = file.rawQuery("SELECT _id, unit, value FROM items_info ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getLong(0) + ":" + cursor.getInt(1) + ":" + cursor.getDouble(2));
            }
        }
        return rows;
    }
}
