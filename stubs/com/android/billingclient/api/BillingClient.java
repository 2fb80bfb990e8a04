// Stands in for Play Billing's BillingClient: no store here; nothing is ever paid for, purchase flows end cancelled.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    private static final List<BillingClient> connected = new ArrayList<>();
    private static Purchase testPurchase;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    // Test hook only (the app never calls it): later queryPurchases answer with this purchase (none when null),
    // and the connected clients' listeners are told of it.
    public static void testPurchase(Purchase purchase) {
        List<BillingClient> clients;
        synchronized (BillingClient.class) {
            testPurchase = purchase;
            clients = new ArrayList<>(connected);
        }
        for (BillingClient client : clients) {
            client.listener.onPurchasesUpdated(new b.b.a.a.g(BillingResponseCode.OK), client.queryPurchases(SkuType.INAPP).getPurchasesList());
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        synchronized (BillingClient.class) {
            this.ready = true;
            connected.add(this);
        }
        // The setup result arrives at once, on the caller's thread, before startConnection
        // returns; the real client reports it later, after binding to the billing service.
        stateListener.onBillingSetupFinished(new b.b.a.a.g(BillingResponseCode.OK));
    }

    public boolean isReady() {
        return this.ready;
    }

    public void endConnection() {
        synchronized (BillingClient.class) {
            this.ready = false;
            connected.remove(this);
        }
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, b.b.a.a.i_2 responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.skus) {
                JSONObject json = new JSONObject();
                json.put("productId", sku);
                json.put("type", params.type);
                // Every SKU gets this same price and its id as title, delivered synchronously; the
                // real client returns the store's values asynchronously.
                json.put("price", "$0.99");
                json.put("title", sku);
                details.add(new SkuDetails(json.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        responseListener.a(new b.b.a.a.g(BillingResponseCode.OK), details);
    }

    // The flow opens and the user leaves it unpaid.
    public b.b.a.a.g launchBillingFlow(Activity activity, BillingFlowParams params) {
        this.listener.onPurchasesUpdated(new b.b.a.a.g(BillingResponseCode.USER_CANCELED), null);
        return new b.b.a.a.g(BillingResponseCode.OK);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (BillingClient.class) {
            if (testPurchase != null) {
                purchases.add(testPurchase);
            }
        }
        return new Purchase.PurchasesResult(new b.b.a.a.g(BillingResponseCode.OK), purchases);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // Builds without checks; the real builder throws when no listener is set or pending
            // purchases were not enabled.
            return new BillingClient(this.listener);
        }
    }
}
