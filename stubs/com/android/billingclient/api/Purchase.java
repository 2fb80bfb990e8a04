// Stands in for Play Billing's Purchase.
package com.android.billingclient.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    /**
     * Takes no signature, unlike Play Billing's Purchase(json, signature).
     */
    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    public String a() {
        return this.c.optString("purchaseToken");
    }

    public static class PurchasesResult {
        private final b.b.a.a.g result;
        private final List<Purchase> purchases;

        public PurchasesResult(b.b.a.a.g result, List<Purchase> purchases) {
            this.result = result;
            this.purchases = purchases;
        }

        public int getResponseCode() {
            return this.result.a;
        }

        public List<Purchase> getPurchasesList() {
            return this.purchases;
        }
    }
}
