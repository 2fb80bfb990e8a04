// Stands in for Play Billing's BillingClientStateListener.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(b.b.a.a.g result);

    void onBillingServiceDisconnected();
}
