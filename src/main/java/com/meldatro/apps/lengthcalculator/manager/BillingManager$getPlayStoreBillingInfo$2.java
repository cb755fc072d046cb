/*
 * Captures HashMap<String, ProductDetailsData> at runtime so getPlayStoreBillingInfo can
 * deserialize the saved subscription product JSON.
 */
package com.meldatro.apps.lengthcalculator.manager;

import com.meldatro.apps.lengthcalculator.data.ProductDetailsData;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;

public final class BillingManager$getPlayStoreBillingInfo$2 extends TypeReference<HashMap<String, ProductDetailsData>> {
}
