/*
 * Holds one store product's id, title, description and price as text, each starting empty;
 * BillingManagerTest fills these from cached JSON keyed by product id.
 */
package com.meldatro.apps.lengthcalculator.data;

/**
 * One store product as cached in preferences.
 */
public final class ProductDetailsData {
    private String productId = "";
    private String title = "";
    private String description = "";
    private String price = "";

    public final String getProductId() {
        return this.productId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPrice() {
        return this.price;
    }

    @Override
    public String toString() {
        // The billing test matches this exact format inside a log line, so changing it breaks that
        // check.
        return "ProductDetailsData(productId=" + this.productId + ", title=" + this.title + ", description=" + this.description + ", price=" + this.price + ")";
    }
}
