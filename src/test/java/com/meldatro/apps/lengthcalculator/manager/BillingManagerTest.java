/*
 * Checks BillingManager.getPlayStoreBillingInfo against the shared preferences it reads. Each test
 * writes JSON under the in-app and subscription keys, calls the method, then inspects the two
 * static product maps. Those maps are replaced after every test so one test's products cannot show
 * up in the next. The first test expects both maps filled by product id plus a log line; the
 * second expects an empty value to leave the maps untouched.
 */
package com.meldatro.apps.lengthcalculator.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldatro.apps.lengthcalculator.data.ProductDetailsData;

import common.utils.PreferenceHelper;

import java.util.HashMap;

import logging.Logger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = context.getSharedPreferences(PreferenceHelper.PREFERENCES_NAME, Context.MODE_PRIVATE);

    @After
    public void resetMaps() {
        BillingManager.inventoryProductMap = new HashMap<>();
        BillingManager.subsInventoryProductMap = new HashMap<>();
    }

    @Test
    public void cachedProductDetailsFillBothMapsByProductId() {
        // commit writes synchronously, so the values are in place before getPlayStoreBillingInfo
        // reads them; apply could still be pending.
        preferences.edit()
                .putString("PLAY_STORE_IN_APP_BILLING_INFO", "{"
                        + "\"remove_ads\":{\"productId\":\"remove_ads\",\"title\":\"Remove ads\",\"description\":\"No ads\",\"price\":\"$1.99\"},"
                        + "\"themes\":{\"productId\":\"themes\",\"title\":\"Themes\",\"description\":\"All themes\",\"price\":\"$0.99\"}}")
                .putString("PLAY_STORE_SUBS_BILLING_INFO", "{"
                        + "\"monthly\":{\"productId\":\"monthly\",\"title\":\"Monthly\",\"description\":\"Pro for a month\",\"price\":\"$2.99\"},"
                        + "\"yearly\":{\"productId\":\"yearly\",\"title\":\"Yearly\",\"description\":\"Pro for a year\",\"price\":\"$19.99\"}}")
                .commit();

        BillingManager.INSTANCE.getPlayStoreBillingInfo(context);

        HashMap inApp = BillingManager.INSTANCE.getInventoryProductMap();
        assertEquals(2, inApp.size());
        ProductDetailsData removeAds = (ProductDetailsData) inApp.get("remove_ads");
        assertEquals("remove_ads", removeAds.getProductId());
        assertEquals("Remove ads", removeAds.getTitle());
        assertEquals("No ads", removeAds.getDescription());
        assertEquals("$1.99", removeAds.getPrice());
        // The yearly entry's price shows the subscription JSON lands in its own map, not the
        // in-app one.
        assertEquals(2, BillingManager.subsInventoryProductMap.size());
        assertEquals("$19.99", ((ProductDetailsData) BillingManager.subsInventoryProductMap.get("yearly")).getPrice());
        // Matches the log line's prefix and the toString form of the monthly product, so a change
        // to either format fails here.
        assertTrue(ShadowLog.getLogsForTag(Logger.TAG).stream().anyMatch(item -> item.msg.startsWith("subsInventoryProductMap : ")
                && item.msg.contains("ProductDetailsData(productId=monthly, title=Monthly, description=Pro for a month, price=$2.99)")));
    }

    @Test
    public void emptyOrMissingPreferenceLeavesItsMapAsItWas() {
        // Keeps the map objects themselves; assertSame below then proves the method did not
        // replace them, not just that they stayed empty.
        HashMap inApp = BillingManager.inventoryProductMap;
        HashMap subs = BillingManager.subsInventoryProductMap;
        // Only the in-app key is set, to empty text; the subscription key is never written,
        // covering the missing case.
        preferences.edit().putString("PLAY_STORE_IN_APP_BILLING_INFO", "").commit();

        BillingManager.INSTANCE.getPlayStoreBillingInfo(context);

        assertSame(inApp, BillingManager.inventoryProductMap);
        assertSame(subs, BillingManager.subsInventoryProductMap);
    }
}
