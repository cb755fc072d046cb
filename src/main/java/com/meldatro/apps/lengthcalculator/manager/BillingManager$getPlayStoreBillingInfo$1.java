/*
 * Captures the generic type HashMap<String, ProductDetailsData> so getPlayStoreBillingInfo can
 * deserialize the saved in-app product JSON.
 */
package com.meldatro.apps.lengthcalculator.manager;

import com.meldatro.apps.lengthcalculator.data.ProductDetailsData;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;

public final class BillingManager$getPlayStoreBillingInfo$1 extends TypeReference<HashMap<String, ProductDetailsData>> {
}
