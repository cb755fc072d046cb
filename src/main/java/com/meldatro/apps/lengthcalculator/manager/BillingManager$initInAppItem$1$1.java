/*
 * Captures ArrayList<ProductDetailsData> as a runtime type so a JSON array can be read into a
 * typed list.
 */
package com.meldatro.apps.lengthcalculator.manager;

import com.meldatro.apps.lengthcalculator.data.ProductDetailsData;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;

public final class BillingManager$initInAppItem$1$1 extends TypeReference<ArrayList<ProductDetailsData>> {
}
