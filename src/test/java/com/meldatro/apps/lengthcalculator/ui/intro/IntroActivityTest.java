/*
 * Drives IntroActivity under Robolectric. Started from the launcher intent, it shows one view,
 * waits for the main looper and then finishes with RESULT_OK; a back press finishes it with
 * RESULT_CANCELED. A result handed back through registerResult decides whether it moves on.
 * Starting it also builds the database and loads cached store products. After each test the static
 * database instance and product maps are reset, since they outlive a single activity.
 */
package com.meldatro.apps.lengthcalculator.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.meldatro.apps.lengthcalculator.manager.BillingManager;
import com.meldatro.apps.lengthcalculator.room.database.DatabaseManager;

import common.utils.PreferenceHelper;

import java.util.HashMap;

import logging.Logger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @After
    public void resetManagers() {
        if (DatabaseManager.getInstance() != null) {
            DatabaseManager.getInstance().close();
            DatabaseManager.setInstance(null);
        }
        BillingManager.inventoryProductMap = new HashMap<>();
        BillingManager.subsInventoryProductMap = new HashMap<>();
    }

    /** The README's start: the manifest's launcher intent, as Android resolves it. */
    @Test
    public void launcherIntentShowsIntroThenMovesOnWithResultOk() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher intent from the manifest, so the test fails if another activity
        // becomes the entry point.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launched = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity intro = Robolectric.buildActivity(launched, launch).create().start().resume().get();
        assertTrue(intro instanceof IntroActivity);
        // One child under the content frame means a single root view was set as content.
        assertEquals(1, ((ViewGroup) intro.findViewById(android.R.id.content)).getChildCount());
        // Not finishing yet: moving on waits for work queued on the main looper.
        assertFalse(intro.isFinishing());

        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(intro.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
        // The result carries no extras, only the code.
        assertNull(shadowOf(intro).getResultIntent().getExtras());
        assertTrue(logged("moveMainActivity"));
    }

    @Test
    public void backPressReturnsToCallerWithResultCanceled() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).create().start().resume().get();

        intro.onBackPressed();

        assertTrue(logged("IntroActivity onBackPressed"));
        assertTrue(intro.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(intro).getResultCode());
    }

    @Test
    public void resultHandedBackMovesOnOrReturnsToCallerAndOtherCodesAreIgnored() {
        IntroActivity intro = handBack(Activity.RESULT_OK);
        assertTrue(intro.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(intro).getResultCode());
        assertTrue(logged("moveMainActivity"));

        intro = handBack(Activity.RESULT_CANCELED);
        assertTrue(intro.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(intro).getResultCode());
        // Reliable only because handBack clears the log first; the earlier OK run did log
        // moveMainActivity.
        assertFalse(logged("moveMainActivity"));

        // RESULT_FIRST_USER, neither OK nor CANCELED, leaves the activity running.
        assertFalse(handBack(Activity.RESULT_FIRST_USER).isFinishing());
    }

    @Test
    public void startBuildsTheDatabaseAndLoadsCachedStoreInfo() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(PreferenceHelper.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString("PLAY_STORE_IN_APP_BILLING_INFO", "{\"remove_ads\":{\"productId\":\"remove_ads\",\"title\":\"Remove ads\",\"description\":\"No ads\",\"price\":\"$1.99\"}}")
                .commit();

        Robolectric.buildActivity(IntroActivity.class).create().start().resume();

        assertNotNull(DatabaseManager.getInstance());
        // The JSON written above must be in the in-app map by the time resume returns, with no
        // looper idle needed.
        assertTrue(BillingManager.INSTANCE.getInventoryProductMap().containsKey("remove_ads"));
    }

    private static IntroActivity handBack(int resultCode) {
        // Clears earlier log lines so logged() sees only this run's messages.
        ShadowLog.clear();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).create().start().resume().get();
        // Launches a throwaway view intent only so Robolectric records a started-for-result
        // activity to answer.
        intro.registerResult.launch(new Intent(Intent.ACTION_VIEW));
        // Feeds the given code back as that launch's result, with no data intent.
        shadowOf(intro).receiveResult(shadowOf(intro).getNextStartedActivityForResult().intent, resultCode, null);
        return intro;
    }

    private static boolean logged(String message) {
        // Needs an exact message match; a line that only contains the text does not count.
        return ShadowLog.getLogsForTag(Logger.TAG).stream().anyMatch(item -> item.msg.equals(message));
    }
}
