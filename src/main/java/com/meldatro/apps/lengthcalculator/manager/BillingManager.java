/*
 * Restores cached Play Store product details from shared preferences into two static maps, one for
 * in-app products and one for subscriptions. getPlayStoreBillingInfo reads each stored JSON string
 * and deserializes it through JsonHelper, using a TypeReference subclass that keeps the map's
 * generic types. It then replaces the matching map, so any code reading the static fields sees the
 * result of the last load.
 */
package com.meldatro.apps.lengthcalculator.manager;

import android.content.Context;

import common.utils.JsonHelper;
import common.utils.PreferenceHelper;

import java.util.HashMap;

import logging.Logger;
import text.StringUtils;

/**
 * <pre>
 * ClassName     : BillingManager
 * Description   : 결제 매니저
 * </pre>
 */
public final class BillingManager {
    public static final BillingManager INSTANCE = new BillingManager();
    /**
     * Both maps start empty and are replaced whole on each load; if JsonHelper.getInstance()
     * returns null, the map is set to null, so readers can see null.
     */
    public static HashMap inventoryProductMap = new HashMap<>();
    public static HashMap subsInventoryProductMap = new HashMap<>();

    public final HashMap getInventoryProductMap() {
        return inventoryProductMap;
    }

    public final void getPlayStoreBillingInfo(Context context) {
        String playStoreInfo = PreferenceHelper.Companion.getString(context, "PLAY_STORE_IN_APP_BILLING_INFO", "");
        Logger.Companion.log("playStoreInAppBillingInfo : " + playStoreInfo);
        // An empty or missing preference leaves the previous map untouched, so a first run keeps
        // the empty HashMap.
        if(!StringUtils.isNullOrEmpty(playStoreInfo)) {
            JsonHelper jsonHelper = JsonHelper.Companion.getInstance();
            inventoryProductMap = jsonHelper != null ? jsonHelper.fromJson(playStoreInfo, new BillingManager$getPlayStoreBillingInfo$1()) : null;
        }

        Logger.Companion.log("inventoryProductMap : " + inventoryProductMap);

        String playStoreSubsInfo = PreferenceHelper.Companion.getString(context, "PLAY_STORE_SUBS_BILLING_INFO", "");
        Logger.Companion.log("playStoreSubsBillingInfo : " + playStoreSubsInfo);
        if(!StringUtils.isNullOrEmpty(playStoreSubsInfo)) {
            JsonHelper jsonHelper = JsonHelper.Companion.getInstance();
            subsInventoryProductMap = jsonHelper != null ? jsonHelper.fromJson(playStoreSubsInfo, new BillingManager$getPlayStoreBillingInfo$2()) : null;
        }

        Logger.Companion.log("subsInventoryProductMap : " + subsInventoryProductMap);
    }

}
