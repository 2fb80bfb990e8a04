// Stands in for Play Billing's SkuDetails.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String a;
    private final JSONObject json;

    /**
     * No empty-productId check, unlike Play Billing's constructor.
     */
    public SkuDetails(String json) throws JSONException {
        this.a = json;
        this.json = new JSONObject(json);
    }

    public String a() {
        return this.json.optString("productId");
    }

    public String getPrice() {
        return this.json.optString("price");
    }
}
